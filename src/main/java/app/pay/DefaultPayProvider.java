/*
 * Fallback pay provider that starts no payment and only sends a fixed message through the
 * callback, for both kinds of request.
 */
package app.pay;

import android.app.Activity;

import com.zaldelix.game.api.PayInfo;

public class DefaultPayProvider implements PayProvider {
    @Override
    public void pay(Activity activity, PayInfo payInfo, PayCallback cb) {
        cb.onPayMessage("这是默认支付");
    }

    @Override
    public void payWithCode(Activity activity, String platform, PayCallback cb) {
        cb.onPayMessage("这是默认支付");
    }

}
