/*
 * Binds ImageDir items into the adapter_image_dir row layout and returns the fixed model id 2 for
 * each position, ignoring the index.
 */
package app.adapter;

import android.content.Context;

import com.zaldelix.wallpaper.model.ImageDir;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class ImageDirAdapter extends RecyclerViewAdapter<ImageDir> {
    public ImageDirAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int i) {
        return 2;
    }

    @Override
    public int layout(int i) {
        return R.layout.adapter_image_dir;
    }
}
