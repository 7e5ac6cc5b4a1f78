/*
 * Binds ImageCreate items into a RecyclerView, inflating adapter_image_create for every row and
 * reporting one fixed model id for all view types.
 */
package com.zaldelix.wallpaper.ui.adapters;

import android.content.Context;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.ImageCreate;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class ImageCreateAdapter extends RecyclerViewAdapter<ImageCreate> {
    public ImageCreateAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int type) {
        return R.layout.adapter_image_create;
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }
}
