/*
 * Wraps a third-party Tracking SDK behind static helpers and one initializer. initTracking fills
 * init parameters from TrackingConfig and stored settings, starts the SDK, then hooks app-life and
 * activity callbacks that share resumeTimestamp. The track* helpers forward to Tracking, with
 * currency and channel variants fixing one string and delegating to trackOrder or trackPayment.
 * queryAttribution needs no SDK state and makes a blocking HTTP GET.
 */
package app.tracking;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.net.ServiceBuilder;
import app.prefs2.AppSettings;

import com.tortazo.life.AppLife;
import com.tortazo.life.AppLifeListener;
import com.tortazo.utils.PhoneUtil;
import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;
import com.reyun.tracking.utils.IAttributionQueryListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class AppTracker {

    /**
     * Created eagerly in the static block below and returned by getInstance.
     */
    public static AppTracker instance;

    static {
        instance = new AppTracker();
    }

    /**
     * Set by onAppResume and read by onAppPause; holds 0 until the first resume.
     */
    public long resumeTimestamp;

    /**
     * Performs a blocking GET, so callers must keep it off the Android main thread.
     */
    public static String queryAttribution(Map<String, String> param) {
        StringBuilder sb = new StringBuilder();
        // 热云广告归因查询
        sb.append(ServiceBuilder.url("http://uri6.com/tkio/attributionquery?"));
        // Appends every entry as key=value& in the map's iteration order, so {a=1} yields the base
        // followed by a=1&, with the trailing ampersand kept.
        for (String key : param.keySet()) {
            sb.append(key);
            sb.append("=");
            sb.append(param.get(key));
            sb.append("&");
        }

        Log.e("====", sb.toString());

        try {
            URL url;
            url = new URL(sb.toString());
            HttpURLConnection connection;
            connection = (HttpURLConnection) url.openConnection();
            // Connect and read each time out after 15,000 ms; a timeout is an IOException and ends
            // in the empty-string return.
            connection.setConnectTimeout(15 * 1000);
            connection.setReadTimeout(15 * 1000);
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.connect();
            int code = connection.getResponseCode();
            // Any status below 300 counts as success; other statuses skip reading and fall through
            // to the empty result.
            if (code < 300) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                InputStream inputStream = connection.getInputStream();
                try {
                    byte[] buffer = new byte[1024 * 1024];
                    int length;
                    // Reads in 1 MiB chunks until read returns -1 at end of stream.
                    while ((length = inputStream.read(buffer)) > 0) {
                        baos.write(buffer, 0, length);
                    }
                    baos.flush();
                    return new String(baos.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs even after the return above, closing both streams before the string
                    // reaches the caller.
                    baos.close();
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty string stands for any failure: a status of 300 or above, or a connect or read
        // error.
        return "";
    }

    /**
     * Passes the fixed type "2" as the third ad-show argument; trackAdShowType1 differs only by
     * passing "1".
     */
    public static void trackAdShowType2(String eventName, String arpuModel) {
        Tracking.setAdShow(eventName, arpuModel, "2");
    }

    public static void trackAdShowType1(String eventName, String arpuModel) {
        Tracking.setAdShow(eventName, arpuModel, "1");
    }

    public static void trackAdClick(String eventName, String arpuModel) {
        Tracking.setAdClick(eventName, arpuModel);
    }

    public static void trackEvent(String eventName, Map<String, Object> eventParam) {
        Tracking.setEvent(eventName, eventParam);
    }

    public static void trackRegister(String accountId) {
        Tracking.setRegisterWithAccountID(accountId);
    }

    public static void trackLoginSuccess(String accountId) {
        Tracking.setLoginSuccessBusiness(accountId);
    }

    public static void trackOrder(String orderId, String currencyType, float currencyAmount) {
        Tracking.setOrder(orderId, currencyType, currencyAmount);
    }

    public static void trackPayment(String orderId, String paymentType, String currencyType, float currencyAmount) {
        Tracking.setPayment(orderId, paymentType, currencyType, currencyAmount);
    }

    /**
     * Fixes the currency to CNY; trackUsdOrder below does the same with USD.
     */
    public static void trackCnyOrder(String orderId, float currencyAmount) {
        AppTracker.trackOrder(orderId, "CNY", currencyAmount);
    }

    public static void trackUsdOrder(String orderId, float currencyAmount) {
        AppTracker.trackOrder(orderId, "USD", currencyAmount);
    }

    /**
     * The four channel helpers pass a fixed channel id to trackChannelPayment, which adds CNY, so
     * trackAlipayPayment("o1", 6f) ends as setPayment("o1", "alipay", "CNY", 6f).
     */
    public static void trackAlipayPayment(String orderId, float currencyAmount) {
        AppTracker.trackChannelPayment(orderId, "alipay", currencyAmount);
    }

    public static void trackWeixinPayment(String orderId, float currencyAmount) {
        AppTracker.trackChannelPayment(orderId, "weixinpay", currencyAmount);
    }

    public static void trackUnionpayPayment(String orderId, float currencyAmount) {
        AppTracker.trackChannelPayment(orderId, "unionpay", currencyAmount);
    }

    public static void trackYeepayPayment(String orderId, float currencyAmount) {
        AppTracker.trackChannelPayment(orderId, "yeepay", currencyAmount);
    }

    public static void trackChannelPayment(String orderId, String channelId, float currencyAmount) {
        AppTracker.trackPayment(orderId, channelId, "CNY", currencyAmount);
    }

    /**
     * Same as trackChannelPayment but with USD, and the channel id comes from the caller.
     */
    public static void trackUsdPayment(String orderId, String channelId, float currencyAmount) {
        AppTracker.trackPayment(orderId, channelId, "USD", currencyAmount);
    }

    public static AppTracker getInstance() {
        return instance;
    }

    /**
     * The context's application context must be an Application, or the casts throw
     * ClassCastException. Each call adds another app-life listener and another activity callback.
     */
    public void initTracking(Context context, IAttributionQueryListener queryListener) {

        InitParameters initParameters = new InitParameters();

        initParameters.appKey = TrackingConfig.appKey; // 传入appKey
        initParameters.channelId = TrackingConfig.channelId; // 传入channelId

        initParameters.oid = TrackingConfig.oid; // 传入热云广告追踪id

        String oaid = AppSettings.getInstance().getOaid();
        // Android 10 及以上取不到 OAID 时改用 Android ID
        if (Build.VERSION.SDK_INT >= 29 && TextUtils.isEmpty(oaid)) {
            oaid = PhoneUtil.getAndroidID(context);
        }
        // Below API 29 an empty OAID is passed on unchanged.
        initParameters.oaid = oaid;
        initParameters.assetFileName = "com.reyun.chicken.cert.pem"; // 配置Oaid证书文件名
        initParameters.oaidLibraryString = "msaoaidsec";

        Tracking.setDebugMode(true);
        // The attribution listener is set before initWithKeyAndChannelId so it is in place when
        // the SDK starts.
        Tracking.setAttributionQueryListener(queryListener);

        Tracking.initWithKeyAndChannelId((Application) context.getApplicationContext(), initParameters);

        // Captures the instance for the anonymous listener, whose callbacks write and read its
        // resumeTimestamp.
        final AppTracker that = this;
        AppLife.getLife().registerAppLifeListener(new AppLifeListener() {
            @Override
            public void onAppResume() {
                that.resumeTimestamp = System.currentTimeMillis();
            }

            @Override
            public void onAppPause() {
                // Reports foreground time in milliseconds: a resume at 10000 and a pause at 25000
                // report 15000.
                Tracking.setAppDuration(System.currentTimeMillis() - that.resumeTimestamp);
            }
        });

        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new ActivityLifecycleTracker());
    }

}
