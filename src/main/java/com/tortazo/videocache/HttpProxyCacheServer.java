/*
 * Serves remote media through a loopback HTTP server backed by an LRU disk cache. getProxyUrl
 * starts the server lazily and encodes the remote url into the request path. The accept thread
 * hands each connection to a pooled daemon thread. That thread parses the request line and any
 * Range header, lets fetch download the file into the cache under fetchLock, then writes the
 * requested byte span from the cached file. Once a url is cached, getProxyUrl returns the file uri
 * directly and the server is bypassed.
 */
package com.tortazo.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.tortazo.cache.disc.LruDiskCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A local caching proxy for remote media. getProxyUrl gives the cached file's file:// uri, or a
 * loopback url; a request to that url fetches the remote file once into the cache, then serves it
 * from there (with Range support for MediaPlayer).
 */
public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";
    /**
     * Matches single ranges only: "bytes=100-199", "bytes=100-" and "bytes=-500". Multi-range
     * values such as "bytes=0-1,5-9" do not match and get the whole file.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final LruDiskCache cache;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, TAG);
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Serialises fetch across all connections, so only one download runs at a time, even for
     * different urls.
     */
    private final Object fetchLock = new Object();
    private ServerSocket serverSocket;

    private HttpProxyCacheServer(LruDiskCache cache) {
        this.cache = cache;
    }

    public static class Builder {
        private final File dir;
        private int maxCacheFilesCount;

        public Builder(Context context) {
            dir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        /**
         * If the cache cannot be opened the server is still built, with a null cache, and
         * getProxyUrl then returns every url unchanged.
         */
        public HttpProxyCacheServer build() {
            LruDiskCache cache = null;
            try {
                cache = new LruDiskCache(dir, 0, maxCacheFilesCount);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return new HttpProxyCacheServer(cache);
        }
    }

    /**
     * The cached file's uri when the url is cached, else the local proxy's url for it; the url
     * itself when it is not http(s), or the cache or the proxy could not start.
     */
    public String getProxyUrl(String url) {
        if (url == null || cache == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File file = cache.get(url);
        if (file != null) {
            return Uri.fromFile(file).toString();
        }
        try {
            return "http://127.0.0.1:" + start() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return url;
        }
    }

    private synchronized int start() throws IOException {
        if (serverSocket == null) {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread thread = new Thread(this::accept, TAG);
            thread.setDaemon(true);
            thread.start();
        }
        return serverSocket.getLocalPort();
    }

    /**
     * Runs for the server's lifetime. Any accept failure ends the loop, and because serverSocket
     * stays set, start does not open a new one.
     */
    private void accept() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                Log.e(TAG, "accept", e);
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            String range = null;
            // Headers are read up to the blank line. Only Range is kept, and a later Range line
            // replaces an earlier one.
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                if (line.toLowerCase().startsWith("range:")) {
                    range = line.substring(6).trim();
                }
            }
            OutputStream out = s.getOutputStream();
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            // A request line needs at least a method and a path starting with a slash, e.g. "GET
            // /http%3A%2F%2F... HTTP/1.1".
            if (parts.length < 2 || !parts[1].startsWith("/")) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            // fetch returns only after the file has been saved into the cache, so a first request
            // waits for the full download before any header is sent.
            File file = fetch(url);
            if (file == null) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long length = file.length();
            long start = 0;
            long end = length - 1;
            Matcher matcher = range == null ? null : RANGE.matcher(range);
            // A Range header that does not match the pattern is ignored, and the whole file is
            // sent with 200.
            boolean partial = matcher != null && matcher.matches();
            if (partial) {
                if (!matcher.group(1).isEmpty()) {
                    start = Long.parseLong(matcher.group(1));
                    if (!matcher.group(2).isEmpty()) {
                        // An end past the file is clipped, e.g. bytes=0-999999 on a 1000-byte file
                        // serves bytes 0-999.
                        end = Math.min(Long.parseLong(matcher.group(2)), length - 1);
                    }
                } else if (!matcher.group(2).isEmpty()) {
                    // "bytes=-n": the last n bytes.
                    start = Math.max(0, length - Long.parseLong(matcher.group(2)));
                }
                // For example, bytes=1000- on a 1000-byte file has start 1000 ≥ length and gets
                // 416; so does bytes=5-3, where start > end.
                if (start >= length || start > end) {
                    out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                            + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    return;
                }
            }
            // The type is guessed from the file name in the url's path; when it is unknown the
            // header says video/mp4.
            String type = URLConnection.guessContentTypeFromName(Uri.parse(url).getPath());
            StringBuilder head = new StringBuilder(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                    .append("Content-Type: ").append(type == null ? "video/mp4" : type).append("\r\n")
                    .append("Accept-Ranges: bytes\r\n")
                    .append("Content-Length: ").append(end - start + 1).append("\r\n");
            if (partial) {
                head.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if ("HEAD".equals(parts[0])) {
                return;
            }
            try (InputStream in = new FileInputStream(file)) {
                in.skip(start);
                byte[] buffer = new byte[8192];
                long left = end - start + 1;
                int len;
                // At most left bytes are read, so the body stops exactly at end, e.g.
                // bytes=100-199 sends 100 bytes.
                while (left > 0 && (len = in.read(buffer, 0, (int) Math.min(buffer.length, left))) != -1) {
                    out.write(buffer, 0, len);
                    left -= len;
                }
            }
            out.flush();
        } catch (IOException e) {
            // The player closes connections it no longer needs, e.g. after seeking.
            Log.w(TAG, "serve: " + e);
        }
    }

    /**
     * The cached file, downloaded first on a miss; one download at a time, so concurrent range
     * requests for one url fetch it once.
     */
    private File fetch(String url) {
        // Only http and https urls are fetched; a decoded path with any other scheme gets 502.
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        synchronized (fetchLock) {
            // Checked again under the lock, because another connection may have completed the same
            // download while this one waited.
            File file = cache.get(url);
            if (file != null) {
                return file;
            }
            try {
                if (cache.save(url, new URL(url).openStream())) {
                    return cache.get(url);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
