/*
 * Loads a page URL into a bound web view and sends the page's JavaScript calls by name through two
 * handler maps. data answers the calls that return a value, and jsLoad runs the calls that trigger
 * native work. initOthers fills url and both maps; the base fragment calls it once the view exists
 * and before bindModel hands this fragment to the layout as MODE_VALUE_4. Several handlers receive
 * this fragment, and onAdReward reports a reward by setting a new params list.
 */
package com.jalrabex.task.ui.fragments;

import androidx.databinding.ObservableField;

import com.jalrabex.task.R;
import com.jalrabex.task.utils.ConstantPool;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.widget.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.RewardAdListener;
import app.bridge.AddGoldTask;
import app.bridge.AppCodeSupplier;
import app.bridge.ArgsRunnable;
import app.bridge.ChangeActivityAction;
import app.bridge.DeviceIdFunction;
import app.bridge.LuckRedPacketAction;
import app.bridge.LuckyNumFunction;
import app.bridge.OpenRedPacketAction;
import app.bridge.OpenWebTask;
import app.bridge.RedPacketCheckFunction;
import app.bridge.RewardAdTask;
import app.bridge.RewardGoldAction;
import app.bridge.RewardVideoAction;
import app.bridge.SetCoinTask;
import app.bridge.TaskFragmentAction;
import app.bridge.UuidFunction;
import app.bridge.ValueFunction;
import app.bridge.VersionFunction;
import app.task.TaskState;
import app.task.config.StorageModes;

/**
 * The task page (TaskState.getTaskUrl), the module's main screen: sign-in, daily and new-user
 * tasks, random coins, and the ways to the luck and open red packet pages. Handlers that get a
 * reward ad answer the page through params.
 */
public class TaskMainFragment extends BaseFragment implements WebView.JsListener, WebView.DataListener, RewardAdListener {
    /**
     * Observable fields read by the layout; url is set in initOthers and params in onAdReward,
     * while method stays "native" unless something else sets it.
     */
    public ObservableField<String> method = new ObservableField<>("native");
    public ObservableField<List<String>> params = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    // JS calls that return a value to the page
    Map<String, ValueFunction> iRmethodMap = new HashMap<>();
    // JS calls that trigger a native action
    Map<String, ArgsRunnable> ivMethodMap = new HashMap<>();

    @Override
    public int layout() {
        return R.layout.task_fragment_main;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_4, this);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        // Set before bindModel, so the layout has the URL when it first binds.
        url.set(TaskState.getTaskUrl(getContext()));
        iRmethodMap.put("getUserId", new UuidFunction());
        iRmethodMap.put("getAppCode", new AppCodeSupplier());
        iRmethodMap.put("getDeviceId", new DeviceIdFunction());
        iRmethodMap.put("getLuckyNum", new LuckyNumFunction());
        iRmethodMap.put("taskVersion", new VersionFunction());
        iRmethodMap.put("requestPermission", new RedPacketCheckFunction(this));

        ivMethodMap.put("goWeb", new OpenWebTask(getActivity()));
        ivMethodMap.put("addGold", new AddGoldTask(getActivity()));
        // The JS name "isSoCick" must match the page exactly; a differently spelled call falls
        // through jsLoad and is ignored.
        ivMethodMap.put("isSoCick", new RewardGoldAction(this));
        ivMethodMap.put("newTask", new RewardAdTask(this));
        ivMethodMap.put("dailyTaskClick", new TaskFragmentAction(this));
        // This ad handler is tagged with the random-coin ad type and gets both the activity and
        // this fragment as its listener.
        ivMethodMap.put("showAd", new RewardVideoAction(getActivity(), this, ConstantPool.AD_TYPE_RANDOM_COIN_REWARD));
        ivMethodMap.put("addRedPacket", new SetCoinTask());
        ivMethodMap.put("extractClick", new ChangeActivityAction(getActivity()));
        ivMethodMap.put("luckRedPacket", new LuckRedPacketAction(getActivity()));
        ivMethodMap.put("openRedPacket", new OpenRedPacketAction(getActivity()));
    }

    /**
     * An unknown name returns "" rather than null, so the page always gets a string back.
     */
    @Override
    public String data(String s, String... strings) {
        ValueFunction valueFunction = iRmethodMap.get(s);
        if (valueFunction == null)
            return "";
        return valueFunction.call(strings);
    }

    /**
     * A name with no handler is silently ignored.
     */
    @Override
    public void jsLoad(String s, String... strings) {
        ArgsRunnable argsRunnable = ivMethodMap.get(s);
        if (argsRunnable == null) {
            return;
        }
        argsRunnable.run(strings);
    }

    /**
     * Builds a fresh list each time, e.g. ["AdReward", source]. ObservableField notifies only when
     * set gets a different object, so a new list fires every time, even when the contents repeat.
     */
    @Override
    public void onAdReward() {
        List<String> stringList = new ArrayList<>();
        stringList.add("AdReward");
        stringList.add(TaskState.getSource(getContext()));
        params.set(stringList);
    }
}
