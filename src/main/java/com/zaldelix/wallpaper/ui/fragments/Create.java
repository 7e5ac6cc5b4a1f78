/*
 * Top-level create screen that pages between the image-create fragment (position 0) and the
 * AI-create fragment (position 1). page starts at -1 and is set to 0 once the adapter is filled,
 * and taps in the layout switch it to the clicked position.
 */
package com.zaldelix.wallpaper.ui.fragments;

import androidx.databinding.ObservableInt;

import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.ui.ViewPagerAdapter;

public class Create extends BaseFragment implements BindData.OnClickListener {
    public ObservableInt page = new ObservableInt(-1);
    public ViewPagerAdapter adapter;

    @Override
    public int layout() {
        return R.layout.fragment_create;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new ViewPagerAdapter(this);
        adapter.addItem(new ImageCreate());
        adapter.addItem(new AICreate());
        page.set(0);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    public void onClick(int position) {
        // Sets the page directly, so position must be 0 or 1 to match an adapter entry.
        page.set(position);
    }
}
