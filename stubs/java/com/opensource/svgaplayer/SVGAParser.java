// Stand-in for SVGAPlayer (not served): reads the movie header of an SVGA file, 2.x (zlib-packed
// protobuf) or 1.x (zip with movie.spec JSON or movie.binary), off the main thread, and answers on
// the main thread with an SVGAVideoEntity, or onError when the data is no SVGA movie.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> files);
    }

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion completion, PlayCallback playCallback) {
        IO.execute(() -> decode(() -> context.getAssets().open(name), completion));
    }

    public void decodeFromURL(URL url, ParseCompletion completion, PlayCallback playCallback) {
        IO.execute(() -> decode(url::openStream, completion));
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private static void decode(Source source, ParseCompletion completion) {
        SVGAVideoEntity entity;
        try (InputStream in = source.open()) {
            entity = parse(read(in));
        } catch (Exception e) {
            entity = null;
        }
        SVGAVideoEntity result = entity;
        MAIN.post(() -> {
            if (completion == null) return;
            if (result == null) completion.onError();
            else completion.onComplete(result);
        });
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().endsWith("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(read(zip), "UTF-8")).getJSONObject("movie");
                        JSONObject box = movie.getJSONObject("viewBox");
                        return entity((float) box.getDouble("width"), (float) box.getDouble("height"),
                                movie.getInt("fps"), movie.getInt("frames"));
                    }
                    if (entry.getName().endsWith("movie.binary")) {
                        return movie(read(zip));
                    }
                }
            }
            throw new IOException("no movie in the archive");
        }
        return movie(read(new InflaterInputStream(new ByteArrayInputStream(data))));
    }

    /** MovieEntity: field 2 is MovieParams {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}. */
    private static SVGAVideoEntity movie(byte[] message) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(message).order(ByteOrder.LITTLE_ENDIAN);
        while (in.hasRemaining()) {
            long tag = varint(in);
            if (tag >>> 3 == 2 && (tag & 7) == 2) {
                int length = (int) varint(in);
                ByteBuffer params = in.slice().order(ByteOrder.LITTLE_ENDIAN);
                params.limit(length);
                float[] values = new float[5];
                while (params.hasRemaining()) {
                    long field = varint(params);
                    int number = (int) (field >>> 3);
                    float value = (field & 7) == 5 ? params.getFloat() : skip(params, (int) (field & 7));
                    if (number < values.length) values[number] = value;
                }
                return entity(values[1], values[2], (int) values[3], (int) values[4]);
            }
            skip(in, (int) (tag & 7));
        }
        throw new IOException("no movie params");
    }

    /** Reads a value of the given wire type; returns it when it is a varint. */
    private static float skip(ByteBuffer in, int wireType) throws IOException {
        switch (wireType) {
            case 0:
                return varint(in);
            case 1:
                in.position(in.position() + 8);
                return 0;
            case 2:
                int length = (int) varint(in);
                in.position(in.position() + length);
                return 0;
            case 5:
                in.position(in.position() + 4);
                return 0;
            default:
                throw new IOException("bad wire type " + wireType);
        }
    }

    private static long varint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
    }

    private static SVGAVideoEntity entity(float width, float height, int fps, int frames) throws IOException {
        if (fps <= 0 || frames <= 0) throw new IOException("empty movie");
        return new SVGAVideoEntity(width, height, fps, frames);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
