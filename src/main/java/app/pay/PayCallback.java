/*
 * Receives a payment flow's text messages and its start and finish events.
 */
package app.pay;

import com.zaldelix.game.api.PayInfo;

public interface PayCallback {
    public void onPayMessage(String message);

    public void onPayStarted(PayInfo payInfo);

    public void onPayFinished(PayInfo payInfo);
}
