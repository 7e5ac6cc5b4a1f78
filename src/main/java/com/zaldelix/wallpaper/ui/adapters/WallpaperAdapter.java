/*
 * Binds WallpaperTypeRes.Wallpaper items into a RecyclerView, using the adapter_wallpaper layout
 * for every row and one fixed model id for all view types.
 */
package com.zaldelix.wallpaper.ui.adapters;

import android.content.Context;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class WallpaperAdapter extends RecyclerViewAdapter<WallpaperTypeRes.Wallpaper> {
    public WallpaperAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int type) {
        return R.layout.adapter_wallpaper;
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }
}
