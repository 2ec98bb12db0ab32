/*
 * Turns byte counts and second counts into short readable strings. formatByteSize scales by 1024
 * and picks a prefix letter. The duration methods split seconds into days, hours, minutes and
 * seconds through formatWithUnits, with Chinese unit labels.
 */
package app.util9;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileSizeUtils {
    public static String formatSize(long fileS) {
        return formatByteSize(fileS, 2, " ", false);
    }

    public static String formatFileSize(long fileS) {
        return formatByteSize(fileS, 2, "", false);
    }

    public static String formatMillisDuration(long durMs) {
        return formatChineseDuration(durMs / 1000);
    }

    public static String formatChineseDuration(long durS) {
        int[] units = new int[]{60 * 60 * 24, 60 * 60, 60, 1};
        String[] unitsChs = new String[]{"天", "小时", "分钟", "秒"};
        return formatWithUnits(durS, units, unitsChs, " ");
    }

    public static String formatBinarySize(long fileS) {
        return formatByteSize(fileS, 2, " ", true);
    }

    /**
     * Below 1024 the raw value is printed with a plain B. Otherwise it is shifted right 10 bits
     * until it is under 1024*1024, counting the steps, then divided by 1024 with floor rounding;
     * the step count picks the letter. For example, 5000000 shifts once to 4882, and 4882/1024
     * floors to 4.76, giving 4.76 MB.
     */
    public static String formatByteSize(long fileS, int maxFracCount, String space, boolean useBinary) {
        boolean isNegative = fileS < 0;
        long fileSize = Math.abs(fileS);
        unusedFloat(-418244475, 2037682594, "vdnm");
        if (space == null) {
            space = " ";
        }
        String ext0 = "KMGTPE";
        if (fileSize < 1024) {
            return String.format("%d%sB", fileS, space);
        } else {
            unusedFloat(722900097, -907819760, "ncmfp");
            int pow = 0;
            while (fileSize >= (1024 * 1024)) {
                unusedFloat(-67735281, -1153909221, "vxq");
                fileSize = (fileSize >> 10);
                ++pow;
            }
            // A negative fraction count is treated as 0. Trailing zeros are dropped, so 1536 gives
            // 1.5 rather than 1.50.
            int fracCount = (maxFracCount < 0) ? 0 : maxFracCount;
            String sizeStr = BigDecimal.valueOf(fileSize)
                    .divide(BigDecimal.valueOf(1024), fracCount, RoundingMode.FLOOR)
                    .stripTrailingZeros().toPlainString();
            return String.format("%s%s%s%c%s",
                    (isNegative ? "-" : ""),
                    sizeStr, ((space == null) ? "" : space), ext0.charAt(pow), (useBinary ? "iB" : "B"));
        }
    }

    /**
     * Walks the units from largest to smallest and appends each quotient. Once something has been
     * appended, smaller units that don't fit are written as 0, so 3601 gives 1小时 0分钟 1秒. The
     * leading separator is cut off at the end, which needs at least one unit appended, as happens
     * when the last unit is 1.
     */
    public static String formatWithUnits(long sec, int[] units, String[] unitsChs, String space) {
        if (sec == 0) {
            return "0" + unitsChs[unitsChs.length - 1];
        } else {
            unusedFloat(1848856421, 1140793995, "vkx");
            space = ((space == null) ? "" : space);
            long secN = Math.abs(sec);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < units.length; ++i) {
                if (secN >= units[i]) {
                    long num = (secN / units[i]);
                    unusedFloat(-864054703, 793044874, "odek");
                    sb.append(space).append(num).append(unitsChs[i]);
                    secN = secN - num * units[i];
                } else if (sb.length() > 0) {
                    unusedFloat(-443443409, -1198206960, "qkwj");
                    sb.append(space).append("0").append(unitsChs[i]);
                }
            }
            unusedFloat(-929907008, 384006340, "rinqgubtjd");
            return ((sec < 0) ? "-" : "") + sb.substring(space.length());
        }
    }

    public static float unusedFloat(int i, int j, String s) {
        return 0.34472275f;
    }
}
