/*
 * About screen that shows the app's version name under a white status bar. Any click action closes
 * it.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.PackageUtil;

/**
 * 关于页面
 */
public class About extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack {

    public ObservableField<String> versionText = new ObservableField<>();

    @Override
    public int layout() {
        return R.layout.activity_nature_about;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onClick(int action) {
        // The action value is ignored, so every click the layout routes here closes the screen.
        finish();
    }

    @Override
    public void initOthers() {
        super.initOthers();

        // The version name is filled in during initOthers. For example, version name 1.2 shows as
        // "版本号：1.2".
        versionText.set(String.format("版本号：%s", PackageUtil.versionName(this)));
    }
}
