/*
 * Process-wide setup: it installs the default pull-to-refresh header and footer, logging, media
 * autoplay, a video proxy cache, a disk cache and app settings. Lifecycle callbacks track the
 * foreground activity. On return to the foreground after at least 15 seconds away, it starts the
 * activity from IntentUtil.run with a showAd extra, unless a guard applies. While
 * getShowPrivacyPolicy is false it stores an OAID or Android ID and an organic flag in
 * RuntimeFlags. Ad, crash-report and image SDKs start only when initThirdPartySdks is called.
 */
package com.zaldelix.wallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.ad.IAdLoad;
import com.zaldelix.wallpaper.ui.activities.Pay;
import com.jxyp.xianyan.imagedeal.baidu.BaiDuAi;
import com.jxyp.xianyan.imagedeal.baidu.BaiDuInitListener;
import com.tortazo.cache.disc.LruDiskCache;
import com.tortazo.life.AppLife;
import com.tortazo.life.AppLifeListener;
import com.tortazo.log.AndroidLog;
import com.tortazo.log.Logger;
import com.tortazo.media.Settings;
import com.tortazo.utils.IntentUtil;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PhoneUtil;
import com.tortazo.videocache.HttpProxyCacheServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;

import app.tracking.AttributionData;

import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;

public class Application extends android.app.Application {

    public HttpProxyCacheServer proxyCacheServer;
    public LruDiskCache diskCache;

    /**
     * Last created or resumed activity. It is cleared only when that same activity is destroyed,
     * and it can be null.
     */
    public Activity currentActivity;
    /**
     * Uptime of the last app pause. It stays -1 until the first pause, which makes onAppResume
     * skip the relaunch.
     */
    public long pauseTimeMillis = -1;


    static {
        //设置全局默认的刷新头和刷新尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                    @Override
                    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

                        // Called for each layout that needs a header, so every layout gets its own
                        // instance.
                        return new ClassicsHeader(context);
                    }
                });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                    @Override
                    public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                        return new com.scwang.smart.refresh.footer.ClassicsFooter(context);
                    }
                });
    }


    /**
     * Stays null until initThirdPartySdks runs; onCreate never builds it.
     */
    public IAdLoad adLoader;



    @Override
    public void onCreate() {
        super.onCreate();
        Logger.addLog(new AndroidLog());
        Settings mediaSettings = new Settings(this);
        mediaSettings.setAutoPlay(true);
        // The proxy cache is bounded to at most 100 cached files.
        proxyCacheServer = new HttpProxyCacheServer.Builder(this)
                .maxCacheFilesCount(100)
                .build();
        // Initialised before the listeners and the privacy check below, which all read
        // AppSettings.
        AppSettings.getInstance().init(getApplicationContext());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                // Set on creation as well as on resume, so an activity is tracked before it
                // reaches the foreground.
                currentActivity = activity;
                Log.e("onActivityCreated",activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                Log.e("onActivityStarted",activity.getClass().getName());
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
                Log.e("onActivityResumed",activity.getClass().getName());
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                Log.e("onActivityPaused",activity.getClass().getName());
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                Log.e("onActivityStopped",activity.getClass().getName());
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                Log.e("onActivitySaveInstanceState",activity.getClass().getName());
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                Log.e("onActivityDestroyed",activity.getClass().getName());
                // Compared by identity, so destroying a background activity does not clear the
                // current one.
                if (activity == getCurrentActivity()){
                    currentActivity = null;
                }
            }
        });

        try {
            // On IOException the error is only printed and diskCache stays null.
            diskCache = new LruDiskCache(new File(getCacheDir(), "cache"), 0, 100);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppLife.getLife().registerAppLifeListener(new AppLifeListener() {
            @Override
            public void onAppResume() {

                // Each guard ends the relaunch: no pause recorded yet, privacy policy still to
                // show, the Pay screen in front, no current activity, or first launch.
                if (pauseTimeMillis < 0) {
                    return;
                }
                if (AppSettings.getInstance().getShowPrivacyPolicy()) {
                    return;
                }
                if (getCurrentActivity() instanceof Pay) {
                    return;
                }
                if (ObjectUtil.isEmpty(getCurrentActivity())) {
                    return;
                }
                if (AppSettings.getInstance().isFirstLaunch()) {
                    return;
                }
                // Short absences are ignored: a pause at uptime 100000 and a resume at 110000 give
                // 10000, which is under 15000, so nothing starts. Uptime also leaves out deep
                // sleep.
                if ((SystemClock.uptimeMillis() - pauseTimeMillis) < 15000) {
                    return;
                }

                Intent intent = IntentUtil.run(getApplicationContext(), getPackageName());
                if (ObjectUtil.isEmpty(intent)) {
                    return;
                }
                // With a named component, nothing happens if that class is already in front;
                // otherwise a fresh intent to the class is started. A ClassNotFoundException falls
                // through to starting the original intent.
                ComponentName componentName = intent.getComponent();
                if (!ObjectUtil.isEmpty(componentName)) {
                    String name = componentName.getClassName();
                    String currentActivityName = getCurrentActivity().getClass().getName();
                    if (currentActivityName.equals(name)) {
                        return;
                    }
                    try {
                        Intent intent1 = new Intent(getApplicationContext(), Class.forName(componentName.getClassName()));
                        intent1.putExtra("showAd", true);
                        getCurrentActivity().startActivity(intent1);
                        return;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                // Reached when the intent names no component or its class could not be loaded.
                intent.putExtra("showAd", true);
                getCurrentActivity().startActivity(intent);
            }

            @Override
            public void onAppPause() {
                // Stamp read by onAppResume to measure how long the app was away.
                pauseTimeMillis = SystemClock.uptimeMillis();
            }
        });
        if (!AppSettings.getInstance().getShowPrivacyPolicy()) {
            //有 OAID 用 OAID，否则用安卓 ID
            if (!ObjectUtil.isEmpty(AppSettings.getInstance().getOaid())) {
                RuntimeFlags.setOaid(AppSettings.getInstance().getOaid());
            } else {
                RuntimeFlags.setOaid(PhoneUtil.getAndroidID(this));
            }
            //如果是自然量
            RuntimeFlags.setEnabled("organic".equals(AttributionData.getInstance().getOrganicType()));
        }
    }

    /**
     * May return null when no activity is tracked; onAppResume checks for that before using it.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Not called from onCreate, so the ad, crash-report and image SDKs start only when a caller
     * invokes this.
     */
    public void initThirdPartySdks(){
        adLoader = new IAdLoad.Builder().setAppId("YOUR_AD_APP_ID")
                .setAppName(getString(R.string.app_name)).setContent(this).build();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        BaiDuAi.getInstance().init(this, new BaiDuInitListener() {
            @Override
            public void onError(String s) {
                // Init failures are only logged; success needs no action.
                Log.e("error",s);
            }

            @Override
            public void onSuccess() {

            }
        }, "YOUR_BAIDU_API_KEY", "YOUR_BAIDU_SECRET_KEY");
    }
}
