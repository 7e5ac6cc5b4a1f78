package com.zaldelix.wallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zaldelix.game.api.PayInfo;
import com.zaldelix.game.pay.ali.PayActivity;
import com.zaldelix.wallpaper.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import alipay.AliPayProvider;
import app.pay.PayCallback;
import app.pay.WeChatEntryActivity;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import pay.PayManager;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Before
    public void freshProcess() {
        // PayManager is a process singleton that keeps the first user it was initialised with
        PayManager.INSTANCE = new PayManager();
    }

    @After
    public void notVip() {
        RuntimeFlags.setOverrideEnabled(false);
    }

    /** Launcher -> privacy consent -> MainActivity, as a device of its own (its own server user). */
    static MainActivity start(String device) throws Exception {
        Host.server();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Splash splash = (Splash) Host.start(launcher);
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        // adLatch at 0: the user is loaded (Splash's 10 s fallback may open main before that)
        Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null && splash.adLatch.getCount() == 0, 20000);
        return Host.follow(splash);
    }

    /** The system WebView that X5 falls back to (no X5 core here); Robolectric records what it loads. */
    static android.webkit.WebView web(Pay pay) {
        ViewGroup x5 = (ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
        return (android.webkit.WebView) x5.getChildAt(0);
    }

    /** What pay.html does: window.android.jsLoad(method, param) (Robolectric's WebView runs no JS). */
    static void page(Pay pay, String method, String param) {
        Object bridge = shadowOf(web(pay)).getJavascriptInterface("android");
        try {
            bridge.getClass().getMethod("jsLoad", String.class, String.class).invoke(bridge, method, param);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void buy(Pay pay, String sku, String channel) {
        page(pay, "pageClick", "{\"page_name\":\"pay\",\"page_click_element\":\"" + sku + "\"}");
        page(pay, "pay", "{\"sku\":\"" + sku + "\",\"pay_channel\":\"" + channel + "\"}");
    }

    static void installAlipay() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    /**
     * AliPayProvider's URL path: PayFragment starts PayActivity, which hands the server's H5 order
     * URL to the Alipay app; then the user comes back (answer null) or Alipay's return link arrives.
     */
    static void alipayReturns(Pay pay, Uri answer) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // the started-for-result list is the app's; earlier entries are the pay page's own starts
        Host.until(() -> (started[0] = shadowOf(pay).getNextStartedActivityForResult()) != null
                && new ComponentName(pay, PayActivity.class).equals(started[0].intent.getComponent()), 10000);
        ShadowActivity.IntentForResult request = started[0];
        String order = request.intent.getStringExtra("url");
        assertTrue(order, order.startsWith(Host.server.url() + "alipay/h5pay?out_trade_no="));
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, request.intent).setup();
        PayActivity alipay = controller.get();
        assertEquals(order, shadowOf(alipay).getNextStartedActivity().getDataString());
        controller.pause().stop();
        if (answer == null) {
            controller.restart().start().resume();
        } else {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, answer));
        }
        assertTrue(alipay.isFinishing());
        shadowOf(pay).receiveResult(request.intent, shadowOf(alipay).getResultCode(), shadowOf(alipay).getResultIntent());
    }

    /** The text of the first ToastHelper toast (the app's own toast view) that the action shows. */
    static String toastAfter(Runnable action) {
        java.util.List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        int before = shown.size();
        action.run();
        Host.until(() -> shown.subList(before, shown.size()).stream().anyMatch(t -> t.getView() != null), 10000);
        View view = shown.subList(before, shown.size()).stream().filter(t -> t.getView() != null).findFirst().get().getView();
        return ((TextView) view.findViewById(com.kuqi.cmcm.R.id.tv)).getText().toString();
    }

    @Test
    public void unpaidThenPaidByTest() throws Exception {
        MainActivity main = start("pay-job");
        Pay pay = Host.follow(main);
        // the server's pay_url for the user's group: activity://<pkg>/pay?url=<server>/pages/pay.html...
        String loaded = shadowOf(web(pay)).getLastLoadedUrl();
        assertEquals(Uri.parse(AppSettings.getInstance().getPayUrl()).getQueryParameter("url"), loaded);
        assertTrue(loaded, loaded.startsWith(Host.server.url() + "pages/pay.html"));
        page(pay, "pageShow", "{\"page_name\":\"pay\"}");
        installAlipay();
        buy(pay, "vip_month", "alipay");
        assertEquals("支付失败", toastAfter(() -> alipayReturns(pay, null)));
        assertFalse(RuntimeFlags.isActive());
        assertFalse(pay.isFinishing());
        page(pay, "finish", "");
        assertTrue(pay.isFinishing());

        Host.server.markPaid((int) RuntimeFlags.getLastTimestamp());
        main.onClick(10);
        Intent opened = shadowOf(main).getNextStartedActivity();
        Pay again = (Pay) Host.start(new Intent(opened));
        buy(again, "vip_forever", "alipay");
        assertEquals("支付成功", toastAfter(() -> alipayReturns(again, Uri.parse("alipay://return?code=10000"))));
        assertTrue(RuntimeFlags.isActive());
        assertTrue(again.isFinishing());
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, main.bottomVisibility.get());
    }

    @Test
    public void failedPaymentsNeverSetVip() throws Exception {
        Pay pay = Host.follow(start("pay-failures"));
        // the server would confirm: only the channel's failure stands between the user and VIP
        Host.server.markPaid((int) RuntimeFlags.getLastTimestamp());
        // WeChat: the app is not on the device (the SDK checks its signature)
        assertEquals("支付失败", toastAfter(() -> buy(pay, "vip_week", "weixin")));
        // Alipay's URL order path without the Alipay app
        assertEquals("支付失败", toastAfter(() -> buy(pay, "vip_week", "alipay")));
        installAlipay();
        buy(pay, "vip_week", "alipay");
        assertEquals("支付失败", toastAfter(() -> alipayReturns(pay, Uri.parse("alipay://return?code=40004&sub_msg=fail"))));
        assertFalse(RuntimeFlags.isActive());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void pendingAnswersAreConfirmedWithServer() throws Exception {
        Pay pay = Host.follow(start("pay-pending"));
        assertEquals("支付失败", toastAfter(() -> buyWithSdkAnswer(pay, "8000")));
        assertFalse(RuntimeFlags.isActive());
        Host.server.markPaid((int) RuntimeFlags.getLastTimestamp());
        assertEquals("支付失败", toastAfter(() -> buyWithSdkAnswer(pay, "4000")));
        assertEquals("支付失败", toastAfter(() -> weChatAnswers(-2)));
        assertFalse(RuntimeFlags.isActive());
        assertEquals("支付成功", toastAfter(() -> buyWithSdkAnswer(pay, "6004")));
        assertTrue(RuntimeFlags.isActive());
        assertEquals("支付成功", toastAfter(() -> weChatAnswers(0)));
    }

    /**
     * WeChat's answer to the last order at <pkg>.wxapi.WXPayEntryActivity, handed to onResp as the SDK
     * does (the SDK takes an intent only from the signed WeChat app, which is not on the device).
     */
    static void weChatAnswers(int errCode) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.kuqi.cmcm.wxapi.WXPayEntryActivity");
        assertEquals(WeChatEntryActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity);
        WeChatEntryActivity activity = Robolectric.buildActivity(WeChatEntryActivity.class, intent).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        activity.onResp(resp);
        assertTrue(activity.isFinishing());
    }

    /**
     * Alipay's order-string path with the resultStatus PayTask.payV2 would give: payV2 itself asks
     * Alipay's gateway, so the answer is handed to AliPayProvider.ResultPoster as PayTaskRunnable does.
     */
    static void buyWithSdkAnswer(Pay pay, String resultStatus) {
        PayManager.getInstance().channels.put(PayManager.CHANNEL_ALIPAY, new AliPayProvider() {
            @Override
            public void pay(Activity activity, PayInfo payInfo, PayCallback callback) {
                new ResultPoster(resultStatus, callback, payInfo).run();
            }
        });
        buy(pay, "vip_week", "alipay");
    }
}
