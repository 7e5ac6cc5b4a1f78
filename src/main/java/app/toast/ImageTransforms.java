/*
 * Holds one shared RoundTransform, built once at class load from two dip values converted to
 * pixels.
 */
package app.toast;

import com.tortazo.image.transform.ITransform;
import com.tortazo.image.transform.RoundTransform;
import com.tortazo.screen.ScreenManager;

public class ImageTransforms {
	public static ITransform transform = new RoundTransform(ScreenManager.dip2px(6f), ScreenManager.dip2px(24f));
}
