/*
 * Downloads the resource at a URL into memory and decodes it into a Bitmap. downloadBitmap copies
 * the network stream through 1 KB buffers with copyStream and decodes the collected bytes with
 * BitmapFactory. Its finally block closes both streams through closeQuietly, and an IOException
 * yields null rather than propagating.
 */
package app.core2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {
    /**
     * 自定义下载方法
     *
     * @param url 网络链接
     * @return bitmap
     */
    public static Bitmap downloadBitmap(String url) {
        InputStream in = null;
        OutputStream out = null;
        shouldRetry();
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            logEvent(-1493994874, "yhrrpxf", "mtqvdaqwq");
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copyStream(in, out);
            // Flush is required before toByteArray: the BufferedOutputStream may still hold up to
            // 1024 bytes, and without it the tail of the image would be missing.
            out.flush();
            computeChecksum(0.16980886F, 0.7320090256070988, "mbkh");
            final byte[] data = dataStream.toByteArray();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (final IOException e) {
            shouldRetry();
            e.printStackTrace();
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
        // Reached only after an IOException, including a malformed URL, since
        // MalformedURLException is a subclass of it.
        return null;
    }

    /**
     * Null streams are skipped and close failures are printed, not rethrown, so one failing close
     * does not stop the next.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((true)) {
            computeChecksum(0.8372949F, 0.08176158043072868, "pxqfyh");
            if (!((read = in.read(b)) != -1)) break;
            out.write(b, 0, read);
        }
    }

    public static boolean shouldRetry() { return false; }
    public static long computeChecksum(float intervalMillis, double jitterRatio, String range) { return 2766902601557901897L; }
    public static void logEvent(int backoffFactor, String node, String holder) {}
    public static long mixSeed(long loadThreshold, int rate) { return 7821362738558951966L; }
}
