/*
 * Called with a clicked menu item's id and returns a boolean.
 */
package com.tortazo.menu.inter;

public interface MenuItemClick {
    boolean menuItemClick(int itemId);
}
