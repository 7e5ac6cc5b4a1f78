/*
 * Binds Category items into the adapter_ai_create row layout and reports the same model id 2 for
 * every position, whatever its index.
 */
package app.adapter;

import android.content.Context;

import app.api2.Category;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class AiCreateAdapter
        extends RecyclerViewAdapter<Category> {
    public AiCreateAdapter(Context context) {
        super(context);
    }

    public int getModelId(int i) {
        return 2;
    }

    public int layout(int i) {
        return R.layout.adapter_ai_create;
    }

}
