/*
 * Shows a live CameraX preview and returns an image file path to the caller as the "path" extra
 * with RESULT_OK, either from a fresh capture or from an image picked in SelectImageDir.
 * initOthers builds the Result helper and calls startCamera, which waits for the camera provider
 * and then lets bindPreview attach a preview and an ImageCapture use case to this activity's
 * lifecycle. A capture is written as a JPEG under the app's external files directory, its pixels
 * are turned upright from the EXIF tag, and then finishWithPath closes the screen. Each click
 * action first checks its permissions and, if any are missing, asks through a PermissionDialog
 * before requesting them.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.NavigationBarColor;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.utils.FileUtil;
import com.tortazo.utils.IoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dialog.PermissionDialog;

import app.toast.ToastHelper;

public class CameraActivity extends BaseActivity implements BindData.OnClickListener, StatusBarColor, NavigationBarColor {

    /**
     * Null until the provider future in startCamera completes; bindPreview returns early while it
     * is null.
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * Replaced on every bindPreview call, so takePhoto always captures through the use case bound
     * to the current lens; it stays null until the first bind finishes.
     */
    public ImageCapture imageCapture;
    /**
     * Permission and activity-result helper built in initOthers; onClick relies on it, so clicks
     * must not be handled before initOthers runs.
     */
    public Result result;
    /**
     * Picks the lens in bindPreview; false selects the back camera. Toggled by click id 3 before
     * the camera is rebound.
     */
    public boolean useFrontCamera = false;

    @Override
    public int layout() {
        return R.layout.activity_camera;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        // Runs after the Result helper is built, so the camera starts as soon as the screen's
        // views are ready.
        startCamera();
    }

    /**
     * Also called again after a lens switch; ProcessCameraProvider.getInstance returns a future,
     * and its listener runs on the main executor so bindPreview touches views and binds use cases
     * on the main thread.
     */
    public final void startCamera() {
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                bindPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public final void bindPreview() {
        try {
            if (cameraProvider == null) return;
            // Drops any earlier preview and capture bindings so that rebinding with another lens
            // does not conflict with use cases still attached.
            cameraProvider.unbindAll();

            // Preview and capture share one aspect ratio and rotation, so the saved photo frames
            // roughly what the preview showed.
            int aspectRatio = getAspectRatio(this);
            PreviewView previewView = getRoot().findViewById(R.id.previewView);

            // 获取旋转角度
            int rotation = previewView.getDisplay() == null ? Surface.ROTATION_0 : previewView.getDisplay().getRotation();

            // 配置预览视图
            Preview preview = new Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build();

            imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build();

            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(useFrontCamera ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK)
                    .build();

            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            // Binding to this activity lets CameraX open and close the camera as the activity
            // starts and stops.
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks whichever of 4:3 or 16:9 is closer to the screen's long-to-short side ratio, so
     * orientation does not matter. Example: 1080x2340 gives 2.1667, which is 0.833 from 4:3 and
     * 0.389 from 16:9, so RATIO_16_9; 1536x2048 gives exactly 1.333, so RATIO_4_3. A tie goes to
     * 4:3 because of the <= comparison.
     */
    public int getAspectRatio(Context context) {
        double ratio_4_3 = 4.0 / 3.0;
        double ratio_16_9 = 16.0 / 9.0;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        double previewRatio = 1.0 * Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - ratio_4_3) <= Math.abs(previewRatio - ratio_16_9)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }


    /**
     * Requires imageCapture from a finished bindPreview. The callbacks run on the main executor,
     * so the EXIF rotation and re-encode in fixOrientation also run on the main thread before the
     * activity finishes.
     */
    public final void takePhoto() {
        String savePath = createImageFile();

        // 自定义文件保存路径
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(new File(savePath)).build();

        // 设置拍照回调
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // The saved file keeps its path; fixOrientation rewrites its pixels in place and
                // returns the same path.
                finishWithPath(fixOrientation(savePath));
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                ToastHelper.showMessage(CameraActivity.this, "拍照失败");
            }
        });
    }



    /**
     * Only a positive angle triggers a rewrite: 0 means the image is already upright, and -1 means
     * the EXIF read failed, so the file is left as written. If decoding, rotating or opening the
     * output stream fails, the original path is still returned with the file unchanged.
     */
    public final String fixOrientation(String imagePath) {
        int rotationAngle = readExifRotation(imagePath);
        if (rotationAngle > 0) {
            Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
            Bitmap rotatedBitmap = rotateBitmap(originalBitmap, rotationAngle, 0, 0, false);
            if (rotatedBitmap == null) {
                return imagePath;
            }
            FileOutputStream os = FileUtil.file2outputStream(new File(imagePath));
            if (os == null) {
                return imagePath;
            }
            // Re-encodes the rotated pixels at quality 100 over the same file; Bitmap.compress
            // writes no EXIF data, so the old orientation tag is not carried over and the image is
            // not rotated a second time by viewers.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            IoUtil.close(os);
        }
        return imagePath;
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees 90, 180 or 270. Every other value,
     * including mirrored orientations and a missing tag, yields 0; an IOException yields -1.
     */
    public static int readExifRotation(String imagePath) {
        int rotationAngle = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            rotationAngle = -1;
        }
        return rotationAngle;
    }

    /**
     * Builds <external files dir>/pic/img_<yyyyMMddHHmmss>.jpg and creates the pic directory on
     * first use. Only the path is returned; the file itself is created later by ImageCapture.
     */
    public final String createImageFile() {
        String rootPath = getExternalFilesDir(null) + "/pic";
        File rootDir = new File(rootPath);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String prefix = "img_";
        String suffix = ".jpg";
        return String.format("%s/%s%s%s", rootPath, prefix, format.format(new Date()), suffix);
    }

    /**
     * Callers read the chosen image from the "path" extra of the RESULT_OK intent.
     */
    public void finishWithPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Any result other than RESULT_OK leaves this activity open, so the user can still take a
     * photo or pick again.
     */
    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String mResult = data.getStringExtra("path");
            finishWithPath(mResult);
        }
    }


    /**
     * Click ids: 0 closes the screen, 1 takes a photo, 2 opens SelectImageDir to pick an existing
     * image, and 3 switches between the front and back lens.
     */
    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
        } else if (1 == id) {
            //检测拍照权限
            String[] permissions = result.check(Manifest.permission.CAMERA);
            // check returns the permissions still missing. A non-empty array means a request is
            // needed, which is made from the dialog's agree callback.
            if (permissions != null && permissions.length > 0) {
                new PermissionDialog(this)
                        .setContent(getString(R.string.camera_storage))
                        .setListener(new PermissionDialog.PermissionListener() {
                            @Override
                            public void onRefuse() {

                            }

                            @Override
                            public void onAgree() {
                                // The callback receives the permissions that are still denied, so
                                // a non-empty array means the request failed; after a denial, a
                                // false rationale flag means the system will not show its prompt
                                // again, and only then is the toast shown.
                                result.requestPermissions(0, (strings) -> {
                                    if (strings != null && strings.length > 0) {
                                        String[] notProvide = {Manifest.permission.CAMERA};
                                        //所有权限被拒绝且是被永不再询问的
                                        if (!shouldShowRequestPermissionRationale(notProvide[0])) {
                                            ToastHelper.showMessage(CameraActivity.this, getResources().getString(R.string.toast_camera));
                                        }
                                    }
                                }, Manifest.permission.CAMERA);
                            }
                        }).show();
            } else {
                takePhoto();
            }
        } else if (2 == id) {
            //检测存储权限
            String[] permissions = result.check(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Same flow as the camera check, but for storage; when both permissions are already
            // granted, the picker opens at once.
            if (permissions != null && permissions.length > 0) {
                new PermissionDialog(this)
                        .setContent(getString(R.string.permission_storage))
                        .setListener(new PermissionDialog.PermissionListener() {
                            @Override
                            public void onRefuse() {

                            }

                            @Override
                            public void onAgree() {
                                // An empty result means both storage permissions were granted, and
                                // only then is the picker launched.
                                result.requestPermissions(0, (strings) -> {
                                    if (strings != null && strings.length > 0) {
                                        String[] notProvide = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                        if (!shouldShowRequestPermissionRationale(notProvide[0]) || !shouldShowRequestPermissionRationale(notProvide[1])) {
                                            ToastHelper.showMessage(CameraActivity.this, getResources().getString(R.string.toast_storage));
                                        }
                                    } else {
                                        //请求选择图片
                                        result.startActivityForResult(0, new Intent(CameraActivity.this, SelectImageDir.class), ((requestCode, resultCode, data) -> onActivityResult(requestCode, resultCode, data)));
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }

                            // Same handling as handleActivityResult, for the picker launched after
                            // permissions are granted from the dialog.
                            private void onActivityResult(int requestCode, int resultCode, Intent data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    String mResult = data.getStringExtra("path");
                                    finishWithPath(mResult);
                                }
                            }
                        }).show();
            } else {
                //请求选择图片
                result.startActivityForResult(0, new Intent(this, SelectImageDir.class), ((requestCode, resultCode, data) -> handleActivityResult(requestCode, resultCode, data)));
            }

        } else if (3 == id) {
            // Switching lenses needs the camera permission too, since startCamera rebinds
            // immediately.
            String[] permissions = result.check(Manifest.permission.CAMERA);
            if (permissions != null && permissions.length > 0) {
                new PermissionDialog(this)
                        .setContent(getString(R.string.camera_storage))
                        .setListener(new PermissionDialog.PermissionListener() {
                            @Override
                            public void onRefuse() {

                            }

                            @Override
                            public void onAgree() {
                                result.requestPermissions(0, (strings) -> {
                                    if (strings != null && strings.length > 0) {
                                        String[] notProvide = {Manifest.permission.CAMERA};
                                        //所有权限被拒绝且是被永不再询问的
                                        if (!shouldShowRequestPermissionRationale(notProvide[0])) {
                                            ToastHelper.showMessage(CameraActivity.this, getResources().getString(R.string.toast_camera));
                                        }
                                    } else {
                                        // The flag is flipped before startCamera so bindPreview
                                        // builds its CameraSelector with the new lens.
                                        useFrontCamera = !useFrontCamera;
                                        startCamera();
                                    }
                                }, Manifest.permission.CAMERA);
                            }
                        }).show();
            } else {
                useFrontCamera = !useFrontCamera;
                startCamera();
            }

        }
    }


    @Override
    public int statusBarColor() {
        // Matches navigationBarColor so both system bars share one opaque dark color around the
        // preview.
        return Color.parseColor("#ff2A2928");
    }

    @Override
    public int navigationBarColor() {
        return Color.parseColor("#ff2A2928");
    }

    /**
     * 顺时针旋转图片角度
     */
    public static Bitmap rotateBitmap(Bitmap originBitmap, int rotateDegree, float px, float py, boolean recycle) {
        // A null or zero-sized bitmap yields null; fixOrientation treats that as "keep the file as
        // it is".
        if (isInvalidBitmap(originBitmap)) {
            return null;
        }
        // A zero angle returns the same instance, so callers must not assume they own a new
        // bitmap.
        if (rotateDegree == 0) return originBitmap;
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateDegree, px, py);
        // createBitmap sizes the result to the rotated bounds, so a 4000x3000 bitmap turned 90
        // degrees comes out 3000x4000 whatever the pivot; filtering smooths angles other than
        // right angles.
        Bitmap newBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), matrix, true);
        // The source is recycled only on request and only when createBitmap actually produced a
        // new bitmap, so the returned bitmap is never recycled here.
        if (recycle && !originBitmap.isRecycled() && newBitmap != originBitmap) {
            originBitmap.recycle();
        }
        return newBitmap;
    }

    /**
     * A bitmap counts as invalid when it is null or has a zero width or height.
     */
    public static boolean isInvalidBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
