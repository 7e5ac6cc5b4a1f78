package com.tortazo.openuri;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RawOpenUri implements OpenUri {
    public Resources resources;
    public String packageName;

    public RawOpenUri(Context context) {
        resources = context.getResources();
        packageName = context.getPackageName();
    }

    @Override
    public InputStream openUri(Uri uri) {
        String url = uri.toString();
        if (!url.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"))
            return null;
        Pattern pattern = Pattern.compile("([^/]*)://([^/]*)/([^/]*)/(.*)");
        Matcher matcher = pattern.matcher(url);
        if (!matcher.find()) return null;
        //取出package name
        String pack = matcher.group(2);
        // An empty package, or the text null in any case, falls back to this app's own package
        // name.
        if (pack.isEmpty() || pack.equalsIgnoreCase("null")) {
            pack = packageName;
        }
        //取出资源类型
        String name = matcher.group(3);
        //取出资源名称
        String after = matcher.group(4);
        try {
            return resources.openRawResource(resources.getIdentifier(after, name, pack), new TypedValue());
        } catch (Throwable throwable) {
            return null;
        }
    }
}
