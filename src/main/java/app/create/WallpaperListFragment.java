/*
 * Shows a paged list of wallpapers for one type and opens a detail screen when an item is tapped.
 * The view model fetches a page, and its observed result goes to updateList, which fills the
 * adapter and sets viewState. Pull-to-refresh resets page to 1 and load-more advances it, so page
 * decides whether updateList replaces or appends. A tap either opens details at once or first
 * shows a rewarded ad, opening details only after the reward callback fires.
 */
package app.create;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import app.adapter.WallpaperAdapter;
import app.dialog.LoadingDialog;
import app.prefs2.RuntimeFlags;
import app.viewmodel.WallpaperViewModel;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.utils.ObjectUtil;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WallpaperListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public WallpaperViewModel viewModel;
    public WallpaperAdapter adapter;
    // bit flags describing the list's view state
    public ObservableInt viewState = new ObservableInt(2048);
    /**
     * One-based page counter sent with each fetch; while it is 1, updateList drops the existing
     * items before adding new ones.
     */
    public int page = 1;
    public String wallpaperType;
    public LoadingDialog loadingDialog;
    /**
     * Set only by the reward callback of the current ad and read when that ad closes.
     */
    public boolean hasShowIncentive = false;

    @Override
    public int layout() {
        return R.layout.fragmet_wallpaper_list;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(4, this);


        // Needs viewModel from initFragmentViewModel to be set already; the result arrives
        // asynchronously through updateList.
        viewModel.fetchWallpapers(wallpaperType, page);

    }

    @Override
    public void initFragmentViewModel(ViewModelProvider provider) {
        super.initFragmentViewModel(provider);
        viewModel = provider.get(WallpaperViewModel.class);
        // The observer is tied to this fragment's lifecycle, so each list the view model emits
        // reaches updateList while the fragment is alive.
        viewModel.getWallpapers().observe(this, this::updateList);
    }

    private void updateList(List<WallpaperTypeRes.Wallpaper> wallpapers) {
        // Cleared first so that only the flags chosen below remain.
        viewState.set(0);
        if (page == 1) {
            adapter.clean();
        }
        if (ObjectUtil.isEmpty(wallpapers)) {
            // Covers both a null and an empty result.
            viewState.set(268);
        } else {
            // more than 9 items means another page may follow
            viewState.set((wallpapers.size() > 9 ? 512 : 256) | 0xc);
            adapter.addItem(wallpapers);
        }
    }

    @Override
    public void initOthers() {
        super.initOthers();
        adapter = new WallpaperAdapter(getContext());
        // Read from the fragment arguments and reused for every fetch and in the details URI.
        wallpaperType = getArguments().getString("type");
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(View view, int i, long l) {
        requestDetailsWithAd(i);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout listener) {
        page = 1;
        viewModel.fetchWallpapers(wallpaperType, page);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout listener) {
        // Incremented before fetching, so the request asks for the next page and updateList
        // appends, because page is no longer 1.
        page++;
        viewModel.fetchWallpapers(wallpaperType, page);

    }

    public final void openDetails(int i) {
        WallpaperTypeRes.Wallpaper item = adapter.getItem(i);
        // The image URL is encoded so that its own query characters do not break this URI; the
        // target screen is resolved from the intent data alone.
        String url = String.format("activity://%s/wallpaper/details?image=%s&wallPaperType=%s&page=%s", getContext().getPackageName(), Uri.encode(item.url), wallpaperType, item.page);

        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public final void requestDetailsWithAd(int i) {
        // When this flag is active, the ad step is skipped entirely.
        if (RuntimeFlags.isActive()) {
            openDetails(i);
        } else {
            if (getActivity() == null) {
                return;
            }

            Application application = (Application) getActivity().getApplication();
            // Without an ad loader, the tap does nothing.
            if (ObjectUtil.isEmpty(application.adLoader)) {
                return;
            }
            // Reset so that a reward earned from an earlier ad cannot open this item.
            hasShowIncentive = false;
            showLoading();
            application.adLoader.loadIncentive(new AdLoadListener() {
                @Override
                public void onError() {
                    dismissLoading();
                }

                @Override
                public void onSuccess(Ad ad) {

                    dismissLoading();

                    ad.show(new IncentiveAdListener() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onIncentive() {
                            hasShowIncentive = true;
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onClose() {
                            // Closing the ad before the reward fires leaves the user on the list.
                            if (hasShowIncentive) {
                                openDetails(i);
                            }

                        }

                        @Override
                        public void onClick() {

                        }
                    });
                }
            }, getActivity());


        }
    }

    public final void showLoading() {
        // Created on first use and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public final void dismissLoading() {
        // Does nothing if no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
