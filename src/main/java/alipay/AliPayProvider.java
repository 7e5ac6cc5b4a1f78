package alipay;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.zaldelix.game.api.PayInfo;
import com.zaldelix.game.pay.ali.PayActivity;

import app.pay.PayCallback;
import app.pay.PayProvider;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.regex.Pattern;

public class AliPayProvider implements PayProvider {

    /**
     * Looper of the "aliPay" thread started in the constructor; PayTaskRunnable is posted here
     * because payV2 blocks until the payment UI returns.
     */
    public Handler handler;

    public String urlPattern = "([^:]*)://([^/]*)/(.*)";

    public AliPayProvider() {
        HandlerThread handlerThread = new HandlerThread("aliPay");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void pay(final Activity activity, final PayInfo payInfo, final PayCallback callback) {
        if (Pattern.compile(urlPattern).matcher(payInfo.info).find()) {
            //web
            if (!isAlipayInstalled(activity)) {
                callback.onPayMessage("uninstall alipay");
                return;
            }
            FragmentManager fragmentManager = activity.getFragmentManager();
            // Reuses the fragment already attached under this tag so repeated payments don't add
            // more; commitNow attaches it synchronously so startPay can call
            // startActivityForResult right away.
            PayFragment fragment = (PayFragment) fragmentManager.findFragmentByTag("PayFragment");
            if (fragment == null) {
                fragment = new PayFragment();

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(fragment, "PayFragment");
                transaction.commitNow();
            }
            Intent intent = new Intent(activity, PayActivity.class);
            intent.putExtra("url", payInfo.info);
            // PayFragment reports null for the PayInfo, so the wrapper forwards the original
            // payInfo instead.
            fragment.startPay(intent, new PayCallback() {
                @Override
                public void onPayMessage(String message) {
                    callback.onPayMessage(message);
                }

                @Override
                public void onPayStarted(PayInfo info) {
                    callback.onPayStarted(payInfo);
                }

                @Override
                public void onPayFinished(PayInfo info) {
                    callback.onPayFinished(payInfo);
                }
            });
            return;
        }
        //default
        handler.post(new PayTaskRunnable(callback, payInfo, activity));
    }

    @Override
    public void payWithCode(Activity activity, String code, PayCallback callback) {

    }

    /**
     * Turns one result code into exactly one callback: "9000" gives onPayFinished, "8000" or
     * "6004" gives onPayStarted, and anything else, null included, gives onPayMessage with
     * errorMessage text.
     */
    public static class ResultPoster implements Runnable {

        public PayCallback callback;
        public PayInfo payInfo;
        public String resultCode;

        public ResultPoster(String resultCode, PayCallback callback, PayInfo payInfo) {
            this.callback = callback;
            this.resultCode = resultCode;
            this.payInfo = payInfo;
        }

        @Override
        public void run() {
            if (callback == null) return;
            if ("9000".equals(resultCode)) {
                callback.onPayFinished(payInfo);
            } else if ("8000".equals(resultCode) || "6004".equals(resultCode)) {
                callback.onPayStarted(payInfo);
            } else {
                callback.onPayMessage(errorMessage(resultCode));
            }
        }
    }

    public static class PayTaskRunnable implements Runnable {

        public PayCallback callback;
        public PayInfo payInfo;
        public WeakReference<Activity> activityRef;
        /**
         * Bound to the main looper regardless of the constructing thread, so ResultPoster runs on
         * the UI thread.
         */
        public Handler mainHandler = new Handler(Looper.getMainLooper());

        public PayTaskRunnable(PayCallback callback, PayInfo payInfo, Activity activity) {
            this.callback = callback;
            this.payInfo = payInfo;
            // Held weakly so a queued payment does not keep a closed activity alive; run() does
            // nothing once it is collected.
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            PayTask task = new PayTask(activity);
            // Blocks this background thread; the second argument asks the SDK to show its loading
            // indicator.
            Map<String, String> result = task.payV2(payInfo.info, true);
            // Only the code from getResultCode() is forwarded; the rest of the result map is
            // dropped here.
            LoadingDialog loadingDialog = new LoadingDialog(result);
            PayCallback callback = this.callback;
            if (callback == null) return;
            mainHandler.post(new ResultPoster(loadingDialog.getResultCode(), callback, payInfo));
        }
    }

    /**
     * Maps codes 4000, 5000, 6001 and 6002 to fixed messages; any other code, null included, gets
     * the catch-all text.
     */
    public static String errorMessage(String code) {
        if ("4000".equals(code)) {
            return "订单支付失败";
        } else if ("5000".equals(code)) {
            return "重复请求";
        } else if ("6001".equals(code)) {
            return "用户中途取消";
        } else if ("6002".equals(code)) {
            return "网络连接出错";
        }
        return "其它支付错误";
    }

    /**
     * A NameNotFoundException from the lookup means the Alipay package is absent; only the web
     * path checks this.
     */
    public static boolean isAlipayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean installPackage;
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            installPackage = true;
        } catch (PackageManager.NameNotFoundException e) {
            installPackage = false;
        }
        return installPackage;
    }
}
