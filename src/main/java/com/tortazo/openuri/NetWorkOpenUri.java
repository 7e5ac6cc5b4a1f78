/*
 * Opens the URI string as a java.net.URL stream, for schemes such as http; a malformed URL or
 * failed connection gives null.
 */
package com.tortazo.openuri;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * url
 */
class NetWorkOpenUri implements OpenUri {

    public NetWorkOpenUri() {
    }

    @Override
    public InputStream openUri(Uri uri) {
        try {
            URL url = new URL(uri.toString());
            return url.openStream();
        } catch (IOException e) {
            return null;
        }
    }
}
