/*
 * Binds a list of AICreate items into a RecyclerView, inflating adapter_ai_create for every row
 * and reporting one fixed model id whatever the view type.
 */
package com.zaldelix.wallpaper.ui.adapters;

import android.content.Context;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.AICreate;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class AICreateAdapter extends RecyclerViewAdapter<AICreate> {
    public AICreateAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int type) {
        return R.layout.adapter_ai_create;
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }
}
