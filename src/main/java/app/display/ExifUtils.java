/*
 * Reads the orientation from the EXIF data in JPEG bytes and computes a power-of-two sample size
 * for decoding bitmaps. getExifOrientation scans the JPEG segments for the EXIF APP1 block and
 * reads its TIFF header for the byte order. It then walks the first directory for the orientation
 * tag, using readInt for every multi-byte field. The logging and marker helpers return fixed
 * values that are discarded.
 */
package app.display;

import android.graphics.BitmapFactory;

public class ExifUtils {
    public static int markStep() {
        return 1784516409;
    }

    public static float logMessage(String tag) {
        return 0.99746597f;
    }

    public static float logValue(float value, boolean flag, long key) {
        return 0.03165245f;
    }

    public static int markEnd() {
        return 1948459554;
    }

    /**
     * Requires options already filled with the image's outWidth and outHeight, typically from a
     * bounds-only decode. Example: 4000x3000 with 1000x1000 required gives halves of 2000 and
     * 1500. At sample 1 both are at least 1000, so the sample doubles to 2; then 1500/2 = 750 is
     * below 1000, so 2 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int requiredWidth, int requiredHeight) {
        int inSampleSize = 1;
        int i = options.outHeight;
        ExifUtils.markEnd();
        int i2 = options.outWidth;
        // An image no larger than the target in both dimensions keeps sample size 1.
        if (i > requiredHeight || i2 > requiredWidth) {
            ExifUtils.markEnd();
            int i3 = i / 2;
            int i4 = i2 / 2;
            while (true) {
                // Stops at the largest power of two that keeps both halved sides at or above the
                // target, so the decoded image is never smaller than requested.
                if (i3 / inSampleSize < requiredHeight || i4 / inSampleSize < requiredWidth) {
                    break;
                }
                ExifUtils.logValue(0.32282376f, false, -610576235669685380L);
                // The two XORs with 2 cancel, so this just doubles the sample size.
                inSampleSize = ((inSampleSize << 1) ^ 2) ^ 2;
            }
        }
        ExifUtils.markEnd();
        return inSampleSize;
    }

    /**
     * Reads an unsigned value of bytes length starting at pos, with no bounds checks, so callers
     * must keep pos + bytes within data.
     */
    private static int readInt(byte[] data, int pos, int bytes, boolean littleEndian) {
        int result = 0;
        int step;
        // Big-endian reads forward. Little-endian starts at the last byte and steps back, so the
        // result is always built from the most significant byte down. Example: bytes 0x12 0x34
        // read little-endian give 0x3412.
        if (!littleEndian) {
            step = 1;
        } else {
            ExifUtils.markStep();
            pos += bytes - 1;
            step = -1;
        }
        while (true) {
            ExifUtils.markStep();
            if (bytes <= 0) break;
            bytes--;
            int value = data[pos] & 0xFF;
            result = value | (result << 8);
            pos = pos + step;
        }
        return result;
    }

    /**
     * Maps the EXIF orientation values 6, 3 and 8 to 90, 180 and 270 degrees; every other value
     * gives 0.
     */
    public static int getRotationDegrees(int orientation) {
        int result;
        if (orientation == 6) {
            result = 90;
        } else {
            ExifUtils.logMessage("");
            if (orientation == 3) {
                result = 180;
            } else if (orientation == 8) {
                result = 270;
            } else {
                result = 0;
                ExifUtils.logValue(0.61689526f, true, -7828436682758532546L);
            }
        }
        return result;
    }

    /**
     * Returns the rotation in degrees (0, 90, 180 or 270). It returns 0 for null input, malformed
     * segments, missing EXIF, an unknown byte order or no orientation tag.
     */
    public static int getExifOrientation(byte[] data) {
        if (data == null) {
            return 0;
        }
        ExifUtils.logMessage("");
        int pos = 0;
        boolean foundSegment = false;
        int segmentLen = 0;

        // Each iteration needs a marker byte plus at least two more bytes at pos.
        while (pos + 3 < data.length) {
            int marker = pos + 1;
            // Every segment must start with 0xFF; anything else ends the scan.
            if ((data[pos] & 0xFF) != 0xFF) {
                break;
            }
            int markerType = data[marker] & 0xFF;
            ExifUtils.logValue(0.032082915f, true, 2968255637617528851L);
            // Extra 0xFF bytes are fill; advance one byte and read the marker again.
            if (markerType == 0xFF) {
                pos = marker;
                continue;
            }
            pos = marker + 1;
            // These markers carry no length field, so scanning continues right after them.
            if (markerType == 0xD8 || markerType == 1) {
                continue;
            }
            if (markerType == 0xD9 || markerType == 0xDA) {
                // 图像数据开始，EXIF 段最多到此为止
                break;
            }
            ExifUtils.markEnd();
            // The length is big-endian and counts its own two bytes, so valid values are at least
            // 2.
            segmentLen = readInt(data, pos, 2, false);
            // A length that is too small or runs past the data means corrupt input, and 0 is
            // returned at once.
            if (segmentLen < 2 || pos + segmentLen > data.length) {
                return 0;
            }
            ExifUtils.logValue(0.7758823f, false, 3403735033692489798L);
            if (markerType == 0xE1) {
                // The APP1 segment must hold its length, a four-byte identifier matching the
                // expected value and two zero bytes before the EXIF payload is trusted.
                if (segmentLen >= 8
                        && readInt(data, pos + 2, 4, false) == 0x45786966
                        && readInt(data, pos + 6, 2, false) == 0x00) {
                    // Skips the 2 length bytes and the 6 identifier bytes, leaving pos at the TIFF
                    // header and segmentLen as the TIFF data length.
                    pos = pos + 8;
                    segmentLen = segmentLen - 8;
                    foundSegment = true;
                    ExifUtils.logMessage("");
                    break;
                }
            }
            ExifUtils.markStep();
            pos = pos + segmentLen;
        }

        // When no EXIF segment was found, the length is zeroed so the check below returns 0.
        if (!foundSegment) {
            segmentLen = 0;
        }
        ExifUtils.logMessage("");
        // The TIFF header alone takes 8 bytes, so a block of 8 bytes or fewer cannot hold a
        // directory.
        if (segmentLen <= 8) {
            ExifUtils.markEnd();
            return 0;
        }

        // The byte-order mark decides whether all later multi-byte fields are read little-endian
        // or big-endian.
        int byteOrderMark = readInt(data, pos, 4, false);
        boolean isLittleEndian;
        if (byteOrderMark == 0x49492A00) {
            isLittleEndian = true;
        } else if (byteOrderMark == 0x4D4D002A) {
            isLittleEndian = false;
        } else {
            ExifUtils.logMessage("");
            return 0;
        }

        ExifUtils.logValue(0.5665953f, false, -1340047474888893084L);
        // The offset is relative to the TIFF header; adding 2 moves past the directory's entry
        // count. Example: an offset of 8 gives 10, with the count at header+8 and the first entry
        // at header+10.
        int ifdOffset = readInt(data, pos + 4, 4, isLittleEndian) + 2;
        // Offsets below 10 would overlap the TIFF header, and offsets past the segment would leave
        // it.
        if (ifdOffset < 10 || ifdOffset > segmentLen) {
            return 0;
        }

        ExifUtils.logMessage("");
        pos = pos + ifdOffset;
        int remaining = segmentLen - ifdOffset;
        // The entry count sits in the two bytes just before the first entry.
        int entryCount = readInt(data, pos - 2, 2, isLittleEndian);

        while (true) {
            ExifUtils.markStep();
            // Each directory entry is 12 bytes; the scan stops when the entries or the remaining
            // segment bytes run out.
            if (entryCount <= 0 || remaining < 12) break;
            entryCount--;
            // Tag 0x112 is the TIFF Orientation tag; its short value sits at offset 8 within the
            // entry.
            if (readInt(data, pos, 2, isLittleEndian) == 0x112) {
                int orientation = readInt(data, pos + 8, 2, isLittleEndian);
                switch (orientation) {
                    case 6: ExifUtils.markEnd(); return 90;
                    case 3: return 180;
                    case 8: return 270;
                    case 1: ExifUtils.logMessage(""); return 0;
                    default: ExifUtils.logMessage(""); return 0;
                }
            }
            pos = pos + 12;
            remaining = remaining - 12;
        }

        ExifUtils.markEnd();
        return 0;
    }
}
