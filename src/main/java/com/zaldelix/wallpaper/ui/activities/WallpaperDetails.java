/*
 * Shows a swipeable pager of wallpaper detail fragments, opened from a URI whose query gives the
 * starting image, page number and wallpaper type. The first fetch in bindModel uses the page and
 * type that initOthers read from that URI. Each batch the view model delivers becomes one fragment
 * per wallpaper, appended to the adapter. currentPosition is shared state: the first batch sets it
 * to the matching image or 0, page selection then updates it, and the activity's pause and resume
 * are forwarded to the fragment at that index. Selecting the last page fetches the next one while
 * hasMore holds.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPager2Adapter;
import com.tortazo.log.Logger;
import com.tortazo.media.widget.VideoView;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.utils.ObjectUtil;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.create.WallpaperDetailFragment2;

import app.viewmodel.WallpaperListViewModel;

public class WallpaperDetails extends BaseFragmentActivity implements BindData.OnClickListener, FullScreen,
        OnRefreshListener,
        OnLoadMoreListener, ViewPager2.PageTransformer, NotScreenShot {
    /**
     * Obtained in initActivityViewModel; its wallpapers data drives onWallpapersLoaded.
     */
    public WallpaperListViewModel viewModel;
    /**
     * The "image" query parameter, compared with each wallpaper's url in the first batch to pick
     * the start page.
     */
    public String imageUrl;
    public String wallpaperType;
    public ViewPager2Adapter pagerAdapter;
    public static final String TAG = "WallpaperDetails1";
    /**
     * Stays true until a start position is chosen, either by a url match or by the fallback to 0.
     */
    public boolean pendingImageMatch = true;
    public ObservableInt pageNumber = new ObservableInt(1);
    /**
     * -1 means no page has been chosen yet; onPageSelected, onResume and onPause do nothing with a
     * fragment while it is -1.
     */
    public ObservableInt currentPosition = new ObservableInt(-1);
    /**
     * The last page requested; it starts from the URI and is incremented before each follow-up
     * fetch.
     */
    public int page = 1;

    /**
     * Appends one WallpaperDetailFragment2 per wallpaper, passing the item under the "wallpaper"
     * key, so adapter order follows fetch order across batches.
     */
    private void onWallpapersLoaded(List<WallpaperTypeRes.Wallpaper> wallpapers) {
        // An empty or null batch changes nothing, leaving hasMore and the start position as they
        // were.
        if (ObjectUtil.isEmpty(wallpapers)) {
            return;
        }
        // fewer than 9 items means the last page was reached
        if (wallpapers.size() < 9) {
            hasMore = false;
        }
        int len = wallpapers.size();
        for (int i = 0; i < len; i++) {
            WallpaperTypeRes.Wallpaper wallpaper = wallpapers.get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wallpaper", wallpaper);
            WallpaperDetailFragment2 detailFragment2 = new WallpaperDetailFragment2();
            detailFragment2.setArguments(bundle);
            pagerAdapter.addItem(detailFragment2);
        }
        // Only the first batch picks the start position, the matching image or else 0; after
        // that, later pages never move it.
        if (pendingImageMatch) {
            for (int i = 0, len2 = wallpapers.size(); i < len2; i++) {
                WallpaperTypeRes.Wallpaper wallpaper = wallpapers.get(i);
                if (imageUrl.equals(wallpaper.url)) {
                    // The batch index i is also the adapter index here, because the first batch's
                    // fragments were appended to an adapter that started empty.
                    currentPosition.set(i);
                    pendingImageMatch = false;
                    break;
                }
            }
        }
        // Without a match, default to the first page only if nothing was chosen yet.
        if (-1 == currentPosition.get()) {
            currentPosition.set(0);
            pendingImageMatch = false;
        }
    }

    @Override
    public void bindModel() {
        super.bindModel();

        bindModel(1, this);

        // Example: a link with page=3 makes this first request ask for page 3 of the given
        // wallpaperType.
        viewModel.fetchWallpapers(page, wallpaperType);
    }

    public boolean hasMore = true;

    @Override
    public void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(WallpaperListViewModel.class);
        // Each batch the view model publishes reaches onWallpapersLoaded while this activity is
        // the observing lifecycle owner.
        viewModel.getWallpapers().observe(this, this::onWallpapersLoaded);
    }


    @Override
    public void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        pagerAdapter = new ViewPager2Adapter(this);
        // A missing intent or URI finishes the activity before any query parameter is read.
        Uri uri = ObjectUtil.isEmpty(intent) ? null : intent.getData();
        if (ObjectUtil.isEmpty(uri)) {
            finish();
            return;
        }
        imageUrl = uri.getQueryParameter("image");
        try {
            // A missing or non-numeric "page", such as "abc", throws NumberFormatException and
            // falls back to page 1.
            page = Integer.valueOf(uri.getQueryParameter("page"));
        } catch (NumberFormatException e) {
            page = 1;
        }
        wallpaperType = uri.getQueryParameter("wallPaperType");

    }

    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            Logger.e(TAG, "{0},{1}", state, 0);
        }

        @Override
        public void onPageSelected(int position) {
            // Selections that arrive before the first batch has chosen a position are ignored, so
            // no fragment at index -1 is touched.
            if (-1 == currentPosition.get()) {
                return;
            }
            ((WallpaperDetailFragment2) pagerAdapter.getItem(currentPosition.get()))
                    .onPause();
            currentPosition.set(position);
            ((WallpaperDetailFragment2) pagerAdapter.getItem(position))
                    .onResume();
            // Only the last page triggers a fetch; with 9 fragments loaded, selecting position 8
            // requests page + 1 if hasMore is still true.
            if (position != pagerAdapter.getCount() - 1) {
                return;
            }
            if (hasMore) {
                page++;
                viewModel.fetchWallpapers(page, wallpaperType);
            }
        }
    };

    @BindingAdapter("path")
    public static void setVideoPath(VideoView videoView, String url) {
        if (ObjectUtil.isEmpty(url)) {
            return;
        }
        Application application = (Application) videoView.getContext().getApplicationContext();
        videoView.setPath(application.proxyCacheServer.getProxyUrl(url));
        videoView.setLoop(true);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout source) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout source) {

    }

    @Override
    public int layout() {
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void onClick(int id) {
        // Only id 0 does anything; it closes the screen.
        switch (id) {
            case 0:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every fragment is marked ended before the adapter is cleaned, so none keeps its state
        // past the activity.
        int len = pagerAdapter.getItemCount();
        for (int i = 0; i < len; i++) {
            ((WallpaperDetailFragment2) pagerAdapter.getItem(i))
                    .setStateEnded();
        }
        pagerAdapter.clean();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bounds check matters after a restore, when currentPosition can point past the
        // fragments loaded so far.
        if (-1 != currentPosition.get() && pagerAdapter.getItemCount() > currentPosition.get()) {
            ((WallpaperDetailFragment2) pagerAdapter.getItem(currentPosition.get()))
                    .onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (-1 != currentPosition.get() && pagerAdapter.getItemCount() > currentPosition.get()) {
            ((WallpaperDetailFragment2) pagerAdapter.getItem(currentPosition.get()))
                    .onPause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the pager position, not the fetched page number, even though the key is "page".
        outState.putInt("page", currentPosition.get());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // After a restore currentPosition is no longer -1, so the first batch's fallback to 0 does
        // not apply. A url match can still replace it, because pendingImageMatch starts true
        // again.
        currentPosition.set(savedInstanceState.getInt("page", 0));
    }
}
