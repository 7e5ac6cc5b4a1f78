/*
 * Callback pair for the outcome of a login attempt; success carries the User.
 */
package com.tortazo.listener;

import com.tortazo.model.User;

public interface LoginListener {
    void onLoginFailure();

    void onLoginSucceed(User user);
}
