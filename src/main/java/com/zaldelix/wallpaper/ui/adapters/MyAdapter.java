/*
 * Binds Config.UserCenterItem items into a RecyclerView, using adapter_nature_my for every row and
 * one fixed model id for all view types.
 */
package com.zaldelix.wallpaper.ui.adapters;

import android.content.Context;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.model.Config;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class MyAdapter extends RecyclerViewAdapter<Config.UserCenterItem> {

    public MyAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int type) {
        return R.layout.adapter_nature_my;
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }
}
