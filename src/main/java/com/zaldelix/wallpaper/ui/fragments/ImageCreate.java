/*
 * Lists image templates read from the asset create.json and, on a tap, takes the user through the
 * camera to a result screen. The list is parsed on an IO thread and pushed into the adapter. A tap
 * goes straight to goCamera for VIP users; for others it goes through loadAd, which calls goCamera
 * only after a rewarded ad reports its reward and is then closed. goCamera starts CameraActivity
 * through the Result helper, hands the returned file to result.screenshots sized by the tapped
 * template, and on success opens ImageCreateResult.
 */
package com.zaldelix.wallpaper.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.controller.SpConfig;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.CameraActivity;
import com.zaldelix.wallpaper.ui.activities.ImageCreateResult;
import com.zaldelix.wallpaper.ui.adapters.ImageCreateAdapter;
import com.zaldelix.wallpaper.ui.dialogs.NatureLoadingDialog;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.result.Result;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class ImageCreate extends BaseFragment {

    private Result result;

    public ImageCreateAdapter adapter;

    @Override
    protected void initOthers() {
        super.initOthers();

        // goCamera uses this helper for both of its activity results, so it must be built before
        // any tap is handled.
        result = new Result.Build(this).build();

        adapter = new ImageCreateAdapter(getContext());
        adapter.setOnItemClickListener((v, position, id) -> {
            if (SpConfig.getInstance().isVip()) {
                goCamera(position);
            } else {
                loadAd(position);
            }
        });

        PoolManager.io(() -> {
            try (InputStreamReader reader = new InputStreamReader(getContext().getAssets().open("create.json"))) {
                Gson gson = new Gson();
                List<com.zaldelix.wallpaper.api.models.ImageCreate> list = gson.fromJson(reader, new TypeToken<List<com.zaldelix.wallpaper.api.models.ImageCreate>>() {}.getType());
                for (com.zaldelix.wallpaper.api.models.ImageCreate imageCreate : list) {
                    // Each image field is used as a format pattern with the app's package name as
                    // its argument, rewritten in place before the list reaches the adapter.
                    imageCreate.image = String.format(imageCreate.image, getContext().getPackageName());
                }

                adapter.addItem(list);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    /**
     * showLoadingDialog creates this lazily and reuses it for every later ad load.
     */
    private NatureLoadingDialog loadingDialog;

    /**
     * Reset to false before each ad load, set by onIncentive and read in onClose, so closing the
     * ad without the reward callback leaves the camera unopened.
     */
    boolean hasReward = false;

    private void loadAd(int position) {
        if (getActivity() == null)
            return;

        Application application = (Application) getActivity().getApplication();

        //TODO 如果广告是空或者不加载
        if (ObjectUtil.isEmpty(application.adLoad)) {
            // Without an ad loader, a non-VIP tap ends here and nothing happens.
            return;
        }

        hasReward = false;

        showLoadingDialog();

        application.adLoad.loadIncentive(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                dismissLoadingDialog();

                ad.show(new IncentiveAdListener() {

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onIncentive() {
                        //激励广告被激励，可发放激励奖励
                        hasReward = true;
                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onClose() {

                        if (hasReward)
                            goCamera(position);


                    }
                });
            }

            @Override
            public void onError() {
                // A failed load only hides the dialog; the camera is not opened.
                dismissLoadingDialog();
            }
        }, getActivity());
    }

    private void goCamera(int position) {
        result.startActivityForResult(0, new Intent(getActivity(), CameraActivity.class), (requestCode, resultCode, data) -> {

            // With no returned Intent, or an empty "path" extra, there is nothing to process and
            // the flow stops.
            if (data == null){
                return;
            }

            String cropPath = data.getStringExtra("path");
            if (TextUtils.isEmpty(cropPath)) {
                return;
            }

            // Every "img_" becomes "img_crop_", e.g. ".../img_42.jpg" gives ".../img_crop_42.jpg";
            // a path without "img_" yields the same path for input and output.
            String filePath = cropPath.replaceAll("img_", "img_crop_");

            com.zaldelix.wallpaper.api.models.ImageCreate item = adapter.getItem(position);

            // The template found by the position captured at tap time supplies its width and
            // height for both size pairs.
            result.screenshots(new File(cropPath), "com.kuqi.cmcm", new File(filePath), "com.kuqi.cmcm", item.width, item.height, item.width, item.height, (requestCode12, resultCode1, data1) -> {

                // Only RESULT_OK opens the result screen, carrying the output path and the
                // template item.
                if (resultCode1 != Activity.RESULT_OK)
                    return;

                Intent intent = new Intent(getActivity(), ImageCreateResult.class);
                intent.putExtra("filePath", filePath);
                intent.putExtra("imageCreate", item);
                startActivity(intent);


            });

        });

    }

    private void showLoadingDialog() {

        if (loadingDialog == null)
            loadingDialog = new NatureLoadingDialog(getActivity());

        loadingDialog.show();


    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int layout() {
        return R.layout.fragment_image_create;
    }


}
