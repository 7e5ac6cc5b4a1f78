/*
 * Hosts the AI wallpaper prompt screen: the user types a prompt, picks one style from a list
 * loaded out of the ai.json asset, and taps to start generation. Taps are gated: VIP users and
 * anyone who has earned an incentive-ad reward go straight to the AiCreate activity with the text
 * and the selected style as extras. Everyone else is sent through loadAd, which shows a loading
 * dialog, plays a rewarded ad, and calls onClick again once the reward has been granted and the ad
 * is closed.
 */
package com.zaldelix.wallpaper.ui.fragments;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.controller.SpConfig;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.AiCreate;
import com.zaldelix.wallpaper.ui.adapters.AICreateAdapter;
import com.zaldelix.wallpaper.ui.dialogs.NatureLoadingDialog;
import com.zaldelix.wallpaper.utils.ToastUtil;
import com.zaldelix.wallpaper.viewmodel.AiViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class AICreate extends BaseFragment implements TextWatcher, BindData.OnClickListener {
    /**
     * onTextChanged rewrites this as the current length over 100, so 12 typed characters give
     * "12/100".
     */
    public ObservableField<String> size = new ObservableField<>("0/100");
    /**
     * The prompt text, read in onClick; a null or empty value stops the launch with a toast.
     */
    public ObservableField<String> text = new ObservableField<>();
    public AICreateAdapter adapter;
    private AiViewModel aiViewModel;

    /**
     * This flag is cleared only at the start of loadAd, and loadAd runs only while it is false.
     * Once an ad grants the reward, later taps on this fragment instance skip the ad entirely.
     */
    boolean hasReward = false;
    private NatureLoadingDialog loadingDialog;

    @Override
    public int layout() {
        return R.layout.fragment_ai_create;
    }


    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new AICreateAdapter(getContext());
        // Keeps at most one style selected. A tap on the item that is already selected does
        // nothing. Otherwise the first selected item is cleared and the tapped one is marked. With
        // item 1 selected, tapping item 3 clears and refreshes row 1, then marks and refreshes row
        // 3.
        adapter.setOnItemClickListener((v, p, i) -> {
            if (adapter.getItem(p).select) return;
            for (int index = 0, count = adapter.getCount(); index < count; index++) {
                if (adapter.getItem(index).select) {
                    adapter.getItem(index).select = false;
                    adapter.notifyDataSetChanged(index);
                    break;
                }
            }
            adapter.getItem(p).select = true;
            adapter.notifyDataSetChanged(p);
        });
        // The asset is parsed on an IO thread, and the list is handed to the adapter on the UI
        // thread. If the asset cannot be read, the IOException is swallowed and the style list
        // stays empty.
        PoolManager.io(() -> {
            try (InputStreamReader reader = new InputStreamReader(getContext().getAssets().open("ai.json"))) {
                List<com.zaldelix.wallpaper.api.models.AICreate> list = new Gson().fromJson(reader, new TypeToken<List<com.zaldelix.wallpaper.api.models.AICreate>>() {
                }.getType());
                PoolManager.runUiThread(() -> {
                    adapter.addItem(list);
                });
            } catch (IOException e) {
            }
        });
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModel) {
        super.initAppViewModel(viewModel);
        aiViewModel = viewModel.get(AiViewModel.class);
    }

    /**
     * Binding adapter for the layout attribute android:onTextChanged: it attaches the bound
     * TextWatcher, here this fragment, to the EditText.
     */
    @BindData.BindingAdapter("android:onTextChanged")
    public static void addTextChangedListener(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        size.set(s.length() + "/100");
    }

    @Override
    public void onClick(int p) {
        // Either condition unlocks generation; otherwise the tap position is passed to loadAd so
        // it can be replayed after the reward.
        if (SpConfig.getInstance().isVip() || hasReward) {
            String text = this.text.get();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showToast(getContext(), "请输入内容");
                return;
            }
            // Stays empty if no style is selected; only the first selected item is taken.
            String type = "";
            for (int i = 0, count = adapter.getCount(); i < count; i++) {
                if (adapter.getItem(i).select) {
                    type = adapter.getItem(i).type;
                    break;
                }
            }
            // Clears any earlier generated picture URL in the shared view model before the new
            // generation activity starts.
            aiViewModel.resetAiPicUrl();
            Intent intent = new Intent(getContext(), AiCreate.class);
            intent.putExtra("text", text);
            intent.putExtra("style", type);
            startActivity(intent);
        } else {
            loadAd(p);
        }
    }

    private void loadAd(int p) {
        // Returns silently when the fragment is detached or the application has no ad loader, so
        // the tap has no effect.
        if (getActivity() == null) return;
        Application application = (Application) getActivity().getApplication();
        if (ObjectUtil.isEmpty(application.adLoad)) return;
        // Reset so that only a reward earned by this ad can trigger the replay in onClose.
        hasReward = false;
        showLoadingDialog();
        application.adLoad.loadIncentive(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                // The loading dialog covers only the ad load; it is dismissed on both success and
                // error before anything else happens.
                dismissLoadingDialog();
                ad.show(new IncentiveAdListener() {
                    @Override
                    public void onIncentive() {
                        hasReward = true;
                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onClose() {
                        // Replays the original tap; because hasReward is now true, onClick takes
                        // the launch branch instead of loading another ad.
                        if (hasReward) AICreate.this.onClick(p);
                    }

                    @Override
                    public void onClick() {

                    }


                });
            }

            @Override
            public void onError() {
                dismissLoadingDialog();
            }
        }, getActivity());
    }

    /**
     * The dialog is created lazily once and reused for later ad loads.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new NatureLoadingDialog(getActivity());
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
}
