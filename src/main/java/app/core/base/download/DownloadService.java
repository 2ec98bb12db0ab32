/*
 * Started with an intent holding the APK address, it downloads the file on a background thread
 * into the cache directory and, on an HTTP success, passes it to the installer. It then stops
 * itself for that start. It is started only and never bound.
 */
package app.core.base.download;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version's APK named in the starting intent and hands it to the installer.
 */
public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = apkUrl(intent);
        // With no address there is nothing to do, so this start is stopped at once and not
        // redelivered.
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            // Every download writes the same file, replacing the previous one.
            File file = new File(getCacheDir(), "upgrade.apk");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // Closed before installing so every byte is on disk; the later automatic close
                // then has nothing left to do.
                out.close();
                // Checked after copying, so an error response's body is written to the file but
                // never installed.
                if (response.isSuccessful()) {
                    AppUtils.installApp(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after success or failure; stopSelf(startId) stops the service only if no later
            // start has arrived.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    /** The APK's address: the one text the upgrade dialog puts in the intent. */
    private static String apkUrl(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof String) {
                    return extras.getString(key);
                }
            }
        }
        return null;
    }
}
