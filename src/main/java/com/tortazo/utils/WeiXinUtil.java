package com.tortazo.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinUtil {

    private static IWXAPI api;

    /**
     * Registers the app with WeChat; login and share go through the api kept here.
     */
    public static void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    /**
     * null until init(...) has run.
     */
    public static IWXAPI getApi() {
        return api;
    }
}
