/*
 * Launch screen with two modes. Launched with the showAd extra, it only shows a splash ad under a
 * ten-second timeout and then finishes. Otherwise it shows a consent dialog when AppSettings asks
 * for one, or goes straight to enterApp, which starts SDKs and background startup tasks.
 * Navigation to MainActivity waits on two latches: requestGroup releases configLatch, finishConfig
 * then loads config and counts down adLatch, loadSplashAd's ad outcome gives the second countdown,
 * and goMainAfterAd waits for both before posting goMain. The device id comes from AppSettings or
 * OaIdHelper, and attribution setup calls startLoading, which the requested flag keeps to one run.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.utils.OaIdHelper;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.InvisibleStatusBar;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PhoneUtil;

import app.analytics.config.AdManager;

import java.util.concurrent.CountDownLatch;

import app.tracking.AttributionData;

import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;

import app.viewmodel.PayConfigViewModel;

import app.tracking.AppTracker;
import app.dialog.PrivacyDialog;

public class Splash extends BaseActivity implements FullScreen, InvisibleStatusBar {

    public PayConfigViewModel splashViewModel;

    public ObservableInt progressStep = new ObservableInt(0);
    public ObservableInt progressWidth = new ObservableInt(0);
    public ObservableInt progressVisibility = new ObservableInt(View.VISIBLE);

    public boolean requested = false;

    /**
     * Needs two countdowns: one from finishConfig, and one from the ad path in loadSplashAd (no
     * loader, load error, show error or close). goMainAfterAd blocks until both have happened.
     */
    public CountDownLatch adLatch = new CountDownLatch(2);
    /**
     * Released only by requestGroup, and finishConfig waits on it.
     */
    public CountDownLatch configLatch = new CountDownLatch(1);

    public int layout() {
        return R.layout.activity_splash;
    }

    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        splashViewModel = viewModelProvider.get(PayConfigViewModel.class);
    }

    @Override
    public void initOthers() {
        super.initOthers();

        Intent intent = getIntent();
        // A launch with showAd set skips consent and all startup tasks.
        boolean showAd = ObjectUtil.isNotEmpty(intent) && intent.getBooleanExtra("showAd", false);
        if (showAd) {
            showSplashAd();
            return;
        }

        if (AppSettings.getInstance().getShowPrivacyPolicy()) {
            // The progress bar stays hidden while the consent dialog is up; enterApp shows it
            // again.
            progressVisibility.set(View.GONE);
            showAgreementDialog();
        } else {
            enterApp();
        }
    }


    public void loadDeviceId() {
        if (ObjectUtil.isNotEmpty(AppSettings.getInstance().getOaid())) {
            PoolManager.invoke("loadAscribe", Splash.this).invoke();
            return;
        }

        // With no stored id, OaIdHelper looks it up and reports back through onDeviceIdReady.
        new OaIdHelper(this::onDeviceIdReady, getApplicationContext()).getDeviceIds();
    }

    private void onDeviceIdReady(String deviceId) {
        // An empty or all-zero id is replaced by the Android ID before anything is stored.
        if (TextUtils.isEmpty(deviceId) || "00000000-0000-0000-0000-000000000000".equals(deviceId)) {
            deviceId = PhoneUtil.getAndroidID(getApplicationContext());
        }

        RuntimeFlags.setOaid(deviceId);
        // Saved in AppSettings as well, so a later loadDeviceId takes its early branch once a
        // non-empty id is stored.
        AppSettings.getInstance().setOaid(deviceId);
        PoolManager.invoke("loadAscribe", Splash.this).invoke();
    }


    public final void showAgreementDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void goMain() {
        // Keeps MainActivity from being started by a screen that is already closing, for example
        // when goMain is reached a second time.
        if (isFinishing()) {
            return;
        }

        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    public void advanceProgress() {
        progressStep.set(progressStep.get() + 1);
        // Each step is one percent of the dp_220 width, multiplied before dividing to keep integer
        // precision. If dp_220 resolves to 660 px, step 25 gives 660 * 25 / 100 = 165 px.
        progressWidth.set(getResources().getDimensionPixelOffset(com.tortazo.dp.R.dimen.dp_220) * progressStep.get() / 100);
    }

    /**
     * This is reachable from both loadAttribution and onIdsLoaded. The lock plus the flag make it run
     * once.
     */
    public synchronized void startLoading() {
        if (requested) {
            return;
        }

        requested = true;
        PoolManager.invoke("waitCountDownLatch", this).invoke();
        // This ad load supplies one of the two adLatch countdowns.
        loadSplashAd();
        PoolManager.invoke("requestUser", this).invoke();
    }

    public void requestGroup() {
        splashViewModel.assignGroup();
        // Counting down only after assignGroup returns makes finishConfig call loadConfig after
        // the group is assigned.
        configLatch.countDown();
    }

    public void finishConfig() {
        try {
            // An interrupt is swallowed and loadConfig still runs, so adLatch still gets this
            // countdown.
            configLatch.await();
        } catch (InterruptedException e) {
        }

        splashViewModel.loadConfig();
        adLatch.countDown();
    }

    public void goMainAfterAd() {
        try {
            // An interrupt also ends this wait early, and navigation goes ahead.
            adLatch.await();
        } catch (InterruptedException e) {
        }

        // goMain starts an activity, so it is posted to the UI thread instead of running on the
        // thread that waited.
        PoolManager.runUiThread(this::goMain);
    }

    public final void showSplashAd() {
        // The 10000 ms timeout finishes the screen even if the ad never reports back; a missing
        // loader, an error or a close finishes it sooner.
        PoolManager.runUiThread(this::onTimeout, 10000);
        PoolManager.invoke("progress", this).invoke();

        Application application = (Application)getApplication();
        if (ObjectUtil.isEmpty(application.adLoader)) {
            finish();
            return;
        }

        application.adLoader.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                finish();
            }

            @Override
            public void onSuccess(Ad ad) {
                // A successful show leaves the screen open until the ad errors or closes, or the
                // timeout fires.
                ad.show(new AdListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        finish();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onClick() {

                    }
                });
            }
        }, this);
    }


    private void onTimeout() {
        finish();
    }

    public void enterApp() {
        // Undoes the GONE set on the consent path.
        progressVisibility.set(View.VISIBLE);
        ((Application)getApplication()).initThirdPartySdks();
        AdManager.getInstance().showLoading(this, true, false, 1);
        AppSettings.getInstance().disablePrivacyPolicy();
        PoolManager.invoke("goMain", this).invoke();
        PoolManager.invoke("requestConfig", Splash.this).invoke();
        PoolManager.invoke("requestGroup", Splash.this).invoke();
        PoolManager.invoke("loadOaid", Splash.this).invoke();
        PoolManager.invoke("progress", Splash.this).invoke();
    }

    public void loadAttribution() {
        AttributionData.getInstance().initialize(this);
        PoolManager.invoke("initOther", Splash.this).invoke();
        AppTracker.getInstance().initTracking(getApplicationContext(), this::onIdsLoaded);
        // If attribution text is already there, loading starts now. Otherwise onIdsLoaded starts
        // it when tracking reports back.
        if (AttributionData.getInstance().hasApiText()) {
            startLoading();
        }
    }

    private void onIdsLoaded(int errCode, String msg) {
        // Read before setApiText, because reading afterwards would usually see the new text and
        // skip startLoading in the case where loadAttribution did not start it.
        boolean started = AttributionData.getInstance().hasApiText();
        AttributionData.getInstance().setApiText(msg);

        if (!started) {
            startLoading();
        }
    }

    public final void loadSplashAd() {
        Application application = (Application)getApplication();
        // Without a loader, the ad countdown is released at once, so navigation waits only on the
        // config.
        if (ObjectUtil.isEmpty(application.adLoader)) {
            adLatch.countDown();
            return;
        }

        application.adLoader.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                adLatch.countDown();
            }

            @Override
            public void onSuccess(Ad ad) {
                // A shown ad holds navigation until it is closed or fails; onSuccess and onClick
                // release nothing.
                ad.show(new AdListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        adLatch.countDown();
                    }

                    @Override
                    public void onClose() {
                        adLatch.countDown();
                    }

                    @Override
                    public void onClick() {

                    }
                });
            }
        }, this);
    }

    public void requestPayUrl() {
        splashViewModel.requestPayUrl();
    }
}
