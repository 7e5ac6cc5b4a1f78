/*
 * Defines a source that turns a URI into an InputStream, plus a Builder that chains sources behind
 * a dynamic proxy. The proxy passes each call to the sources in order and returns the first
 * non-null result. Sources given to addInterceptors run before the built-in file, asset,
 * raw-resource and network ones, and setContext must be called before build.
 */
package com.tortazo.image.def;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public interface OpenUri{
	InputStream openUri(Uri url);

	default InputStream openUri(String uri) {

		if (TextUtils.isEmpty(uri)) {
			return null;
		}

		if (uri.startsWith(AssetsOpenUri.ANDROID_ASSET) || uri.startsWith("http") || uri.startsWith("android.resource")) {
			return openUri(Uri.parse(uri));
		}

		return openUri(Uri.fromFile(new File((uri))));
	}

	class Builder {
		List<OpenUri> interceptors = new ArrayList<>();
		Context context;

		public Builder addInterceptors(OpenUri openUri) {

			if (openUri == null) {
				return this;
			}


			interceptors.add(openUri);
			return this;
		}

		public OpenUri build() {

			if (context == null) {
				throw new RuntimeException("content is null you must setContext");
			}
			interceptors.add(new FileOpenUri(context));
			interceptors.add(new AssetsOpenUri(context));
			interceptors.add(new RawOpenUri(context));
			interceptors.add(new NetWorkOpenUri(context));

			return (OpenUri) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{OpenUri.class}, new InvocationHandler() {
				List<OpenUri> openUris = Builder.this.interceptors;

				@Override
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

					// The proxy forwards the String overload too, so each source's default method
					// converts the string and calls that source's own Uri overload.
					for (OpenUri userProxyUtils : openUris) {
						Object invoke = method.invoke(userProxyUtils, args);
						if (invoke != null) {
							return invoke;
						}
					}
					return null;
				}
			});
		}

		public Builder setContext(Context context) {
			this.context = context;
			return this;
		}
	}
}
