// Stand-in for NewbieGuide (not served): shows the pages one after another as an overlay on the
// activity's window; a label is shown once unless alwaysShow(true).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label = "";
    private boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /**
     * Unlike the library's show, which returns a Controller and throws when no label was set, this
     * stub returns nothing and runs with the empty default label.
     */
    public void show() {
        SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (pages.isEmpty() || activity.isFinishing() || (!alwaysShow && shown.getBoolean(label, false))) {
            return;
        }
        shown.edit().putBoolean(label, true).apply();
        showPage(0);
    }

    private void showPage(int index) {
        if (index >= pages.size() || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(new GuideLayout(activity, pages.get(index), () -> showPage(index + 1)),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
