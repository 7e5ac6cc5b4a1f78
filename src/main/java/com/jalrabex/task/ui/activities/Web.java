/*
 * Full-screen page for a URL and title passed in through intent extras. startWebIntent writes the
 * extras, initOthers reads them into public fields, and bindModel then hands this activity to the
 * layout as MODE_VALUE_1. Any click closes the screen.
 */
package com.jalrabex.task.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.jalrabex.task.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;

import app.task.config.StorageModes;

/**
 * Shows a page the task pages link to ("goWeb"), under its title.
 */
public class Web extends BaseActivity implements BindData.OnClickListener {

    public String url;
    public String title;

    /**
     * The "url" and "title" keys must match the ones read in initOthers; a missing extra leaves
     * the field null.
     */
    public static Intent startWebIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, Web.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public int layout() {
        return R.layout.task_activity_web;
    }

    @Override
    public void initOthers() {
        super.initOthers();
        // Read here because the base activity runs initOthers before bindModel, so the layout sees
        // both fields filled when it first binds; they are plain fields, so later changes are not
        // pushed to the layout.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_1, this);
    }

    @Override
    public void onClick(int id) {
        // Every click id closes the page.
        finish();
    }
}
