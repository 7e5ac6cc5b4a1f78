/*
 * Composes an image from the file path and overlay data passed in the intent, keeping a
 * quality-100 JPEG copy in memory for applying and writing another copy to disk for preview. A
 * click with id 0 closes the screen. Id 1 sets the in-memory JPEG as the home and lock wallpaper
 * on an IO thread when RuntimeFlags is active, and otherwise opens the pay URL and retries on
 * return. Id 2 opens WallpaperPreview on the file written to disk.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.ImageCreate;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.IoUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URI;

import app.toast.WallpaperHelper;
import app.toast.ImageComposer;

import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;

public class ImageCreateResult extends BaseActivity implements FullScreen, BindData.OnClickListener {
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    public ByteArrayOutputStream jpegBuffer;
    public Result resultHelper;
    public String compoundPath;

    @Override
    public int layout() {
        return R.layout.activity_image_create_result;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        Intent data = getIntent();
        if (data == null){
            return;
        }
        String filePath = data.getStringExtra("filePath");
        if (TextUtils.isEmpty(filePath)){
            return;
        }
        resultHelper = new Result.Build(this).build();
        ImageCreate imageCreate = (ImageCreate) data.getSerializableExtra("imageCreate");
        Bitmap b = ImageComposer.composeWithOverlay(filePath, imageCreate);
        jpegBuffer = new ByteArrayOutputStream();
        // applyAsWallpaper reads from this in-memory JPEG rather than from the file.
        b.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                jpegBuffer
        );
        bitmap.set(b);
        // Every "img_" in the path is replaced, so "/d/img_5.jpg" becomes "/d/compound_5.jpg".
        compoundPath = filePath.replaceAll("img_", "compound_");
        File f = new File(compoundPath);
        try {
            FileOutputStream stream = new FileOutputStream(f);
            b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            IoUtil.close(stream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(int id) {
        if (id == 0){
            finish();
            return;
        }
        if (1 == id) {
            if (RuntimeFlags.isActive()) {
                PoolManager.io(this::applyAsWallpaper);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AppSettings.getInstance().getPayUrl()));
                resultHelper.startActivityForResult(id, intent, this::onPermissionResult);
            }
        }else if (2 == id){
            // Opens WallpaperPreview on the composed file written during setup, passing its path
            // as a URI string and false.
            startActivity(WallpaperPreview.createIntent(getApplication(), String.valueOf(URI.create(compoundPath)), false));
        }
    }

    /**
     * 应用合成后的图像，在io线程调用
     */
    private void applyAsWallpaper(){
        WallpaperHelper.setHomeAndLockWallpaper(
                getApplication(),
                new ByteArrayInputStream(jpegBuffer.toByteArray())
        );
    }

    /**
     * Returning from the pay page with request 1 repeats click 1, which now applies the wallpaper
     * if RuntimeFlags has become active.
     */
    private void onPermissionResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (RuntimeFlags.isActive()) {
                onClick(1);
            }
        }
    }
}
