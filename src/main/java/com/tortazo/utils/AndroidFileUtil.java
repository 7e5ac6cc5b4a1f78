/*
 * Publishes a local image or video file to the shared gallery through MediaStore. Both public
 * methods pass a collection, a public directory and a default type and suffix into save. save
 * picks a MIME type and display name from the file's extension. From Q on it streams the bytes
 * into a pending MediaStore row; before Q it copies the file into the public directory and
 * registers that path. Copy and I/O failures are reported as false.
 */
package com.tortazo.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AndroidFileUtil {

    /**
     * Saves as an image under Pictures; a file with no usable image extension gets .jpg added to
     * its name and the type image/jpeg.
     */
    public static boolean save2Album(Context context, File file) {
        return save(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/jpeg", ".jpg");
    }

    /**
     * Same as save2Album but into the video collection under Movies, defaulting to .mp4 and
     * video/mp4.
     */
    public static boolean saveVideo2Album(Context context, File file) {
        return save(context, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4", ".mp4");
    }

    /**
     * Copies the file into a new MediaStore row of the collection (from Q on, under the public
     * dir; before Q, into the public dir, which the row then points at).
     */
    private static boolean save(Context context, File file, Uri collection, String dir, String defMime, String defSuffix) {
        if (file == null || !file.isFile()) {
            return false;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The type comes only from the text after the last dot, lower-cased. An unknown extension
        // gives null, so the default type is used while the name keeps its own extension.
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        // The prefix compared is the default type up to and including the slash, e.g. "image/" for
        // "image/jpeg". A file x.mp4 given to save2Album maps to video/mp4, fails this check and
        // is saved as image/jpeg named x.mp4.jpg.
        if (mime != null && !mime.startsWith(defMime.substring(0, defMime.indexOf('/') + 1))) {
            // Another kind's extension (AiCreate keeps its image as cache.mp4): the collection's kind.
            mime = null;
            dot = -1;
        }
        if (dot < 0) {
            // Cache files carry no extension.
            name = name + defSuffix;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime == null ? defMime : mime);
        ContentResolver resolver = context.getContentResolver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
            // IS_PENDING keeps the row hidden from other apps while the bytes are written; it is
            // cleared below only after a complete copy.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = resolver.insert(collection, values);
            if (uri == null) {
                return false;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("no output stream for " + uri);
                }
                IoUtil.copy(in, out);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy removes the half-written row, so no broken entry is left in the
                // collection.
                resolver.delete(uri, null, null);
                return false;
            }
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return true;
        }
        // Before Q the file is copied by path into the public directory; an existing file there
        // with the same name is overwritten.
        File target = new File(Environment.getExternalStoragePublicDirectory(dir), name);
        if (!FileUtil.copy(file, target)) {
            return false;
        }
        // DATA points the new row at the copied file; the insert's result does not affect the
        // return value.
        values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
        resolver.insert(collection, values);
        // The scan broadcast asks the media scanner to index the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        return true;
    }
}
