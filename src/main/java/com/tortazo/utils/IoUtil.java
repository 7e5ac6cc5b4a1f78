/*
 * Stream helpers: close swallows close errors, and stream2file copies an input stream into a file
 * through copy's fixed buffer, closing both streams whatever happens.
 */
package com.tortazo.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtil {

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stream into the file (parent dirs are made) and closes both. On failure the partial
     * file is deleted and false is returned.
     */
    public static boolean stream2file(InputStream inputStream, File file) {
        // The given stream is closed even when there is no file, because the caller has handed it
        // over.
        if (inputStream == null || file == null) {
            close(inputStream);
            return false;
        }
        OutputStream outputStream = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            outputStream = new FileOutputStream(file);
            copy(inputStream, outputStream);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // The output is closed before the delete so the partial file is no longer held open;
            // setting it to null makes the close in finally a no-op.
            close(outputStream);
            outputStream = null;
            file.delete();
            return false;
        } finally {
            close(outputStream);
            close(inputStream);
        }
    }

    /**
     * Reads in 8192-byte chunks until end of stream; neither stream is flushed or closed here,
     * which is left to the caller.
     */
    static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
    }
}
