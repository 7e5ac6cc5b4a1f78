/*
 * Binds UserCenterItem entries into the adapter_nature_my row layout and returns the same model id
 * 2 for each position, ignoring the index.
 */
package app.adapter;

import android.content.Context;

import app.model.UserCenterConfig;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class NatureMyAdapter
        extends RecyclerViewAdapter<UserCenterConfig.UserCenterItem> {
    public NatureMyAdapter(Context context) {
        super(context);
    }

    public int getModelId(int i) {
        return 2;
    }

    public int layout(int i) {
        return R.layout.adapter_nature_my;
    }

}
