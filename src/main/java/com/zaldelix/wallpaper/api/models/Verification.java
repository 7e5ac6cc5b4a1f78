/*
 * Plain data holder with a single int field named use.
 */
package com.zaldelix.wallpaper.api.models;

public class Verification {
    public int use;
}
