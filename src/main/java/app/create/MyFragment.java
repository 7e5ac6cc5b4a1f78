/*
 * Runs a user-center screen with a list of entries from a loaded config, a bound state and phone
 * number, a pay entry and an unbind action confirmed through a dialog. initActivityViewModel
 * registers the observers, and the config they receive goes through addEntry into the adapter
 * while unbind results reach onUnbindResult. initOthers calls loadConfig on infoViewModel, so it
 * relies on initActivityViewModel having set that field first. isBound is seeded from
 * RuntimeFlags, set after an unbind result, and re-read from RuntimeFlags when the pay activity
 * returns.
 */
package app.create;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.adapter.NatureMyAdapter;
import app.dialog.CancelDialog;
import app.model.SignedRequest;
import app.model.UserCenterConfig;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.toast.ToastHelper;
import app.viewmodel.CheckViewModel;
import app.viewmodel.ConfigViewModel;

public class MyFragment extends BaseFragment implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {

    public ConfigViewModel infoViewModel;
    public NatureMyAdapter adapter;
    public CheckViewModel logoutViewModel;
    public ObservableBoolean isBound = new ObservableBoolean(false);
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Tags the pay activity launch; onActivityResult compares the returned code against this field
     * before refreshing isBound.
     */
    public int requestCode = 100001;

    @Override
    public int layout() {
        return R.layout.fragment_my;
    }


    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    /**
     * Observer for the loaded config: a null emission is skipped, otherwise the config's items are
     * handed to the adapter.
     */
    private void addEntry(UserCenterConfig config) {
        if (config == null) {
            return;
        }
        adapter.addItem(config.items);
    }

    /**
     * Observer for the unbind result, where null is skipped. On true, setOverrideEnabled(false)
     * and isBound false are set; on false, both become true. So a failed unbind still shows the
     * user as bound.
     */
    private void onUnbindResult(Boolean result) {
        if (result == null) {
            return;
        }
        if (result) {
            //解绑成功

            ToastHelper.showMessage(getActivity(), "解除成功");
        } else {
            //解绑失败
            ToastHelper.showMessage(getActivity(), "解除失败");
        }
        RuntimeFlags.setOverrideEnabled(!result);
        isBound.set(!result);
    }

    private void onItemClick(View view, int position, long id) {
        // The cast requires the adapter item at this position to be a UserCenterItem, and its
        // action string becomes the intent's data URI. The system picks the target from that URI
        // alone.
        UserCenterConfig.UserCenterItem item = (UserCenterConfig.UserCenterItem) adapter.getItem(position);
        Intent intent = new Intent();
        intent.setData(Uri.parse(item.action));
        // When no activity handles the URI, the exception is only logged and the click has no
        // effect.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(int type) {
        // Type 0 opens the pay URL and type 1 opens the unbind dialog; any other type does
        // nothing.
        if (type == 0) {


            String payUrl = AppSettings.getInstance().getPayUrl();
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.putExtra("orderEntrance", "1");
            intent1.setData(Uri.parse(payUrl));
            try {
                // Launched for a result so onActivityResult can re-read the active flag
                // afterwards; any exception from the launch is caught and logged.
                startActivityForResult(intent1, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (1 == type) {
            CancelDialog dialog = new CancelDialog(getContext());
            dialog.setListener(new CancelDialog.CancelListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    // The unbind request is built and sent from the dialog's onCancel callback;
                    // onConfirm has an empty body.
                    SignedRequest request = new SignedRequest();
                    request.deviceId = RuntimeFlags.getOaid();
                    request.appCode = "076";
                    long last = RuntimeFlags.getLastTimestamp();
                    // Signed with the last stored timestamp. The answer arrives through the result
                    // observer registered in initActivityViewModel, which calls onUnbindResult.
                    request.sign(last);
                    logoutViewModel.check(request);
                }
            });

            dialog.show();
        }

    }

    @Override
    public void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        infoViewModel = provider.get(ConfigViewModel.class);
        infoViewModel.getConfig().observe(this, this::addEntry);

        logoutViewModel = provider.get(CheckViewModel.class);
        logoutViewModel.getResult().observe(this, this::onUnbindResult);

    }

    @Override
    public void initOthers() {
        super.initOthers();
        isBound.set(RuntimeFlags.isOverrideEnabled());
        adapter = new NatureMyAdapter(getContext());
        infoViewModel.loadConfig(getContext());
        phone.set(RuntimeFlags.getPhone());
        adapter.setOnItemClickListener((view, position, id) -> onItemClick(view, position, id));
    }

    /**
     * Reads isActive, the same flag onActivityResult uses, while initOthers seeds isBound from
     * isOverrideEnabled instead.
     */
    public void refreshBound() {
        isBound.set(RuntimeFlags.isActive());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is compared, so any result code, including a cancelled one,
        // refreshes isBound.
        if (requestCode == this.requestCode) {
            isBound.set(RuntimeFlags.isActive());
        }


    }
}
