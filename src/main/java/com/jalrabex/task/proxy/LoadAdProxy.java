/*
 * Wraps another LoadAd so that its load and show callbacks reach the caller on the main thread. It
 * also shows a loading dialog while a full-screen ad loads, and posts a statistics event when a
 * shown ad succeeds. loadAd wraps the caller's LoadListener in LoadListenerProxy. That proxy's
 * onSuccess wraps the delivered Ad in AdProxy, and AdProxy.show wraps the ShowAdListener in
 * ShowAdListenerProxy. The integer type given to loadAd is passed through all three wrappers, and
 * at report time it selects entries from the static array and scene tables.
 */
package com.jalrabex.task.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.LoadAd;
import com.zaldelix.taskad.LoadListener;
import com.zaldelix.taskad.ShowAdListener;
import com.jalrabex.task.Manager;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.ui.activities.RedPacketActivity;
import com.jalrabex.task.utils.DesUtil;

import java.util.HashMap;
import java.util.Map;

public class LoadAdProxy implements LoadAd {
    /**
     * Maps an ad type to the subscene name used in the report. A type with no entry, or with an
     * empty value, makes ShowAdListenerProxy.onSuccess skip reporting.
     */
    static SparseArray<String> array = new SparseArray<>();

    /**
     * Maps an ad type to a scene name. Only types 20 through 27 have entries; other types fall
     * back to a choice based on the hosting activity in onSuccess.
     */
    static SparseArray<String> scene = new SparseArray<>();
    private LoadAd loadAd;

    static {
        // Filled once at class load. Keys need not be put in order because SparseArray keeps them
        // sorted itself.
        array.put(0, DesUtil.decrypt(""));
        array.put(1, DesUtil.decrypt(""));
        array.put(2, DesUtil.decrypt(""));
        array.put(3, DesUtil.decrypt(""));
        array.put(4, DesUtil.decrypt(""));
        array.put(5, "");
        array.put(6, "");
        array.put(7, "");
        array.put(9, DesUtil.decrypt(""));
        array.put(12, "");
        array.put(13, "");
        array.put(14, "");
        array.put(15, "");
        array.put(17, "");
        array.put(18, "");
        array.put(16, "");
        array.put(19, "");
        scene.put(23, DesUtil.decrypt(""));
        scene.put(24, DesUtil.decrypt(""));
        scene.put(25, DesUtil.decrypt(""));
        scene.put(26, DesUtil.decrypt(""));
        scene.put(27, DesUtil.decrypt(""));
        scene.put(22, DesUtil.decrypt(""));
        scene.put(21, DesUtil.decrypt(""));
        scene.put(20, DesUtil.decrypt(""));
        array.put(23, DesUtil.decrypt(""));
        array.put(24, DesUtil.decrypt(""));
        array.put(25, DesUtil.decrypt(""));
        array.put(26, DesUtil.decrypt(""));
        array.put(27, DesUtil.decrypt(""));
        array.put(22, DesUtil.decrypt(""));
        array.put(21, DesUtil.decrypt(""));
        array.put(20, DesUtil.decrypt(""));
        array.put(28, DesUtil.decrypt(""));
    }

    /**
     * Bound to the main looper, so every posted task runs on the UI thread in posting order. All
     * three inner proxies share this one handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public LoadAdProxy(LoadAd loadAd) {
        this.loadAd = loadAd;
    }

    /**
     * Even the delegate's loadAd call is posted, so this method returns before loading starts.
     */
    @Override
    public void loadAd(LoadListener loadListener, int i, Size size, Activity activity) {
        // without a size the ad is full-screen and a loading dialog is shown meanwhile
        handler.post(() -> loadAd.loadAd(new LoadListenerProxy(loadListener, activity, size == null, i), i, size, activity));
    }

    /**
     * ecpm and id are forwarded unchanged. show passes this wrapper as the Ad, so the report reads
     * id and ecpm through it.
     */
    private class AdProxy implements Ad {

        Ad ad;
        Activity activity;
        boolean nativeAd;

        int type;

        private AdProxy(Ad ad, Activity activity, boolean nativeAd, int type) {
            this.ad = ad;
            this.activity = activity;
            this.nativeAd = nativeAd;
            this.type = type;
        }

        @Override
        public void show(ViewGroup viewGroup, ShowAdListener showAdListener) {
            ad.show(viewGroup, new ShowAdListenerProxy(showAdListener, this, activity, nativeAd, type));
        }

        @Override
        public String ecpm() {
            return ad.ecpm();
        }

        @Override
        public String id() {
            return ad.id();
        }
    }

    /**
     * Each callback hops to the main thread and is dropped if the listener is null.
     */
    private class ShowAdListenerProxy implements ShowAdListener {

        ShowAdListener listener;

        boolean nativeAd;

        Ad ad;

        Activity activity;

        int type;

        private ShowAdListenerProxy(ShowAdListener listener, Ad ad, Activity activity, boolean nativeAd, int type) {
            this.listener = listener;
            this.ad = ad;
            this.activity = activity;
            this.nativeAd = nativeAd;
            this.type = type;
        }

        @Override
        public void onSuccess() {
            // Only the caller's callback is posted. The reporting below therefore runs first, on
            // whatever thread invoked onSuccess.
            handler.post(() -> {
                if (listener == null) return;
                listener.onSuccess();
            });
            // For example, type 8 has no entry in array, so get returns null, isEmpty is true, and
            // no event is posted.
            String adPos = array.get(type);
            if (TextUtils.isEmpty(adPos)) {
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("", ad.id());
            map.put("", nativeAd ? "" : "");
            // For types 20 to 27 the scene comes from the table. For any other type it depends on
            // the host: FistActivity or RedPacketActivity get the decrypted value, and every other
            // activity gets the second fallback.
            String s = scene.get(type);
            if (TextUtils.isEmpty(s)) {
                if (activity instanceof FistActivity || activity instanceof RedPacketActivity) {
                    s = DesUtil.decrypt("");
                } else {
                    s = "";
                }
            }
            map.put("iaa_ad_scene_name", s);
            map.put("", ad.ecpm());
            map.put("iaa_ad_subscene_name", adPos);
            // The event goes out through the Manager singleton.
            Manager.getInstance().post("", map);
        }

        @Override
        public void onError(String s) {
            handler.post(() -> {
                if (listener == null) return;
                listener.onError(s);
            });
        }

        @Override
        public void onClose() {
            handler.post(() -> {
                if (listener == null) return;
                listener.onClose();
                // Clearing the listener makes callbacks posted after onClose no-ops. Because posts
                // run in order, a callback posted before onClose still reaches the caller.
                listener = null;
            });
        }

        @Override
        public void onReward(float f) {
            handler.post(() -> {
                if (listener == null) return;
                listener.onReward(f);
            });
        }
    }

    /**
     * showLoading is true exactly when loadAd received a null size.
     */
    private class LoadListenerProxy implements LoadListener {

        LoadListener listener;
        Activity activity;
        boolean showLoading;
        int type;

        private Dialog dialog;

        private LoadListenerProxy(LoadListener loadListener, Activity activity, boolean showLoading, int type) {
            this.listener = loadListener;
            this.activity = activity;
            this.showLoading = showLoading;
            this.type = type;
            if (showLoading) {
                // The dialog is created right away on the constructing thread, but showing it is
                // deferred to the main thread.
                dialog = Manager.getInstance().loadingDialog(activity);
                handler.post(() -> {
                    // The finishing check runs when the post executes, not at construction time.
                    if (!activity.isFinishing()) {
                        dialog.show();
                    }
                });
            }
        }

        @Override
        public void onError(String s) {
            // The caller hears of the error before the dialog is dismissed. dialog stays null when
            // no loading was shown.
            handler.post(() -> {
                listener.onError(s);
                if (dialog != null)
                    dialog.dismiss();
            });
        }

        @Override
        public void onSuccess(Ad ad) {
            handler.post(() -> {
                // Sized loads are marked native with !showLoading, and the report later uses that
                // flag to pick a value.
                listener.onSuccess(new AdProxy(ad, activity, !showLoading, type));
                if (dialog != null)
                    dialog.dismiss();
            });
        }
    }
}
