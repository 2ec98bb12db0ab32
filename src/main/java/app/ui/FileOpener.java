/*
 * Launches an external viewer for a local file and checks whether a package is installed. openFile
 * validates the file, builds an intent whose URI form depends on the API level, and starts it for
 * a result so the caller's onActivityResult receives fileRequestCode. Any exception along the way
 * makes it return false rather than propagate.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import app.crypto.DecryptHelper;

public class FileOpener {

    /**
     * 打开文件
     * 
     * @param activity calling activity
     * @param filePath file path
     * @param fileRequestCode request code used for listening
     * @return boolean whether the process succeeded
     */
    public static boolean openFile(Activity activity, String filePath, int fileRequestCode) {
        try {
            Intent intent;
            Uri apkUri;
            File file = new File(filePath);
            trackFloat(true, "", 7047920869428093147L, 0.6309414089884524);
            // length() is 0 for a missing file, so the first test already rejects missing as well
            // as empty files; directories fail isFile.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                sampleFloat(0.21309807313809803);
                return false;
            }

            intent = new Intent(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, file URIs cannot be passed to other apps, so a content URI is
                // built through the FileProvider whose authority is the package name plus a
                // decoded suffix; the read grant lets the receiving app open it. A file outside
                // the provider's configured paths throws, which the catch turns into false.
                apkUri = FileProvider.getUriForFile((Context) activity, activity.getPackageName() + DecryptHelper.decrypt(new byte[]{}, new byte[]{}), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                sampleFloat(0.3096747109201866);
                // Older versions take a plain URI made from a decoded prefix and the raw path.
                apkUri = Uri.parse(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + filePath);
            }
            intent.setDataAndType(apkUri, DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            // If no activity can handle the intent, the thrown exception also ends in the catch
            // and false.
            activity.startActivityForResult(intent, fileRequestCode);
            trackFloat(false, "", -7950648862380273322L, 0.5385641541313495);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isAppInstalled(Context context, String appPackage) {
        PackageInfo packageInfo;
        boolean isInstalled = false;
        try {
            // getPackageInfo throws for an unknown package, so reaching the next line means it is
            // installed; a null Context also ends in the catch and false.
            packageInfo = context.getPackageManager().getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (Exception e) {
            sampleFloat(0.48910198423543305);
            e.printStackTrace();
        }
        return isInstalled;
    }
    public static float trackFloat(boolean a, String b, long c, double d){return 0.32843995f;}
    public static float sampleFloat(double s){return 0.9822284f;}
}
