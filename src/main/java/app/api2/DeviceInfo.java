/*
 * Device and user payload that fills most of its fields while it is being constructed. It reads
 * the settings, attribution and runtime-flag singletons, along with build and system properties.
 * Those values are captured once, so a later change to any source needs a new instance. Fields
 * without an initializer stay null until the caller sets them.
 */
package app.api2;

import android.os.Build;

import com.google.gson.annotations.SerializedName;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.tracking.AttributionData;

import com.tortazo.utils.PhoneUtil;

public class DeviceInfo {

    @SerializedName("appCode")
    public String appCode = "076";
    @SerializedName("androidId")
    public String androidId;
    /**
     * deviceId and oaId both take the same RuntimeFlags.getOaid() value.
     */
    @SerializedName("deviceId")
    public String deviceId = RuntimeFlags.getOaid();
    @SerializedName("deviceBrand")
    public String deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
    @SerializedName("imei")
    public String imei;
    @SerializedName("name")
    public String name;
    @SerializedName("headImg")
    public String headImg;
    @SerializedName("groupType")
    public String groupType = AppSettings.getInstance().getGroup();
    @SerializedName("oaId")
    public String oaId = RuntimeFlags.getOaid();
    @SerializedName("appVersions")
    public String appVersions;
    @SerializedName("putChannel")
    public String putChannel = AttributionData.getInstance().getChannel();
    @SerializedName("systemVersions")
    public String systemVersions = PhoneUtil.getSysVersion();
    @SerializedName("tencentPushToken")
    public String tencentPushToken;
    @SerializedName("isMember")
    public String isMember;
    /**
     * Sends "2" when RuntimeFlags.isEnabled() is true and "1" otherwise.
     */
    @SerializedName("userType")
    public String userType = RuntimeFlags.isEnabled() ? "2" : "1";
}
