/*
 * Wraps the Tracking SDK for attribution and conversion reporting. init builds InitParameters from
 * build constants and an OAID, sets the attribution listener and starts the SDK on the
 * Application. It then hooks app lifecycle callbacks so that the time from each resume to the next
 * pause is reported as app duration. The static post helpers forward registration, login, payment,
 * order, ad and custom events straight to the SDK. Currency and payment-type wrappers are layered
 * over postPay and postOrder. request is separate: it builds a query URL from a map and returns
 * the response body as text.
 */
package com.zaldelix.trackingio;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.net.ServiceBuilder;
import app.prefs2.AppSettings;
import app.tracking.ActivityLifecycleTracker;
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

public class TrackingIo {

    private static TrackingIo trackingIo = new TrackingIo();

    public static TrackingIo getTrackingIo() {
        return trackingIo;
    }

    public void init(Context context, IAttributionQueryListener listener) {
        InitParameters params = new InitParameters();
        params.appKey = BuildConfig.TRACKIG_IO;
        params.channelId = BuildConfig.CHANNER;
        params.oid = BuildConfig.TRACKIG_IO_OID;
        String oaid = AppSettings.getInstance().getOaid();
        // On Android 10 (Q) and later, if no OAID is stored, the Android ID is sent in its place.
        // On older versions an empty OAID is passed as is.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && TextUtils.isEmpty(oaid)){
            oaid = PhoneUtil.getAndroidID(context);
        }
        params.oaid = oaid;
        params.assetFileName = "com.reyun.chicken.cert.pem";
        params.oaidLibraryString = "msaoaidsec";
        Tracking.setDebugMode(true);
        Tracking.setAttributionQueryListener(listener);
        // Both the SDK and the activity callbacks receive the Application, which is obtained
        // through getApplicationContext.
        Tracking.initWithKeyAndChannelId(((Application) context.getApplicationContext()), params);
        // Seeding the start time here means a pause that arrives before any resume still measures
        // from init. For example, init at 1000 ms and a pause at 61000 ms reports 60000.
        startResume = System.currentTimeMillis();
        AppLife.getLife().registerAppLifeListener(new AppLifeListener() {
            @Override
            public void onAppResume() {
                startResume = System.currentTimeMillis();
            }

            @Override
            public void onAppPause() {
                // Reports only the span since the latest resume, so each foreground session is
                // sent on its own.
                Tracking.setAppDuration(System.currentTimeMillis()-startResume);
            }
        });
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    public static void postRegister(String id) {
        Tracking.setRegisterWithAccountID(id);
    }

    public static void postLogin(String id) {
        Tracking.setLoginSuccessBusiness(id);
    }

    public static void postPay(String userId, String type, String currency, float amount) {
        Tracking.setPayment(userId, type, currency, amount);
    }

    /**
     * postPayCNY and postPayUSD fix the currency, and the WeiXin, Ali, Union and Yee helpers fix
     * both "CNY" and the payment type string.
     */
    public static void postPayCNY(String userId, String type, float amount) {
        postPay(userId, type, "CNY", amount);
    }

    public static void postPayUSD(String userId, String type, float amount) {
        postPay(userId, type, "USD", amount);
    }

    public static void postPayWeiXin(String userId, float amount) {
        postPayCNY(userId, "weixinpay", amount);
    }

    public static void postPayAli(String userId, float amount) {
        postPayCNY(userId, "alipay", amount);
    }

    public static void postPayUnion(String userId, float amount) {
        postPayCNY(userId, "unionpay", amount);
    }

    public static void postPayYee(String userId, float amount) {
        postPayCNY(userId, "yeepay", amount);
    }

    public static void postEvent(String eventName, Map<String, Object> data) {
        Tracking.setEvent(eventName, data);
    }

    public static void postOrder(String orderId, String currency, float amount) {
        Tracking.setOrder(orderId, currency, amount);
    }

    public static void postCNY(String orderId, float amount) {
        postOrder(orderId, "CNY", amount);
    }

    public static void postOrderUSD(String orderId, float amount) {
        postOrder(orderId, "USD", amount);
    }

    /**
     * The third argument is the show status: "1" for success and "2" for error.
     */
    public static void postShowAdSuccess(String platform, String sdk) {
        Tracking.setAdShow(platform, sdk, "1");
    }

    public static void postShowAdError(String platform, String sdk) {
        Tracking.setAdShow(platform, sdk, "2");
    }

    public static void postAdClick(String platform, String sdk) {
        Tracking.setAdClick(platform, sdk);
    }
    /**
     * Written by the lifecycle listener; it belongs to the singleton, so the latest init's
     * listener and any earlier ones all share it.
     */
    private long startResume;
    /**
     * Appends each entry as key=value& after the base URL from ServiceBuilder.url. Only values are
     * URI-encoded and the trailing '&' is kept, so {a: "x y"} adds "a=x%20y&". The call blocks the
     * calling thread until it finishes or times out.
     */
    public static String request(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder(ServiceBuilder.url("http://uri6.com/tkio/attributionquery?"));
        for (String key : map.keySet()) {
            stringBuilder.append(key);
            stringBuilder.append("=");
            stringBuilder.append(Uri.encode(map.get(key)));
            stringBuilder.append("&");
        }
        Log.e("====", stringBuilder.toString());
        try {
            URL url1 = new URL(stringBuilder.toString());
            HttpURLConnection httpURLConnection = (HttpURLConnection) url1.openConnection();
            // Connecting and reading each time out after 15 seconds, and a timeout lands in the
            // outer IOException handler.
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(15000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(false);
            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            // Any status below 300 counts as success. Other statuses fall through and return an
            // empty string.
            if (responseCode < 300) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                InputStream inputStream = httpURLConnection.getInputStream();
                try {
                    // Reads in 1 MiB chunks until read returns -1. The bytes are decoded with the
                    // platform default charset.
                    byte[] bytes = new byte[1024 * 1024];
                    int readCount = 0;
                    while ((readCount = inputStream.read(bytes)) > 0) {
                        byteArrayOutputStream.write(bytes, 0, readCount);
                    }
                    byteArrayOutputStream.flush();
                    return new String(byteArrayOutputStream.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    byteArrayOutputStream.close();
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned for a non-success status and for any IOException during the connection or the
        // read, so an empty body and a failure look the same to callers.
        return "";
    }
}
