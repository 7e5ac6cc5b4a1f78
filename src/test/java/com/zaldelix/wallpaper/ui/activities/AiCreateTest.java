/*
 * Drives the AI drawing page of the create tab: a prompt and a style go to the AiCreate result
 * screen, after a reward ad unless the user is VIP. There the picture is blurred behind a pay gate
 * until the user is known as paid, and can then be saved to the album or opened in the preview.
 * start, find, child, toasted and watchRewardAd come from CreateFromPhotoTest and are shared with
 * its tests. Membership reaches the app only when it starts again, so the paid case starts a
 * second MainActivity after the server marks the user paid.
 */
package com.zaldelix.wallpaper.ui.activities;

import static com.zaldelix.wallpaper.ui.activities.CreateFromPhotoTest.child;
import static com.zaldelix.wallpaper.ui.activities.CreateFromPhotoTest.find;
import static com.zaldelix.wallpaper.ui.activities.CreateFromPhotoTest.start;
import static com.zaldelix.wallpaper.ui.activities.CreateFromPhotoTest.toasted;
import static com.zaldelix.wallpaper.ui.activities.CreateFromPhotoTest.watchRewardAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import app.create.AiCreateFragment;
import app.create.CreateFragment;
import app.prefs2.RuntimeFlags;

@RunWith(RobolectricTestRunner.class)
public class AiCreateTest {

    /** The AI page of the create tab (shown to attributed, non-organic users). */
    static AiCreateFragment open(MainActivity main) {
        ((View) Host.text(main.getWindow().getDecorView(), "创作").getParent()).performClick();
        // The create tab is page 1 of the main pager; clicks are sent to the parent of the label,
        // the tab's clickable item.
        Host.until(() -> main.currentPage.get() == 1, 2000);
        // The create tab's own pager keeps the AI page at index 1.
        CreateFragment create = (CreateFragment) main.pagerAdapter.getItem(1);
        Host.until(() -> create.getView() != null, 5000);
        Host.text(create.getView(), "AI 绘画").performClick();
        AiCreateFragment ai = (AiCreateFragment) create.adapter.getItem(1);
        Host.until(() -> ai.getView() != null, 5000);
        return ai;
    }

    /**
     * The pay page is opened for a result; a cancelled result stands for closing it unpaid, and
     * idling the main looper runs the screen's result handling.
     */
    static void closePayPage(Activity activity) {
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Only the path of the deep link is checked.
        assertEquals("/pay", pay.getData().getPath());
        shadowOf(activity).receiveResult(pay, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promptToBlurredImageThenPaidSaveAndPreview() throws Exception {
        // The argument given to start differs in each test.
        MainActivity main = start("non-organic-ai-create");
        AiCreateFragment ai = open(main);
        find(ai.getView(), EditText.class).setText("海边的日落");
        // Picks the second style in the list, which the intent below must carry as the style.
        child(find(ai.getView(), RecyclerView.class), 1).performClick();
        Host.text(ai.getView(), "立即生成").performClick();
        // not VIP: the reward ad first, played through
        watchRewardAd(main);
        Host.until(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        AiCreate create = Host.follow(main);
        assertEquals("海边的日落", create.getIntent().getStringExtra("text"));
        assertEquals("写实风格", create.getIntent().getStringExtra("style"));

        // the picture from the client, under the blur with the unlock button, no save/preview bar
        Host.until(() -> create.imageUrl.get() != null, 10000);
        // imageUrl holds a local file path: the picture is decoded straight from disk at full
        // width.
        assertEquals(1024, BitmapFactory.decodeFile(create.imageUrl.get()).getWidth());
        View root = create.getWindow().getDecorView();
        View blur = root.findViewById(R.id.blurView2);
        View save = Host.text(root, "保存到相册");
        // The first blur view is hidden while the second blur, which carries the unlock button,
        // covers the picture; the save and preview bar, the parent of the save button, is gone.
        assertEquals(View.GONE, root.findViewById(R.id.blurView).getVisibility());
        assertEquals(View.VISIBLE, blur.getVisibility());
        assertEquals(View.GONE, ((View) save.getParent()).getVisibility());

        // unlock opens the pay page; closed unpaid, the picture stays blurred
        Host.text(root, "解锁高清原图").performClick();
        // Unpaid, the blur stays after the pay page closes.
        closePayPage(create);
        assertEquals(View.VISIBLE, blur.getVisibility());

        // paid on the server, learnt at the next start: unlock clears the blur; save, preview
        Host.server().markPaid((int) RuntimeFlags.getLastTimestamp());
        MainActivity vipMain = start("non-organic-ai-create");
        Host.text(root, "解锁高清原图").performClick();
        // Unlock still opens the pay page, but on its return, with membership now known, the blur
        // is cleared and the bar appears.
        closePayPage(create);
        assertEquals(View.GONE, blur.getVisibility());
        assertEquals(View.VISIBLE, ((View) save.getParent()).getVisibility());
        save.performClick();
        Host.until(() -> toasted("保存成功"), 5000);
        // The newest row of the album is the picture just saved.
        try (Cursor album = create.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, null, null, null)) {
            assertTrue(album.moveToLast());
            try (InputStream in = create.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getLong(0)))) {
                // The saved copy keeps the full 1024 px width; the blur only affected what the
                // screen showed.
                assertEquals(1024, BitmapFactory.decodeStream(in).getWidth());
            }
        }
        Host.text(root, "预览").performClick();
        // The preview receives the same local file, and the result screen finishes once it is
        // opened.
        WallpaperPreview preview = Host.follow(create);
        assertEquals(create.imageUrl.get(), preview.imageField.get());
        assertTrue(create.isFinishing());

        // VIP from the start: no ad before the picture, and no blur on it
        AiCreateFragment vipAi = open(vipMain);
        find(vipAi.getView(), EditText.class).setText("雪山");
        Host.text(vipAi.getView(), "立即生成").performClick();
        // No ad view was added: a VIP skips the reward ad and goes straight to the result.
        assertNull(vipMain.getWindow().getDecorView().findViewWithTag(com.bytedance.sdk.openadsdk.TTAdSdk.AD_VIEW_TAG));
        AiCreate vipCreate = Host.follow(vipMain);
        Host.until(() -> vipCreate.imageUrl.get() != null, 10000);
        View vipRoot = vipCreate.getWindow().getDecorView();
        // For a VIP the blur never appears, and the save bar is shown at once.
        assertEquals(View.GONE, vipRoot.findViewById(R.id.blurView2).getVisibility());
        assertEquals(View.VISIBLE, ((View) Host.text(vipRoot, "保存到相册").getParent()).getVisibility());
    }

    @Test
    public void emptyPromptIsRefused() throws Exception {
        // The argument given to start differs from the other test's.
        MainActivity main = start("non-organic-ai-prompt");
        AiCreateFragment ai = open(main);
        Host.text(ai.getView(), "立即生成").performClick();
        // The ad is shown even for an empty prompt; the prompt is checked only after it.
        watchRewardAd(main);
        // nothing typed: the page asks for a prompt and opens nothing
        Host.until(() -> toasted("请输入内容"), 5000);
        // Nothing was started for an empty prompt.
        assertNull(shadowOf(main).getNextStartedActivity());

        // only blanks: the client answers with an error, and the result screen says so and closes
        find(ai.getView(), EditText.class).setText("   ");
        // Blanks pass the page's own empty check, so the result screen opens and the generation
        // client refuses them.
        Host.text(ai.getView(), "立即生成").performClick();
        AiCreate create = Host.follow(main);
        // The result screen closes itself after the failure, leaving no picture.
        Host.until(create::isFinishing, 5000);
        assertTrue(toasted("生成失败,请稍后再试~"));
        assertNull(create.imageUrl.get());
    }
}
