/*
 * Walks a user the server knows as paid from the launcher through the category lists and the
 * vertical details pager. Along the way it saves a wallpaper to the MediaStore, sets one on the
 * home screen only and then one on home and lock screen, and sends a video to the live wallpaper.
 * Last, it opens a category screen by its deep link. paidDevice() must run before startMain(), so
 * that the user the app looks up is already paid when it loads. The public static helpers are also
 * used by other tests: category() and item() reach list rows once the server's data has arrived,
 * toast() and images() check outcomes, and find() searches a view tree.
 */
package com.zaldelix.wallpaper.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonParser;
import com.zaldelix.wallpaper.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.create.WallpaperDetailFragment2;
import app.create.WallpaperListFragment;
import app.create.WallpaperTypeFragment;
import app.prefs2.RuntimeFlags;
import app.wallpaper.VideoRenderer;

/** Browse and set, from the launcher, for a user the server knows as paid. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @After
    public void leaveUnpaid() {
        // Turns the RuntimeFlags override off after the test.
        RuntimeFlags.setOverrideEnabled(false);
    }

    @Test
    public void browseSaveAndSet() throws Exception {
        paidDevice();
        MainActivity main = startMain();
        // A paid user is not sent to the pay page at start.
        assertNull("a paid user is not sent to pay", shadowOf(main).peekNextStartedActivity());
        WallpaperListFragment list = category(main, 0);
        // The first category's first page holds 8 wallpapers from the stub server.
        assertEquals(8, list.adapter.getCount());

        item(list, 2).performClick();
        WallpaperDetails details = Host.follow(main);
        assertEquals("/wallpaper/details", details.getIntent().getData().getPath());
        // The details pager gets the whole list and opens at the position that was clicked.
        Host.until(() -> details.pagerAdapter.getCount() == 8 && details.currentPosition.get() == 2, 10000);
        ViewPager2 pager = find(details.getWindow().getDecorView(), ViewPager2.class);
        assertEquals(2, pager.getCurrentItem());

        // swipe to the next wallpaper: it resumes, the one left pauses; its image comes from the server
        swipeUp(pager);
        Host.until(() -> details.currentPosition.get() == 3, 5000);
        WallpaperDetailFragment2 page = (WallpaperDetailFragment2) details.pagerAdapter.getItem(3);
        // playState 2 marks the page now shown, and 1 the page that was left.
        assertEquals(2, page.playState.get());
        assertEquals(1, ((WallpaperDetailFragment2) details.pagerAdapter.getItem(2)).playState.get());
        ImageView image = page.getView().findViewById(com.kuqi.cmcm.R.id.image);
        Host.until(() -> image.getDrawable() instanceof BitmapDrawable, 10000);

        // save to the album (the user has granted storage)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage was granted just before, so saving goes ahead without a permission prompt.
        Host.text(page.getView(), "保存").performClick();
        Host.until(() -> toast("保存成功"), 10000);
        // A single row: under Pictures, with IS_PENDING 0, so the write was completed.
        try (Cursor saved = images(details)) {
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            assertTrue(saved.getString(1).startsWith("Pictures"));
            assertEquals(0, saved.getInt(2));
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(0));
            try (InputStream in = details.getContentResolver().openInputStream(uri);
                 InputStream server = new URL(page.wallpaper.url).openStream()) {
                // The album copy matches the server file byte for byte.
                assertArrayEquals(server.readAllBytes(), in.readAllBytes());
            }
        }

        // preview, then "home only" in the select dialog
        ((View) Host.text(page.getView(), "预览").getParent()).performClick();
        WallpaperPreview preview = Host.follow(details);
        Host.text(preview.getWindow().getDecorView(), "设为壁纸").performClick();
        // Registered before the dialog choice is clicked, so the image read from the http Uri gets
        // the server stream.
        httpThroughResolver(preview, page.wallpaper.url);
        // Home screen only: the system bitmap is set and the lock bitmap must stay unset.
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "仅桌面").performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(preview);
        Host.until(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 10000);
        Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        Host.until(() -> toast("设置成功"), 5000);

        // back on the details screen, "set" puts the next wallpaper on home and lock screen
        preview.finish();
        swipeUp(pager);
        Host.until(() -> details.currentPosition.get() == 4, 5000);
        Host.text(details.pagerAdapter.getItem(4).getView(), "设为壁纸").performClick();
        // A new home bitmap, with the same bitmap object on the lock screen, shows both were set
        // by one action.
        Host.until(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != home
                && shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) == shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM), 10000);

        // a video of the third category goes to the live wallpaper with the video renderer
        WallpaperTypeFragment types = (WallpaperTypeFragment) main.pagerAdapter.getItem(0);
        // The category tab at position 2.
        find(types.getView(), RecyclerView.class).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The second row of that category is a video.
        item(category(main, 2), 1).performClick();
        WallpaperDetails videoDetails = Host.follow(main);
        Host.until(() -> videoDetails.currentPosition.get() == 1, 10000);
        WallpaperDetailFragment2 video = (WallpaperDetailFragment2) videoDetails.pagerAdapter.getItem(1);
        // The page knows its item is a video, so setting it opens the live wallpaper picker
        // instead of WallpaperManager.
        assertTrue(video.videoFlag);
        Host.text(video.getView(), "设为壁纸").performClick();
        Host.until(() -> shadowOf(videoDetails).peekNextStartedActivity() != null, 10000);
        Intent picker = shadowOf(videoDetails).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(com.zaldelix.wallpaper.services.Wallpaper.class.getName(), picker.<ComponentName>getParcelableExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT).getClassName());
        // The same preference keys the wallpaper service reads when it builds its engine.
        SharedPreferences prefs = videoDetails.getSharedPreferences("test", 0);
        assertEquals(VideoRenderer.class.getName(), prefs.getString("engine", null));
        assertTrue(new File(prefs.getString("video", "")).length() > 0);

        // the category screen by its deep link
        WallpaperType type = (WallpaperType) Host.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("activity://com.kuqi.cmcm/wallpaperType?type=2&title=动漫")));
        // The deep link's type gives a list of 6, and its title parameter becomes the screen's
        // title.
        Host.until(() -> type.adapter.getCount() == 6, 10000);
        assertNotNull(Host.text(type.getWindow().getDecorView(), "动漫"));
        find(type.getWindow().getDecorView(), RecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        WallpaperDetails fromType = Host.follow(type);
        // The details opened from this screen get the same 6 items.
        Host.until(() -> fromType.pagerAdapter.getCount() == 6, 10000);
    }

    /** A finger drag over most of the (vertical) pager. */
    static void swipeUp(ViewPager2 pager) {
        // A negative drag moves the content up to the next page; for a 1000 px pager it drags 600
        // px, past the halfway point, so the page changes.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getHeight() * 0.6f);
        pager.endFakeDrag();
    }

    /** The Android id of this device names a user the stub server has marked paid (the test's own call). */
    public static void paidDevice() throws Exception {
        // nanoTime makes each call a new Android ID, and so a new server user, even when the
        // server keeps users from earlier calls.
        String device = "browse-" + System.nanoTime();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        // Posts the same createUser call the app makes, so the app finds this user already there.
        HttpURLConnection http = (HttpURLConnection) new URL(Host.server().url() + "app/app/user/createUser").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"androidId\":\"" + device + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The id in the answer's data object is the user that gets marked paid.
        Host.server.markPaid(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("userId").getAsInt());
    }

    public static MainActivity startMain() throws Exception {
        Host.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Host.start(launcher);
        // Accepts the privacy dialog, after which Splash runs its start steps.
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        // follow returns the MainActivity that Splash started.
        return Host.follow(splash);
    }

    /** The list page of the index-th category, once its first page has arrived. */
    public static WallpaperListFragment category(MainActivity main, int index) {
        // Page 0 of the main pager holds the category tabs and their list pages.
        WallpaperTypeFragment types = (WallpaperTypeFragment) main.pagerAdapter.getItem(0);
        // Waits until the server's categories include the asked-for index.
        Host.until(() -> types.typeAdapter.getCount() > index, 10000);
        WallpaperListFragment list = (WallpaperListFragment) types.pagerAdapter.getItem(index);
        // Both the view and a first page of data are needed before rows can be clicked.
        Host.until(() -> list.getView() != null && list.adapter.getCount() > 0, 10000);
        return list;
    }

    public static View item(WallpaperListFragment list, int position) {
        // Works only for rows already laid out; the view holder lookup returns null for others.
        return find(list.getView(), RecyclerView.class).findViewHolderForAdapterPosition(position).itemView;
    }

    public static boolean toast(String text) {
        // Only the latest toast is checked; an earlier toast with the same text no longer counts
        // once another has been shown.
        return ShadowToast.getLatestToast() != null && Host.text(ShadowToast.getLatestToast().getView(), text) != null;
    }

    /** The images in the MediaStore (Robolectric's fake media provider): id, relative path, pending. */
    public static Cursor images(Activity activity) {
        // The column order (id, relative path, pending) is the one the save checks read by index.
        return activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING},
                null, null, null);
    }

    /**
     * On a device ContentResolver.openInputStream refuses an http Uri (FileNotFoundException), so the
     * app's OpenUri chain falls through to its network opener; Robolectric hands back a stream that
     * throws on read instead. The resolver is given the network stream the device would end up with.
     */
    static void httpThroughResolver(Activity activity, String url) {
        // Each open makes a new network stream. The IOException is wrapped because the supplier
        // cannot throw checked exceptions.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(Uri.parse(url), () -> {
            try {
                return new URL(url).openStream();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /**
     * Depth-first and pre-order: the view itself is checked before its children, the first match
     * wins, and null is returned when none matches.
     */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
