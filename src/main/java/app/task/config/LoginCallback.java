/*
 * Reports a sign-in's outcome: an error message, or the resulting Login.
 */
package app.task.config;

import com.jalrabex.task.api.models.Login;

public interface LoginCallback {

    void onLoginError(String str);

    void onLoginSuccess(Login login);
}
