/*
 * Sets the sign-in state to 2 and adds the first parameter's count of red packets; a non-numeric
 * value falls back to one packet. Without parameters nothing changes.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.Util;

public class LuckSignIn implements IVMethod {
    @Override
    public void invoke(String... param) {
        if (param != null && param.length > 0) {
            int num = 1;
            try {
                num = Integer.parseInt(param[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            Util.setSignInState(Manager.getInstance().getContext(), 2);
            Util.addRedPacketNum(Manager.getInstance().getContext(), num);
        }
    }
}
