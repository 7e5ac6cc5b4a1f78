/*
 * Binds TableModel items into a RecyclerView, using the adapter_table layout for every row and one
 * fixed model id for all view types.
 */
package com.zaldelix.wallpaper.ui.adapters;

import android.content.Context;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.TableModel;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class TableAdapter extends RecyclerViewAdapter<TableModel> {
    public TableAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int type) {
        return R.layout.adapter_table;
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }

}
