/*
 * Defines a stream opener keyed by URI, with a default method that turns a plain path into a file
 * URI. Builder puts user interceptors ahead of the built-in file, asset, raw resource and network
 * openers. It returns a proxy that calls each opener in order and returns the first non-null
 * result. A null from an opener means it cannot handle the URI, or failed, and the next one is
 * tried.
 */
package com.tortazo.openuri;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface OpenUri {

    InputStream openUri(Uri uri);

    String URI_PATH_STRING = "[^:]+://.*";

    default InputStream openUri(String path) {
        if (TextUtils.isEmpty(path)) return null;
        Pattern pattern = Pattern.compile(URI_PATH_STRING);
        Matcher matcher = pattern.matcher(path);
        if (matcher.find()) {
            return openUri(Uri.parse(path));
        } else {
            return openUri(Uri.fromFile(new File(path)));
        }
    }

    class Builder {
        List<OpenUri> interceptors;
        Context context;

        public Builder() {
            interceptors = new ArrayList<>();
        }

        public Builder addInterceptors(OpenUri uri) {
            if (uri == null) return this;
            interceptors.add(uri);
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public OpenUri build() {
            if (context == null)
                throw new RuntimeException("content is null you must setContext");
            // Built-ins are appended after user interceptors, so added openers are tried first,
            // and this order decides which opener wins when several could open a URI.
            interceptors.add(new FileOpenUri(context));
            interceptors.add(new AssetsOpenUri(context));
            interceptors.add(new RawOpenUri(context));
            interceptors.add(new NetWorkOpenUri());
            return (OpenUri) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[]{OpenUri.class}, new InvocationHandler() {
                        List<OpenUri> openUris = interceptors;

                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // Both openUri overloads come through here; for the String form, each
                            // opener's default method does its own parsing before calling its Uri
                            // form.
                            for (OpenUri openUri : openUris) {
                                Object object = method.invoke(openUri, args);
//                                当拦截的时候就返回值，否则就循环所有的OpenUri
                                if (object != null) return object;
                            }
                            // Null when every opener returned null.
                            return null;
                        }
                    });
        }
    }
}
