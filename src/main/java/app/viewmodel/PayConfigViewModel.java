package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.PhoneUtil;

import java.io.IOException;

import app.api.ApiService;
import app.api2.DeviceInfo;
import app.api2.ProfileItem;
import app.api2.ProfileParam;
import app.api2.UserInfo;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.task2.TaskBootstrap;

public class PayConfigViewModel extends AndroidViewModel {

    public PayConfigViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Blocking network call. Group "A" stores mainUrl, and any other group stores backupUrl.
     * Returns null on IOException or an error status.
     */
    public ProfileItem requestPayUrl() {
        ProfileParam param = new ProfileParam();
        param.profileKey = "pay_url";
        try {
            ProfileItem profileItem = ApiService.INSTANCE.queryConfigByRequest(param).execute().body();
            if (profileItem == null) return null;
            ProfileItem.Urls urls = new Gson().fromJson(profileItem.profileValue, ProfileItem.Urls.class);
            AppSettings.getInstance().updatePayUrl(AppSettings.getInstance().getGroup().equals("A") ? urls.mainUrl : urls.backupUrl);
            return profileItem;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Blocking. Copies fields of the created user into RuntimeFlags before TaskBootstrap.initSdk
     * runs. An IOException or an error status leaves the flags untouched and initSdk uncalled.
     */
    public void loadConfig() {
        try {
            DeviceInfo param = new DeviceInfo();
            param.androidId = PhoneUtil.getAndroidID(getApplication());
            param.appVersions = PackageUtil.versionName(getApplication());
            UserInfo userInfo = (UserInfo) ApiService.INSTANCE.createUser(param).execute().body();
            if (userInfo == null) return;
            RuntimeFlags.setBindPhone(userInfo.isBindPhone);
            // Only the exact string "1" enables the override.
            RuntimeFlags.setOverrideEnabled("1".equals(userInfo.isMember));
            RuntimeFlags.setLastTimestamp(userInfo.userId);
            RuntimeFlags.setPhone(userInfo.name);
            TaskBootstrap.initSdk(getApplication());
            if (RuntimeFlags.isActive()) {
                AppSettings.getInstance().markNotFirstLaunch();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Returns early once a group is stored, so the group is drawn only while none is set.
     */
    public void assignGroup() {
        if (ObjectUtil.isNotEmpty(AppSettings.getInstance().getGroup())) {
            return;
        }
        int probability = 50;
        ProfileParam param = new ProfileParam();
        param.profileKey = "group_probability";
        try {
            ProfileItem profileItem = ApiService.INSTANCE.queryConfigByRequest(param).execute().body();
            if (profileItem != null) probability = Integer.parseInt(profileItem.profileValue);
        } catch (IOException | NumberFormatException e) {
            // The 50 default applies on IOException, an error status or a value that is no number.
            probability = 50;
        }
        // random is 0 to 99, and the < test is exclusive. With probability 50, values 0 to 49
        // choose A, which is 50 of 100. Probability 0 never gives A, and 100 or more always gives A.
        int random = (int) (Math.random() * 100);
        String group;
        if (random < probability) {
            group = "A";
        } else {
            group = "B";
        }
        AppSettings.getInstance().setGroup(group);
    }


}
