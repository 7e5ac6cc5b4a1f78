package com.tortazo.cache.disc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Files keyed by the MD5 of their key, in one directory. When a save takes the cache over maxSize
 * bytes or maxCount files (0 = no limit), the least recently used files are deleted.
 */
public class LruDiskCache {
    private final File directory;
    private final long maxSize;
    private final int maxCount;
    // File name -> length, in access order (eldest first).
    private final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long size;

    public LruDiskCache(File directory, int maxSize, int maxCount) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create cache dir " + directory);
        }
        this.directory = directory;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        File[] files = directory.listFiles(File::isFile);
        if (files != null) {
            // Files left from an earlier run: the oldest modified counts as least recently used.
            Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (File file : files) {
                if (file.getName().endsWith(".tmp")) {
                    file.delete();
                    continue;
                }
                entries.put(file.getName(), file.length());
                size += file.length();
            }
        }
    }

    private static String name(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The cached file, or null on a miss.
     */
    public synchronized File get(String key) {
        String name = name(key);
        if (entries.get(name) == null) {
            return null;
        }
        File file = new File(directory, name);
        if (!file.isFile()) {
            size -= entries.remove(name);
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /**
     * Writes the stream (closed here) under key; false when it could not be read or written.
     */
    public boolean save(String key, InputStream inputStream) {
        String name = name(key);
        File tmp = new File(directory, name + "." + Thread.currentThread().getId() + ".tmp");
        try (InputStream in = inputStream; FileOutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
            return false;
        }
        synchronized (this) {
            File file = new File(directory, name);
            Long old = entries.remove(name);
            if (old != null) {
                size -= old;
            }
            if (!tmp.renameTo(file)) {
                tmp.delete();
                return false;
            }
            entries.put(name, file.length());
            size += file.length();
            trim();
            return true;
        }
    }

    private void trim() {
        Iterator<Map.Entry<String, Long>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext() && ((maxCount > 0 && entries.size() > maxCount) || (maxSize > 0 && size > maxSize))) {
            Map.Entry<String, Long> eldest = iterator.next();
            new File(directory, eldest.getKey()).delete();
            size -= eldest.getValue();
            iterator.remove();
        }
    }
}
