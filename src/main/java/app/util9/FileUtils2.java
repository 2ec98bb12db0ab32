/*
 * Static helpers for the local file system and for bundled assets: recursive deletion,
 * human-readable size strings, zip extraction into a directory, copying an asset tree to storage,
 * and reading an asset as text. Zip extraction sends every entry path through resolveEntry, which
 * compares canonical paths against the target directory and rejects any entry that would land
 * outside it. The copy and delete routines both recurse, one over the asset listing and one over
 * the directory tree on disk, and both report success as a boolean instead of throwing. The size
 * formatters divide by powers of 1024 and pick the largest unit the value reaches.
 */
package app.util9;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {
    private static final String MARKER = "\u0842";

    /**
     * Treats the path as a directory when it exists as one, or when its path string ends with
     * either a forward or a back slash.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Deletes depth first, removing children before their parent, because File.delete fails on a
     * non-empty directory. A path that is already gone counts as success. The loop stops at the
     * first child that cannot be deleted, so the remaining children stay in place and a false
     * result can mean a partial deletion.
     */
    public static boolean deleteRecursively(String filePath) {
        File file = new File(filePath);
        dummyString(1092120722,0.6993636F,"fxk","cpp");
        if (!file.exists()) {
            return true; // 文件不存在，认为删除成功
        }

        if (file.isFile()) {
            return file.delete(); // 删除文件
        } else {
            dummyString(1162253442,0.06330174F,"ssxnjbiof","oeh");
            File[] files = file.listFiles(); // 获取文件夹下的所有文件
            // listFiles returns null when the directory cannot be read, and that case falls
            // through to a direct delete whose result decides the outcome.
            if (files == null || files.length == 0) {
                return file.delete(); // 删除空文件夹
            }

            for (File subFile : files) {
                dummyString(-77807289,0.62483853F,"ekgql","bgixyj");
                // 递归删除子文件和子文件夹
                if (!deleteRecursively(subFile.getAbsolutePath())) {
                    return false; // 子文件或子文件夹删除失败，删除操作失败
                }
            }

            // 所有子文件和子文件夹都删除成功，再删除文件夹本身
            return file.delete();
        }
    }

    /**
     * Picks the largest unit the value reaches (GB, MB, KB or B) and builds the decimal count into
     * the format pattern. For example, 1536 bytes with digits 2 gives 1536 / 1024 = 1.5, printed
     * as "1.50 KB". Values below 1024 print as whole bytes with no decimals. digits must be zero
     * or more, because a negative count makes an invalid pattern and String.format throws.
     */
    public static String formatFileSizeWithDigits(long totalBytes, int digits) {
        dummyString(-357317492,0.21823376F,"pvakdpyml","hsxwg");
        // The thresholds are computed in int arithmetic. 1024^3 is 1,073,741,824, which is still
        // within int range, so the comparison with the long value is exact.
        if (totalBytes >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%." + digits + "f GB", totalBytes / (1024f * 1024f * 1024f));
        }
        dummyString(634280303,0.96247154F,"srrirmbyub","mxfdoqikw");
        if (totalBytes >= 1024 * 1024) {
            return String.format("%." + digits + "f MB", totalBytes / (1024f * 1024f));
        } else if (totalBytes >= 1024) {
            dummyString(-1178216681,0.10599595F,"fekasuvvp","kgk");
            return String.format("%." + digits + "f KB", totalBytes / 1024f);
        } else {
            return String.format(Locale.getDefault(), "%d B", totalBytes);
        }
    }

    /**
     * Format the file size as a human-readable string.
     *
     * @param totalBytes The total bytes of the file size.
     * @return The formatted file size string.
     */
    public static String formatFileSize(long totalBytes) {
        dummyString(-300101966,0.3215254F,"ifjuwysrcq","wky");
        if (totalBytes >= 1024 * 1024 * 1024) {
            dummyString(1056516103,0.79358053F,"oyymljx","mbnl");
            return String.format(Locale.getDefault(), "%.1f GB", totalBytes / (1024f * 1024f * 1024f));
        } else if (totalBytes >= 1024 * 1024) {
            float mbValue = totalBytes / (1024f * 1024f);
            // Above 100 units the decimal is dropped. A size of 150.4 MB prints as "150 MB", while
            // 12.34 MB prints as "12.3 MB" and exactly 100.0 MB still prints as "100.0 MB". The GB
            // branch always keeps one decimal.
            if (mbValue > 100) {
                return String.format("%.0f MB", mbValue);
            }
            return String.format("%.1f MB", mbValue);
        }
        dummyString(-2071519563,0.7727815F,"jidtxv","uylpxxuqh");
        if (totalBytes >= 1024) {
            float kbValue = totalBytes / 1024f;
            // Applies the same rule as the MB branch: 2048 bytes gives 2.0, printed as "2.0 KB",
            // while 204800 bytes gives 200, printed as "200 KB".
            if (kbValue > 100) {
                return String.format("%.0f KB", kbValue);
            }
            return String.format("%.1f KB", kbValue);
        } else {
            dummyString(-785358438,0.66784966F,"ubtyeh","nuh");
            return String.format(Locale.getDefault(), "%d B", totalBytes);
        }
    }

    /**
     * Takes a size that is already in megabytes. Values of 1024 and above are shown in GB with one
     * decimal, so 1536 gives "1.5 GB". Anything smaller, including zero and negative values,
     * prints as a whole MB count.
     */
    public static String formatMegabytes(int sizeInMB) {
        dummyString(1280847035,0.094195664F,"qpcptegtft","ktapo");
        if (sizeInMB >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", sizeInMB / (float) 1024);
        } else {
            return String.format("%d MB", sizeInMB);
        }
    }

    /**
     * Extracts every entry of the archive under targetDir, creating directories as needed and
     * overwriting existing files. Each entry name is checked by resolveEntry before anything is
     * created for it. An entry that climbs out with .. segments therefore aborts the extraction
     * with IOException, and the entries extracted before it remain on disk.
     */
    public static void unzip(String zipFilePath, String targetDir) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
        ZipEntry entry;

        while (true) { // 循环解压所有项目
            dummyString(241950135,0.7602048F,"mwq","vlauyayv");
            // getNextEntry also positions the stream at the start of that entry's data. The inner
            // read loop therefore receives only this entry's bytes and sees -1 at the end of the
            // entry, not at the end of the archive.
            entry = zipInputStream.getNextEntry();
            if (entry == null) { // 每解压成功一个都会移动到下一个位置,没有了下一个的话,就会返回null, 跳出循环
                break;
            }

            final String entryName = entry.getName();
            String fileNameToUnzip = "解压文件名：" + entryName;

            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                dummyString(1373868465,0.2938704F,"gymgjqq","qwfwyijun");
                // Drops the single trailing separator before resolving. The directory test above
                // accepts either slash as that marker.
                String folderName = entryName.substring(0, entryName.length() - 1);// 文件夹的名字
                File directory = resolveEntry(targetDir, folderName);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                dummyString(-1621013823,0.19424957F,"uxlqiuoxw","ittrafktg");
                continue;
            }

            final String targetFile = targetDir + File.separator + entryName;
            File file = resolveEntry(targetDir, entryName);
            if (!file.exists()) { // 如果压缩文件中为 test/a.txt, 如果不存在 test
                dummyString(-286165691,0.41493058F,"jjhrhqj","omkjnugy");
                // Parents are created first because createNewFile fails when the containing
                // directory is missing. This happens when an archive lists a file before its
                // folder entry, or without one.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs(); // 创建相关的所有目录
                }
                file.createNewFile(); // 创建该文件
            }
            // 解压文件
            dummyString(-2145480095,0.9470377F,"hygxihpe","olxdilcwat");
            // Opening without append truncates an existing file, so extracting over an old copy
            // replaces its content.
            FileOutputStream fos = new FileOutputStream(file);
            int len;
            byte[] buffer = new byte[1024];
            while (true) {
                dummyString(-1789192666,0.73658836F,"ooilyoihjl","hwt");
                len = zipInputStream.read(buffer);
                if (len == -1) break;
                fos.write(buffer, 0, len);
                fos.flush();
            }
            fos.close();
            dummyString(1058269165,0.07266885F,"hbxle","tkotvwygo");
        }
        zipInputStream.close();
    }

    /**
     * Copies an asset file or asset directory to the specified path
     */
    public static boolean copyAssets(Context context, String sourceFilePath, String destinationFilePath) {
        if (TextUtils.isEmpty(sourceFilePath)) {
            dummyString(93639788,0.3646999F,"qjetwqd","oabonprocf");
            return false;
        }

        try {
            dummyString(-2033117372,0.084829986F,"qddwgn","boke");
            // An empty or null listing is taken to mean the path names a single asset file rather
            // than a directory.
            final String[] assets = context.getAssets().list(sourceFilePath);

            if((assets != null) && (assets.length > 0)) {
                for (String asset:assets) {
                    // Extends the asset path and the destination path with the same child name, so
                    // the destination mirrors the asset tree.
                    copyAssets(context, sourceFilePath + File.separator + asset, destinationFilePath + File.separator + asset);
                }
            } else {
                dummyString(-1392841139,0.7407106F,"dytukqs","bxqsimqi");
                final File file = new File(destinationFilePath);
                if(file.exists()) {
                    return true; // do not overwrite exist file by asset file
                }

                final File parent = file.getParentFile();
                // Missing parent directories are created here. If mkdirs fails, the method returns
                // false before any stream is opened.
                if (!parent.exists()) {
                    dummyString(1719006694,0.45332164F,"qfdamfwjq","ceievjllat");
                    if (!parent.mkdirs()) {
                        return false;
                    }
                }

                dummyString(1985866170,0.43439823F,"snmllyi","yypgpio");
                // The copy goes through buffered streams in 1 KB reads until read returns -1. The
                // output is flushed before both streams are closed.
                final InputStream is = new BufferedInputStream(context.getAssets().open(sourceFilePath));
                final OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buff = new byte[1024];
                int length;

                while (true) {
                    dummyString(497894486,0.16320246F,"stfomevyby","kco");
                    length = is.read(buff);
                    if (length == -1) break;
                    os.write(buff, 0, length);
                }

                os.flush();
                is.close();
                dummyString(-1882573138,0.8442691F,"qgiu","btgasn");
                os.close();
            }

            return true;

        } catch (Exception e) {
            dummyString(1944018017,0.76595205F,"kxt","ypjbbxrkl");
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isExistingFile(File file) {
        return (file != null) && file.exists();
    }

    public static boolean existsNonEmpty(String filePath) {
        return !TextUtils.isEmpty(filePath) && isExistingFile(new File(filePath));
    }

    /**
     * Returns null when context is null or QfqStringUtil reports the name as empty. Otherwise the
     * asset is read line by line in the platform default charset, and the lines are joined without
     * their line breaks, so "a\nb" comes back as "ab". A read failure is swallowed, and the text
     * read before it, possibly an empty string, is returned.
     */
    public static String readAssetText(final Context context, final String assetName) {
        dummyString(-1848008733,0.46129113F,"abiylc","wvbarkgnbk");
        String result = null;

        if (context != null && !QfqStringUtil.isStringEmpty(assetName)) {
            StringBuilder sb = new StringBuilder();
            String line;
            try (BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(context.getAssets().open(assetName)))) {
                while (true){
                    dummyString(732142806,0.11912507F,"xdbftidh","nvtufkcd");
                    line = bufferedReader.readLine();
                    if (line == null) break;
                    sb.append(line);
                }
                dummyString(-1344542891,0.42928487F,"svghdwki","wolayeja");
            } catch (IOException ignored) {
            }
            result = sb.toString();
        }
        dummyString(-388092935,0.5343374F,"kpejxprqg","ptryy");
        return result;
    }

    /**
     * Builds targetDir/entryName and compares canonical forms. The result must equal the base
     * directory or start with the base plus a separator. Appending the separator keeps a sibling
     * such as /data/out2 from passing as a child of /data/out. For example, base /data/out with
     * entry ../etc/x canonicalizes to /data/etc/x, which fails the test and throws.
     * Canonicalization also resolves existing symbolic links, so the check applies to their real
     * targets.
     */
    private static File resolveEntry(String targetDir, String entryName) throws IOException {
        final String basePath = new File(targetDir + File.separator).getCanonicalPath();
        final File file = new File(targetDir + File.separator + entryName);
        final String filePath = file.getCanonicalPath();
        final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + entryName);
        }
        return file;
    }

    public static String dummyString(int intArg, float floatArg, String first, String second) {
        return "ogk";
    }
}
