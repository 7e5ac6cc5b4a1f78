/*
 * Reports app usage to an analytics SDK through one shared instance. init must run before anything
 * else. It saves the context and a private preferences file, configures and starts the SDK, and
 * signs in with the stored OAID. It also writes profile attributes taken from build constants,
 * device data, attribution data and app settings. Each event helper builds a fresh property map
 * and funnels it through postEvent, which relies on the context saved by init. An "is_first" flag
 * in the preferences tells whether this is the first init on the install.
 */
package com.zaldelix.thinkinganalytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.tracking.AttributionData;
import com.tortazo.apackage.PackageUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ThinkingAnalytics {

    /**
     * Created eagerly, so getInstance never returns null; its fields stay unset until init runs.
     */
    private static ThinkingAnalytics thinkingAnalytics = new ThinkingAnalytics();
    private Context context;
    /**
     * Holds the flag as read during the latest init and stays false if init never ran.
     */
    private boolean isFirst = false;
    private SharedPreferences sp;

    public static ThinkingAnalytics getInstance() {
        return thinkingAnalytics;
    }


    /**
     * The SDK calls run in order: the log switch, pre-initialisation, then the full init with the
     * phone device type and an empty last argument. Only after that do the sign-in and profile
     * writes run.
     */
    public void init(Context context, boolean isDebug) {
        this.context = context;
        sp = context.getSharedPreferences("thinkingAnalytics", Context.MODE_PRIVATE);
        UMConfigure.setLogEnabled(isDebug);
        UMConfigure.preInit(context, BuildConfig.TRACKIG_ANALYTICS_ID, BuildConfig.CHANNER);
        UMConfigure.init(context, BuildConfig.TRACKIG_ANALYTICS_ID, BuildConfig.CHANNER, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.onProfileSignIn(AppSettings.getInstance().getOaid());
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.userProfile("prdid", BuildConfig.APP_CODE);
        MobclickAgent.userProfile("os_version", Build.VERSION.RELEASE);
        MobclickAgent.userProfile("os", "android");
        MobclickAgent.userProfile("app_name", PackageUtil.apkName(context));
        MobclickAgent.userProfile("app_version", PackageUtil.versionName(context));
        MobclickAgent.userProfile("version_code", versionCode(context));
        MobclickAgent.userProfile("user_source_plan", AttributionData.getInstance().getSpreadname());
        // Organic installs report the device manufacturer as user_source. Any other result reports
        // the attribution channel instead.
        if ("organic".equals(AttributionData.getInstance().getResult()))
            MobclickAgent.userProfile("user_source", Build.MANUFACTURER);
        else
            MobclickAgent.userProfile("user_source", AttributionData.getInstance().getChannel());
        MobclickAgent.userProfile("equipment_manufacturer", Build.MANUFACTURER);
        // The group from app settings is appended to a fixed prefix, so group "A" becomes that
        // prefix followed by "A".
        MobclickAgent.userProfile("user_AB", "策略"+ AppSettings.getInstance().getGroup());
        // is_nature and is_first both encode true as 1 and false as 2.
        MobclickAgent.userProfile("is_nature", RuntimeFlags.isEnabled()?1:2);
        // A missing key defaults to true, so the first init counts as a first launch. commit
        // writes false synchronously, so the next process reads false, while isFirst stays true
        // for the rest of this one.
        isFirst = sp.getBoolean("is_first", true);
        MobclickAgent.userProfile("is_first", isFirst?1:2);
        if (isFirst) sp.edit().putBoolean("is_first", false).commit();
    }

    public void enableAutoTrack() {
    }

    /**
     * Returns the decimal text of RuntimeFlags' last timestamp, so 42 becomes "42".
     */
    public String getDistinctId() {
        return String.valueOf(RuntimeFlags.getLastTimestamp());
    }

    public void login(String account, String accountId) {
    }

    public void recoverBuy(String name, String element){
        Map<String, Object> data = new HashMap<>();
        data.put("recover_buy_name", name);
        data.put("recover_buy_element", element);
        postEvent("recover_buy",data,null);
    }

    /**
     * Hands the event name and properties to the SDK together with the context saved by init. The
     * date argument is not passed on.
     */
    public void postEvent(String eventName, Map<String, Object> eventProp, Date date) {
        MobclickAgent.onEventObject(context, eventName, eventProp);
    }

    public void guideComplete(final int guideStep){
        Map<String, Object> data = new HashMap<>();
        data.put("guide_step", guideStep);
        postEvent("guide_complete",data,null);
    }

    /**
     * Sends guide_step = 1, while guideClick2 below uses the key guide_page with value 2.
     */
    public void guideClick1(){
        Map<String, Object> data = new HashMap<>();
        data.put("guide_step", 1);
        postEvent("guide_click_1",data,null);
    }

    public void guideClick2(){
        Map<String, Object> data = new HashMap<>();
        data.put("guide_page", 2);
        postEvent("guide_click_2",data,null);
    }

    /**
     * orderClick and orderCloseClick put the type under the same key, "order_click", and differ
     * only in the event name.
     */
    public void orderClick(int type){
        Map<String, Object> data = new HashMap<>();
        data.put("order_click", type);
        postEvent("order_click",data,null);
    }

    public void orderCloseClick(int type){
        Map<String, Object> data = new HashMap<>();
        data.put("order_click", type);
        postEvent("order_close_click",data,null);
    }


    public void popClick(String popName,String clickElement){
        Map<String, Object> data = new HashMap<>();
        data.put("pop_name", popName);
        data.put("pop_click_element", clickElement);
        postEvent("pop_click",data,null);
    }

    public void pageShow(String pageName){
        Map<String, Object> data = new HashMap<>();
        data.put("page_name", pageName);
        postEvent("page_show",data,null);
    }

    public void pageClick(String pageName,String clickElement){
        Map<String, Object> data = new HashMap<>();
        data.put("page_name", pageName);
        data.put("page_click_element", clickElement);
        postEvent("page_click",data,null);
    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * Reads the integer versionCode of this app's own package and returns 0 when the package
     * lookup fails.
     */
    private static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
