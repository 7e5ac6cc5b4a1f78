/*
 * Startup tasks that each make a blocking API call, so they must run off the main thread.
 * requestGroup assigns the install to group A or B once, requestConfig stores the pay URL for that
 * group, and requestUser registers the device and sets membership. requestConfig reads the group
 * requestGroup stores, so requestGroup is expected to run first. Network failures are swallowed:
 * requestConfig returns null, requestUser stores nothing, and requestGroup falls back to a 50
 * percent split.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.zaldelix.controller.AppController;
import com.zaldelix.controller.SpConfig;
import com.zaldelix.wallpaper.api.Api;
import com.zaldelix.wallpaper.api.models.AppInit;
import com.zaldelix.wallpaper.api.models.ConfigModel;
import com.zaldelix.wallpaper.api.models.QueryConfigModel;
import com.zaldelix.wallpaper.api.models.UserModel;
import com.zaldelix.wallpaper.task.TaskManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.PhoneUtil;

import java.io.IOException;

import retrofit2.Call;

public class SplashViewModel extends AndroidViewModel {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public ConfigModel requestConfig() {
        QueryConfigModel queryConfigModel = new QueryConfigModel();
        queryConfigModel.profileKey = "pay_url";
        Call<ConfigModel> call = Api.api.queryConfig(queryConfigModel);
        try {
            ConfigModel body = call.execute().body();
            if (body == null) return null;
            Gson g = new Gson();
            // profileValue is itself a JSON string, so it is parsed a second time into
            // ProfileValue.
            ConfigModel.ProfileValue profileValue = g.fromJson(body.profileValue, ConfigModel.ProfileValue.class);
            // Group "A" gets url_a; any other group value gets url_b.
            SpConfig.getInstance().setPayUrl(SpConfig.getInstance().getGroup().equals("A") ? profileValue.url_a : profileValue.url_b);
            return body;
        } catch (IOException e) {
            return null;
        }
    }

    public void requestGroup() {
        // A stored group is kept, so each install is assigned only once.
        if (ObjectUtil.isNotEmpty(SpConfig.getInstance().getGroup())) return;
        QueryConfigModel queryConfigModel = new QueryConfigModel();
        queryConfigModel.profileKey = "group_probability";
        // This default is used when the request fails, the body is null, or profileValue is not an
        // integer.
        int probability = 50;
        Call<ConfigModel> call = Api.api.queryConfig(queryConfigModel);
        try {
            ConfigModel body = call.execute().body();
            if (body != null) probability = Integer.parseInt(body.profileValue);
        } catch (IOException | NumberFormatException e) {
        }
        // value is 0..99, and value < probability means A. With 50, the values 0 to 49 (50 of
        // 100) give A; 0 never gives A, and 100 or more always gives A.
        int value = (int) (Math.random() * 100);
        SpConfig.getInstance().setGroup(value < probability ? "A" : "B");
    }

    public void requestUser() {
        try {
            AppInit appInit = new AppInit();
            appInit.androidId = PhoneUtil.getAndroidID(getApplication());
            appInit.appVersions = PackageUtil.versionName(getApplication());
            UserModel body = Api.api.splash(appInit).execute().body();
            // A null body returns before any state changes.
            if (body == null) return;
            // Only the string "1" marks a member. setVip runs before the isVip check below, so
            // saveFirst depends on the fresh state.
            AppController.setVip("1".equals(body.isMember));
            SpConfig.getInstance().setUserId(body.userId);
            TaskManager.initTask(getApplication());
            if (AppController.isVip()) SpConfig.getInstance().saveFirst();
        } catch (IOException e) {
        }
    }
}
