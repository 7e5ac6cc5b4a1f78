/*
 * Wraps another ad loader so that loading and showing run on the main thread, a loading dialog can
 * cover loads made without a size, and completed ads are reported. load posts to the main thread,
 * then loadAd hands the inner loader a LoadCallback. When loading succeeds, LoadCallback hands the
 * caller an AdWrapper, whose show wraps the caller's listener in a RewardCallback. Every callback
 * is re-posted to mainHandler. RewardCallback.onSuccess looks up the static name tables by the
 * scene key to build the report.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.ui.activities.RedPacketActivity;

import adapi.AdLoadListener2;
import adapi.LoadedAd;
import adapi.RewardAdListener;

import util.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class AdLoader implements adapi.AdLoader {

    /**
     * Subscene names keyed by scene id. RewardCallback.onSuccess sends no report when a key has no
     * entry, such as 8, 10 or 11, because get returns null.
     */
    public static SparseArray<String> subsceneNames = new SparseArray<>();
    /**
     * Scene names keyed by scene id. When a key has no entry, onSuccess picks a scene name from
     * the activity type instead.
     */
    public static SparseArray<String> sceneNames = new SparseArray<>();
    /**
     * Every callback hop in the nested classes is posted through this handler, so listeners always
     * run on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The inner loader that does the real loading. loadAd calls it from the main thread.
     */
    public adapi.AdLoader delegate;

    static {
        subsceneNames.put(0, StringDecoder.decode(""));
        subsceneNames.put(1, StringDecoder.decode(""));
        subsceneNames.put(2, StringDecoder.decode(""));
        subsceneNames.put(3, StringDecoder.decode(""));
        subsceneNames.put(4, StringDecoder.decode(""));
        subsceneNames.put(5, "");
        subsceneNames.put(6, "");
        subsceneNames.put(7, "");
        subsceneNames.put(9, StringDecoder.decode(""));
        subsceneNames.put(12, "");
        subsceneNames.put(13, "");
        subsceneNames.put(14, "");
        subsceneNames.put(15, "");
        subsceneNames.put(17, "");
        subsceneNames.put(18, "");
        subsceneNames.put(16, "");
        subsceneNames.put(19, "");
        sceneNames.put(23, StringDecoder.decode(""));
        sceneNames.put(24, StringDecoder.decode(""));
        sceneNames.put(25, StringDecoder.decode(""));
        sceneNames.put(26, StringDecoder.decode(""));
        sceneNames.put(27, StringDecoder.decode(""));
        sceneNames.put(22, StringDecoder.decode(""));
        sceneNames.put(21, StringDecoder.decode(""));
        sceneNames.put(20, StringDecoder.decode(""));
        subsceneNames.put(23, StringDecoder.decode(""));
        subsceneNames.put(24, StringDecoder.decode(""));
        subsceneNames.put(25, StringDecoder.decode(""));
        subsceneNames.put(26, StringDecoder.decode(""));
        subsceneNames.put(27, StringDecoder.decode(""));
        subsceneNames.put(22, StringDecoder.decode(""));
        subsceneNames.put(21, StringDecoder.decode(""));
        subsceneNames.put(20, StringDecoder.decode(""));
        subsceneNames.put(28, StringDecoder.decode(""));
    }

    public AdLoader(adapi.AdLoader delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns at once. The actual load starts on the main thread, whichever thread calls this.
     */
    @Override
    public void load(AdLoadListener2 listener, int sceneId, Size expectedSize, Activity activity) {
        // 切换到主线程
        mainHandler.post(() -> loadAd(listener, activity, expectedSize, sceneId));
    }

    /**
     * Wraps the caller's listener for one show. Forwarding is deferred to the main thread and
     * completion is reported.
     */
    public class RewardCallback implements RewardAdListener {
        public LoadedAd ad;
        public RewardAdListener delegate;
        public Activity activity;
        /**
         * Set from AdWrapper.withDialog. It is true only when the load was requested with a
         * non-null size.
         */
        public boolean reportFlag;
        public int sceneKey;

        public RewardCallback(RewardAdListener delegate, LoadedAd ad, Activity activity, boolean reportFlag, int sceneKey) {
            this.delegate = delegate;
            this.ad = ad;
            this.activity = activity;
            this.reportFlag = reportFlag;
            this.sceneKey = sceneKey;
        }


        private void notifyFailure(String error) {
            if (delegate == null) {
                return;
            }
            delegate.onError(error);
        }

        private void notifyComplete() {
            if (delegate == null) {
                return;
            }
            delegate.onSuccess();
        }

        private void notifyReward(float amount) {
            if (delegate == null) {
                return;
            }
            delegate.onReward(amount);
        }

        /**
         * Clears the delegate after the first close, so a second close or any later error, success
         * or reward is dropped by the null checks.
         */
        private void notifyClose() {
            if (delegate == null) {
                return;
            }
            delegate.onClose();
            delegate = null;
        }

        @Override
        public void onClose() {
            mainHandler.post(() -> notifyClose());
        }

        @Override
        public void onError(String error) {
            mainHandler.post(() -> notifyFailure(error));
        }

        /**
         * Forwarding is posted, but the report below is built and sent on the calling thread right
         * away, before the delegate hears of success.
         */
        @Override
        public void onSuccess() {
            mainHandler.post(() -> notifyComplete());
            String subName = subsceneNames.get(sceneKey);
            if (TextUtils.isEmpty(subName)) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("", ad.id());
            params.put("", reportFlag ? "" : "");
            // Falls back when the scene key has no scene name, choosing by whether the activity is
            // one of two specific activity classes.
            String sceneId = sceneNames.get(sceneKey);
            if (TextUtils.isEmpty(sceneId)) {
                if (activity instanceof FistActivity || activity instanceof RedPacketActivity) {
                    sceneId = StringDecoder.decode("");
                } else {
                    sceneId = "";
                }
            }
            params.put("iaa_ad_scene_name", sceneId);
            params.put("", ad.sceneName());
            params.put("iaa_ad_subscene_name", subName);
            // The event is posted only when a subscene name exists for this key.
            Manager.getInstance().post("", params);
        }

        @Override
        public void onReward(float amount) {
            mainHandler.post(() -> notifyReward(amount));
        }
    }

    /**
     * Decorates a loaded ad so that show passes a RewardCallback to the inner ad. id and sceneName
     * are read straight from the inner ad.
     */
    public class AdWrapper implements LoadedAd {
        public LoadedAd ad;
        public Activity activity;
        public boolean withDialog;
        public int sceneKey;

        public AdWrapper(LoadedAd ad, Activity activity, boolean withDialog, int sceneKey) {
            this.ad = ad;
            this.activity = activity;
            this.withDialog = withDialog;
            this.sceneKey = sceneKey;
        }

        @Override
        public String id() {
            return ad.id();
        }

        @Override
        public void show(ViewGroup container, RewardAdListener listener) {
            // Passes this wrapper as the ad, so the report's id and scene name come from the inner
            // ad through the wrapper.
            ad.show(container, new RewardCallback(listener, this, activity, withDialog, sceneKey));
        }

        @Override
        public String sceneName() {
            return ad.sceneName();
        }
    }

    public class LoadCallback implements AdLoadListener2 {
        // 配置参数
        public AdLoadListener2 delegate; // 下游回调
        public boolean showDialog;
        public Dialog loadingDialog;
        public Activity activity;
        public int sceneKey;


        /**
         * Runs on the main thread because loadAd is called from a posted task. The dialog is
         * created here, but showing it is posted to a later loop pass.
         */
        public LoadCallback(AdLoadListener2 delegate, Activity activity, boolean showDialog, int sceneKey) {
            this.delegate = delegate;
            this.activity = activity;
            this.showDialog = showDialog;
            this.sceneKey = sceneKey;
            // 是否要弹出对话框
            if (showDialog) {
                loadingDialog = Manager.getInstance().loadingDialog(activity);
                mainHandler.post(() -> showLoadingIfAlive(activity));
            }
        }

        /**
         * Skips showing when the activity is finishing, since a dialog cannot be shown over a
         * closing window.
         */
        private void showLoadingIfAlive(Activity activity) {
            if (activity.isFinishing()) {
                return;
            }
            loadingDialog.show();
        }


        /**
         * Tells the caller first, then dismisses the dialog if one was created.
         */
        private void notifyError(String error) {
            delegate.onError(error);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        private void notifySuccess(LoadedAd ad) {
            // The wrapper's withDialog is the inverse of showDialog, so it is true for sized
            // loads.
            delegate.onSuccess(new AdWrapper(ad, activity, !showDialog, sceneKey));
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onError(String error) {
            mainHandler.post(() -> notifyError(error));
        }

        @Override
        public void onSuccess(LoadedAd ad) {
            mainHandler.post(() -> notifySuccess(ad));
        }
    }

    /**
     * A null expectedSize chooses the dialog. For example, a null size gives showDialog true,
     * which makes the wrapper's withDialog false and so reportFlag false. A non-null size gives
     * the reverse: no dialog and reportFlag true.
     */
    private void loadAd(AdLoadListener2 listener, Activity activity, Size expectedSize, int sceneKey) {
        delegate.load(new LoadCallback(listener, activity, expectedSize == null, sceneKey), sceneKey, expectedSize, activity);
    }
}
