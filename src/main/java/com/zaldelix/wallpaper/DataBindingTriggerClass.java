/*
 * Empty public class with no fields or methods.
 */
package com.zaldelix.wallpaper;

public class DataBindingTriggerClass {

}
