package com.tortazo.image.def;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;

import java.io.InputStream;

class RawOpenUri implements OpenUri {

	public String packageName;
	public Resources resources;
	public String start;

	public RawOpenUri(Context context) {
		this.resources = context.getResources();
		this.packageName = context.getPackageName();
		this.start = "android.resource://" + packageName + "/";
	}

	@Override
	public InputStream openUri(Uri uri) {

		String uriString = uri.toString();

		// Only URIs for this app's own package are accepted; any other URI returns null.
		if (!uriString.startsWith(start)) {
			return null;
		}

		String[] split = uriString.substring(start.length()).split("/");

		if (split.length < 2) {
			return null;
		}

		// An unknown name gives id 0, and opening that id throws; the exception is caught here and
		// null is returned.
		try {
			int id = resources.getIdentifier(split[1], split[0], packageName);

			return resources.openRawResource(id, new TypedValue());
		} catch (Exception e) {
			return null;
		}
	}
}
