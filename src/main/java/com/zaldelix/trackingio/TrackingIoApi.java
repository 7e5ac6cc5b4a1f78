/*
 * Keeps one attribution result as JSON text in private preferences and exposes its fields. init
 * loads the saved text and parses it. request stores new text, or a default organic body when
 * given nothing, and parses again. initParams reads the "info" object, copies known keys into
 * fields with empty-string defaults, and sets RuntimeFlags to whether the result is organic.
 * Except for result, the fields stay null until a parse succeeds.
 */
package com.zaldelix.trackingio;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.prefs2.RuntimeFlags;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingIoApi {


    /**
     * The same object that getTrackingIoApi returns.
     */
    public static TrackingIoApi trackingIoApi = new TrackingIoApi();

    private SharedPreferences sharedPreferences;
    private Context context;
    private String apiText;
    /**
     * Starts as "organic", so getResult reports organic before any parse.
     */
    private String result = "organic";
    private String groupid; //adset id
    private String accountid; //account id
    private String vid;
    private String clicktime; //点击时间
    private String spreadurl; // 推广url
    private String spreadname; // 推广名称
    private String uip; //匹配到的ip
    private String ua; //设备ua
    private String channel; //渠道
    private String csite;
    private String ctype;
    private String creativeid; //creative id
    private String subchannel; //子渠道id
    private String planname; //计划名称
    private String planid; //计划id
    private String groupname;
    private String creativename;




    public static TrackingIoApi getTrackingIoApi() {
        return trackingIoApi;
    }

    /**
     * Must run before request, which writes through the preferences object set here. The context
     * is kept as the application context.
     */
    public void init(Context context) {
        sharedPreferences = context.getSharedPreferences("trackingIoApi", Context.MODE_PRIVATE);
        apiText = sharedPreferences.getString("apiText", "");
        this.context = context.getApplicationContext();
        initParams();
    }

    /**
     * True once any text has been stored, including the default body that request writes for empty
     * input.
     */
    public boolean isInit() {
        return !TextUtils.isEmpty(apiText);
    }

    private void initParams() {
        if (TextUtils.isEmpty(apiText)) return;
        try {
            // A missing "info" object becomes an empty one, so every field takes its default and
            // result becomes "organic".
            JSONObject jsonObject = new JSONObject(apiText).optJSONObject("info");
            if (jsonObject == null) jsonObject = new JSONObject();
            result = jsonObject.optString("result", "organic");
            // The comparison ignores case, so "Organic" also enables the flag.
            RuntimeFlags.setEnabled("organic".equalsIgnoreCase(result));
            spreadurl = jsonObject.optString("spreadurl", "");
            spreadname = jsonObject.optString("spreadname", "");
            channel = jsonObject.optString("channel", "");
            clicktime = jsonObject.optString("clicktime", "");
            ua = jsonObject.optString("ua", "");
            uip = jsonObject.optString("uip", "");
            planid = jsonObject.optString("planid", "");
            groupid = jsonObject.optString("groupid", "");
            csite = jsonObject.optString("csite", "");
            ctype = jsonObject.optString("ctype", "");
            creativeid = jsonObject.optString("creativeid", "");
            subchannel = jsonObject.optString("subchannel", "");
            planname = jsonObject.optString("planname", "");
            groupname = jsonObject.optString("groupname", "");
            creativename = jsonObject.optString("creativename", "");
            vid = jsonObject.optString("vid", "");
            accountid = jsonObject.optString("accountid", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void request(String info) {
        // Null or empty input is replaced by a body whose info.result is "organic". commit then
        // saves it synchronously before it is parsed.
        apiText = TextUtils.isEmpty(info)?"{\"info\":{\"result\":\"organic\"}}":info;
        sharedPreferences.edit().putString("apiText", apiText).commit();
        initParams();
    }

    public String getResult() {
        // Only the exact text "non_organic" is returned as is; any other value, such as "Organic"
        // or "", yields "organic".
        if ("non_organic".equals(result)){
            return result;
        }
        return "organic";
    }

    public String getSpreadurl() {
        return spreadurl;
    }

    public String getSpreadname() {
        return spreadname;
    }

    public String getChannel() {
        return channel;
    }

    public String getClicktime() {
        return clicktime;
    }

    public String getUa() {
        return ua;
    }

    public String getUip() {
        return uip;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getCsite() {
        return csite;
    }

    public String getCtype() {
        return ctype;
    }

    public String getCreativeid() {
        return creativeid;
    }

    public String getSubchannel() {
        return subchannel;
    }

    public String getPlanname() {
        return planname;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getCreativename() {
        return creativename;
    }

    public String getVid() {
        return vid;
    }

    public String getAccountid() {
        return accountid;
    }

    public String getPlanid() {
        return planid;
    }
}
