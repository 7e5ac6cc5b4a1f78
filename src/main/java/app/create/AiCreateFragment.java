/*
 * Lets the user type a prompt, pick a style from the list in the bundled ai.json asset, and open
 * the AiCreate screen with both passed as intent extras. initOthers parses the styles on an io
 * thread and hands them to the adapter on the UI thread. Tapping a style clears the first selected
 * item before selecting the tapped one. The bound click goes straight through when
 * RuntimeFlags.isActive() is true or incentiveGranted is set. Otherwise it loads a rewarded ad
 * behind a loading dialog and, if the ad reported its reward before closing, replays the same
 * click.
 */
package app.create;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.ui.activities.AiCreate;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import app.adapter.AiCreateAdapter;
import app.api2.Category;
import app.dialog.LoadingDialog;
import app.prefs2.RuntimeFlags;
import app.toast.ToastHelper;
import app.viewmodel.AiDrawViewModel;

public class AiCreateFragment extends BaseFragment implements TextWatcher, BindData.OnClickListener {
    public LoadingDialog loadingDialog;
    /**
     * Holds the typed length over 100, so twelve characters show as "12/100"; it starts at "0/100"
     * before any text change.
     */
    public ObservableField<String> countText =new ObservableField<>("0/100");
    public ObservableField<String> promptText =new ObservableField<>();
    public AiDrawViewModel viewModel;
    public AiCreateAdapter styleAdapter;
    /**
     * Only onIncentive sets this, and showRewardThenSelect resets it before each ad load, so one
     * reward keeps later clicks unlocked until another ad is requested.
     */
    public boolean incentiveGranted = false;

    /**
     * Data-binding adapter for the "addTextChangedListener" attribute, so a layout can attach a
     * watcher such as this fragment, whose onTextChanged updates countText.
     */
    @BindingAdapter(value = {"addTextChangedListener"})
    public static void bindTextWatcher(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void bindModel() {
        super.bindModel();

        // binding variable id 4 receives the click listener
        bindModel(4,this);
    }

    @Override
    public void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        // onClick clears this view model's result before each launch of AiCreate.
        viewModel = viewModelProvider.get(AiDrawViewModel.class);
    }


    @Override
    public void initOthers() {
        super.initOthers();


        styleAdapter = new AiCreateAdapter(getContext());
        styleAdapter.setOnItemClickListener((v,position,id)->{
            onStyleItemClick(v,position,id);
        });

        // Reading the asset and parsing the JSON happen off the UI thread, and loadStyles posts
        // the parsed list back.
        PoolManager.io(()->{
            loadStyles();
        });
    }

    @Override
    public int layout() {
        return R.layout.fragment_ai_create;
    }

    @Override
    public void onClick(int id) {
        // Either condition lets the prompt through; when neither holds, the click is routed to the
        // rewarded ad and may come back here from onClose.
        if (RuntimeFlags.isActive() || incentiveGranted) {
            String text = promptText.get();
            if (TextUtils.isEmpty(text)) {
                ToastHelper.showMessage(getContext(),"请输入内容");
                return;
            }

            // Uses the type of the first selected category, or an empty string when no style is
            // selected.
            int count = styleAdapter.getCount();
            String style="";
            for (int i = 0; i < count; i++) {
                if (styleAdapter.getItem(i).selected) {
                    style = styleAdapter.getItem(i).type;
                    break;
                }
            }

            // Clearing first means no earlier result remains in the view model when the new screen
            // starts.
            viewModel.clearResult();

            Intent intent = new Intent(getContext(), AiCreate.class);
            intent.putExtra("text",text);
            intent.putExtra("style",style);
            startActivity(intent);
            return;
        }

        showRewardThenSelect(id);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, so its length is the full count after each edit, not just
        // the changed span.
        countText.set(s.length()+"/100");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void onStyleItemClick(View v, int position, long id) {
        Category category = styleAdapter.getItem(position);
        // Tapping the already selected style returns early, so a style cannot be deselected by
        // tapping it again.
        if (category.selected) {
            return;
        }

        int count = styleAdapter.getCount();
        // Stops at the first selected item, and only the old and new rows are refreshed rather
        // than the whole list.
        for (int i = 0; i < count; i++) {
            if (styleAdapter.getItem(i).selected) {
                styleAdapter.getItem(i).selected = false;
                styleAdapter.notifyDataSetChanged(i);
                break;
            }
        }
        styleAdapter.getItem(position).selected = true;
        styleAdapter.notifyDataSetChanged(position);
    }

    private void loadStyles() {
        try {
            //1.创建Gson对象
            Gson gson = new Gson();

            List<Category> lines;
            // try-with-resources closes the reader even when parsing fails.
            try (InputStreamReader reader = new InputStreamReader(getContext().getAssets().open("ai.json"))) {
                lines = gson.fromJson(reader, new TypeToken<List<Category>>() {}.getType());
            }

            // The adapter is updated only on the UI thread, so the parsed list is handed across in
            // this lambda.
            List<Category> finalLines = lines;
            PoolManager.runUiThread(()->{
                addStyles(finalLines);
            });
        } catch (IOException e) {
        }
    }

    private void addStyles(List<Category> list) {
        styleAdapter.addItem(list);
    }


    public final void showLoading() {
        // The dialog is created lazily on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * The ad listener callbacks use this to close the loading dialog through the fragment
     * reference they capture.
     */
    public static void dismissOwnerDialog(AiCreateFragment aiCreateFragment){
        aiCreateFragment.dismissLoading();
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void showRewardThenSelect(int id) {
        if (getActivity() == null) {
            return;
        }

        Application application = (Application)getActivity().getApplication();
        // Without an ad loader, no dialog is shown and the click is dropped.
        if (ObjectUtil.isEmpty(application.adLoader)) {
            return;
        }

        // Cleared so that only a reward from this ad can unlock the replayed click.
        incentiveGranted = false;

        showLoading();
        // The loading dialog is dismissed on both a failed and a successful load, before the ad is
        // shown.
        application.adLoader.loadIncentive(new AdLoadListener() {
            @Override
            public void onError() {
                dismissOwnerDialog(AiCreateFragment.this);
            }

            @Override
            public void onSuccess(Ad ad) {
                dismissOwnerDialog(AiCreateFragment.this);
                ad.show(new IncentiveAdListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        // Closing without a reward does nothing, while a granted reward makes the
                        // replayed onClick pass the gate with the same id.
                        if (incentiveGranted) {
                            AiCreateFragment.this.onClick(id);
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onIncentive() {
                        incentiveGranted = true;
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        },getActivity());
    }
}
