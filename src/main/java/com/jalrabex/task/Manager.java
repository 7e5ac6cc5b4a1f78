/*
 * Holds the task module's process-wide state in one eagerly created singleton: the user and device
 * ids, the channel code, the host listener, the statistics sink and the ad loader, plus an io
 * thread pool and a main-thread handler. init must run first. It stores the ids, wraps the host's
 * ad slot ids in a LoadAdProxy and starts the task config query on the io pool, which fills
 * TaskState when the answer arrives. Screens then read the ids, post events, and hand work to
 * runIo and runMain.
 */
package com.jalrabex.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jalrabex.task.api.Api;
import com.jalrabex.task.api.models.QueryConfigRes;
import com.jalrabex.task.proxy.LoadAdProxy;
import com.jalrabex.task.statistics.Statistics;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.ConstantPool;
import com.zaldelix.taskad.LoadAd;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.setup.InitCallback;
import app.task.TaskState;
import app.task.config.LoginCallback;

/**
 * The task module's hub: who the user is, the ad loader, the statistics sink and the threads.
 */
public class Manager {

    /**
     * Created when the class loads, so getInstance always returns the same object.
     */
    private static final Manager instance = new Manager();
    /**
     * Kept static and separate from init because Api builds its client from getRoute on first use.
     * setRoute must be called before any Api call.
     */
    private static String route;

    private final ExecutorService io = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Only the application context is kept, so passing an Activity to init does not keep that
     * activity alive.
     */
    private Context context;
    private long uuid;
    private String oaid;
    private String appCode;
    private TaskListener listener;
    private Statistics statistics;
    private LoadAd loadAd;
    /**
     * An in-memory counter that starts at 0. Nothing here saves it, so it resets with the process.
     */
    private int luckyNum;

    public static Manager getInstance() {
        return instance;
    }

    public static void setRoute(String url) {
        route = url;
    }

    public static String getRoute() {
        return route;
    }

    public void registerStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    /**
     * listener and loadAd are assigned only here, so login, loadingDialog and getLoadAd depend on
     * init having run.
     */
    public void init(Context context, InitCallback callback, long uuid, TaskListener listener, String oaid, String channel) {
        this.context = context.getApplicationContext();
        this.uuid = uuid;
        this.listener = listener;
        this.oaid = oaid;
        this.appCode = channel;
        // the slot ids come from the host; the proxy adds the loading dialog and the show report
        loadAd = new LoadAdProxy(new com.zaldelix.taskad.pangle.LoadAd() {
            @Override
            public String rewardId(int type) {
                return callback.getAppId(type);
            }

            @Override
            public String nativeId(int type) {
                return callback.getAltAppId(type);
            }

            @Override
            public String fullScreenId(int type) {
                return callback.getFallbackAppId(type);
            }
        });
        // init returns before the query finishes, so TaskState may still be unset right after it.
        runIo(this::queryConfig);
    }

    // The page URLs, gold table and user flags the screens read through TaskState.
    private void queryConfig() {
        Map<String, String> param = new HashMap<>();
        param.put("appCode", appCode);
        param.put("userId", String.valueOf(uuid));
        param.put("deviceId", oaid);
        try {
            QueryConfigRes res = Api.api.queryTaskConfig(param).execute().body();
            // A missing body or an IOException returns without touching TaskState, which keeps
            // whatever it held.
            if (res == null) {
                return;
            }
            TaskState.setQueryConfig(res.queryConfig);
            TaskState.setGoldList(res.gold);
            TaskState.setConfig(res.config);
            TaskState.setSignInDays(res.signInDays);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Events are dropped while no Statistics has been registered.
     */
    public void post(String event, Map<String, String> parameter) {
        if (statistics != null) {
            statistics.post(event, parameter);
        }
    }

    public void login(LoginCallback callback) {
        listener.loginIn(ConstantPool.LOGIN_TYPE_WECHAT, callback);
    }

    public void runIo(Runnable runnable) {
        io.execute(runnable);
    }

    public void runMain(Runnable runnable) {
        main.post(runnable);
    }

    public Context getContext() {
        return context;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getDeviceId() {
        return oaid;
    }

    public long getUuid() {
        return uuid;
    }

    public int getLuckyNum() {
        return luckyNum;
    }

    public void addLuckyNum() {
        luckyNum++;
    }

    // null until init
    public LoadAd getLoadAd() {
        return loadAd;
    }

    public Dialog loadingDialog(Activity activity) {
        return listener.loadDialog(activity);
    }

    public Intent getMainActivity() {
        return new Intent(context, FistActivity.class);
    }

    public Fragment getMain() {
        return new TaskMainFragment();
    }
}
