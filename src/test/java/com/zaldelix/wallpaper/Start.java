package com.zaldelix.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zaldelix.wallpaper.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * The start (README): boots the app from the manifest's launcher activity with the stub server running, accepts
 * the privacy dialog as a new user would, follows each screen the app opens and saves a PNG of it under
 * target/screens/. Run it alone: mvn -B test -Dtest=Start
 * The pictures need Robolectric's native graphics, whose library is built for some machines only (Linux: x86_64);
 * elsewhere the same start runs under the default graphics and says that its screens are not drawn.
 */
@RunWith(Start.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private int count;

    @Test
    public void start() throws Exception {
        Host.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Host.start(launcher);
        save(activity.getWindow().getDecorView(), activity);
        Dialog privacy = ShadowDialog.getLatestDialog();
        save(privacy.getWindow().getDecorView(), privacy);
        Host.text(privacy.getWindow().getDecorView(), "同意").performClick();
        // every screen the app opens next, in order, until it opens no more
        Activity main = null;
        for (int i = 0; i < 5; i++) {
            Activity from = activity;
            try {
                Host.until(() -> shadowOf(from).peekNextStartedActivity() != null, 15000);
            } catch (AssertionError noMore) {
                break;
            }
            activity = Host.follow(from);
            if (activity instanceof MainActivity) {
                main = activity;
            }
            // let the screen load what it shows (lists, images) from the stub server
            long loaded = System.currentTimeMillis() + 2000;
            Host.until(() -> System.currentTimeMillis() > loaded, 5000);
            save(activity.getWindow().getDecorView(), activity);
        }
        // back on the home screen: its My tab, with the member card's way to the pay page
        View home = main.getWindow().getDecorView();
        ((View) Host.text(home, "我的").getParent()).performClick();
        long shown = System.currentTimeMillis() + 2000;
        Host.until(() -> System.currentTimeMillis() > shown, 5000);
        save(home, ((MainActivity) main).pagerAdapter.getItem(((MainActivity) main).currentPage.get()));
    }

    private void save(View view, Object screen) throws Exception {
        String name = (++count) + "-" + screen.getClass().getSimpleName();
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("screen: " + name + " (not drawn: default graphics, as where Robolectric ships no native library for the machine)");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    /** Native graphics where Robolectric ships its native library for this machine, unless -Drobolectric.graphicsMode says. */
    public static class Runner extends RobolectricTestRunner {
        static {
            String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
            String library = "native/" + (os.contains("linux") ? "linux" : os.contains("mac") ? "mac" : "windows") + "/"
                    + System.getProperty("os.arch").replace("amd64", "x86_64").replace("arm64", "aarch64") + "/"
                    + System.mapLibraryName("robolectric-nativeruntime");
            if (System.getProperty("robolectric.graphicsMode") == null) {
                boolean shipped = Runner.class.getClassLoader().getResource(library) != null;
                System.setProperty("robolectric.graphicsMode", shipped ? "NATIVE" : "LEGACY");
            }
        }

        public Runner(Class<?> test) throws InitializationError {
            super(test);
        }
    }
}
