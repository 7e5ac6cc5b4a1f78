/*
 * Loads ads through the ad SDK for a given payCoin value. A request with no size fetches a
 * rewarded video; a request with a size fetches a native feed ad sized to it. Each request is
 * wrapped in a proxy listener that re-issues failed loads on the main thread until a 15-second
 * window passes. Only after that window does the caller see the error. Loaded ads are wrapped as
 * Reward, Native or FullScreen objects tagged with the slot id for that payCoin.
 */
package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.LoadListener;

import java.util.List;

public class LoadAd implements com.zaldelix.taskad.LoadAd {
    /**
     * Main-looper handler the retry proxies use to schedule delayed reloads, so those reloads run
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void loadAd(LoadListener listener, int payCoin, Size size, Activity activity) {
        // Any non-null size selects the native path. Because both paths pass a proxy, the loader's
        // own null checks on the listener always pass, and the caller's listener is reached only
        // through the proxy.
        if (size ==null) {
            loadReward(new RewardLoadListenerProxy(listener,payCoin, activity), payCoin, activity);
        }else {
            loadNative(new NativeLoadListenerProxy(listener, payCoin,size,activity), payCoin, size,  activity);
        }
    }
    private void loadReward(LoadListener listener, int payCoin, Activity activity) {
        // A new native loader is created from the activity on every call, including each retry.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //创建激励视频广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardId(payCoin))
                .setAdCount(1)
                .setOrientation(1) //竖屏播放
                //穿山甲参数透传设置（与广告平台的自定义规则配置二选一）
                .setMediationAdSlot(new MediationAdSlot
                        .Builder()
                        .setExtraObject("baidu","baidu reward custom data")
                        .setExtraObject("gdt","gdt reward custom data")
                        .setExtraObject("ks", "ks reward custom data")
                        .setMuted(true)
                        // 控制播放器静音按钮是否显示, 注意：当视频为静音时，不会显示静音按钮
                        .setBidNotify(true)
                        // 是否启用竞价回调，不仅可以对接GroMore内部预算位的竞价，穿山甲还会有竞价成功和竞价失败的回调
                        .setVolume(0.7f) // 指定音量，范围0~1.0
                        .build()
                )
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (listener!=null)listener.onError(message);
            }
            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                // Success is reported from the cached callback, after the video is stored locally,
                // not when the material first loads. The Ad gets the same slot id used in the
                // request.
                if (listener!=null)listener.onSuccess(new Reward(rewardVideoAd,activity,rewardId(payCoin)));
            }

            //视频广告物料加载成功的回调
            @Override public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
            }
            //视频广告物料素材缓存成功
            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    private void loadNative(LoadListener listener, int payCoin, Size size, Activity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(nativeId(payCoin))
                .setAdCount(1)
                .setExpressViewAcceptedSize(px2dp(activity, size.getWidth()), px2dp(activity, size.getHeight()))//单位dp
                .setMediationAdSlot(new MediationAdSlot
                        .Builder()
                        .setMuted(true)
                        // 控制播放器静音按钮是否显示, 注意：当视频为静音时，不会显示静音按钮
                        .setBidNotify(true)
                        // 是否启用竞价回调，不仅可以对接GroMore内部预算位的竞价，穿山甲还会有竞价成功和竞价失败的回调
                        .setVolume(0.7f) // 指定音量，范围0~1.0
                        .build()
                )
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {

                if (listener!=null)listener.onError(message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A load callback with a null or empty list is treated as an error, so through the
                // proxy it also triggers a retry. Otherwise only the first ad is used.
                if (ads ==null||ads.size() ==0){
                    if (listener!=null)listener.onError("ads i empty");
                    return;
                }
                if (listener!=null)listener.onSuccess(new Native(activity,ads.get(0),nativeId(payCoin)));
            }
        });
    }
    /**
     * Builds the same portrait, muted slot as loadReward but with the full-screen slot id, and
     * wraps the cached video in FullScreen.
     */
    private void loadFullScreen(LoadListener listener, int payCoin, Activity activity) {

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(fullScreenId(payCoin)) //广告位id
                .setAdCount(1) //请求广告数量
                .setOrientation(1)
                //穿山甲参数透传设置（与广告平台的自定义规则配置二选一）
                .setMediationAdSlot(new MediationAdSlot
                        .Builder()
                        .setExtraObject("baidu","baidu reward custom data")
                        .setExtraObject("gdt","gdt reward custom data")
                        .setExtraObject("ks", "ks reward custom data")
                        .setMuted(true)
                        // 控制播放器静音按钮是否显示, 注意：当视频为静音时，不会显示静音按钮
                        .setBidNotify(true)
                        // 是否启用竞价回调，不仅可以对接GroMore内部预算位的竞价，穿山甲还会有竞价成功和竞价失败的回调
                        .setVolume(0.7f) // 指定音量，范围0~1.0
                        .build()
                )
                .build(); //广告参数设置
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (listener!=null)listener.onError(message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (listener!=null)listener.onSuccess(new FullScreen(activity,ttFullScreenVideoAd, fullScreenId(payCoin)));
            }
        });
    }


    /**
     * Divides by display density and rounds half up via +0.5 and int truncation. For example, 500
     * px at density 2.75 gives 181.8 + 0.5 = 182.3, which truncates to 182. A non-positive density
     * is treated as 1, so there is no division by zero or sign flip.
     */
    public int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        if (scale <= 0) {scale = 1;}
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * These three map payCoin to a slot id. The same id is put in the request and stored on the
     * returned Ad, so id() reports the slot that served it.
     */
    public String fullScreenId(int payCoin) {
        return "";
    }
    public String nativeId(int payCoin){
        return "";
    }
    public String rewardId(int payCoin){
        return "";
    }

    /**
     * Retries by calling loadReward with itself as the listener, so the start time and the spacing
     * state carry across attempts.
     */
    class RewardLoadListenerProxy extends LoadListenerProxy{

        public RewardLoadListenerProxy(LoadListener loadListener,int type, Activity activity) {
            // A null size keeps this proxy on the rewarded path.
            super(loadListener, type, null, activity);
        }

        @Override
        protected void reload() {
            loadReward(this,type,activity);
        }
    }
    /**
     * Retries loadNative with the stored size, again passing itself so the timing state persists.
     */
    class NativeLoadListenerProxy extends LoadListenerProxy{

        public NativeLoadListenerProxy(LoadListener loadListener,int type, Size size, Activity activity) {
            super(loadListener, type, size, activity);
        }

        @Override
        protected void reload() {
            loadNative(this,type,size,activity);
        }
    }
    // 加载失败时每隔至少2秒重试，总计超过15秒才把错误交给原监听
    class LoadListenerProxy implements LoadListener{
        public LoadListenerProxy(LoadListener loadListener, int type, Size size, Activity activity) {
            this.loadListener = loadListener;
            this.type = type;
            this.size = size;
            this.activity = activity;
        }

        LoadListener loadListener;
        int type;
        Size size;
        Activity activity;
        /**
         * startTime bounds the whole retry window from the moment the proxy is built, not from the
         * first error. loadTime marks the latest attempt and spaces retries.
         */
        long startTime = System.currentTimeMillis();
        long loadTime = startTime;

        @Override
        public final void onSuccess(Ad ad){
            // Success goes straight to the original listener with no retry bookkeeping.
            loadListener.onSuccess(ad);
        }

        @Override
        public final void onError(String error){
            // For example, an error arriving 16 s after construction goes straight to the caller
            // with that attempt's message; earlier messages are discarded.
            if (System.currentTimeMillis() - startTime >15000){
                //超时了
                loadListener.onError(error);
            }else {
                // If the latest attempt began more than 2 s ago, reload at once; otherwise wait
                // out the remainder. For example, a first error at 500 ms waits 2000 - 500 = 1500
                // ms before reloading.
                if (System.currentTimeMillis()-loadTime >2000) {
                    loadTime = System.currentTimeMillis();
                    reload();
                }else {
                    // loadTime is reset when the delayed task actually fires, so the next gap is
                    // measured from the real retry. The task holds the proxy and activity until it
                    // runs.
                    handler.postDelayed(()->{
                        loadTime = System.currentTimeMillis();
                        reload();
                    },2000-(System.currentTimeMillis()-loadTime));
                }
            }
        }

        /**
         * Subclasses override this to repeat their specific load. Here it does nothing, so errors
         * inside the window are absorbed without a new request.
         */
        protected void reload() {

        }
    }
}
