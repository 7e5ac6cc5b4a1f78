/*
 * Receives a payment's outcome: the PayInfo on success, or an error message.
 */
package com.zaldelix.game.pay;

import com.zaldelix.game.api.PayInfo;

public interface PayListener {
    void onPaySuccess(PayInfo payInfo);

    void onPayError(String message);
}
