/*
 * Binds context menus to child views. The constructor looks up each view id key in the
 * id-to-menu-resource array and makes a tap on that view open its context menu. When the menu is
 * created, it inflates the mapped resource and sends each item's click to MenuItemClick with the
 * item id. getX and getY give the anchor passed to showContextMenu, the view's centre here, and
 * subclasses override them to move it. destroy removes both listeners from the views found in the
 * constructor.
 */
package com.tortazo.menu.menus;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.tortazo.menu.inter.MenuItemClick;

import java.util.ArrayList;
import java.util.List;

public class ContextMenu implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener, View.OnClickListener {

    private List<View> views;
    private SparseIntArray array;
    private SparseLongArray clickArray;
    private MenuInflater inflate;
    private MenuItemClick click;
    private static final int CLICK_TIME = 500;

    public ContextMenu(View view, SparseIntArray array, MenuItemClick click) {
        inflate = new MenuInflater(view.getContext());
        this.array = array;
        this.click = click;
        // With a null array no views are bound and views stays null, so destroy later does
        // nothing.
        if (array == null) return;
        int size = array.size();
        clickArray = new SparseLongArray(size);
        views = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            int id = array.keyAt(i);
            // Each key must be the id of a view under the given root, since the result is used at
            // once without a null check.
            View temp = view.findViewById(id);
            views.add(temp);
            temp.setOnClickListener(this);
            // Seeds the last accepted tap time at 0 for this id, so a first tap is normally
            // outside the throttle window.
            clickArray.put(id, 0);
            temp.setOnCreateContextMenuListener(this);
        }
    }

    public void destroy() {
        if (views == null) return;
        for (View view : views) {
            view.setOnCreateContextMenuListener(null);
            view.setOnClickListener(null);
        }
    }

    public int getX(View view) {
        // Half the width by right shift, e.g. a width of 301 gives 150.
        return view.getWidth() >> 1;
    }

    public int getY(View view) {
        return view.getHeight() >> 1;
    }

    @Override
    public void onCreateContextMenu(android.view.ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
        // The menu resource is found by the view's id, which was one of the array's keys when the
        // listener was set.
        inflate.inflate(array.get(v.getId()), menu);
        int countMenu = menu.size();
        // 菜单item都需要设置监听
        for (int i = 0; i < countMenu; ++i) {
            menu.getItem(i).setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The callback's result tells the framework whether the click was consumed.
        return click.menuItemClick(item.getItemId());
    }

    @Override
    public void onClick(View v) {
        //这样是防止连续的快速点击造成界面错乱。
        long lastTime = clickArray.get(v.getId(), 0);
        long cur = SystemClock.uptimeMillis();
        // Taps on the same view within 500 ms of its last accepted tap are dropped, e.g. last at
        // 1000 and now 1400 gives 400 and returns; each view id keeps its own time.
        if (cur - lastTime < CLICK_TIME) return;
        clickArray.put(v.getId(), cur);
        // The x and y are relative to the view, which is why the subclasses return offsets inside
        // or beside it.
        v.showContextMenu(getX(v), getY(v));
    }
}
