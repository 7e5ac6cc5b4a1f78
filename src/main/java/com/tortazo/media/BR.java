/*
 * Declares five public static int constants, numbered consecutively from zero through four, for
 * lookup by name.
 */
package com.tortazo.media;

public class BR {
    public static final int _all = 0;
    
    public static final int activity = 1;
    
    public static final int data = 2;
    
    public static final int dialog = 3;
    
    public static final int fragment = 4;
    
}
