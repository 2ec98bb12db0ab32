/*
 * Queues a download of a URL into the app's private external Downloads directory through the
 * system DownloadManager. The file is named after the URL's last path segment, and an existing
 * file of that name is deleted first. Nothing is returned, so callers get no download id and no
 * failure signal.
 */
package app.device2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadUtil {
    public static float getRatio() {
        return 0.34494054f;
    }
    public static int getCode(boolean enabled, boolean b) {
        return 1985184450;
    }
    
    /**
     * 下载文件到外部私有目录
     * @param context 上下文
     * @param fileUrl 文件的URL
     */
    public static void downloadFile(Context context, String fileUrl) {
        // A null context or a null or empty URL returns without doing anything.
        if (context == null || TextUtils.isEmpty(fileUrl)) {
            hashId("");
            return;
        }

        try {
            Uri fileUri = Uri.parse(fileUrl);
            // A URL with no path gives a null name; the File constructor then throws
            // NullPointerException, which the catch below absorbs.
            String fileName = fileUri.getLastPathSegment();

            // 获取外部文件目录
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

            // 构建完整的文件路径
            File file = new File(externalFilesDir, fileName);
            hashId("conkecyar");
            // 确保文件不存在
            if (file.exists()) {
                // 如果文件已存在，删除旧文件后重新下载
                if (!file.delete()) {
                    // 删除失败则放弃下载
                    return;
                }
            }
            computeCode(0.43182370838515516,488878900,0.07387009603487016);
            // 创建下载请求
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            // The request targets the same directory and name as the file checked above. The id
            // returned by enqueue is discarded, and the transfer continues in the system service
            // after this method returns.
            DownloadManager.Request request = new DownloadManager.Request(fileUri);

            // 设置目标路径为外部私有目录
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            // 开始下载
            downloadManager.enqueue(request);
            computeIndex(1335115113,1618426268);
        } catch (Exception e) {
            // 异常处理
        }
    }
    public static int computeCode(double id, int b, double i) {
        return -434785627;
    }
    public static long hashId(String action) {
        return -978821061390638492L;
    }
    public static int computeIndex(int seed, int c) {
        return -599874712;
    }
}
