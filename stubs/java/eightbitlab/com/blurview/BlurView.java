// Stand-in for BlurView (not served): a FrameLayout that, once set up with the view group below
// it, draws that group's content under itself downscaled and box-blurred, with a light veil.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final int DOWNSCALE = 4;
    private static final int VEIL = 0x33FFFFFF;

    private ViewGroup root;
    private float blurRadius = 16f;
    private boolean blurEnabled;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurView setupWith(ViewGroup root) {
        this.root = root;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    /** Turns the blur on or off (the obfuscated name the app calls). */
    public BlurView ㅋ(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        if (blurEnabled && root != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap under = Bitmap.createBitmap(Math.max(1, getWidth() / DOWNSCALE), Math.max(1, getHeight() / DOWNSCALE),
                    Bitmap.Config.ARGB_8888);
            Canvas capture = new Canvas(under);
            int[] mine = new int[2];
            int[] theirs = new int[2];
            getLocationInWindow(mine);
            root.getLocationInWindow(theirs);
            capture.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
            capture.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
            capturing = true;
            try {
                root.draw(capture);
            } finally {
                capturing = false;
            }
            blur(under, Math.max(1, Math.round(blurRadius / DOWNSCALE)));
            canvas.drawBitmap(under, null, new Rect(0, 0, getWidth(), getHeight()), paint);
            canvas.drawColor(VEIL);
        }
        super.draw(canvas);
    }

    private static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] pass = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        average(pixels, pass, w, h, radius, true);
        average(pass, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** Averages each pixel with its neighbours within radius along rows or columns. */
    private static void average(int[] in, int[] out, int w, int h, int radius, boolean rows) {
        int lines = rows ? h : w;
        int length = rows ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int p = in[rows ? line * w + k : k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                }
                out[rows ? line * w + i : i * w + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
