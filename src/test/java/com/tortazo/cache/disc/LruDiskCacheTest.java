package com.tortazo.cache.disc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class LruDiskCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Hits after a save, least recently used out first (by count, then by size after a reopen). */
    @Test
    public void savesEvictsAndReopens() throws Exception {
        File dir = folder.newFolder();
        LruDiskCache cache = new LruDiskCache(dir, 0, 2);
        assertNull(cache.get("a"));
        assertTrue(cache.save("a", bytes("aa")));
        assertTrue(cache.save("b", bytes("bb")));
        assertArrayEquals("aa".getBytes(), Files.readAllBytes(cache.get("a").toPath()));
        assertTrue(cache.save("c", bytes("cc")));
        assertNull(cache.get("b"));
        // a stream that fails midway leaves no entry and no temporary file
        assertFalse(cache.save("d", new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("cut");
            }
        }));
        assertNull(cache.get("d"));
        assertTrue(new File(dir, "left.tmp").createNewFile());

        // reopened: the files on disk count towards the limit, a leftover .tmp is dropped
        LruDiskCache reopened = new LruDiskCache(dir, 5, 0);
        assertNotNull(reopened.get("a"));
        assertTrue(reopened.save("e", bytes("e")));
        assertTrue(reopened.save("f", bytes("ff")));
        assertNull(reopened.get("c"));
        assertNotNull(reopened.get("a"));
        assertNotNull(reopened.get("f"));
        assertArrayEquals(new String[]{}, dir.list((d, name) -> name.endsWith(".tmp")));
    }

    private static InputStream bytes(String text) {
        return new ByteArrayInputStream(text.getBytes());
    }
}
