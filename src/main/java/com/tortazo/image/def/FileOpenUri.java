/*
 * Opens a URI through the ContentResolver, returning null on FileNotFoundException so the OpenUri
 * chain can go on to its next source.
 */
package com.tortazo.image.def;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

class FileOpenUri implements OpenUri {


	private ContentResolver resolver;

	public FileOpenUri(Context context) {
		this.resolver = context.getContentResolver();
	}

	@Override
	public InputStream openUri(Uri uri) {


		try {
			InputStream inputStream = resolver.openInputStream(uri);
			return inputStream;
		} catch (FileNotFoundException e) {
			return null;
		}
	}
}
