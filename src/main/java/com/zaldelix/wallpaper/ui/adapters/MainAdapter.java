/*
 * Binds MainModel.Type items into a RecyclerView, using the adapter_main layout for every row and
 * one fixed model id for all view types.
 */
package com.zaldelix.wallpaper.ui.adapters;

import android.content.Context;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.MainModel;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class MainAdapter extends RecyclerViewAdapter<MainModel.Type> {
    public MainAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int type) {
        return R.layout.adapter_main;
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }
}
