/*
 * Screen that requests an AI image for the text and style carried by its starting Intent, shows
 * the result, and lets the user save or preview it. It relies on initActivityViewModel running
 * before initOthers, because initOthers calls viewModel.generateImage. The view model's result
 * LiveData feeds showResult, which stores the URL and hides the progress indicator, or closes the
 * screen when the result is empty. While RuntimeFlags is inactive, the image is blurred and the
 * save and preview actions open the pay URL instead. The action runs again if the flag is active
 * when that activity returns.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.R;
import com.jxyp.xianyan.imagedeal.baidu.entity.request.Txt2img;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.openuri.OpenUriManager;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;

import eightbitlab.com.blurview.BlurView;

import java.io.File;

import app.toast.ToastHelper;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.viewmodel.AiDrawViewModel;

public class AiCreate extends BaseActivity implements FullScreen, BindData.OnClickListener {

    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> prompt = new ObservableField<>();
    /**
     * The progress indicator stays visible from the start until a non-empty result arrives.
     */
    public ObservableInt progressVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Set true only when blur is set up with the flag inactive. onBlurPermissionResult clears it.
     */
    public ObservableBoolean blurVisible = new ObservableBoolean(false);

    public AiDrawViewModel viewModel;

    public Result activityResult;

    //高斯模糊范围值，越大越模糊
    public float blurRadius = 8f;

    /**
     * The empty override disables the back button. The screen closes only through action 0, an
     * empty result, or preview.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int layout() {
        return R.layout.activity_ai_create;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        viewModel = provider.get(AiDrawViewModel.class);

        viewModel.getResult().observe(this, this::showResult);
    }

    private void showResult(String result) {

        // A null or empty result counts as a failure: a toast is shown and the screen closes.
        if (TextUtils.isEmpty(result)) {
            ToastHelper.showMessage(this, "生成失败,请稍后再试~");
            finish();
            return;
        }

        imageUrl.set(result);

        progressVisibility.set(View.GONE);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        // Without an Intent, nothing is generated and neither the blur nor activityResult is set
        // up.
        if (ObjectUtil.isEmpty(intent)) return;
        Txt2img txt2img = new Txt2img();
        txt2img.text = intent.getStringExtra("text");
        txt2img.style = intent.getStringExtra("style");
        prompt.set(txt2img.text);
        viewModel.generateImage(this, txt2img);

        // Both blur views sample the same R.id.image view group with the same radius.
        if (!RuntimeFlags.isActive()) {
            BlurView blurView = findViewById(R.id.blurView);
            ViewGroup decorView = findViewById(R.id.image);
            blurView.setupWith(decorView)
                    .setBlurRadius(blurRadius)
                    .ㅋ(true);

            BlurView blurView2 = findViewById(R.id.blurView2);
            blurView2.setupWith(decorView)
                    .setBlurRadius(blurRadius)
                    .ㅋ(true);
            blurVisible.set(true);
        }


        activityResult = new Result.Build(this).build();

    }

    @Override
    public void onClick(int action) {
        // Actions: 0 closes, 1 saves, 2 previews, 3 unlocks the blur. Each pay launch passes the
        // action as its request code, so the matching callback can check it.
        if (action == 0) {
            finish();
            return;
        }
        if (action == 1) {
            if (!RuntimeFlags.isActive()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AppSettings.getInstance().getPayUrl()));
                activityResult.startActivityForResult(action, intent, this::onDownloadResult);
                return;
            }

            String url = imageUrl.get();

            // An empty URL means no result has arrived yet, so the click is ignored.
            if (TextUtils.isEmpty(url)) return;

            // The download and save run on the I/O pool, off the UI thread.
            PoolManager.io(() -> saveToAlbum(url));

            return;
        }
        if (2 == action) {
            if (!RuntimeFlags.isActive()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AppSettings.getInstance().getPayUrl()));
                activityResult.startActivityForResult(action, intent, this::onPreviewResult);
                return;
            }

            if (TextUtils.isEmpty(imageUrl.get())) return;

            // The preview gets the view model's current value, which showResult has also copied
            // into imageUrl. This screen then closes.
            startActivity(WallpaperPreview.createIntent(getApplication(), viewModel.getResult().getValue(), false));
            finish();
            return;
        }
        // Action 3 opens the pay URL whatever the flag state.
        if (3 == action) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(AppSettings.getInstance().getPayUrl()));
            activityResult.startActivityForResult(action, intent, this::onBlurPermissionResult);
        }
    }

    /**
     * resultCode is ignored and only the flag decides. If it is active on return, onClick(1) runs
     * again and now reaches the save path.
     */
    private void onDownloadResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1) return;
        if (!RuntimeFlags.isActive()) return;

        onClick(1);
    }

    private void onPreviewResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 2) return;
        if (!RuntimeFlags.isActive()) return;

        onClick(2);
    }

    /**
     * The blur is removed only if the flag became active while the pay page was open.
     */
    private void onBlurPermissionResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 3) return;
        if (!RuntimeFlags.isActive()) return;

        blurVisible.set(false);
    }

    private void saveToAlbum(String url) {
        // The fixed path cache/image/cache.mp4 means each save overwrites the previous download.
        File diskCacheDir = new File(getCacheDir(), "image");
        if (!diskCacheDir.exists()) diskCacheDir.mkdirs();
        File targetResource = new File(diskCacheDir, "cache.mp4");

        // If copying the stream to the file fails, the method returns without any toast.
        if (!IoUtil.stream2file(OpenUriManager.getOpenUri().openUri(url), targetResource))
            return;
        if (AndroidFileUtil.save2Album(getApplicationContext(), targetResource)) {
            ToastHelper.showSaveSuccess(this);
        } else {
            ToastHelper.showSaveFailure(this);
        }
    }
}
