/*
 * Lists the wallpapers of one category, taken from the "title" and "type" query parameters of the
 * launching URI. A missing URI or a type that is not a number closes the activity. initOthers uses
 * wallpaperTypeViewModel set in initActivityViewModel, and addItems needs the adapter that
 * initOthers builds. After page 1 is requested, each list the view model emits is appended to the
 * adapter. Tapping an item opens a details URI carrying its URL, the type and its page.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.utils.ObjectUtil;

import java.util.List;

import app.api2.FlagInfo;

import app.adapter.WallpaperAdapter;

import app.viewmodel.WallpaperViewModel;
import app.viewmodel.ToggleViewModel2;

public class WallpaperType extends BaseActivity implements BindData.OnClickListener, FullScreen {
    public ObservableField<String> title = new ObservableField<>();

    public WallpaperViewModel wallpaperTypeViewModel;
    public ToggleViewModel2 appViewModel;
    /**
     * Stays -1 until initOthers parses it from the URI.
     */
    public int type = -1;

    public WallpaperAdapter adapter;

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        wallpaperTypeViewModel = viewModelProvider.get(WallpaperViewModel.class);
        // Observed with this activity as owner, so addItems only runs while it is active.
        wallpaperTypeViewModel.getWallpapers().observe(this, this::addItems);
    }

    @Override
    public void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);

        appViewModel = viewModelProvider.get(ToggleViewModel2.class);


        appViewModel.getState().observe(this, this::onWallpaperChanged);
    }

    /**
     * Returns early when there is no state or the adapter is missing or empty.
     */
    private void onWallpaperChanged(FlagInfo state) {
        if (ObjectUtil.isEmpty(state))
            return;

        if (ObjectUtil.isEmpty(adapter) || adapter.getCount() <= 0)
            return;

        for (int i = 0; i < adapter.getCount(); i++) {
            WallpaperTypeRes.Wallpaper wallpaper = adapter.getItem(i);
        }
    }

    @Override
    public void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        Uri uri;
        // A null intent is treated like a missing URI and closes the screen.
        if (ObjectUtil.isEmpty(intent)) {
            uri = null;
        } else {
            uri = intent.getData();
        }

        if (ObjectUtil.isEmpty(uri)) {
            finish();
            return;
        }
        title.set(uri.getQueryParameter("title"));
        try {
            // Integer.valueOf throws NumberFormatException both for a missing parameter and for
            // text such as "abc", so either case closes the screen.
            type = Integer.valueOf(uri.getQueryParameter("type"));
        } catch (NumberFormatException e) {
            finish();
            return;
        }

        adapter = new WallpaperAdapter(this);
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Uri.encode escapes the item URL so its own ? & = characters cannot split the
                    // outer query; the package name is used as the host.
                    intent.setData(Uri.parse(String.format("activity://%s/wallpaper/details?image=%s&wallPaperType=%s&page=%s", getPackageName(), Uri.encode(adapter.getItem(position).url), type, adapter.getItem(position).page)));
                    startActivity(intent);
                } catch (Exception e) {
                    // Failures such as no matching activity are only printed; the list stays open.
                    e.printStackTrace();
                }
            }
        });
        // Asks for page 1 of this category, with the type passed as a string.
        wallpaperTypeViewModel.fetchWallpapers(String.valueOf(type), 1);
    }

    @Override
    public int layout() {
        return R.layout.activity_wallpaper_type;
    }

    private void addItems(List<WallpaperTypeRes.Wallpaper> items) {
        // Null or empty results are ignored, so the adapter is left as it is.
        if (ObjectUtil.isEmpty(items)) {

            return;
        }
        adapter.addItem(items);
    }

    @Override
    public void onClick(int id) {
        finish();
    }

}
