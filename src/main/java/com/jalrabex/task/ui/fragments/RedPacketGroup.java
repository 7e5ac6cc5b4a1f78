/*
 * Loads the URL from TaskState.getRedPacketGroup into a WebView and serves the page's named calls
 * through two tables. data() looks up value calls (user id, app code and device id) and returns ""
 * for unknown names, while jsLoad() runs action calls and ignores unknown ones. The "showAd"
 * action reports back to onAdReward, which publishes ["AdReward", source] in params.
 */
package com.jalrabex.task.ui.fragments;

import com.jalrabex.task.utils.ConstantPool;
import androidx.databinding.ObservableField;

import app.bridge.ArgsRunnable;
import app.bridge.AppCodeSupplier;
import app.bridge.OpenWebTask;
import app.bridge.RewardVideoAction;
import app.bridge.ValueFunction;
import app.bridge.UuidFunction;
import app.bridge.DeviceIdFunction;
import app.bridge.AddGoldTask;

import com.jalrabex.task.R;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.widget.WebView;

import app.ads.RewardAdListener;

import app.task.TaskState;

import app.task.config.StorageModes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketGroup extends BaseFragment implements WebView.JsListener, WebView.DataListener, RewardAdListener {
    public ObservableField<String> method = new ObservableField<>("native");
    public ObservableField<List<String>> params = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    // JS calls that return a value to the page
    Map<String, ValueFunction> iRmethodMap = new HashMap<>();
    // JS calls that trigger a native action
    Map<String, ArgsRunnable> ivMethodMap = new HashMap<>();

    @Override
    public int layout() {
        return R.layout.task_fragment_red_packet_group;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Binds this fragment under StorageModes.MODE_VALUE_4 so the layout can reach its
        // observable fields and listener methods.
        bindModel(StorageModes.MODE_VALUE_4, this);
    }

    @Override
    public String data(String s, String... strings) {
        ValueFunction valueFunction = iRmethodMap.get(s);
        // Unknown value calls yield "" instead of null.
        if (valueFunction == null)
            return "";
        return valueFunction.call(strings);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        // Handlers are registered only here, so calls from the page before this point find
        // nothing.
        url.set(TaskState.getRedPacketGroup(getContext()));
        iRmethodMap.put("getUserId", new UuidFunction());
        iRmethodMap.put("getAppCode",new AppCodeSupplier());
        iRmethodMap.put("getDeviceId", new DeviceIdFunction());

        ivMethodMap.put("goWeb", new OpenWebTask(getActivity()));
        // Passing this makes the reward callback land in onAdReward; the ConstantPool value
        // selects the ad type.
        ivMethodMap.put("showAd", new RewardVideoAction(getActivity(), this, ConstantPool.AD_TYPE_RED_PACKET_GROUP_REWARD));
        ivMethodMap.put("addGold",new AddGoldTask(getActivity()));
    }

    @Override
    public void jsLoad(String s, String... strings) {
        ArgsRunnable argsRunnable = ivMethodMap.get(s);
        if (argsRunnable == null) {
            // Unregistered action names are ignored.
            return;
        }
        argsRunnable.run(strings);
    }

    @Override
    public void onAdReward() {
        List<String> stringList = new ArrayList<>();
        stringList.add("AdReward");
        stringList.add(TaskState.getSource(getContext()));
        // Each reward sets a fresh list, so observers are notified even when the source is
        // unchanged.
        params.set(stringList);
    }
}
