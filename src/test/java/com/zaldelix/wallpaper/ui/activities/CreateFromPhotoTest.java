package com.zaldelix.wallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zaldelix.wallpaper.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;

import app.create.CreateFragment;
import app.create.ImageCreateFragment;
import app.prefs2.RuntimeFlags;

@RunWith(RobolectricTestRunner.class)
public class CreateFromPhotoTest {

    /** Starts the app from its launcher; the device id keeps this test's user on the stub server its own. */
    static MainActivity start(String device) throws Exception {
        Host.server();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        drain();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Host.start(launcher);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            // first run: the privacy dialog
            Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        }
        Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        MainActivity main = Host.follow(splash);
        // the pay page and the first-launch guide that MainActivity opens for a new non-VIP user
        drain();
        return main;
    }

    /** The latest toast shows this text (plain or in its own view). */
    static boolean toasted(String text) {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || toast.getView() != null && Host.text(toast.getView(), text) != null);
    }

    static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started activities this test does not follow
        }
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View described(Activity activity, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    static View child(RecyclerView list, int position) {
        Host.until(() -> list.getChildCount() > position, 5000);
        return list.getChildAt(position);
    }

    /** Plays a reward ad through and closes it. */
    static void watchRewardAd(Activity activity) {
        Host.until(() -> activity.getWindow().getDecorView().findViewWithTag(TTAdSdk.AD_VIEW_TAG) != null, 15000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activity.getWindow().getDecorView().findViewWithTag(TTAdSdk.AD_CLOSE_TAG).performClick();
    }

    /** Hands the finished child's result back to the activity that started it. */
    static void deliver(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's answer to the last permission request. */
    static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (grant) {
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions[i]);
            }
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system crop screen: reads the source, scales it to outputX x outputY, writes the output uri. */
    static Intent crop(Intent request) throws Exception {
        assertEquals("com.android.camera.action.CROP", request.getAction());
        Bitmap src;
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(request.getData())) {
            src = BitmapFactory.decodeStream(in);
        }
        Bitmap out = Bitmap.createScaledBitmap(src, request.getIntExtra("outputX", 0), request.getIntExtra("outputY", 0), true);
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream stream = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            out.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        return new Intent().setData(output);
    }

    /** A photo another app saved to the gallery (Robolectric's media provider), in the album dir. */
    static String photo(String dir, String name, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, dir);
        values.put(MediaStore.Images.Media.BUCKET_ID, dir.hashCode());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, dir);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            return row.getString(0);
        }
    }

    @Test
    public void galleryPhotoIsComposedAndSet() throws Exception {
        photo(Environment.DIRECTORY_DCIM, "a.png", Color.BLUE);
        String picked = photo(Environment.DIRECTORY_PICTURES, "b.png", Color.RED);
        MainActivity main = start("create-from-photo");
        ((View) Host.text(main.getWindow().getDecorView(), "创作").getParent()).performClick();
        Host.until(() -> main.currentPage.get() == 1, 2000);
        CreateFragment create = (CreateFragment) main.pagerAdapter.getItem(1);
        ImageCreateFragment photos = (ImageCreateFragment) create.adapter.getItem(0);
        Host.until(() -> photos.getView() != null, 5000);

        // a template, then the reward ad a non-VIP user watches, opens the camera
        child(find(photos.getView(), RecyclerView.class), 0).performClick();
        watchRewardAd(main);
        Host.until(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        CameraActivity camera = Host.follow(main);
        // CameraX comes up (camera2 config) and builds its use cases; this host has no camera to bind them to
        Host.until(() -> camera.imageCapture != null, 10000);
        assertNotNull(camera.cameraProvider);

        // the album button asks for storage, then opens the gallery
        described(camera, "相册").performClick();
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去授权").performClick();
        answerPermissions(camera, true);
        SelectImageDir gallery = Host.follow(camera);
        Host.until(() -> gallery.imageDirAdapter.getCount() == 3 && gallery.imageAdapter.getCount() == 2, 5000);
        // the album list: all images, then one album per bucket; picking one shows its images only
        ((View) Host.text(gallery.getWindow().getDecorView(), "所有图片").getParent()).performClick();
        View dirs = find(gallery.getWindow().getDecorView(), com.zaldelix.wallpaper.widget.FloatRelativeLayout.class);
        child(find(dirs, RecyclerView.class), 2).performClick();
        Host.until(() -> gallery.imageAdapter.getCount() == 1, 5000);
        assertEquals(picked, gallery.imageAdapter.getItem(0).path);
        child(find(gallery.getWindow().getDecorView(), RecyclerView.class), 0).performClick();
        deliver(camera, gallery);
        deliver(main, camera);

        // the system crop screen, at the template's size, then the result page
        Intent cropRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(cropRequest, Activity.RESULT_OK, crop(cropRequest));
        ImageCreateResult result = Host.follow(main);
        // the compose rule: the template's frame (mode_1, 450x800, so scale 450/900) with the red photo
        // drawn into its startX/startY/width/height 100/200/700x1000, i.e. the rect 50,100 - 400,600
        Bitmap composed = result.bitmap.get();
        assertEquals(450, composed.getWidth());
        assertEquals(800, composed.getHeight());
        int frame = composed.getPixel(10, 10);
        for (int[] inside : new int[][]{{50, 100}, {399, 599}, {225, 350}}) {
            int pixel = composed.getPixel(inside[0], inside[1]);
            assertTrue(Color.red(pixel) > 240);
        }
        for (int[] outside : new int[][]{{49, 350}, {225, 99}, {400, 350}, {225, 600}}) {
            assertEquals(frame, composed.getPixel(outside[0], outside[1]));
        }

        // set as wallpaper: unpaid, the pay page opens and closing it sets nothing
        WallpaperManager wallpapers = WallpaperManager.getInstance(result);
        Host.text(result.getWindow().getDecorView(), "设为壁纸").performClick();
        Intent pay = shadowOf(result).getNextStartedActivityForResult().intent;
        assertEquals("/pay", pay.getData().getPath());
        shadowOf(result).receiveResult(pay, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // paid on the server: the next start makes the user VIP, and the same button sets the wallpaper
        Host.server().markPaid((int) RuntimeFlags.getLastTimestamp());
        start("create-from-photo");
        assertTrue(RuntimeFlags.isActive());
        Host.text(result.getWindow().getDecorView(), "设为壁纸").performClick();
        Host.until(() -> toasted("设置成功"), 5000);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        // preview the composed file
        ((View) Host.text(result.getWindow().getDecorView(), "预览").getParent()).performClick();
        WallpaperPreview preview = Host.follow(result);
        assertEquals(result.compoundPath, preview.imageField.get());
        assertTrue(new File(result.compoundPath).length() > 0);
    }

    @Test
    public void cameraPermissionDeniedTakesNoPhoto() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        described(camera, "拍照").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Host.text(dialog, camera.getString(com.zaldelix.wallpaper.R.string.camera_storage)));
        Host.text(dialog, "去授权").performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        // denied for good (no rationale): the toast points to the settings, and no photo is taken
        answerPermissions(camera, false);
        assertTrue(toasted(camera.getString(com.zaldelix.wallpaper.R.string.toast_camera)));
        assertFalse(camera.isFinishing());
        assertFalse(new File(camera.getExternalFilesDir(null), "pic").exists());
    }
}
