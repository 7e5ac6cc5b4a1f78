/*
 * Shows image templates read from a bundled JSON asset and turns a tapped template into a cropped
 * photo. A tap either opens the camera right away or, unless a runtime flag is active, first shows
 * a rewarded ad. The ad callbacks share the award field, so the camera opens only after a reward.
 * The camera's photo path is cropped to the template's width and height into a new timestamped
 * file. A result screen then receives that file path and the template.
 */
package app.create;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.api.models.ImageCreate;
import com.zaldelix.wallpaper.ui.activities.CameraActivity;
import com.zaldelix.wallpaper.ui.activities.ImageCreateResult;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.result.Result;
import com.tortazo.result.activity.ResultCallback;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.adapter.ImageCreateAdapter;
import app.dialog.LoadingDialog;
import app.prefs2.RuntimeFlags;

public class ImageCreateFragment extends BaseFragment {

    public ImageCreateAdapter imageCreateAdapter;

    public Result result;

    public LoadingDialog loadingDialog;

    // Set once the rewarded ad has granted its reward
    public boolean award = false;


    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        imageCreateAdapter = new ImageCreateAdapter(getContext());
        imageCreateAdapter.setOnItemClickListener(this::onItemClick);
        // Template loading is handed to PoolManager.io rather than run inline, and the adapter is
        // filled from that task once parsing finishes.
        PoolManager.io(this::loadTemplates);
    }

    private void onItemClick(View itemView, int position, long itemId) {
        // When the flag is active the ad is skipped entirely and the camera opens at once for the
        // tapped template.
        if (RuntimeFlags.isActive()) {
            startCameraForResult(position);
        } else {
            showIncentiveAd(position);
        }
    }

    public final void startCameraForResult(int position) {
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        // The lambda captures position, so the camera result is matched back to the template that
        // was tapped.
        result.startActivityForResult(0, intent, (requestCode, resultCode, data) -> ImageCreateFragment.this.onCameraResult(position, requestCode, resultCode, data));
    }

    private void onCameraResult(int position, int requestCode, int resultCode, Intent data) {
        // A missing intent or an empty "path" extra ends the flow silently, with no crop and no
        // result page.
        if (data == null) {
            return;
        }
        String cameraFilePath = data.getStringExtra("path");
        if (TextUtils.isEmpty(cameraFilePath)) {
            return;
        }
        // The output path is fixed before cropping and passed unchanged to openResultPage, so the
        // result screen reads the same file the crop wrote.
        String newFilePath = createImagePath();
        ImageCreate imageCreate = imageCreateAdapter.getItem(position);
        // Both pairs of size arguments are the template's width and height.
        result.cropImage(new File(cameraFilePath), "com.kuqi.cmcm", new File(newFilePath), "com.kuqi.cmcm",
                imageCreate.width, imageCreate.height, imageCreate.width, imageCreate.height, new ResultCallback[]{(requestCode1, resultCode1, data1) -> ImageCreateFragment.this.openResultPage(newFilePath, imageCreate, requestCode1, resultCode1, data1)});
    }

    private void openResultPage(String newFilePath, ImageCreate imageCreate, int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled crop, leaves the user on this
        // fragment.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent intent = new Intent(getActivity(), ImageCreateResult.class);
        intent.putExtra("filePath", newFilePath);
        intent.putExtra("imageCreate", imageCreate);
        startActivity(intent);
    }

    private void loadTemplates() {
        // The reader is closed by try-with-resources; on IOException the trace is printed and the
        // adapter receives no items.
        try (InputStreamReader reader = new InputStreamReader(getContext().getAssets().open("create.json"))) {
            Gson gson = new Gson();
            List<ImageCreate> imageCreates = gson.fromJson(reader, new TypeToken<List<ImageCreate>>() {
            }.getType());
            for (ImageCreate imageCreate : imageCreates) {
                // Each template's image string is treated as a format pattern, and the app's
                // package name is substituted into it.
                imageCreate.image = String.format(imageCreate.image, getContext().getPackageName());
            }
            imageCreateAdapter.addItem(imageCreates);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int layout() {
        return R.layout.fragment_image_create;
    }

    public final void showLoading() {
        // The dialog is created on first use and reused for later ads.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void showIncentiveAd(int position) {
        // A detached fragment has no activity, so the ad flow is not started.
        if (getActivity() == null) {
            return;
        }
        Application application = (Application) getActivity().getApplication();
        // Without an ad loader nothing happens, so the tap neither shows an ad nor opens the
        // camera.
        if (ObjectUtil.isEmpty(application.adLoader)) {
            return;
        }
        // Cleared before each ad so a reward from an earlier ad cannot open the camera.
        award = false;
        showLoading();
        application.adLoader.loadIncentive(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                dismissLoading();
                ad.show(new IncentiveAdListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onIncentive() {
                        award = true;
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        // Closing the ad without a reward does nothing; the camera opens only if
                        // onIncentive ran first.
                        if (award) {
                            startCameraForResult(position);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

            @Override
            public void onError() {
                // A failed load only hides the dialog, and the camera is not opened.
                dismissLoading();
            }
        }, getActivity());
    }

    public final String createImagePath() {
        // The pic folder sits under the app-specific external files directory and is created on
        // first use.
        String templatePath = getActivity().getExternalFilesDir(null) + "/pic";
        File file = new File(templatePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name uses a fourteen-digit year-to-second timestamp, so two calls within the same
        // second return the same path.
        return String.format("%s/img_%s.jpg", templatePath, new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()));
    }
}
