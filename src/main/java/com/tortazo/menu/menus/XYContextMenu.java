/*
 * Anchors the context menu at a screen point supplied by the XYContextMenu callback, which also
 * receives the menu item clicks.
 */
package com.tortazo.menu.menus;

import android.util.SparseIntArray;
import android.view.View;

/**
 * 弹到指定的x，y坐标点
 */
public class XYContextMenu extends ContextMenu {

    private com.tortazo.menu.inter.XYContextMenu menu;

    public XYContextMenu(View view, SparseIntArray array, com.tortazo.menu.inter.XYContextMenu click) {
        super(view, array, click);
        this.menu = click;
    }

    @Override
    public int getX(View view) {
        int[] ints = new int[2];
        view.getLocationOnScreen(ints);
        // Subtracting the view's screen position turns the callback's screen x into a
        // view-relative x, e.g. view at 120 and menu x 300 gives 180.
        return 0 - ints[0] + menu.getMenuX(view);
    }

    @Override
    public int getY(View view) {
        int[] ints = new int[2];
        view.getLocationOnScreen(ints);
        return 0 - ints[1] + menu.getMenuY(view);
    }
}
