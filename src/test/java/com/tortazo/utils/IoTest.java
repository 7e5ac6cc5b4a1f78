/*
 * Tests FileUtil.copy and IoUtil.stream2file inside a temporary folder. It covers success and four
 * kinds of failure. A copy into a nested path that does not exist yet must create its directories.
 * A stream that fails midway must give false, leave no file behind and be closed. A directory
 * target, a missing source or a parent that is a regular file must give false or null and leave
 * the earlier copy untouched.
 */
package com.tortazo.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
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

public class IoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Copies make their parent dirs; a failed copy returns false, leaves no partial file and closes the stream. */
    @Test
    public void copiesAndFailsCleanly() throws Exception {
        File src = folder.newFile();
        Files.write(src.toPath(), "data".getBytes());
        File dest = new File(folder.getRoot(), "a/b/c");
        // The parent dirs a/b do not exist yet, so the copy must create them.
        assertTrue(FileUtil.copy(src, dest));
        assertArrayEquals("data".getBytes(), Files.readAllBytes(dest.toPath()));

        boolean[] closed = {false};
        // The bulk read hands out one byte and then throws, so the write has begun before the
        // failure; the single-byte read throws at once.
        InputStream broken = new InputStream() {
            boolean sent;

            @Override
            public int read() throws IOException {
                throw new IOException("cut");
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (sent) {
                    throw new IOException("cut");
                }
                sent = true;
                b[off] = 'x';
                return 1;
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        File partial = new File(folder.getRoot(), "partial");
        assertFalse(IoUtil.stream2file(broken, partial));
        // The one byte written before the failure must be deleted as well.
        assertFalse(partial.exists());
        assertTrue(closed[0]);

        // a target that is a directory, a missing source, a parent that is a file
        InputStream in = new ByteArrayInputStream(new byte[1]);
        // The target is the temporary folder itself, a directory.
        assertFalse(IoUtil.stream2file(in, folder.getRoot()));
        assertFalse(FileUtil.copy(new File(folder.getRoot(), "none"), dest));
        // The parent is the regular file src, so no stream can be opened and null comes back.
        assertNull(FileUtil.file2outputStream(new File(src, "child")));
        // The failed copy from the missing "none" must have left dest's earlier contents intact.
        assertArrayEquals("data".getBytes(), Files.readAllBytes(dest.toPath()));
    }
}
