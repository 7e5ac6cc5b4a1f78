/*
 * Holds one shared RoundTransform, created once at class load from 6 dp and 24 dp converted to
 * pixels.
 */
package com.zaldelix.wallpaper.utils;

import com.tortazo.image.transform.ITransform;
import com.tortazo.image.transform.RoundTransform;
import com.tortazo.screen.ScreenManager;

public class TransformUtil {

    public static ITransform roundTransform24 = new RoundTransform(ScreenManager.dip2px(6), ScreenManager.dip2px(24));

}
