package com.tortazo.result;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tortazo.result.activity.IResult;
import com.tortazo.result.activity.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission checks/requests and start-for-result with callbacks, delivered through a headless
 * fragment added to the host activity or fragment.
 */
public class Result implements IResult {

    private static final String TAG = "com.tortazo.result.Result";

    public interface PermissionCallback {
        void onResult(String[] denied);
    }

    private final Activity activity;
    private final Fragment host;

    private Result(Activity activity, Fragment host) {
        this.activity = activity;
        this.host = host;
    }

    public static class Build {
        private Activity activity;
        private Fragment fragment;

        public Build(Activity activity) {
            this.activity = activity;
        }

        public Build(Fragment fragment) {
            this.fragment = fragment;
        }

        public Result build() {
            return new Result(activity, fragment);
        }
    }

    /**
     * The headless fragment, added on first use (not in build(), which callers run while their
     * own host may still be executing transactions).
     */
    private ResultFragment fragment() {
        FragmentManager fragmentManager = host != null ? host.getChildFragmentManager()
                : ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    // Read at use, so a Result may be built before its fragment is attached.
    private Context context() {
        return host != null ? host.requireContext() : activity;
    }

    /**
     * @return the permissions that are not granted (empty when all are)
     */
    public String[] check(String... permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context(), permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        return missing.toArray(new String[0]);
    }

    /**
     * Requests the missing permissions; the callback gets the ones still denied (empty when all
     * are granted, at once if nothing was missing).
     */
    public void requestPermissions(int requestCode, PermissionCallback callback, String... permissions) {
        String[] missing = check(permissions);
        if (missing.length == 0) {
            if (callback != null) {
                callback.onResult(missing);
            }
            return;
        }
        fragment().request(requestCode, callback, missing);
    }

    @Override
    public void startActivityForResult(int requestCode, Intent intent, ResultCallback callback) {
        fragment().start(requestCode, intent, callback);
    }

    /**
     * Crops src into dst with the system crop activity, at aspect aspectX:aspectY and size
     * outputX x outputY.
     */
    public void cropImage(File src, String srcAuthority, File dst, String dstAuthority, int aspectX, int aspectY,
                            int outputX, int outputY, ResultCallback... callbacks) {
        Uri srcUri = FileProvider.getUriForFile(context(), srcAuthority, src);
        Uri dstUri = FileProvider.getUriForFile(context(), dstAuthority, dst);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(srcUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, dstUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The clip data carries the write grant for the output uri to the crop activity.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, dstUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(0, intent, (requestCode, resultCode, data) -> {
            if (callbacks == null) {
                return;
            }
            for (ResultCallback callback : callbacks) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        });
    }

    /**
     * Opens the package installer for the apk; authority is the FileProvider's (the package name).
     */
    public void installApk(File apk, String authority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context(), authority, apk) : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context().startActivity(intent);
    }

    public static class ResultFragment extends Fragment {

        private static class Pending {
            final int requestCode;
            final Object callback;
            final String[] permissions;

            Pending(int requestCode, Object callback, String[] permissions) {
                this.requestCode = requestCode;
                this.callback = callback;
                this.permissions = permissions;
            }
        }

        // Each request gets its own code here; the caller's code goes back to its callback.
        private final SparseArray<Pending> pending = new SparseArray<>();
        private int nextCode = 1;

        private int register(int requestCode, Object callback, String[] permissions) {
            int code = nextCode;
            nextCode = nextCode >= 0xffff ? 1 : nextCode + 1;
            pending.put(code, new Pending(requestCode, callback, permissions));
            return code;
        }

        /**
         * Launched through the activity's registry under a key of its own: a start that no activity
         * answers leaves nothing behind (the fragment manager's queue would hand the next result to it).
         */
        @SuppressWarnings("unchecked")
        void start(int requestCode, Intent intent, ResultCallback callback) {
            int code = register(requestCode, callback, null);
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = requireActivity().getActivityResultRegistry().register(TAG + "#" + System.identityHashCode(this) + "#" + code,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        onActivityResult(code, result.getResultCode(), result.getData());
                    });
            try {
                launcher[0].launch(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                launcher[0].unregister();
                onActivityResult(code, Activity.RESULT_CANCELED, null);
            }
        }

        void request(int requestCode, PermissionCallback callback, String[] permissions) {
            requestPermissions(permissions, register(requestCode, callback, permissions));
        }

        @Override
        public void onActivityResult(int code, int resultCode, @Nullable Intent data) {
            Pending p = pending.get(code);
            if (p == null) {
                super.onActivityResult(code, resultCode, data);
                return;
            }
            pending.remove(code);
            if (p.callback != null) {
                ((ResultCallback) p.callback).onActivityResult(p.requestCode, resultCode, data);
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Pending p = pending.get(code);
            if (p == null) {
                return;
            }
            pending.remove(code);
            // A cancelled request comes back with empty arrays: everything asked for counts as denied.
            List<String> granted = new ArrayList<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                }
            }
            List<String> denied = new ArrayList<>(Arrays.asList(p.permissions));
            denied.removeAll(granted);
            if (p.callback != null) {
                ((PermissionCallback) p.callback).onResult(denied.toArray(new String[0]));
            }
        }
    }
}
