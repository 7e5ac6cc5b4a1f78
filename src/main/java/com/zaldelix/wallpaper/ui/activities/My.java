/*
 * Shows the activity_my layout, and any bound click closes it.
 */
package com.zaldelix.wallpaper.ui.activities;

import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;

public class My extends BaseActivity implements FullScreen,BindData.OnClickListener {

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_my;
    }

    @Override
    public void onClick(int which) {
        // The click code is ignored, so every bound click just finishes the activity.
        finish();
    }
}
