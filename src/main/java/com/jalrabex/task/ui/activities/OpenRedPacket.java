/*
 * Hosts a web page and answers its calls: initOthers sets the page url from TaskState and fills
 * two tables, data looks up a value query by name and returns its result, and jsLoad looks up an
 * action by name and runs it with the page's arguments. The showAd action plays a reward video
 * with this activity as listener, and onAdReward then sets params to a new list holding "AdReward"
 * and the task source. url, method and params are observable, so a binding over this activity sees
 * each set.
 */
package com.jalrabex.task.ui.activities;

import androidx.databinding.ObservableField;

import com.jalrabex.task.R;
import com.jalrabex.task.utils.ConstantPool;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.widget.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.RewardAdListener;
import app.bridge.AddGoldTask;
import app.bridge.AppCodeSupplier;
import app.bridge.ArgsRunnable;
import app.bridge.DeviceIdFunction;
import app.bridge.FinishActivityTask;
import app.bridge.OpenWebTask;
import app.bridge.RewardVideoAction;
import app.bridge.UuidFunction;
import app.bridge.ValueFunction;
import app.task.TaskState;
import app.task.config.StorageModes;

/**
 * The open red packet page ("openRedPacket"): a reward video opens the packet, addGold pays it.
 */
public class OpenRedPacket extends BaseActivity implements WebView.JsListener, WebView.DataListener, RewardAdListener {
    /**
     * Starts as "native", and nothing in this class changes it.
     */
    public ObservableField<String> method = new ObservableField<>("native");
    /**
     * Null until the first reward; each reward sets a fresh list, so ObservableField reports a
     * change even when the content repeats.
     */
    public ObservableField<List<String>> params = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    /**
     * Page queries that return a value, keyed by the name the page asks for.
     */
    Map<String, ValueFunction> iRmethodMap = new HashMap<>();
    /**
     * Page actions with no result, keyed by the name the page calls.
     */
    Map<String, ArgsRunnable> ivMethodMap = new HashMap<>();

    @Override
    public int layout() {
        return R.layout.task_activity_open_red_packet;
    }

    @Override
    public void initOthers() {
        super.initOthers();
        url.set(TaskState.getOpenRedPacket(this));
        iRmethodMap.put("getUserId", new UuidFunction());
        iRmethodMap.put("getAppCode", new AppCodeSupplier());
        iRmethodMap.put("getDeviceId", new DeviceIdFunction());

        ivMethodMap.put("goWeb", new OpenWebTask(this));
        // Passes this activity as the reward listener, so a granted reward lands in onAdReward.
        ivMethodMap.put("showAd", new RewardVideoAction(this, this, ConstantPool.AD_TYPE_OPEN_RED_PACKET_REWARD));
        ivMethodMap.put("addGold", new AddGoldTask(this));
        ivMethodMap.put("onClose", new FinishActivityTask(this));
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_1, this);
    }

    @Override
    public String data(String s, String... strings) {
        ValueFunction valueFunction = iRmethodMap.get(s);
        // An unknown name gets an empty string, not null; e.g. data("unknown") returns "".
        if (valueFunction == null)
            return "";
        return valueFunction.call(strings);
    }

    @Override
    public void jsLoad(String s, String... strings) {
        ArgsRunnable argsRunnable = ivMethodMap.get(s);
        // Unknown action names are ignored without any error.
        if (argsRunnable == null) {
            return;
        }
        argsRunnable.run(strings);
    }

    @Override
    public void onAdReward() {
        // A new list each time, so set sees a different reference and fires its change.
        List<String> stringList = new ArrayList<>();
        stringList.add("AdReward");
        stringList.add(TaskState.getSource(this));
        params.set(stringList);
    }
}
