package android.app.wallpaper;

/**
 * Host shim, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 type in
 * its signatures, and android-all 35 lacks it, so WallpaperManager could not load at sdk 35.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }

    public android.util.SparseArray<android.graphics.Rect> getCropHints() {
        return null;
    }
}
