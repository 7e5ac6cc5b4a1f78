/*
 * Binds Image items into the adapter_image layout. After the base binding, it sets each row's
 * height to a third of the window width.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelix.wallpaper.model.Image;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.ScreenManager;

public class ImageAdapter extends RecyclerViewAdapter<Image> {

    public ImageAdapter(Context context) {
        super(context);
    }

    public int getModelId(int i) {
        return 2;
    }

    public int layout(int i) {
        return R.layout.adapter_image;
    }

    /**
     * super binds the item first. The height is then set again on every bind, so a 1080-pixel-wide
     * window gives 360-pixel rows and recycled views keep that size.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        layoutParams.height = ScreenManager.getWindowWidth() / 3;
        viewHolder.itemView.setLayoutParams(layoutParams);
    }
}
