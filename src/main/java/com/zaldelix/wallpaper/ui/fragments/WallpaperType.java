/*
 * Loads the wallpaper categories through TableVM and builds one WallpaperList page per category,
 * passing its type as the "type" argument. When a non-empty list arrives, the first tab is marked
 * selected and page moves from -1 to 0. A tab tap moves the selection flag and sets page to that
 * position.
 */
package com.zaldelix.wallpaper.ui.fragments;

import android.os.Bundle;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.TableModel;
import com.zaldelix.wallpaper.ui.adapters.TableAdapter;
import com.zaldelix.wallpaper.viewmodel.TableVM;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.utils.ObjectUtil;

public class WallpaperType extends BaseFragment {

    private TableVM vm;

    public ObservableInt page = new ObservableInt(-1);

    public TableAdapter adapter;

    public ViewPagerAdapter viewPagerAdapter;
    
    @Override
    protected void initFragmentViewModel(ViewModelProvider provider) {
        super.initFragmentViewModel(provider);

        vm = provider.get(TableVM.class);

        vm.getTables().observe(this, list -> {

            if (ObjectUtil.isEmpty(list))
                return;

            // Only the first tab starts selected, which matches the page.set(0) below.
            list.get(0).select = true;

            adapter.addItem(list);

            for (TableModel tableModel : list) {

                WallpaperList fragment = new WallpaperList();

                Bundle bundle = new Bundle();
                bundle.putString("type", tableModel.type);
                fragment.setArguments(bundle);

                viewPagerAdapter.addItem(fragment);
            }

            page.set(0);

        });
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        adapter = new TableAdapter(getContext());
        adapter.setOnItemClickListener((v, position, id) -> {


            // Tapping the tab that is already selected changes nothing.
            if (adapter.getItem(position).select)
                return;

            // Clears only the first selected tab it finds, relying on at most one being selected
            // at a time.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (adapter.getItem(i).select){
                    adapter.getItem(i).select = false;
                    break;
                }
            }

            adapter.getItem(position).select = true;

            adapter.notifyDataSetChanged();

            page.set(position);

        });

        viewPagerAdapter = new ViewPagerAdapter(this);

    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);

        vm.request();
    }

    @Override
    public int layout() {
        return R.layout.fragment_wallpaper_type;
    }
}
