/*
 * Hosts a web page inside a WebView and answers named calls from the page's JavaScript. initOthers
 * sets the page URL from TaskState and fills two tables keyed by call name: data() looks up
 * handlers that return a string, and jsLoad() looks up handlers that run an action. A reward from
 * the ad started by "showAd" arrives in onAdReward, which publishes a new params list. startTimer
 * sends "allQuery" to the page each time the fragment resumes while visible or is un-hidden, and
 * may also open a dialog.
 */
package com.jalrabex.task.ui.fragments;

import androidx.databinding.ObservableField;

import app.bridge.ArgsRunnable;
import app.bridge.ContextIdSupplier;
import app.bridge.FinishActivityTask;
import app.bridge.ContextNameSupplier;
import app.bridge.ShowDialogTask;
import app.bridge.ShowCongratulationTask;
import app.bridge.OpenWebTask;
import app.bridge.RewardModeAdTask;
import app.bridge.WithdrawDialogAction;
import app.bridge.ValueFunction;
import app.bridge.ContextStatFunction;
import app.bridge.SetAdConfigAction;
import app.bridge.AdCountFunction;
import app.bridge.FlagFunction;

import com.jalrabex.task.R;
import com.jalrabex.task.databinding.TaskFragmentLuckRedPacketBinding;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.FirstOpenLuckRedPacket;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.widget.WebView;

import app.ads.RewardAdListener;

import app.task.TaskState;

import app.task.config.StorageModes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuckRedPacket extends BaseFragment implements WebView.JsListener, WebView.DataListener, RewardAdListener {
    /**
     * Starts true so the first onResume already calls startTimer; only onHiddenChanged changes it.
     */
    private boolean isVisible = true;
    /**
     * Name of the JavaScript function that startTimer calls on the page, "native" unless changed.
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
        return R.layout.task_fragment_luck_red_packet;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Binds this fragment under StorageModes.MODE_VALUE_4 in addition to the base binding, so
        // the layout can reach these fields and listeners.
        bindModel(StorageModes.MODE_VALUE_4, this);
    }

    @Override
    public String data(String s, String... strings) {
        ValueFunction valueFunction = iRmethodMap.get(s);
        // An unknown call name gets an empty string rather than null, e.g. data("foo") returns "".
        if (valueFunction == null)
            return "";
        return valueFunction.call(strings);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        // The maps are empty until this method runs, so any page call that arrives earlier gets ""
        // or is ignored.
        url.set(TaskState.getLuckRedPacket(getContext()));
        iRmethodMap.put("getSignInState", new ContextNameSupplier());
        iRmethodMap.put("getWatchVideoTime", new FlagFunction());
        iRmethodMap.put("isWatchVideo", new AdCountFunction());
        iRmethodMap.put("getMoney", new ContextIdSupplier());
        iRmethodMap.put("getRedPacketNum", new ContextStatFunction());

        ivMethodMap.put("withdraw", new WithdrawDialogAction(getActivity()));
        ivMethodMap.put("congratulation", new ShowCongratulationTask(getActivity()));
        ivMethodMap.put("goWeb", new OpenWebTask(getActivity()));
        // Passing this as the listener routes the ad reward back to onAdReward.
        ivMethodMap.put("showAd", new RewardModeAdTask(getActivity(), this));
        ivMethodMap.put("signIn", new SetAdConfigAction());
        ivMethodMap.put("watchVideo", new ShowDialogTask());
        ivMethodMap.put("onClose", new FinishActivityTask(getActivity()));
    }

    @Override
    public void jsLoad(String s, String... strings) {
        ArgsRunnable argsRunnable = ivMethodMap.get(s);
        // Action names without a handler are dropped silently.
        if (argsRunnable == null) {
            return;
        }
        argsRunnable.run(strings);
    }

    @Override
    public void onAdReward() {
        List<String> stringList = new ArrayList<>();
        stringList.add("AdReward");
        stringList.add(TaskState.getSource(getContext()));
        // A new list is set each time, so the ObservableField sees a changed reference and
        // notifies its observers even if the contents repeat.
        params.set(stringList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only clears the flag; showing again also queries the page at once.
        if (hidden) {
            isVisible = false;
        } else {
            isVisible = true;
            startTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the query while the fragment is hidden, for example when another fragment is shown
        // over it.
        if (isVisible) {
            startTimer();
        }
    }

    public void startTimer() {
        List<String> stringList = new ArrayList<>();
        stringList.add("allQuery");
        ((TaskFragmentLuckRedPacketBinding) getDataBinding().getBinding()).webView.js(method.get(), stringList);
        // When TaskState.resetIfNewDay returns true, the FirstOpenLuckRedPacket dialog is launched
        // through DialogActivity.
        if (TaskState.resetIfNewDay(getContext())) {
            startActivity(DialogActivity.startIntent(getContext(), FirstOpenLuckRedPacket.class));
        }
    }
}
