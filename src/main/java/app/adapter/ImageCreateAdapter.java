/*
 * Binds ImageCreate items into the adapter_image_create row layout and gives the same model id 2
 * for every position, whatever its index.
 */
package app.adapter;

import android.content.Context;

import com.zaldelix.wallpaper.api.models.ImageCreate;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class ImageCreateAdapter
          extends RecyclerViewAdapter<ImageCreate> {
    public ImageCreateAdapter(Context context) {
        super(context);
    }

    public int getModelId(int i) {
        return 2;
    }

    public int layout(int i) {
        return R.layout.adapter_image_create;
    }

}
