/*
 * Binds Image items into a RecyclerView with the adapter_image layout, and after the base binding
 * forces each row's height to one third of the window width.
 */
package com.zaldelix.wallpaper.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.model.Image;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.ScreenManager;

public class ImageAdapter extends RecyclerViewAdapter<Image> {
    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int type) {
        return R.layout.adapter_image;
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // This is set on every bind because recycled views keep their old params. For example, a
        // 1080 px window gives 360 px rows, and integer division drops any remainder.
        layoutParams.height = ScreenManager.getWindowWidth() / 3;
        holder.itemView.setLayoutParams(layoutParams);
    }
}
