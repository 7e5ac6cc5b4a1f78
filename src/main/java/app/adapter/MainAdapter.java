/*
 * Binds MainModel.Category items into the adapter_main row layout and uses model id 2 for every
 * position, whatever its index.
 */
package app.adapter;

import android.content.Context;

import com.zaldelix.wallpaper.api.models.MainModel;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class MainAdapter extends RecyclerViewAdapter<MainModel.Category> {
    public MainAdapter(Context context) {
        super(context);
    }

    public int getModelId(int i) {
        return 2;
    }

    public int layout(int i) {
        return R.layout.adapter_main;
    }

}
