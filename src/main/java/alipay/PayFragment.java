/*
 * A view-less fragment launches the payment activity for a result and reports through the callback
 * stored by startPay. Only RESULT_OK with non-null data triggers a callback, and the "success"
 * extra chooses between onPayFinished and onPayMessage.
 */
package alipay;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import app.pay.PayCallback;

public class PayFragment extends Fragment {

    public PayCallback callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callback == null) return;
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            boolean success = data.getBooleanExtra("success", false);
            if (success) {
                callback.onPayFinished(null);
            } else {
                callback.onPayMessage("");
            }
        }
    }

    public void startPay(Intent intent, PayCallback callback) {
        startActivityForResult(intent, 0);
        this.callback = callback;
    }

}
