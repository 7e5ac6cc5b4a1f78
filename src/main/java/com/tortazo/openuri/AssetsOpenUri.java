package com.tortazo.openuri;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

class AssetsOpenUri implements OpenUri {
    private AssetManager assetManager;
    protected static final String ANDROID_ASSET = "android_asset";
    /**
     * Equals the length of ASSETS_FILE_PATH: 4 + 3 + 1 + 13 + 1 = 22 characters.
     */
    private static final int ASSET_PREFIX_LENGTH = (ContentResolver.SCHEME_FILE + "://" + "/" + ANDROID_ASSET + "/").length();//22
    private static final String ASSETS_FILE_PATH = "file:///android_asset/";

    public AssetsOpenUri(Context context) {
        assetManager = context.getAssets();
    }

    @Override
    public InputStream openUri(Uri uri) {
        if (!uri.toString().startsWith(ASSETS_FILE_PATH)) return null;
        try {
            return assetManager.open(uri.toString().substring(ASSET_PREFIX_LENGTH));
        } catch (IOException e) {
            return null;
        }
    }
}
