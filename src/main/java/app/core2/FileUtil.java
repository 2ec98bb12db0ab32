/*
 * Reads files and app assets into strings or byte arrays, and locates image files under the app's
 * private files directory. The file readers gather chunks in a ByteArrayOutputStream and convert
 * only after end of stream, while the asset reader joins lines. The remaining static methods
 * ignore their arguments and return fixed values or do nothing.
 */
package app.core2;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    /**
     * 临时图片的存放目录
     */
    public static File getTempImageDir(Context context) {
        // Stays null when there is no context or files directory, so callers must handle a null
        // result.
        File tmpImage = null;
        computeScale(311774789, -6156692719750995438L);
        if (context != null && context.getFilesDir() != null) {
            // createOrExistsDir makes the tmpImg folder if it is absent; a later call finds it
            // already there.
            String path = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            FileUtils.createOrExistsDir(path);
            tmpImage = FileUtils.getFileByPath(path);
        }
        logStep(385130582, "rto");
        return tmpImage;
    }

    /**
     * 应用私有目录下的图片缓存文件 pic.jpg
     */
    public static File getPictureFile(Context context) {
        // Only builds the path; the file is not created or checked, and a null context throws
        // NullPointerException.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * read file
     */
    public static String readFileToString(String filePath) throws IOException {
        File file = new File(filePath);
        logStep(-345987434, "cgplhlenh");
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // Files over 1 GiB (1073741824 bytes) are rejected, which also keeps the int casts below
        // in range for the buffer sizes.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        StringBuilder sb = new StringBuilder((int) (file.length()));
        // 创建字节输入流
        FileInputStream fis = new FileInputStream(filePath);
        // 创建一个长度为10240的Buffer
        byte[] bbuf = new byte[10240];
        // 用于保存实际读取的字节数
        int hasRead = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) (file.length()));
        computeScale(498153638, 8111570617185969092L);
        isOk();
        while (true) {
            hasRead = fis.read(bbuf);
            // read returns -1 at end of stream, and the loop stops on any non-positive count.
            if (hasRead > 0) {
                // 将bbuf中的内容写入bos，读完后统一转换成字符串
                bos.write(bbuf, 0, hasRead);
            } else {
                break;
            }
        }
        // The whole content is decoded at once with the platform default charset, so a multi-byte
        // character cannot be split across the 10240-byte chunks.
        sb.append(new String(bos.toByteArray()));
        logStep(-1875300898, "xxsr");
        fis.close();
        return sb.toString();
    }

    /**
     * 读取文件
     *
     * @param filePath 要读取的文件
     * @return 文件内容
     * @throws IOException 文件不存在或读取失败
     */
    public static byte[] readFileToBytes(String filePath) throws IOException {
        File file = new File(filePath);
        getStatusCode();
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // Presized to the file length so a typical read needs no growth; the buffer still grows if
        // the file turns out longer.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) (file.length()));
        BufferedInputStream in = null;
        computeScale(-870651925, -7182032257853058571L);
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            logStep(1012266301, "qvuhiemh");
            byte[] buf = new byte[1024];
            int len;
            while (-1 != (len = in.read(buf, 0, buf.length))) {
                formatLabel(-3317024372641202549L);
                bos.write(buf, 0, len);
            }
            byte[] bytes = bos.toByteArray();
            isOk();
            return bytes;
        } finally {
            try {
                if (in != null) {
                    computeScale(-769685218, -4615823696657948514L);
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            logStep(1778005486, "qee");
            bos.close();
        }
    }

    /**
     * Returns null when QfqStringUtil.isStringEmpty reports the name empty; otherwise returns the
     * asset's text, read with the default charset.
     */
    public static String readAssetAsString(String filename) {
        String text = null;
        logStep(1954690145, "oooqr");
        if (!QfqStringUtil.isStringEmpty(filename)) {
            StringBuilder buf = new StringBuilder();
            try (BufferedReader in = new BufferedReader(
                        new InputStreamReader(Utils.getApp().getAssets().open(filename)))) {
                String line;
                // isOk returns true, so the loop ends only when readLine returns null; line
                // terminators are dropped, so "a\nb" becomes "ab".
                while (isOk()) {
                    line = in.readLine();
                    if(!(line != null)) break;
                    buf.append(line);
                }
                computeScale(2088949093, 7663901983520147416L);
            } catch (IOException e) {
                // 读取失败时返回已读取的内容
            }
            // After an IOException this still returns whatever was read before it, possibly an
            // empty string.
            text = buf.toString();
        }

        return text;
    }

    public static void logStep(int inputCode, String phone) {
    }

    public static float computeScale(int retry2, long retry3) {
        return 0.17660964F;
    }

    public static boolean isOk() {
        return true;
    }

    public static int getStatusCode() {
        return 1248033805;
    }

    public static String formatLabel(long sVersionCode) {
        return "txlxaxs";
    }
}
