package com.zaldelix.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): boots the app from the manifest's launcher activity with the stub server running, accepts
 * the privacy dialog as a new user would, follows each screen the app opens and saves a PNG of it under
 * target/screens/. Run it alone: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        for (int i = 0; i < 5; i++) {
            Activity from = activity;
            try {
                Host.until(() -> shadowOf(from).peekNextStartedActivity() != null, 15000);
            } catch (AssertionError noMore) {
                break;
            }
            activity = Host.follow(from);
            // let the screen load what it shows (lists, images) from the stub server
            long loaded = System.currentTimeMillis() + 2000;
            Host.until(() -> System.currentTimeMillis() > loaded, 5000);
            save(activity.getWindow().getDecorView(), activity);
        }
    }

    private void save(View view, Object screen) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, (++count) + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
