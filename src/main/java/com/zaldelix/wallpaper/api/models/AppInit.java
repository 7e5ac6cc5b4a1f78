/*
 * Gson request body describing the device and app. Most fields are filled by initializers that
 * read build constants, device properties, runtime flags, the tracking channel and stored settings
 * at construction, so a new instance holds the values current at that moment.
 */
package com.zaldelix.wallpaper.api.models;

import android.os.Build;

import com.google.gson.annotations.SerializedName;
import app.prefs2.RuntimeFlags;
import app.prefs2.AppSettings;
import com.zaldelix.trackingio.TrackingIoApi;
import com.zaldelix.wallpaper.BuildConfig;
import com.tortazo.utils.PhoneUtil;

public class AppInit {

    @SerializedName("appCode")
    public String appCode = BuildConfig.APP_CODE;
    @SerializedName("deviceBrand")
    public String deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
    /**
     * userType is "2" when RuntimeFlags.isEnabled() is true, otherwise "1".
     */
    @SerializedName("userType")
    public String userType = RuntimeFlags.isEnabled() ? "2" : "1";
    @SerializedName("oaId")
    public String oaId = RuntimeFlags.getOaid();
    @SerializedName("putChannel")
    public String putChannel = TrackingIoApi.getTrackingIoApi().getChannel();
    /**
     * This field and the others without an initializer stay null unless a caller sets them; Gson
     * leaves null fields out of the JSON by default.
     */
    @SerializedName("imei")
    public String imei;
    /**
     * Filled by the same getOaid call as oaId, so both keys carry the same value.
     */
    @SerializedName("deviceId")
    public String deviceId = RuntimeFlags.getOaid();
    @SerializedName("androidId")
    public String androidId;
    @SerializedName("systemVersions")
    public String systemVersions = PhoneUtil.getSysVersion();
    @SerializedName("appVersions")
    public String appVersions;
    @SerializedName("groupType")
    public String groupType = AppSettings.getInstance().getGroup();
    @SerializedName("tencentPushToken")
    public String tencentPushToken;
    @SerializedName("name")
    public String name;
    @SerializedName("headImg")
    public String headImg;
    @SerializedName("isMember")
    public String isMember;
}
