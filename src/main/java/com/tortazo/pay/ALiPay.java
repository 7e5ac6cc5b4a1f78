/*
 * Runs an Alipay payment off the main thread. pay checks the model type, then posts a PayRunnable
 * to one background handler thread shared by all instances and created by the first. The runnable
 * calls PayTask.payV2 with the order info and passes the result status to a MessageRunnable on the
 * main looper. That runnable maps the status to onPaySuccess or onPayFailure on the listener.
 */
package com.tortazo.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tortazo.listener.PayListener;
import com.tortazo.model.AliPayModel;
import com.tortazo.model.PayModel;
import com.tortazo.model.PayResult;

import java.lang.ref.WeakReference;
import java.util.Map;

class ALiPay extends AbsPay {

    static Handler payHandler;

    public ALiPay(Activity activity, PayListener listener) {
        super(activity, listener);
        // Locking on the class makes concurrent constructors create the aliPay thread only once;
        // it is shared by every instance and not quit here.
        synchronized (ALiPay.class) {
            if (payHandler == null) {
                HandlerThread handlerThread = new HandlerThread("aliPay");
                handlerThread.start();
                payHandler = new Handler(handlerThread.getLooper());
            }
        }
    }


    /**
     * 根据状态码返回错误描述
     */
    public static String status2message(String status) {
        if ("4000".equals(status)) {//订单支付失败
            return "订单支付失败";
        } else if ("5000".equals(status)) {//重复请求
            return "重复请求";
        } else if ("6001".equals(status)) {//用户中途取消
            return "用户中途取消";
        } else if ("6002".equals(status)) {//网络连接出错
            return "网络连接出错";
        }
        // Any other status, including null, gets the generic message.
        return "其它支付错误";
    }

    @Override
    public void pay(PayModel payModel) {
        // Any model that is not an AliPayModel is reported as a failure at once, on the caller's
        // thread.
        if (payModel == null || !(payModel instanceof AliPayModel)) {
            listener.onPayFailure("model is null or model is not AliPay");
            return;
        }
        // Payments queue on the one background looper, so they run one after another.
        payHandler.post(new PayRunnable(listener, ((AliPayModel) payModel).info, activity));
    }

    public static class PayRunnable implements Runnable {
        ///支付宝支付监听
        PayListener reference;
        /**
         * The activity is held weakly, so a queued payment does not keep it alive; if it is gone
         * when run starts, the payment is skipped and no callback is made.
         */
        WeakReference<Activity> weakReference;
        /**
         * Built when the runnable is constructed and bound to the main looper, so listener
         * callbacks run on the UI thread.
         */
        Handler handler = new Handler(Looper.getMainLooper());
        String info;

        public PayRunnable(PayListener listener, String info, Activity activity) {
            this.reference = listener;
            this.info = info;
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            Activity activity = weakReference.get();
            if (activity == null) return;
            // payV2 blocks until Alipay returns, which is why this runs on the background thread.
            PayTask alipay = new PayTask(activity);
            //调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(info, true);
            PayResult payResult = new PayResult(result);
            PayListener listener = reference;
            if (listener == null) return;
            // Only the result status is passed on, together with the order info so success
            // callbacks can report it.
            handler.post(new MessageRunnable(payResult.getResultStatus(), listener, info));
        }
    }

    public static class MessageRunnable implements Runnable {
        String msg;
        PayListener listener;
        String info;

        public MessageRunnable(String msg, PayListener listener, String info) {
            this.listener = listener;
            this.msg = msg;
            this.info = info;
        }

        @Override
        public void run() {
            PayListener listener = this.listener;
            if (listener == null) return;
            if (TextUtils.equals(msg, "9000")) {//支付返回码
                // Success reports the order info with two empty strings.
                listener.onPaySuccess(info, "", "");
            } else if (TextUtils.equals(msg, "8000") ||
                    TextUtils.equals(msg, "6004")) {
                // 8000、6004 也按支付成功回调
                listener.onPaySuccess(info, "", "");
            } else {
                // Every other status, e.g. 6001, becomes a failure with the text from
                // status2message.
                listener.onPayFailure(status2message(msg));
            }
        }
    }
}
