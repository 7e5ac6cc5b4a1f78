package com.jalrabex.task;

import com.jalrabex.task.api.models.Login;

/**
 * 登录监听
 */
public interface LoginListener {
    /**
     * 登录成功
     */
    void onLoginSuccess(Login login);

    /**
     * 登录失败
     */
    void onLoginError(String error);
}
