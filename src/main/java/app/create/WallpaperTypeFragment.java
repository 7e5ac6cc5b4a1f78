/*
 * Shows a list of wallpaper types next to a pager that holds one WallpaperListFragment per type,
 * both filled from the types WallpaperTypeViewModel loads. initOthers creates both adapters,
 * initFragmentViewModel stores the view model and observes its types, and bindModel binds this
 * fragment and then asks for the types. Clicking a type moves its selection flag and publishes the
 * position through selectedIndex.
 */
package app.create;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.utils.ObjectUtil;

import java.util.List;

import app.api2.NamedItem;

import app.adapter.TableAdapter;

import app.viewmodel.WallpaperTypeViewModel;

public class WallpaperTypeFragment extends BaseFragment {

    public WallpaperTypeViewModel viewModel2;
    public TableAdapter typeAdapter;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Stays -1 until types arrive; showTypes sets it to 0 and clicks set it to the clicked
     * position.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);

    @Override
    public int layout() {
        return R.layout.fragment_wallpaper_type;
    }

    @Override
    public void initOthers() {
        super.initOthers();
        typeAdapter = new TableAdapter(getContext());
        typeAdapter.setOnItemClickListener((view, position, id) -> onTypeSelected(view, position, id));

        pagerAdapter = new ViewPagerAdapter(this);
    }

    // Moves the single selection mark to the clicked type and publishes its index.
    private void onTypeSelected(View view, int position, long id) {
        // Clicking the type already selected changes nothing and publishes no index.
        if (((NamedItem) typeAdapter.getItem(position)).selected) {
            return;
        }
        // Only one item is expected to be marked, so the loop stops after clearing the first one.
        for (int i = 0; i < typeAdapter.getCount(); i++) {
            if (((NamedItem) typeAdapter.getItem(i)).selected) {
                ((NamedItem) typeAdapter.getItem(i)).selected = false;
                break;
            }
        }
        ((NamedItem) typeAdapter.getItem(position)).selected = true;
        typeAdapter.notifyDataSetChanged();
        selectedIndex.set(position);
    }

    @Override
    public void initFragmentViewModel(ViewModelProvider provider) {
        super.initFragmentViewModel(provider);
        viewModel2 = provider.get(WallpaperTypeViewModel.class);
        viewModel2.getTypes().observe(this, list -> showTypes(list));

    }

    // Fills the type list and creates one page per type, selecting the first one.
    private void showTypes(List<NamedItem> list) {
        if (ObjectUtil.isEmpty(list)) {
            return;
        }
        // Marking the first item matches the selectedIndex of 0 set below.
        list.get(0).selected = true;
        typeAdapter.addItem(list);
        for (NamedItem item : list) {
            Fragment fragment = new WallpaperListFragment();
            Bundle bundle = new Bundle();
            // Pages are added in list order, so page index equals list position.
            bundle.putString("type", item.id);
            fragment.setArguments(bundle);
            pagerAdapter.addItem(fragment);
        }
        selectedIndex.set(0);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(4, this);

        // viewModel2 must already be set by initFragmentViewModel when this runs.
        viewModel2.loadTypes();
    }
}
