package com.tortazo.menu.inter;

public interface OptionsMenu extends MenuItemClick {
    /**
     * The menu resource to inflate into the options menu.
     */
    int menuId();
}
