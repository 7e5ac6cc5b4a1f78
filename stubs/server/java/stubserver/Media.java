package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Solid-colour files the stub server hands out, written byte by byte. */
final class Media {

    /**
     * Only an MP4 "ftyp" header: enough for a URL that ends in .mp4 to be fetched and cached;
     * it is no playable video (MediaPlayer decodes nothing under Robolectric anyway).
     */
    static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    static byte[] png(int rgb, int width, int height) {
        try {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream zlib = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    zlib.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            // 8-bit RGB, no interlace
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /**
     * One-frame GIF89a with a two-entry palette. The LZW stream sends a clear code before each
     * pixel, so every code stays 3 bits wide and no table is needed.
     */
    static byte[] gif(int rgb, int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("GIF89a".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(new byte[]{(byte) width, (byte) (width >> 8), (byte) height, (byte) (height >> 8),
                (byte) 0x80, 0, 0, (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, 0, 0, 0});
        out.writeBytes(new byte[]{0x2C, 0, 0, 0, 0, (byte) width, (byte) (width >> 8), (byte) height,
                (byte) (height >> 8), 0, 2});
        ByteArrayOutputStream lzw = new ByteArrayOutputStream();
        int bits = 0;
        int count = 0;
        for (int i = 0; i <= width * height; i++) {
            // clear (4) then pixel 0; after the last pixel the end code (5)
            int[] codes = i < width * height ? new int[]{4, 0} : new int[]{5};
            for (int code : codes) {
                bits |= code << count;
                count += 3;
                while (count >= 8) {
                    lzw.write(bits & 0xFF);
                    bits >>>= 8;
                    count -= 8;
                }
            }
        }
        if (count > 0) {
            lzw.write(bits & 0xFF);
        }
        byte[] stream = lzw.toByteArray();
        for (int i = 0; i < stream.length; i += 255) {
            int n = Math.min(255, stream.length - i);
            out.write(n);
            out.write(stream, i, n);
        }
        out.write(0);
        out.write(0x3B);
        return out.toByteArray();
    }
}
