/*
 * Anchors the context menu at the view's bottom-left corner, x 0 and y equal to its height,
 * keeping all binding and tap throttling from ContextMenu.
 */
package com.tortazo.menu.menus;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.menu.inter.MenuItemClick;

/**
 * 只弹到左下角
 */
public class LeftContextMenu extends ContextMenu {
    public LeftContextMenu(View view, SparseIntArray array, MenuItemClick click) {
        super(view, array, click);
    }

    @Override
    public int getX(View view) {
        return 0;
    }

    @Override
    public int getY(View view) {
        return view.getHeight();
    }
}
