/*
 * Builds a pager of creation screens, with ImageCreateFragment first and AiCreateFragment second
 * only when RuntimeFlags.isEnabled() is false, and tracks the chosen page in selectedPosition.
 */
package app.create;

import androidx.databinding.ObservableInt;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.ui.ViewPagerAdapter;

import app.prefs2.RuntimeFlags;

public class CreateFragment extends BaseFragment implements BindData.OnClickListener{
    public ViewPagerAdapter adapter;
    /**
     * Stays at -1 until initOthers selects the first page.
     */
    public ObservableInt selectedPosition =new ObservableInt(-1);

    @Override
    public void bindModel() {
        super.bindModel();

        // binding variable id 4 receives the click listener
        bindModel(4,this);
    }

    @Override
    public void initOthers() {
        super.initOthers();

        adapter = new ViewPagerAdapter(this);

        adapter.addItem(new ImageCreateFragment());
        if (!RuntimeFlags.isEnabled()) {
            adapter.addItem(new AiCreateFragment());
        }

        selectedPosition.set(0);
    }

    @Override
    public int layout() {
        return R.layout.fragment_create;
    }

    @Override
    public void onClick(int id) {
        // The click id is stored directly as the page index, so id 1 names a page only when
        // AiCreateFragment was added.
        selectedPosition.set(id);
    }
}
