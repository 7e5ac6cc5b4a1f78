/*
 * Opens a screen through an implicit intent whose URI uses the activity scheme, this app's package
 * name as host, and change set to false.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 点击提取
 */
public class ExtractClick implements IVMethod {
    private Activity activity;

    public ExtractClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke(String... param) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("activity://%s/change?change=false", activity.getPackageName())));
        activity.startActivity(intent);
    }
}
