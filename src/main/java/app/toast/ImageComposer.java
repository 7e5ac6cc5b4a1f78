/*
 * Builds one composite bitmap. It decodes the background named by config.mode through
 * OpenUriManager and scales config's box from a 900-pixel-wide reference to the background's real
 * width. It then decodes the overlay, resizes it to that box, and draws it over the background in
 * LIGHTEN mode. Any exception is printed, and whatever result holds at that point is returned.
 */
package app.toast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.InputStream;

import com.zaldelix.wallpaper.api.models.ImageCreate;
import com.tortazo.image.ImageUtil;
import com.tortazo.openuri.OpenUriManager;

public class ImageComposer {

	public static Bitmap composeWithOverlay(String overlayImageUrl, ImageCreate config) {
		Bitmap result = null;
		try {
			InputStream backgroundStream = OpenUriManager.getOpenUri().openUri(config.mode);
			Bitmap background;
			try {
				background = BitmapFactory.decodeStream(backgroundStream);
			} finally {
				backgroundStream.close();
			}

			// The 1.0f forces float division. For example, a 1800-pixel-wide background gives
			// scale 2, so a startX of 100 becomes a left of 200.
			float scale = background.getWidth() * 1.0f / 900;

			float left = config.startX * scale;

			float top = config.startY * scale;

			float imageWidth = config.width * scale;

			float imageHeight = config.height * scale;
			result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(result);
			Paint paint = new Paint();
			Bitmap overlay;
			try (InputStream overlayStream = OpenUriManager.getOpenUri().openUri(overlayImageUrl)) {
				overlay = ImageUtil.zoom((int) imageHeight, (int) imageWidth, BitmapFactory.decodeStream(overlayStream));
			}
			canvas.drawBitmap(background, 0, 0, paint);
			// LIGHTEN keeps the lighter of overlay and background per channel, so the overlay can
			// only brighten what lies beneath it.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
			canvas.drawBitmap(overlay, left, top, paint);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
