package com.tortazo.videocache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HttpProxyCacheServerTest {

    /** The proxy fetches a video once from its server, then serves it, whole or by range, from the cache. */
    @Test
    public void servesFromCacheAfterOneFetch() throws Exception {
        // Port 0 lets the server take any free port; url() reports the one it got.
        StubServer server = StubServer.start(0);
        String url = server.url() + "files/clip.mp4";
        byte[] video = read(new URL(url).openConnection());
        HttpProxyCacheServer proxy = new HttpProxyCacheServer.Builder(RuntimeEnvironment.getApplication())
                .maxCacheFilesCount(2).build();
        String local = proxy.getProxyUrl(url);
        assertTrue(local, local.startsWith("http://127.0.0.1:"));
        assertArrayEquals(video, read(new URL(local).openConnection()));
        // With the origin stopped, any further bytes can only come from the cache.
        server.stop();

        HttpURLConnection range = (HttpURLConnection) new URL(local).openConnection();
        // HTTP ranges are inclusive, so bytes=4-7 is four bytes, which is copyOfRange(video, 4,
        // 8). The reply is 206 Partial Content, and its header names the full length.
        range.setRequestProperty("Range", "bytes=4-7");
        assertEquals(206, range.getResponseCode());
        assertEquals("bytes 4-7/" + video.length, range.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(video, 4, 8), read(range));
        assertTrue(proxy.getProxyUrl(url).startsWith("file:"));
    }

    /**
     * try-with-resources closes each response stream once it has been read.
     */
    private static byte[] read(java.net.URLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
