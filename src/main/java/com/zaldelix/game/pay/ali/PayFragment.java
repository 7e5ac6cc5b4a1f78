/*
 * Launches a payment activity from a headless Fragment and turns its result into PayListener
 * callbacks. The listener is stored on the fragment and read when the result arrives.
 */
package com.zaldelix.game.pay.ali;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.zaldelix.game.pay.PayListener;

public class PayFragment extends Fragment {
    PayListener listener;
    public void startActivity(Intent intent, PayListener listener) {
        startActivityForResult(intent, 0);
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (listener == null) {
            return;
        }
        if (data == null) {
            return;}
        // Only a RESULT_OK whose "success" extra is true counts as paid. A missing extra counts as
        // an error. A cancelled result or null data produces no callback.
        if (resultCode == Activity.RESULT_OK){
            boolean success = data.getBooleanExtra("success", false);
            if (success){
                listener.onPaySuccess(null);
            }else {
                listener.onPayError("");
            }
        }
    }

}
