// Stand-in for the text-to-image client (not served): draws, off the main thread, a PNG of the
// request's size in the app's cache dir, coloured from the prompt's hash and striped by the style,
// and answers on the main thread with its path; an empty prompt is an error.
package com.jxyp.xianyan.imagedeal.baidu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jxyp.xianyan.imagedeal.DealImageListener;
import com.jxyp.xianyan.imagedeal.baidu.entity.request.Txt2img;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * init here only checks that both keys are non-empty and contacts no service, and aiDraw sends
 * nothing either. It needs the resolution as "W*H", and anything else goes to onError. Repeats of
 * one text, style and resolution overwrite the same cached file.
 */
public class BaiDuAi {
    private static final BaiDuAi instance = new BaiDuAi();
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public static BaiDuAi getInstance() {
        return instance;
    }

    public void init(Context context, BaiDuInitListener listener, String apiKey, String secretKey) {
        this.context = context.getApplicationContext();
        main.post(() -> {
            if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(secretKey)) {
                listener.onError("api key or secret key is empty");
            } else {
                listener.onSuccess();
            }
        });
    }

    public void aiDraw(DealImageListener listener, Txt2img request) {
        if (context == null) {
            main.post(() -> listener.onError("not initialized"));
            return;
        }
        if (request == null || request.text == null || request.text.trim().isEmpty()) {
            main.post(() -> listener.onError("prompt is empty"));
            return;
        }
        IO.execute(() -> {
            try {
                String path = draw(request);
                main.post(() -> listener.onSuccess(path));
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onError(String.valueOf(e.getMessage())));
            }
        });
    }

    private String draw(Txt2img request) throws IOException {
        String[] size = String.valueOf(request.resolution).split("\\*");
        int width = Integer.parseInt(size[0].trim());
        int height = Integer.parseInt(size[1].trim());
        int colour = request.text.hashCode() & 0xFFFFFF;
        int stripe = request.style == null ? colour : request.style.hashCode() & 0xFFFFFF;
        int band = Math.max(1, width / 8);
        File dir = new File(context.getCacheDir(), "txt2img");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, Integer.toHexString((request.text + "|" + request.style + "|" + request.resolution).hashCode()) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + 3 * width];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int rgb = ((x + y) / band) % 2 == 0 ? colour : stripe;
                        row[1 + 3 * x] = (byte) (rgb >> 16);
                        row[2 + 3 * x] = (byte) (rgb >> 8);
                        row[3 + 3 * x] = (byte) rgb;
                    }
                    z.write(row);
                }
            }
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
        }
        return file.getAbsolutePath();
    }

    private static void chunk(OutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
