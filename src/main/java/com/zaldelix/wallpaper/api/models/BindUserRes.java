/*
 * Serializable reply whose only content is the succ flag.
 */
package com.zaldelix.wallpaper.api.models;

import java.io.Serializable;

public class BindUserRes implements Serializable {
    public boolean succ;
}
