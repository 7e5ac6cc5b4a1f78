/*
 * Returns the stored sign-in state as a string; LuckShowAd writes 1 and LuckSignIn writes 2.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.Util;

public class GetSignInState implements IRMethod {
    @Override
    public String invoke(String... param) {
        return String.valueOf(Util.getSignInState(Manager.getInstance().getContext()));
    }
}
