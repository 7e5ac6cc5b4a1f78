package com.tortazo.image.def;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

class AssetsOpenUri implements OpenUri {

	private static final String ASSETS_FILE_PATH = "file:///android_asset/";
	protected static final String ANDROID_ASSET = "android_asset";
	private static final int ASSET_PREFIX_LENGTH = ASSETS_FILE_PATH.length();
	private AssetManager assetManager;


	public AssetsOpenUri(Context context) {
		this.assetManager = context.getAssets();
	}

	@Override
	public InputStream openUri(Uri uri) {
		if (!uri.toString().startsWith(ASSETS_FILE_PATH)) {
			return null;
		}

		try {
			return assetManager.open(uri.toString().substring(ASSET_PREFIX_LENGTH));
		} catch (IOException e) {
			return null;
		}
	}
}
