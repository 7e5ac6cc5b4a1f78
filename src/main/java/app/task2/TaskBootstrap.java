/*
 * Gates and starts an in-app task feature. initSdk skips everything for organic installs.
 * Otherwise it moves to the main thread, tracks the foreground activity, and sets up Manager with
 * slot ids, WeChat login and statistics reporting. It then runs start on an IO thread, where two
 * blocking checks can only clear the shared enabled flag. getMainIntent and getMainFragment read
 * that flag, so their results may change once the checks finish.
 */
package app.task2;

import app.task.config.LoginCallback;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldelix.wallpaper.task.api.model.QueryConfigReq;
import com.zaldelix.wallpaper.task.api.model.QueryConfigRes;
import com.zaldelix.wallpaper.task.api.model.QueryUserSignReq;
import com.jalrabex.task.Manager;
import com.jalrabex.task.TaskListener;
import com.jalrabex.task.api.models.Login;
import com.tortazo.listener.LoginListener;
import com.tortazo.login.ILogin;
import com.tortazo.model.User;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.WeiXinUtil;

import app.tracking.AttributionData;
import app.analytics.config.AdManager;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.network.ApiClient;
import app.setup.InitCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskBootstrap {

    /**
     * Set only on the main-thread path of initSdk; while it is null, fetchConfig looks up an empty
     * key.
     */
    public static Application application;
    public static Activity currentActivity;
    /**
     * Starts true; checkUserSign and fetchConfig AND their result with the current value, so they
     * can lower it but never raise it.
     */
    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        TaskBootstrap.enabled = enabled;
    }

    // 缓存当前前台活动（用于任务界面和登录）
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Activity setCurrentActivity(Activity activity) {
        currentActivity = activity;
        return activity;
    }

    public static void initSdk(Context activity) {
        // Organic attribution turns the feature off and returns before anything is registered, so
        // Manager is not initialised in that case.
        if ("organic".equalsIgnoreCase(AttributionData.getInstance().getOrganicType())) {
            enabled = false;
            return;
        }
        // Off the main thread, the work is reposted through initAsync, which re-enters initSdk on
        // the main thread and repeats the organic check.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            Manager.getInstance().runMain(() -> {
                initAsync(activity);
            });
            return;
        }
        application = (Application) activity.getApplicationContext();

        // Created and resumed activities both become current, so the tracked activity follows the
        // foreground one.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                setCurrentActivity(activity);

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Clears only if the destroyed activity is still current, so a newer activity that
                // resumed first is kept.
                if (activity == getCurrentActivity()) {
                    setCurrentActivity(null);
                }
            }
        });

        Manager.setRoute(AppConstants.routeUrl);
        Manager.getInstance().registerStatistics((key, params) -> reportStatistics(key, params));
        WeiXinUtil.init(activity,AppConstants.weixinAppId);
        // Manager receives slot-id rules, the last stored timestamp, a login handler, the OAID and
        // the channel code in this one call.
        Manager.getInstance().init(activity, new InitCallback() {
            @Override
            public String getAppId(int taskId) {
                // First-day users get appIdVariant and later days appIdFallback; getAltAppId makes
                // the same split between appIdAlt and appIdDefault.
                if (AppSettings.getInstance().isFirstDay()) {
                    return AppConstants.appIdVariant;
                }
                return AppConstants.appIdFallback;
            }

            @Override
            public String getFallbackAppId(int taskId) {
                return super.getFallbackAppId(taskId);
            }

            @Override
            public String getAltAppId(int taskId) {
                if (AppSettings.getInstance().isFirstDay()) {
                    return AppConstants.appIdAlt;
                }
                return AppConstants.appIdDefault;
            }
        }, RuntimeFlags.getLastTimestamp(), new TaskListener() {

            @Override
            public Dialog loadDialog(Activity activity) {
                return TaskListener.super.loadDialog(activity);
            }

            @Override
            public void loginIn(int type, LoginCallback callback) {
                // With no foreground activity the request is dropped, and neither callback method
                // is ever called.
                if (getCurrentActivity() == null) {
                    return;
                }
                ILogin.Builder builder = new ILogin.Builder()
                        .setActivity(getCurrentActivity())
                        .setType(ILogin.TYPE_WEIXIN)
                        .setListener(new LoginListener() {
                            @Override
                            public void onLoginFailure() {
                                callback.onLoginError("登录失败");
                            }

                            @Override
                            public void onLoginSucceed(User user) {
                                // Only the user's code is passed on in the Login result.
                                Login login = new Login();
                                login.code = user.code;
                                callback.onLoginSuccess(login);
                            }
                        });
                ILogin login = builder.build();
                login.login();
            }
        }, RuntimeFlags.getOaid(), AppConstants.channelCode);
        // start blocks on network calls, so it runs on the IO thread after init has been issued.
        Manager.getInstance().runIo(() -> {
            start();
        });
    }

    public static void initAsync(Context activity) {
        initSdk(activity);
    }

    /**
     * User sign is checked before config; because both only narrow enabled, the final value is the
     * AND of the two outcomes.
     */
    public static void start() {
        checkUserSign();
        fetchConfig();
    }

    public static void checkUserSign() {
        try {
            // execute() blocks until the response arrives. The flag survives only for the body
            // "0"; a null or any other body disables it, while an IOException leaves it unchanged.
            String sign = (String) ApiClient.service.queryUserSign(new QueryUserSignReq()).execute().body();
            setEnabled(isEnabled() && "0".equals(sign));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Intent getMainIntent() {
        // Returns null once the feature is off, so callers must handle null.
        if (!enabled) {
            return null;
        }
        return Manager.getInstance().getMainActivity();
    }

    public static Fragment getMainFragment() {
        if (!enabled) {
            return null;
        }
        return Manager.getInstance().getMain();
    }

    public static void runOnIo(Runnable runnable) {
        Manager.getInstance().runIo(runnable);
    }

    // 拉取配置，按当前版本号对应的开关判断是否启用
    public static void fetchConfig() {
        // A null response or an empty profileValue leaves the flag as it is, and an IO or JSON
        // error is swallowed the same way.
        try {
            QueryConfigRes profileRes = (QueryConfigRes) ApiClient.service.queryConfig(new QueryConfigReq()).execute().body();
            if (profileRes != null && !TextUtils.isEmpty(profileRes.profileValue)) {
                JSONObject jsonObject = new JSONObject(profileRes.profileValue);
                // The key is "V" plus the version name, so version 2.1.0 reads key V2.1.0. A
                // missing key yields an empty string, which turns the feature off.
                String version = jsonObject.optString(application == null ? "" : "V" + PackageUtil.versionName(application));
                setEnabled(isEnabled() && version.equals("1"));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    // 将任务统计事件转发给上报接口
    public static void reportStatistics(String key, Map params) {
        // Copies the untyped params into a typed map; empty params produce an empty map that is
        // still reported.
        Map<String, Object> map = new HashMap<>();
        if (!ObjectUtil.isEmpty(params)) {
            Set<String> keys = params.keySet();
            for (String k : keys) {
                map.put(k, params.get(k));
            }
        }
        AdManager.getInstance().report(key, map, null);
    }
}
