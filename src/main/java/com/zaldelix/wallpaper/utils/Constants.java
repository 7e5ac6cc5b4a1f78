/*
 * Holds the two web page addresses for the user agreement and privacy policy.
 */
package com.zaldelix.wallpaper.utils;

public interface Constants {

    String AGREEMENT = "https://wallpaper.example/用户协议.html";
    String PRIVACY = "https://wallpaper.example/隐私政策.html";

}
