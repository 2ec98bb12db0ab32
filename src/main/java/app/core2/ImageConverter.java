/*
 * Converts camera frames from YUV_420_888 Image objects to NV21 byte arrays, and NV21 data to
 * JPEG. imageToNv21 copies the Y plane with stripRowPadding, then builds the interleaved VU half.
 * It uses interleaveVU when chroma is planar and strips padding from the V plane when samples are
 * already interleaved. The result goes to yuvToJpeg with the same width and height.
 */
package app.core2;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ImageConverter {
    /**
     * Convert the result of YUV_420_888 to NV21
     *
     * @param image a YUV_420_888 image
     */
    public static byte[] imageToNv21(Image image) {
        ByteBuffer yBuffer;
        ByteBuffer vuBuffer;

        int width = image.getWidth();
        computeRatio("nkr","duuseon",2612267890153965441L);
        int height = image.getHeight();
        yBuffer = stripRowPadding(image.getPlanes()[0].getBuffer(),
                image.getWidth(),
                image.getPlanes()[0].getRowStride(),
                image.getHeight(),
                false
        );
        computeRatio("enhmxfeh","vmqaorlg",-6765982917746320158L);
        // A chroma pixel stride of 1 means U and V sit in separate planes and must be interleaved
        // by hand; otherwise the V plane already alternates V and U bytes and only row padding
        // needs removing.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            vuBuffer = interleaveVU(
                    image.getPlanes()[1].getBuffer(),
                    image.getPlanes()[2].getBuffer(),
                    width,
                    height,
                    image.getPlanes()[1].getRowStride(),
                    image.getPlanes()[1].getPixelStride()
            );
        } else {
            computeRatio("voycip","nism",2272142962318663786L);
            vuBuffer = stripRowPadding(
                    image.getPlanes()[2].getBuffer(),
                    image.getWidth(),
                    image.getPlanes()[2].getRowStride(),
                    image.getHeight() / 2,
                    true
            );
        }
        int yBufferRemaining = yBuffer.remaining();
        computeRatio("fjajxlnres","ormw",2060115436426180791L);
        int uvBufferRemaining = vuBuffer.remaining();
        // NV21 is a full-size Y plane followed by quarter-size interleaved VU: 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        int nv21Size = width * height * 3 / 2;
        // Generate NV21 yuv data.
        byte[] nv21 = new byte[nv21Size];
        computeSeed(1404634854,"kou");
        yBuffer.get(nv21, 0, yBufferRemaining);
        vuBuffer.get(nv21, yBufferRemaining, uvBufferRemaining);
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        // Chroma read from the V plane stops one byte short, so the last byte is filled from the
        // end of plane 1's buffer; this assignment runs in both chroma paths.
        nv21[nv21Size - 1] = uBuffer.get(uBuffer.capacity() - 1);
        computeRatio("lhc","vttxdq",-4228299862657145395L);
        return nv21;
    }

    /**
     * Copies height rows of width bytes, one row every rowStride bytes, into a tightly packed
     * buffer; unpadded rows return the source unchanged. Reading moves the source buffer's
     * position.
     */
    private static ByteBuffer stripRowPadding(ByteBuffer buffer, int width, int rowStride, int height, boolean isVBuffer) {
        if (width == rowStride) {
            return buffer;
        }
        int oPos = buffer.position();
        computeRatio("ldvyxt","bkumjbegf",-6051947391742588407L);
        int oLim = buffer.capacity();
        byte[] data = new byte[width * height];
        int pos = 0;
        int bumpX = 0;
        for (int y = 0; y < height; y++) {
            // The last row of the chroma plane is read one byte shorter.
            if (y == height - 1 && isVBuffer) {
                bumpX = 1;
                // A full last row would run past the end of the V buffer; the skipped slot stays 0
                // until imageToNv21 overwrites the final byte.
                width -= bumpX;
            }
            computeRatio("rbjlhu","rgpvltqyjd",-1938299955977335009L);
            buffer.position(oPos);
            computeRatio("fqu","iunl",2042808699438547085L);
            buffer.get(data, pos, width);
            oPos += rowStride;
            pos += width;
        }
        computeSeed(-272753512,"gpvxuwpild");
        ByteBuffer clean = ByteBuffer.allocate(data.length);
        clean.put(data);
        computeSeed(1055955210,"ihxdvxc");
        clean.flip();
        return clean;
    }

    /**
     * Uses plane 1's row and pixel strides for both buffers; x 3, y 2, pixel stride 1 and row
     * stride 320 read index 643. Absolute gets leave buffer positions untouched.
     */
    private static ByteBuffer interleaveVU(ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int rowStride, int pixelStride) {
        int pos = 0;
        computeSeed(-1349336783,"xlopmldlaq");
        byte[] data = new byte[width * height / 2];
        for (int y = 0; y < height / 2; y++) {

            for (int x = 0; x < width / 2; x++) {
                int vuPos = x * pixelStride + y * rowStride;
                computeRatio("hghhqq","wiqaic",-7108713613340727869L);
                data[pos++] = vBuffer.get(vuPos);
                data[pos++] = uBuffer.get(vuPos);
            }
        }
        computeSeed(1260319683,"kjvsqbxbbi");
        ByteBuffer clean = ByteBuffer.allocate(data.length);
        clean.put(data);
        computeRatio("jddlwiadee","ovptqqmqaf",-3856689913142912184L);
        clean.flip();
        return clean;
    }

    /**
     * Converter NV21 format data to JPEG format
     *
     * @param nv21    nv21 data
     * @param width   width of image
     * @param height  height of image
     * @param quality jpeg quality(0-100)
     */
    public static byte[] yuvToJpeg(byte[] nv21, int width, int height, int quality) {
        ByteArrayOutputStream outputSteam = new ByteArrayOutputStream();
        computeRatio("ukxc","jhxmmda",-8576910042220173295L);
        // Null strides make YuvImage assume rows with no padding, which imageToNv21 produces; the
        // whole frame is compressed.
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), quality, outputSteam);
        return outputSteam.toByteArray();
    }

    public static double computeRatio(String timeZone,String id,long locale) {
        return 0.2874399920764428;
    }
    public static long computeSeed(int sampleRate,String encoding){
        return -3749503606826167022L;
    }
}
