/*
 * Robolectric tests of the screens behind the My tab, each run as its own device through
 * PayTest.start. myTab brings main to the My page and waits for its list, open clicks a row by its
 * visible title and builds the activity that the started intent resolves to, and tagged and
 * webView find views by content description or by type. The tests check which screen each row
 * opens, that the push switch is kept in the app_settings preferences, that leaving the refund
 * page bumps a shared counter, and that unbinding VIP clears membership on the test server.
 */
package com.zaldelix.wallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kuqi.cmcm.R;
import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.widget.AndroidWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.create.MyFragment;
import app.prefs2.RuntimeFlags;
import pay.PayManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WebScreensTest {

    /**
     * A new PayManager per test keeps one device's user from leaking into the next test, since the
     * singleton keeps the first user it was given.
     */
    @Before
    public void freshProcess() {
        PayManager.INSTANCE = new PayManager();
    }

    /**
     * Clears the VIP override so a test that ends as a member leaves no VIP state behind.
     */
    @After
    public void notVip() {
        RuntimeFlags.setOverrideEnabled(false);
    }

    static MyFragment myTab(MainActivity main) {
        // a non-VIP start opens the pay page first; the user comes back to main
        shadowOf(main).getNextStartedActivity();
        // Tab 4 is clicked, and the fragment is then taken as the pager's last page, so both lines
        // rely on My being that page.
        main.onClick(4);
        MyFragment my = (MyFragment) main.pagerAdapter.getItem(main.pagerAdapter.getCount() - 1);
        // Rows arrive after the fragment is built, so this waits up to 10 s for a view and an
        // adapter with at least one item.
        Host.until(() -> my.getView() != null && my.adapter != null && my.adapter.getItemCount() > 0, 10000);
        return my;
    }

    /** Clicks the My-tab row showing this title and opens what it asked for, as the system would. */
    static <T extends Activity> ActivityController<T> open(MainActivity main, MyFragment my, String title, Class<T> screen) {
        // Host.text may return an inner label, so the loop climbs to the RecyclerView's direct
        // child and the click goes to the whole row.
        View row = Host.text(my.getView(), title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Context app = RuntimeEnvironment.getApplication();
        // Resolving through the package manager checks that the manifest routes the intent to the
        // expected class, not only that some intent was sent.
        assertEquals(screen.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // setup runs create, start, resume and visible, so the screen is laid out before the test
        // reads its views.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The shown view with this content description (null if none). */
    static View tagged(View root, String contentDescription) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Android matches content descriptions as case-insensitive substrings and skips children
        // that are not VISIBLE, so a GONE button gives null here, which is what lets the VIP test
        // assert that a button has been hidden.
        root.findViewsWithText(found, contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Depth-first search in child order that returns the first AndroidWebView, or null when the
     * tree holds none.
     */
    static AndroidWebView webView(View root) {
        if (root instanceof AndroidWebView) {
            return (AndroidWebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                AndroidWebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myTabItemsOpenWebAboutPushMy() throws Exception {
        MyFragment my = myTab(PayTest.start("web-my"));
        MainActivity main = (MainActivity) my.getActivity();
        assertEquals(6, my.adapter.getItemCount());

        Web web = open(main, my, "用户协议", Web.class).get();
        assertEquals("https://policy.example/壁纸用户协议.html", shadowOf(webView(web.getRoot())).getLastLoadedUrl());
        assertNotNull(Host.text(web.getRoot(), "用户协议"));
        // The back control is found by its content description, and clicking it must finish the
        // page.
        tagged(web.getRoot(), "返回").performClick();
        assertTrue(web.isFinishing());

        About about = open(main, my, "关于我们", About.class).get();
        assertNotNull(Host.text(about.getRoot(), "版本号：1.0.0.0"));

        Push push = open(main, my, "消息推送", Push.class).get();
        assertNotNull(tagged(push.getRoot(), "开关"));

        My service = open(main, my, "联系客服", My.class).get();
        tagged(service.getRoot(), "返回").performClick();
        assertTrue(service.isFinishing());
    }

    @Test
    public void pushToggleIsKeptInAppSettings() throws Exception {
        MyFragment my = myTab(PayTest.start("web-push"));
        android.content.SharedPreferences settings = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // The preference defaults to true when absent, so a fresh device starts with push on.
        assertTrue(settings.getBoolean("pushChecked", true));
        ActivityController<Push> first = open((MainActivity) my.getActivity(), my, "消息推送", Push.class);
        // iconRes holds the switch's current icon; the open icon stands for push being on.
        assertEquals(R.mipmap.nature_open, first.get().iconRes.get());
        tagged(first.get().getRoot(), "开关").performClick();
        assertEquals(R.mipmap.nature_close, first.get().iconRes.get());
        assertFalse(settings.getBoolean("pushChecked", true));
        tagged(first.get().getRoot(), "返回").performClick();
        // Destroying the first screen before reopening shows that the second one reads the stored
        // preference, not state kept in a live activity.
        first.pause().stop().destroy();

        Push again = open((MainActivity) my.getActivity(), my, "消息推送", Push.class).get();
        assertEquals(R.mipmap.nature_close, again.iconRes.get());
    }

    @Test
    public void leavingTheRefundPageCountsARefund() throws Exception {
        MyFragment my = myTab(PayTest.start("web-refund"));
        ActivityController<Web> refund = open((MainActivity) my.getActivity(), my, "申请退款", Web.class);
        // The count is read before destroy because the refund page adds one while it is being
        // destroyed.
        int before = refund.get().viewModel.getCount().getValue();
        refund.pause().stop().destroy();
        assertEquals(before + 1, (int) refund.get().viewModel.getCount().getValue());

        ActivityController<Web> policy = open((MainActivity) my.getActivity(), my, "隐私政策", Web.class);
        policy.pause().stop().destroy();
        // The privacy page reads the same count, and it stays at before + 1, so leaving this page
        // adds nothing.
        assertEquals(before + 1, (int) policy.get().viewModel.getCount().getValue());
    }

    @Test
    public void cancelRightFromMyTabEndsVipOnServer() throws Exception {
        MyFragment my = myTab(PayTest.start("web-cancel"));
        MainActivity main = (MainActivity) my.getActivity();
        // With the server already marking the user paid, an Alipay return with no answer still
        // ends in VIP once the app confirms with the server.
        Host.server.markPaid((int) RuntimeFlags.getLastTimestamp());
        tagged(my.getView(), "开通会员").performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("1", opened.getStringExtra("orderEntrance"));
        Pay pay = (Pay) Host.start(new Intent(opened));
        PayTest.installAlipay();
        PayTest.buy(pay, "vip_week", "alipay");
        PayTest.alipayReturns(pay, null);
        Host.until(RuntimeFlags::isActive, 10000);
        // The pay page's result reaches main as a cancel, as when the user backs out.
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null);
        // VIP: the unbind button replaces the become-VIP one
        Host.until(() -> tagged(my.getView(), "解除绑定") != null, 5000);
        assertNull(tagged(my.getView(), "开通会员"));
        tagged(my.getView(), "解除绑定").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Host.text(dialog, "确认解除").performClick();
        // isBound turns false once the unbind request completes; the wait allows up to 10 s.
        Host.until(() -> !my.isBound.get(), 10000);
        assertFalse(RuntimeFlags.isActive());
        // the server no longer counts the user as a member
        java.net.HttpURLConnection query = (java.net.HttpURLConnection) new java.net.URL(Host.server.url()
                + "pay/app/user/queryUser?userId=" + RuntimeFlags.getLastTimestamp()).openConnection();
        // The test server's queryUser is asked by POST with the same user id that markPaid was
        // given.
        query.setRequestMethod("POST");
        String answer = new String(query.getInputStream().readAllBytes(), "UTF-8");
        // isMember comes back as the string "0", not as a number.
        assertTrue(answer, answer.contains("\"isMember\":\"0\""));
    }
}
