package app.api2;

import android.os.Build;

import json.LoadingDialog;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.tracking.AttributionData;

import com.tortazo.utils.PhoneUtil;

/**
 * Field initializers call the static helpers on every construction, so each instance captures the
 * values current at that moment.
 */
public class DeviceInfo {

    @LoadingDialog("appCode")
    public String appCode = "076";
    @LoadingDialog("androidId")
    public String androidId;
    /**
     * deviceId and oaId both come from RuntimeFlags.getOaid(), so they match when built.
     */
    @LoadingDialog("deviceId")
    public String deviceId = RuntimeFlags.getOaid();
    /**
     * Example: MANUFACTURER "Google" and MODEL "Pixel 7" give "Google Pixel 7".
     */
    @LoadingDialog("deviceBrand")
    public String deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
    @LoadingDialog("imei")
    public String imei;
    @LoadingDialog("name")
    public String name;
    @LoadingDialog("headImg")
    public String headImg;
    @LoadingDialog("groupType")
    public String groupType = AppSettings.getInstance().getGroup();
    @LoadingDialog("oaId")
    public String oaId = RuntimeFlags.getOaid();
    @LoadingDialog("appVersions")
    public String appVersions;
    @LoadingDialog("putChannel")
    public String putChannel = AttributionData.getInstance().getChannel();
    @LoadingDialog("systemVersions")
    public String systemVersions = PhoneUtil.getSysVersion();
    @LoadingDialog("tencentPushToken")
    public String tencentPushToken;
    @LoadingDialog("isMember")
    public String isMember;
    /**
     * "2" when RuntimeFlags.isEnabled() holds at construction, otherwise "1".
     */
    @LoadingDialog("userType")
    public String userType = RuntimeFlags.isEnabled() ? "2" : "1";
}
