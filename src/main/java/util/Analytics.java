/*
 * Renders text as a black-and-white QR code bitmap with ZXing and can paint a logo over its
 * centre. The code uses UTF-8 text, the highest error correction level and a one-module quiet
 * zone, at a requested 500 by 500 pixels.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class Analytics {

    private static final int QR_CODE_SIZE = 500;

    /**
     * Returns null when the content cannot be encoded.
     */
    public static Bitmap generateQrCode(String content) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // High correction keeps the code readable under a logo covering its centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // The writer scales the modules to fill the requested size, so the matrix is at least
            // 500 pixels wide; content the writer rejects or cannot fit throws, and the method
            // returns null.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so point (x, y) sits at y * width + x; a set
                    // bit is a dark module.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The logo is copied over the centre at a fifth of the code's width; its transparent pixels
     * leave the code visible.
     */
    public static Bitmap generateQrCodeWithLogo(String content, Bitmap logo) {
        Bitmap qrCode = generateQrCode(content);
        if (qrCode == null || logo == null || logo.getWidth() == 0 || logo.getHeight() == 0) {
            return qrCode;
        }
        // For a 500-pixel code the logo area is 100 pixels square with its top-left corner at
        // (200, 200).
        int logoSize = qrCode.getWidth() / 5;
        int left = (qrCode.getWidth() - logoSize) / 2;
        int top = (qrCode.getHeight() - logoSize) / 2;
        int[] pixels = new int[logoSize * logoSize];
        qrCode.getPixels(pixels, 0, logoSize, left, top, logoSize, logoSize);
        for (int y = 0; y < logoSize; y++) {
            for (int x = 0; x < logoSize; x++) {
                // Nearest-pixel sampling fits any logo size to the area: with a 300-pixel-wide
                // logo, x = 50 reads source column 50 * 300 / 100 = 150.
                int color = logo.getPixel(x * logo.getWidth() / logoSize, y * logo.getHeight() / logoSize);
                // The centre was read first, so fully transparent logo pixels keep the code's
                // pixels; any other pixel replaces the code pixel whole, without blending.
                if (Color.alpha(color) != 0) {
                    pixels[y * logoSize + x] = color;
                }
            }
        }
        qrCode.setPixels(pixels, 0, logoSize, left, top, logoSize, logoSize);
        return qrCode;
    }
}
