// Stand-in for the Reyun TrackingIO SDK (not served): records each call (its name and arguments)
// in order, for a test to read, and reports none of them. Init hands the attribution answer to the
// registered listener once, off the main thread, through the app's own plain-HTTP query
// (app.tracking.AppTracker.queryAttribution).
package com.reyun.tracking.sdk;

import android.app.Application;

import com.reyun.tracking.utils.IAttributionQueryListener;

import app.tracking.AppTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracking {
    private static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private static InitParameters initParameters;
    private static IAttributionQueryListener attributionListener;

    private static void record(String name, Object... args) {
        calls.add(name + Arrays.toString(args));
    }

    public static List<String> getCalls() {
        return calls;
    }

    public static InitParameters getInitParameters() {
        return initParameters;
    }

    public static void setDebugMode(boolean debug) {
        record("setDebugMode", debug);
    }

    public static void setAttributionQueryListener(IAttributionQueryListener listener) {
        attributionListener = listener;
        record("setAttributionQueryListener", listener != null);
    }

    public static void initWithKeyAndChannelId(Application application, InitParameters parameters) {
        initParameters = parameters;
        record("initWithKeyAndChannelId", parameters.appKey, parameters.channelId, parameters.oaid);
        IAttributionQueryListener listener = attributionListener;
        new Thread(() -> {
            Map<String, String> param = new HashMap<>();
            param.put("appkey", parameters.appKey);
            param.put("oaid", parameters.oaid);
            String answer = AppTracker.queryAttribution(param);
            if (listener != null) {
                listener.onComplete(answer.isEmpty() ? -1 : 0, answer);
            }
        }).start();
    }

    public static void setAppDuration(long duration) {
        record("setAppDuration", duration);
    }

    public static void setPageDuration(String activityName, long duration) {
        record("setPageDuration", activityName, duration);
    }

    public static void setRegisterWithAccountID(String accountId) {
        record("setRegisterWithAccountID", accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        record("setLoginSuccessBusiness", accountId);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        record("setPayment", transactionId, paymentType, currencyType, currencyAmount);
    }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
        record("setOrder", transactionId, currencyType, currencyAmount);
    }

    public static void setEvent(String eventName, Map<String, Object> params) {
        record("setEvent", eventName, params);
    }

    public static void setAdShow(String platform, String adId, String result) {
        record("setAdShow", platform, adId, result);
    }

    public static void setAdClick(String platform, String adId) {
        record("setAdClick", platform, adId);
    }
}
