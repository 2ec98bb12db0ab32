// Stand-in for Luban (top.zibin:Luban, served only outside Maven Central): compresses pictures on a
// background thread by decoding them at a smaller sample size and writing JPEG at quality 60,
// reporting start/success/error on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> sources = new ArrayList<>();
        /**
         * Starts at 0, so every source is compressed unless ignoreBy is called, whereas Luban's
         * own builder starts at 100 KB and passes smaller files through unchanged.
         */
        private int ignoreKb;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener compressListener;
        private OnRenameListener renameListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        /** Files of at most this many KB are passed through unchanged. */
        public Builder ignoreBy(int kb) {
            this.ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final File source : sources) {
                WORKER.execute(() -> {
                    post(main, () -> compressListener.onStart());
                    try {
                        File result = compress(source);
                        post(main, () -> compressListener.onSuccess(result));
                    } catch (IOException | RuntimeException e) {
                        post(main, () -> compressListener.onError(e));
                    }
                });
            }
            sources.clear();
        }

        private void post(Handler main, Runnable r) {
            if (compressListener != null) {
                main.post(r);
            }
        }

        private File compress(File source) throws IOException {
            String path = source.getAbsolutePath();
            boolean wanted = predicate == null || predicate.apply(path);
            if (!wanted || (ignoreKb > 0 && source.length() <= ((long) ignoreKb << 10))) {
                return source;
            }
            String dir = targetDir != null && !targetDir.isEmpty() ? targetDir
                    : new File(context.getCacheDir(), "luban_disk_cache").getAbsolutePath();
            new File(dir).mkdirs();
            String name = renameListener != null ? renameListener.rename(path)
                    : System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg";
            File out = new File(dir, name);

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not a picture: " + path);
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            // The decoded pixels are written as they are, whereas Luban first turns a JPEG source
            // upright by its EXIF orientation, which this stub never does.
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("can't decode " + path);
            }
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        /** Halves or divides the picture so that its long side ends near 1280 px (never enlarges). */
        private static int sampleSize(int width, int height) {
            int longSide = Math.max(width, height);
            int shortSide = Math.min(width, height);
            float ratio = (float) shortSide / longSide;
            if (ratio > 0.5625f) {
                if (longSide < 1664) return 1;
                if (longSide < 4990) return 2;
                if (longSide < 10240) return 4;
                return Math.max(1, longSide / 1280);
            }
            if (ratio > 0.5f) {
                return Math.max(1, longSide / 1280);
            }
            return Math.max(1, (int) Math.ceil(longSide / (1280.0 / ratio)));
        }
    }
}
