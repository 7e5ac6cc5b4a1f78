/*
 * Pages through wallpapers that a view model fetches in batches, with one FirstFragment per
 * wallpaper held in a ViewPager2Adapter. The view model's LiveData delivers each batch to
 * bindWallpapers, which appends fragments and sets the first position. When a page is selected,
 * the old fragment is paused, the new one is resumed, and the next page is requested once the last
 * page is reached. A click with id 0 closes the screen, while any other id opens the pay URL. On
 * return with request 1 and RuntimeFlags active, the shown wallpaper is applied on an IO thread:
 * an image straight from its URL, or a video cached to disk and played through the live wallpaper.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.GuidePage;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPager2Adapter;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.InvisibleStatusBar;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.thread.Handler;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import app.wallpaper.VideoRenderer;

import app.create.FirstFragment;

import app.toast.WallpaperHelper;
import app.toast.ToastHelper;

import com.app.hubert.guide.NewbieGuide;

import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;

import app.viewmodel.WallpaperListViewModel;

public class FirstActivity extends BaseFragmentActivity implements BindData.OnClickListener, FullScreen, InvisibleStatusBar, ViewPager2.PageTransformer, NotScreenShot {
    public static final String TAG = "FirstActivity";
    public String category;
    public String videoUrl;
    public ViewPager2Adapter pagerAdapter;
    public ObservableInt pageState = new ObservableInt(1);
    /**
     * A value of -1 means no batch has been bound yet, and while it holds, the page callback and
     * lifecycle hooks make no fragment calls.
     */
    public ObservableInt currentPosition = new ObservableInt(-1);
    /**
     * Cleared when a batch of fewer than 9 items arrives, after which no further page is
     * requested.
     */
    public boolean hasMore = true;
    public Result result;


    /**
     * Keeps the fragment at currentPosition resumed and the one it leaves paused.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            Logger.e(TAG,"{0},{1}",state, 0);
        }

        @Override
        public void onPageSelected(int position) {
            // Before the first batch there is no current fragment to pause.
            if (-1 == currentPosition.get()){
                return;
            }
            ((FirstFragment)pagerAdapter.getItem(currentPosition.get())).onPause();
            currentPosition.set(position);
            ((FirstFragment)pagerAdapter.getItem(position)).onResume();
            // For example, with 9 fragments loaded and hasMore true, selecting position 8 raises
            // pageNo to 2 and fetches page 2 of the same category, whose fragments are appended at
            // positions 9 onward.
            if (position == pagerAdapter.getCount() - 1 && canLoadMore(FirstActivity.this)){
                pageNo++;
                getViewModel(FirstActivity.this).fetchWallpapers(pageNo, category);
            }
        }

    };

    public WallpaperListViewModel viewModel;
    /**
     * Number of the page last requested; it starts at 1 and rises by one per request.
     */
    public int pageNo = 1;

    @Override
    public int layout() {
        return R.layout.activity_first;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
        viewModel.fetchWallpapers(pageNo, category);
    }

    @Override
    public void initActivityViewModel(@NonNull ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(WallpaperListViewModel.class);
        // Ties the observer to this activity's lifecycle, so each batch reaches bindWallpapers
        // only while the activity is active.
        viewModel.getWallpapers().observe(this, this::bindWallpapers);
    }


    @Override
    public void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        // Tapping the highlighted area of the guide acts as a click with id 1, which opens the pay
        // URL.
        HighlightOptions options  = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstActivity.this.onClick(1);
            }
        }).build();
        // The guide appears 3000 ms after setup, once the layout holds the view it highlights.
        new Handler().postDelayed(()->showGuide(options), 3000);
        pagerAdapter = new ViewPager2Adapter(this);
        videoUrl = "";
        pageNo = 1;
        category = "";
    }

    public static WallpaperListViewModel getViewModel(FirstActivity firstActivity) {
        return firstActivity.viewModel;
    }

    public static boolean canLoadMore(FirstActivity firstActivity) {
        return firstActivity.hasMore;
    }

    private void showGuide(HighlightOptions options) {
        // Highlights tv_setWallPaper with the guide_set_wallpaper layout, and a tap anywhere
        // dismisses it.
        GuidePage builder = GuidePage.newInstance()
                .setEverywhereCancelable(true).setLayoutRes(R.layout.guide_set_wallpaper)
                .addHighLightWithOptions(
                        findViewById(R.id.tv_setWallPaper),
                        HighLight.Shape.ROUND_RECTANGLE, 50, 0,
                        options );
        NewbieGuide
                .with(this)
                .setLabel("first")
                .addGuidePage(builder)
                .alwaysShow(true)
                .show();

    }

    /**
     * 绑定fragment adapter
     * @param items items
     */
    private void bindWallpapers(List<WallpaperTypeRes.Wallpaper> items) {
        // An empty batch adds nothing and leaves hasMore unchanged.
        if (ObjectUtil.isEmpty(items)){
            return;
        }
        // A batch of 8 sets hasMore false and ends paging, while a batch of 9 leaves it true.
        if (items.size() < 9){
            //加载完了全部
            hasMore = false;
        }
        for (int i=0, j = items.size(); i<j; i++){
            Bundle args = new Bundle();
            WallpaperTypeRes.Wallpaper wallpaper = items.get(i);
            // Each fragment receives its wallpaper as a Serializable under the key "wallpaper".
            args.putSerializable("wallpaper", wallpaper);
            FirstFragment fragment = new FirstFragment();
            fragment.setArguments(args);
            pagerAdapter.addItem(fragment);
        }
        // Only the first batch sets the position, to the first page. This also lifts the -1 guard
        // on the page callbacks; later batches are appended behind the shown page.
        if (-1 == currentPosition.get()) {
            currentPosition.set(0);
        }

    }

    @Override
    public void onClick(int id) {
        if (id == 0){
            finish();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(AppSettings.getInstance().getPayUrl()));
        result.startActivityForResult(id, intent, this::onWallpaperResult);
    }

    private void onWallpaperResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with RuntimeFlags active applies a wallpaper, and resultCode is not
        // consulted.
        if (requestCode == 1){
            if (RuntimeFlags.isActive()) {
                // The fragment is taken before switching threads, so the wallpaper applied is the
                // one shown when the result arrived.
                FirstFragment f = ((FirstFragment) pagerAdapter.getItem(currentPosition.get()));
                PoolManager.io(() -> downloadAndApply(f));
            }
        }
    }

    private void launchLiveWallpaper() {
        WallpaperHelper.launchLiveWallpaper(this, VideoRenderer.class, true);
    }

    /**
     * 直接应用选中的壁纸
     * @param fragment FirstFragment
     */
    private void downloadAndApply(FirstFragment fragment) {
        //应用壁纸
        File file;
        // A still image is streamed from its URL to the home and lock screens, and a failure is
        // only printed.
        if (!fragment.hasVideo()){
            try {
                WallpaperHelper.setHomeAndLockWallpaper(getApplicationContext(), new URL(fragment.getUrl()).openStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        Application application = (Application) getApplicationContext();
        // Without a disk cache, the video is downloaded into cacheDir/cache under a name built
        // from the URL's hash code; a hash of -12345 gives "-12345.mp4".
        if (ObjectUtil.isEmpty(application.diskCache)){
            //不使用cache
            File cacheDir = new File(getApplicationContext().getCacheDir(), "cache");
            if (!cacheDir.exists()){
                cacheDir.mkdirs();
            }
            file = new File(
                    cacheDir,
                    fragment.getUrl().hashCode() + ".mp4"
            );
            try {
                IoUtil.stream2file(new URL(fragment.getUrl()).openStream(), file);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }else {
            // On a cache hit the stored file is reused, while on a miss the video is saved first
            // and then read back.
            file = application.diskCache.get(fragment.getUrl());
            if (ObjectUtil.isEmpty(file))
            {
                try {
                    application.diskCache.save(fragment.getUrl(), new URL(fragment.getUrl()).openStream());
                    file = application.diskCache.get(fragment.getUrl());
                } catch (IOException e) {
                    e.printStackTrace();
                    //提示用户保存失败
                    ToastHelper.showSaveFailure(getApplicationContext());
                    return;
                }
            }
        }
        // commit writes synchronously, so the video path is stored before the live wallpaper is
        // launched.
        getApplicationContext()
                .getSharedPreferences("test", Context.MODE_PRIVATE)
                .edit()
                .putString("video", file.getAbsolutePath())
                .commit()
        ;

        // Launching the live wallpaper is switched back to the UI thread.
        PoolManager.runUiThread(this::launchLiveWallpaper);

    }

    @Override
    public void transformPage(@NonNull View page, float position) {
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }


    @Override
    public void onResume() {
        super.onResume();
        if (-1 == currentPosition.get()){
            return;
        }
        if (pagerAdapter.getItemCount() <= currentPosition.get()){
            return;
        }
        ((FirstFragment) pagerAdapter.getItem(currentPosition.get())).onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (-1 == currentPosition.get()){
            return;
        }
        if (pagerAdapter.getItemCount() <= currentPosition.get()){
            return;
        }
        ((FirstFragment) pagerAdapter.getItem(currentPosition.get())).onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (int i =0, j = pagerAdapter.getItemCount(); i<j; i++) {
            ((FirstFragment) pagerAdapter.getItem(i)).setStateEnded();
        }
    }

    @Override
    public void finish() {
        AppSettings.getInstance().markNotFirstLaunch();
        super.finish();
    }
}
