/*
 * Anchors the context menu at the view's bottom-right corner, its width and height, keeping all
 * binding and tap throttling from ContextMenu.
 */
package com.tortazo.menu.menus;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.menu.inter.MenuItemClick;

/**
 * 只弹到右下角
 */
public class RightContextMenu extends ContextMenu {
    public RightContextMenu(View view, SparseIntArray array, MenuItemClick click) {
        super(view, array, click);
    }

    @Override
    public int getX(View view) {
        return view.getWidth();
    }

    @Override
    public int getY(View view) {
        return view.getHeight();
    }
}
