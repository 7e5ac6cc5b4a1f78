package com.zaldelix.wallpaper.ui.fragments;

import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.zaldelix.wallpaper.ui.adapters.WallpaperAdapter;
import com.zaldelix.wallpaper.viewmodel.WallpaperTypeViewModel;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.utils.ObjectUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WallpaperList extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {


    private int page = 1;

    private WallpaperTypeViewModel wallpaperType;

    public WallpaperAdapter adapter;

    public ObservableInt refreshType = new ObservableInt(2048);

    private String type;

    @Override
    protected void initFragmentViewModel(ViewModelProvider provider) {
        super.initFragmentViewModel(provider);

        wallpaperType = provider.get(WallpaperTypeViewModel.class);

        wallpaperType.getWallpapers().observe(this, list -> {

            // ObservableInt notifies only when the value changes, so setting 0 first makes the
            // next set notify even when it repeats the previous value.
            refreshType.set(0);

            // Page 1 replaces the list, and it is cleared before the empty check, so a refresh
            // with no results leaves it empty.
            if (page == 1) {
                adapter.clean();
            }

            if (ObjectUtil.isEmpty(list)) {
                refreshType.set(268);
                return;
            }

            // More than 9 items give 512|0xc (524); 9 or fewer give 256|0xc (268), the same value
            // as the empty case.
            refreshType.set((list.size() > 9 ? 512 : 256) | 0xc);

            adapter.addItem(list);


        });

    }


    @Override
    protected void initOthers() {
        super.initOthers();

        adapter = new WallpaperAdapter(getContext());

        // WallpaperType puts "type" into the arguments when it creates each instance.
        type = getArguments().getString("type");

        adapter.setOnItemClickListener((v, position, id) -> {
            WallpaperTypeRes.Wallpaper item = adapter.getItem(position);
            String url = String.format("activity://%s/wallpaper/details?image=%s&wallPaperType=%s&page=%s", getContext().getPackageName(), item.url, type, item.page);
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });

    }

    @Override
    protected void bindModel() {
        super.bindModel();

        bindModel(4, this);

        wallpaperType.request(type, page);

    }

    @Override
    public int layout() {
        return R.layout.fragmet_wallpaper_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        wallpaperType.request(type, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request and is not rolled back if that page returns
        // nothing.
        page++;
        wallpaperType.request(type, page);
    }

}
