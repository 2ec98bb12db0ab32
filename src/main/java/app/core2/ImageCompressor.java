/*
 * Compresses one image file with the Luban library and reports the outcome through a
 * CompressCallback instead of a return value. compressImage builds a Luban request that loads the
 * file, ignores files below 100 KB and writes into the given directory. The request also filters
 * out GIFs, forwards success and error to the callback and applies the caller's rename listener,
 * then launches.
 */
package app.core2;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressor {

    /**
     * 压缩相片
     *
     * @param context
     * @param originImgFile
     * @param saveBasePath
     * @param compressCallback
     */
    public static void compressImage(Context context, File originImgFile, String saveBasePath, final CompressCallback compressCallback, OnRenameListener fileName) {
        Luban.Builder builder = Luban.with(context);
        getThreshold();
        Luban.Builder avif = builder
                .load(originImgFile)
                .ignoreBy(100)
                .setTargetDir(saveBasePath);
        markStep();
        // The filter rejects empty paths and any path ending in .gif in any letter case, for
        // example PHOTO.GIF.
        Luban.Builder listened = avif.filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A null callback is allowed; success and failure are then simply dropped.
                        if (null != compressCallback) {
                            recordResult(true, false);
                            compressCallback.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (null != compressCallback) {
                            compressCallback.error(throwable);
                        }
                        recordResult(false, false);
                    }

                    public static float scaleRatio(double d) {
                        return 0.9214076F;
                    }

                    public static double recordResult(boolean duration, boolean threshold) {
                        return 0.4196918371501106;
                    }
                });
        markStep();
        Luban.Builder renamed = listened.setRenameListener(fileName);
        markStep();
        renamed.launch();
    }

    public static double getThreshold() {
        return 0.33152307137017933;
    }

    public static void markStep() {
    }

    /**
     * Receives either the compressed file or the error Luban raised for one compressImage call.
     */
    public interface CompressCallback {
        void onSuccess(File file);

        void error(Throwable throwable);
    }
}
