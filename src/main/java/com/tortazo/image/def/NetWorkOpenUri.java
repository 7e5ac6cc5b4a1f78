/*
 * Fetches a URI with URL.openStream behind a disk cache keyed by the URI string. A hit is served
 * from the cached file; a miss downloads, stores, and reads back the stored file, or opens a
 * second connection if storing fails.
 */
package com.tortazo.image.def;

import android.content.Context;
import android.net.Uri;

import com.tortazo.cache.disc.LruDiskCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class NetWorkOpenUri implements OpenUri {

	LruDiskCache cache;

	public NetWorkOpenUri(Context context) {

		// If the cache cannot be created, cache stays null and every request goes straight to the
		// network.
		try {
			cache = new LruDiskCache(new File(context.getCacheDir(), "image"), 0, 100);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public InputStream openUri(Uri uri) {

		if (cache != null) {
			File file = cache.get(uri.toString());
			if (file != null) {
				try {

					return new FileInputStream(file);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
		{
			try {
				if (cache == null) {

					InputStream inputStream = new URL(uri.toString()).openStream();
					return inputStream;
				} else {

					InputStream inputStream = new URL(uri.toString()).openStream();
					boolean flag = cache.save(uri.toString(), inputStream);
					if (flag) {
						InputStream inputStream1 = new FileInputStream(cache.get(uri.toString()));
						return inputStream1;
					} else {

						InputStream inputStream2 = new URL(uri.toString()).openStream();

						return inputStream2;
					}
				}
			} catch (IOException e) {
				// Any IOException while connecting or reading ends in null, which the chain treats
				// as not found.
				e.printStackTrace();
			}
		}

		return null;
	}
}
