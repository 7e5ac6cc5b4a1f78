/*
 * Shows a screen with a single toggle whose icon follows the flag of a ToggleViewModel.
 * initAppViewModel subscribes updateIcon to that flag, so each change swaps the icon. A click with
 * id 0 closes the screen, and any other id flips the flag, which then reaches the icon through the
 * observer.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.graphics.Color;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.viewmodel.ToggleViewModel;

public class Push extends BaseActivity implements StatusBarColor, StatusBarTextColorBlack,
        BindData.OnClickListener {
    /**
     * The icon starts in the closed state until the flag first delivers a value.
     */
    public ObservableInt iconRes = new ObservableInt(R.mipmap.nature_close);
    public ToggleViewModel pushViewModel;

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        pushViewModel = viewModelProvider.get(ToggleViewModel.class);
        // The observer is tied to this activity's lifecycle, so icon updates stop once it is
        // destroyed.
        pushViewModel.getFlag().observe(this, this::updateIcon);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_push;
    }

    @Override
    public void onClick(int id) {
        // Id 0 is the close control; every other clickable id counts as the toggle.
        if (id == 0) {
            finish();
            return;
        }
        pushViewModel.toggle();
    }

    private void updateIcon(Boolean enabled) {
        iconRes.set(enabled ? R.mipmap.nature_open : R.mipmap.nature_close);
    }
}
