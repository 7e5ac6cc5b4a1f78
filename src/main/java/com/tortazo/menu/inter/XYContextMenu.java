package com.tortazo.menu.inter;

import android.view.View;

public interface XYContextMenu extends MenuItemClick {
    /**
     * Where the menu for view opens, in screen coordinates.
     */
    int getMenuX(View view);

    int getMenuY(View view);
}
