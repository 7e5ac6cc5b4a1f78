/*
 * Binds ImageDir items into a RecyclerView, using the adapter_image_dir layout for every row and
 * one fixed model id for all view types.
 */
package com.zaldelix.wallpaper.ui.adapters;

import android.content.Context;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.model.ImageDir;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class ImageDirAdapter extends RecyclerViewAdapter<ImageDir> {
    public ImageDirAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int type) {
        return R.layout.adapter_image_dir;
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }
}
