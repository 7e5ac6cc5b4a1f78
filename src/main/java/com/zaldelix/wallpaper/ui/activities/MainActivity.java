/*
 * Hosts a pager of three pages and switches pages through click codes and the observable
 * current-page value. Touches hide the bottom bar; on release two main-thread timers are
 * restarted, one to show the bar again and one to load an interaction ad. On resume it may open
 * the pay URL once, go to the first-launch screen, or insert or remove an extra page from the task
 * bootstrap. A background update check posts an update dialog back to the UI thread.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.BuildConfig;
import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.databinding.widget.ViewPager;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PermissionUtil;

import java.io.File;
import java.io.IOException;

import app.api.ApiService;
import app.api2.StateInfo;
import app.dialog.UpdateDialog;

import app.create.CreateFragment;
import app.create.MyFragment;
import app.create.WallpaperTypeFragment;
import app.toast.ToastHelper;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.task2.TaskBootstrap;

public class MainActivity extends BaseFragmentActivity implements BindData.OnClickListener, FullScreen {
    public ViewPagerAdapter pagerAdapter;
    public Result apkUpdater;

    /**
     * Starts at -1 and becomes 0 in initOthers, so an observer can tell that no page has been
     * chosen yet.
     */
    public ObservableInt currentPage = new ObservableInt(-1);
    public ObservableInt overlayVisibility = new ObservableInt(View.GONE);
    public ObservableInt bottomVisibility = new ObservableInt(View.VISIBLE);
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both runnables are kept as fields because a method reference makes a new object each time it
     * is evaluated, and removeCallbacks only cancels the same instance that was posted.
     */
    public Runnable interactionRunnable = this::loadInteractionAd;

    public Runnable resetRunnable = this::showOverlay;
    /**
     * Stops the pay page from being opened again on every later onResume of this activity
     * instance.
     */
    public boolean marketOpened = false;

    public long lastBackPressTime = 0;
    /**
     * Only launches made with this code are handled in onActivityResult; the launch that uses code
     * 0 in onResume gets no refresh there.
     */
    public int requestCode = 100000;

    private void selectThirdPage() {
        ViewPager viewPager = findViewById(R.id.vp);
        viewPager.setCurrentItem(2, false);
        currentPage.set(2);
    }

    private void showOverlay() {
        bottomVisibility.set(View.VISIBLE);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the bottom bar while touching; restart the idle timers on release
        if (ev.getAction() != MotionEvent.ACTION_UP && ev.getAction() != MotionEvent.ACTION_CANCEL) {
            hideOverlay();
        } else {
            // Timers are restarted only when RuntimeFlags is not active, so the bar stays hidden
            // after the touch in that state.
            if (!RuntimeFlags.isActive()) resetIdleTimers();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        apkUpdater = new Result.Build(this).build();
        pagerAdapter = new ViewPagerAdapter(this);
        pagerAdapter.addItem(new WallpaperTypeFragment());
        pagerAdapter.addItem(new CreateFragment());
        pagerAdapter.addItem(new MyFragment());
        // The pages just added are indices 0, 1 and 2, with MyFragment last.
        currentPage.set(0);
        bottomVisibility.set(RuntimeFlags.isActive() ? View.GONE : View.VISIBLE);
        // The update request runs with a blocking execute(), so it is sent to an IO thread instead
        // of the main thread.
        PoolManager.io(this::checkUpdate);
    }

    /**
     * update.json: status is the latest version code, detail the apk URL, success a forced update.
     */
    private void checkUpdate() {
        try {
            StateInfo info = ApiService.INSTANCE.getUpdateInfo().execute().body();
            // For example, a status of 12 against a VERSION_CODE of 10 shows the dialog, while an
            // equal or lower status does nothing.
            if (info != null && info.status > BuildConfig.VERSION_CODE) {
                PoolManager.runUiThread(() -> new UpdateDialog(this, info).show());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int layout() {
        return R.layout.activity_main;
    }

    @Override
    public void onActivityResult(int requestCode1, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode1, resultCode, data);
        if (requestCode1 == requestCode) {
            // The cast holds because every change to the pages in onResume keeps MyFragment at the
            // last index.
            MyFragment myFragment = (MyFragment) pagerAdapter.getItem(pagerAdapter.getCount() - 1);
            myFragment.refreshBound();
            bottomVisibility.set(RuntimeFlags.isActive() ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A first press at time t shows the toast and records t. A second press at t+2000 exits,
        // while one at t+3500 shows the toast again and resets the time.
        if (currentTime - lastBackPressTime > 3000) {
            ToastHelper.showMessage(this, "再次点击退出应用");
            lastBackPressTime = currentTime;
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(int i) {
        // Code 10 opens the pay URL. Code 4 goes to the last page, which is index 3 when the extra
        // page is present and index 2 otherwise. Any other value is used directly as the page
        // index.
        if (10 == i) {
            String url = AppSettings.getInstance().getPayUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("orderEntrance", "2");//订单引入来源
            intent.setData(Uri.parse(url));
            try {
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (4 == i) currentPage.set(pagerAdapter.getCount() - 1);
        else currentPage.set(i);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideOverlay();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentPage.set(savedInstanceState.getInt("page", 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When enabled, this branch returns whatever happens, so the first-launch and page checks
        // below are skipped.
        if (RuntimeFlags.isEnabled()) {
            if (RuntimeFlags.isOverrideEnabled()) return;
            if (marketOpened) return;
            marketOpened = true;
            String url = AppSettings.getInstance().getPayUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("orderEntrance", "2");
            intent.setData(Uri.parse(url));
            try {
                startActivityForResult(intent, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (AppSettings.getInstance().isFirstLaunch()) {
            Intent intent = new Intent(this, FirstActivity.class);
            startActivity(intent);
            return;
        }
        if (!marketOpened && !RuntimeFlags.isActive()) {
            marketOpened = true;
            String url = AppSettings.getInstance().getPayUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("orderEntrance", "2");
            intent.setData(Uri.parse(url));
            try {
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (!RuntimeFlags.isActive()) resetIdleTimers();
        if (TaskBootstrap.isEnabled()) {
            // More than three pages means the extra page was already inserted by an earlier
            // resume, so only the overlay is shown.
            if (pagerAdapter.getCount() > 3) {
                overlayVisibility.set(View.VISIBLE);
                return;
            }
            Fragment fragment = TaskBootstrap.getMainFragment();
            if (fragment == null) return;
            // Insert the extra page before the last one
            Fragment third = pagerAdapter.getItem(2);
            // Removing and then re-adding the third page moves MyFragment to index 3 and leaves
            // the new fragment at index 2.
            pagerAdapter.remove(third);
            pagerAdapter.addItem(fragment);
            pagerAdapter.addItem(third);
            overlayVisibility.set(View.VISIBLE);
            // The 100 ms delay gives the adapter time to take in the new page before index 2, now
            // the inserted fragment, is selected.
            PoolManager.runUiThread(this::selectThirdPage, 100);
        } else {
            overlayVisibility.set(View.GONE);
            // This undoes the insertion. Index 2 holds the inserted fragment, and a current page
            // of 3 (MyFragment) is moved down to 2 so it still points at MyFragment.
            if (pagerAdapter.getCount() > 3) {
                if (currentPage.get() > 2)
                    currentPage.set(currentPage.get() - 1);
                Fragment second = pagerAdapter.getItem(2);
                pagerAdapter.remove(second);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("page", currentPage.get());
        super.onSaveInstanceState(outState);
    }

    public void installDownloadedApk(File file) {
        boolean supportInstallAPK = PermissionUtil.isInstallUnknownAppGranted(this);
        // Without the permission the user is only sent to settings, so installDownloadedApk must
        // be called again after they return.
        if (supportInstallAPK)
            apkUpdater.installApk(file, getPackageName());
        else PermissionUtil.goToInstallUnknownAppsSettings(this);
    }

    public final void hideOverlay() {
        // Both timers are cancelled so that neither the ad nor the bar comes back while the user
        // is still touching or the activity is paused.
        handler.removeCallbacks(interactionRunnable);
        handler.removeCallbacks(resetRunnable);
        bottomVisibility.set(View.GONE);
    }

    private void loadInteractionAd() {
        Application application = (Application) getApplication();
        // Does nothing when the application has no ad loader.
        if (ObjectUtil.isEmpty(application.adLoader)) return;
        application.adLoader.loadInteraction(new AdLoadListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Ad ad) {
                ad.show(new AdListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }, this);
    }

    public final void resetIdleTimers() {
        handler.removeCallbacks(interactionRunnable);
        // The ad loads after 10 seconds without a touch and the bar returns after 3 seconds.
        // Removing each callback before posting it stops repeated touches from stacking up runs.
        handler.postDelayed(interactionRunnable, 10 * 1000);

        handler.removeCallbacks(resetRunnable);
        handler.postDelayed(resetRunnable, 3 * 1000);
    }
}
