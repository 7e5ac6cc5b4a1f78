/*
 * File helpers that create missing parent directories and report failure as null or false instead
 * of throwing.
 */
package com.tortazo.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FileUtil {

    /**
     * Opens the file for writing, making its parent dirs; null when it cannot be opened.
     */
    public static FileOutputStream file2outputStream(File file) {
        if (file == null) {
            return null;
        }
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the directories cannot be made, opening the
        // stream fails and null is returned.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean copy(File src, File dest) {
        if (src == null || !src.isFile() || dest == null) {
            return false;
        }
        try {
            // stream2file takes over the input stream and closes it on every path, so it is not
            // closed here.
            return IoUtil.stream2file(new FileInputStream(src), dest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
