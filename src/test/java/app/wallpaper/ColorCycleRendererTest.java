/*
 * Runs the Wallpaper service under Robolectric with WallpaperTest's Holder as the surface; the
 * Holder records the last colour drawn and a frame count. Frame counts are read after
 * WallpaperTest.idle steps of the given milliseconds. The test checks the engine's delegate type,
 * then the frames drawn while visible, while hidden and after destroy.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.zaldelix.wallpaper.services.Wallpaper;
import com.zaldelix.wallpaper.services.WallpaperTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The default renderer, as the wallpaper service runs it when the app stored no renderer name. */
@RunWith(RobolectricTestRunner.class)
public class ColorCycleRendererTest {

    @Test
    public void cyclesColoursWhileVisibleAndStopsWithTheEngine() {
        WallpaperTest.Holder holder = new WallpaperTest.Holder();
        ServiceController<Wallpaper> service = Robolectric.buildService(Wallpaper.class).create();
        Wallpaper.WallpaperEngine engine = WallpaperTest.engine(service, holder);
        assertTrue(((ProxyEngine) engine.delegate).engine instanceof ColorCycleRenderer);
        WallpaperTest.idle(0);
        int colour = holder.color;
        // An alpha of 0xFF means the frame is fully opaque.
        assertEquals(0xFF, Color.alpha(colour));
        int frames = holder.frames;
        WallpaperTest.idle(30);
        assertNotEquals(colour, holder.color);
        // surface, then visible: one draw loop, a frame each 30 ms
        WallpaperTest.idle(270);
        // The count is taken before idle(30): 30 + 270 = 300 ms, at one frame per 30 ms, gives 10
        // frames.
        assertEquals(frames + 10, holder.frames);

        engine.onVisibilityChanged(false);
        frames = holder.frames;
        WallpaperTest.idle(300);
        // While hidden for 300 ms, no frame is drawn.
        assertEquals(frames, holder.frames);
        engine.onVisibilityChanged(true);
        WallpaperTest.idle(100);
        assertTrue(holder.frames > frames);

        engine.onSurfaceDestroyed(holder);
        engine.onDestroy();
        service.destroy();
        frames = holder.frames;
        WallpaperTest.idle(300);
        // Once the surface, the engine and the service are gone, no further frame is drawn.
        assertEquals(frames, holder.frames);
    }
}
