/*
 * Binds NamedItem entries into the adapter_table row layout and uses model id 2 for every
 * position.
 */
package app.adapter;

import android.content.Context;

import app.api2.NamedItem;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class TableAdapter
        extends RecyclerViewAdapter<NamedItem> {
    public TableAdapter(Context context) {
        super(context);
    }

    public int getModelId(int i) {
        return 2;
    }

    public int layout(int i) {
        return R.layout.adapter_table;
    }

}
