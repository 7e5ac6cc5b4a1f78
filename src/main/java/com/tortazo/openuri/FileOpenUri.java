/*
 * Opens a URI through the app's ContentResolver, which reads file and content URIs among others,
 * and gives null when the target is not found.
 */
package com.tortazo.openuri;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * file:///
 */
class FileOpenUri implements OpenUri {

    private ContentResolver resolver;

    public FileOpenUri(Context context) {
        resolver = context.getContentResolver();
    }

    @Override
    public InputStream openUri(Uri uri) {
        try {
            return resolver.openInputStream(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
