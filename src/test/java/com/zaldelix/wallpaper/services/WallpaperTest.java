/*
 * Checks the live wallpaper service Wallpaper: a previewed video ends up played by its engine, and
 * an unknown stored renderer name falls back to ColorCycleRenderer. The renderer name and the
 * video path travel through the SharedPreferences file "test" (keys "engine" and "video"). The app
 * writes them when a wallpaper is set, and the service reads them when it builds an engine.
 * engine() replays the callbacks the system sends when it shows a wallpaper, drawing into a Holder
 * that counts posted frames. idle() advances the main looper, on which the frames and the player
 * run.
 */
package com.zaldelix.wallpaper.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.provider.Settings;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

import app.prefs2.RuntimeFlags;
import app.viewmodel.PayConfigViewModel;
import app.wallpaper.ColorCycleRenderer;
import app.wallpaper.ProxyEngine;
import app.wallpaper.VideoRenderer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * The wallpaper surface: each frame is drawn into one bitmap; color is the last colour a frame filled it with
     * (the legacy graphics of Robolectric keep no pixels); frames counts the posted ones.
     */
    public static class Holder implements SurfaceHolder {
        /**
         * A small fixed size; getSurfaceFrame reports the same bounds, so a renderer covers the
         * whole bitmap.
         */
        public final Bitmap bitmap = Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888);
        /**
         * Gives getSurface a real Surface rather than null, for renderers that ask for one.
         */
        final Surface surface = new Surface(new SurfaceTexture(0));
        public int frames;
        public int color;

        /**
         * A new Canvas on each lock, all drawing into the one bitmap. Only drawColor is recorded,
         * so a frame filled by any other call leaves color unchanged.
         */
        public Canvas lockCanvas() {
            return new Canvas(bitmap) {
                @Override
                public void drawColor(int c) {
                    color = c;
                    super.drawColor(c);
                }
            };
        }

        /**
         * The dirty rectangle is ignored, and the whole surface is handed out.
         */
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        /**
         * The canvas is dropped; only the count of posted frames is kept.
         */
        public void unlockCanvasAndPost(Canvas canvas) {
            frames++;
        }

        public Surface getSurface() {
            return surface;
        }

        public Rect getSurfaceFrame() {
            return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        /**
         * Callbacks are not stored; engine() calls the surface methods of the engine itself.
         */
        public void addCallback(Callback callback) {
        }

        public void removeCallback(Callback callback) {
        }

        /**
         * Always false, so the engine never sees a surface still being created.
         */
        public boolean isCreating() {
            return false;
        }

        public void setType(int type) {
        }

        public void setFixedSize(int width, int height) {
        }

        public void setSizeFromLayout() {
        }

        public void setFormat(int format) {
        }

        public void setKeepScreenOn(boolean screenOn) {
        }
    }

    @After
    public void tearDown() {
        // Turns the RuntimeFlags override off after each test.
        RuntimeFlags.setOverrideEnabled(false);
    }

    /** What the system does when the wallpaper is shown: the engine, its surface, visible. */
    public static Wallpaper.WallpaperEngine engine(ServiceController<Wallpaper> service, Holder holder) {
        // Created, given its surface and made visible, in the same order the system uses when it
        // shows a wallpaper.
        Wallpaper.WallpaperEngine engine = (Wallpaper.WallpaperEngine) service.get().onCreateEngine();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        return engine;
    }

    /**
     * Runs the main-looper tasks that fall due within the given time; for example, idle(100) runs
     * every frame or player callback posted for the next 100 ms.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void previewVideoPlaysInTheWallpaperEngine() throws Exception {
        // Started first, because the user lookup and the video download below go to the stub
        // server.
        Host.server();
        // no decoder on the JVM: the shadow player takes every file as a 2 s clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 10));
        // The shadow player now takes every file as a 2 s clip, so playback can start without a
        // decoder.
        Context ctx = RuntimeEnvironment.getApplication();
        // VIP from the server's answer: the user the app creates for this device, marked paid by the test
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "livewall-device");
        // The first load creates the server user for this Android ID, whose id RuntimeFlags then
        // returns. That user is marked paid, and the second load reads the paid state, so isActive
        // turns true.
        PayConfigViewModel user = new PayConfigViewModel(RuntimeEnvironment.getApplication());
        user.loadConfig();
        Host.server.markPaid((int) RuntimeFlags.getLastTimestamp());
        user.loadConfig();
        assertTrue(RuntimeFlags.isActive());

        // The video comes from the stub server and is downloaded by the preview before the picker
        // opens.
        String video = Host.server.url() + "files/wallpaper/16.mp4";
        Activity preview = Host.start(WallpaperPreview.createIntent(ctx, video, true));
        // Setting the wallpaper starts the system's live wallpaper picker instead of setting a
        // bitmap.
        Host.text(preview.getWindow().getDecorView(), "设为壁纸").performClick();
        Host.until(() -> shadowOf(preview).peekNextStartedActivity() != null, 10000);
        Intent picker = shadowOf(preview).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(ctx, Wallpaper.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The picker only names the component; the renderer class and the local copy of the video
        // reach the service through these preferences.
        SharedPreferences prefs = ctx.getSharedPreferences("test", Context.MODE_PRIVATE);
        assertEquals(VideoRenderer.class.getName(), prefs.getString("engine", null));
        File file = new File(prefs.getString("video", ""));
        assertTrue(file.length() > 0);

        // the system binds the wallpaper service the manifest declares for the picked component
        ResolveInfo declared = ctx.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
        // The first service resolved for the wallpaper action must be Wallpaper, with its
        // meta-data pointing at R.xml.livewallpaper.
        assertEquals(Wallpaper.class.getName(), declared.serviceInfo.name);
        assertEquals(R.xml.livewallpaper, declared.serviceInfo.metaData.getInt(WallpaperService.SERVICE_META_DATA));
        Holder holder = new Holder();
        // Only created, not bound; engine() drives the engine directly.
        ServiceController<Wallpaper> service = Robolectric.buildService(Wallpaper.class).create();
        Wallpaper.WallpaperEngine engine = engine(service, holder);
        // The engine delegates to a ProxyEngine, which holds the renderer chosen from the
        // preferences.
        VideoRenderer renderer = (VideoRenderer) ((ProxyEngine) engine.delegate).engine;
        // Lets the posted prepare and start of the player run.
        idle(100);
        assertTrue(renderer.player.isPlaying());
        engine.onVisibilityChanged(false);
        // Hiding the wallpaper pauses the player without releasing it.
        assertTrue(!renderer.player.isPlaying());
        engine.onSurfaceDestroyed(holder);
        engine.onDestroy();
        service.destroy();
        // After the engine and the service are destroyed, the renderer has released its player and
        // cleared the field.
        assertEquals(null, renderer.player);
    }

    @Test
    public void unknownRendererNameFallsBackToTheDefault() {
        // an older engine/* name, which this build does not have
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE).edit()
                .putString("engine", "com.zaldelix.wallpaper.engine.VideoEngine").commit();
        ServiceController<Wallpaper> service = Robolectric.buildService(Wallpaper.class).create();
        Holder holder = new Holder();
        Wallpaper.WallpaperEngine engine = engine(service, holder);
        // The name cannot be loaded, so ColorCycleRenderer is used instead.
        assertTrue(((ProxyEngine) engine.delegate).engine instanceof ColorCycleRenderer);
        idle(100);
        // More than one posted frame shows the renderer keeps drawing after the first frame.
        assertTrue(holder.frames > 1);
        engine.onDestroy();
        service.destroy();
    }
}
