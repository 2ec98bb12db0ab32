/*
 * AsyncLoader turns an HttpResponse into a typed result and reports it through callbacks posted to
 * the main looper by the shared static mainHandler. execute is the success path: parse runs on the
 * calling thread, then onSuccess or onFailure is posted. handleResponse is the failure path: it
 * reads the error text from rawStream, then bodyStream, then the error message, and posts
 * onFailure. The nested subclasses each supply parse: text, a bitmap that may be downsampled, the
 * raw response unchanged, or a download saved to MediaStore on Android Q and later or to a plain
 * directory below that.
 */
package app.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLConnection;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * Android中的异步回调模型。
 *
 * 抽象类AsyncLoader表示一个异步操作的完整生命周期，其中包括解析服务器数据，以及向主线程派发回调消息。
 *
 * 在子类中解析服务器消息：
 *
 * public class StringCallback extends AsyncLoader<String> {
 *     public String parse(HttpResponse response){
 *         // TODO 解析
 *         return String;
 *     }
 * }
 *
 * @param <T> 解析时返回值类型
 */
public abstract class AsyncLoader<T> {
    /**
     * 主线程Handler，用于派发回调事件。
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 将InputStream解析为byte数组。
     * @param is java.io.InputStream.
     * @return byte数组。
     */
    public static final byte[] readBytes(InputStream is) throws IOException {
        // Drains the stream into memory in 100-byte chunks and leaves it open, so the caller must
        // close it. An empty stream gives an empty array.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buff = new byte[100];
        int rc = 0;
        while ((rc = is.read(buff, 0, 100)) > 0) {
            baos.write(buff, 0, rc);
        }
        return baos.toByteArray();
    }

    /**
     * 将InputStream解析为字符串。
     * @param is java.io.InputStream.
     * @return UTF-8的字符串，读取失败时返回null。
     */
    private static String readText(InputStream is) {
        // Stays null unless every line is read, so any read or decoding error makes the method
        // return null instead of partial text.
        String text = null;
        try {
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(is, "utf-8"));

            StringBuilder sb = new StringBuilder();
            String l = null;
            // readLine strips line terminators and each line gets a "\n" back. For example
            // "a\r\nb" becomes "a\nb\n", an empty stream gives "", and non-empty output always
            // ends with a newline.
            while ((l = br.readLine()) != null) {
                sb.append(l + "\n");

            }
            // This close runs when reading succeeds. On any exception the stream is closed in the
            // catch and the method returns null.
            is.close();
            text = sb.toString();
        } catch (Exception e) {
            try {
                is.close();
            } catch (Exception ignored) {
            }
        }
        return text;
    }

    /**
     * Public entry to readText, which also closes the stream.
     */
    public static String readString(InputStream is) {
        return readText(is);
    }

    /**
     * 解析服务器返回数据。
     * @param resp HttpResponse.
     * @return 解析结果，由子类实现。
     */
    public abstract T parse(HttpResponse resp);

    /**
     * 成功通知，在主线程中执行。
     * @param result 源服务器返回值。
     */
    abstract public void onSuccess(T result);

    /**
     * 失败通知，在主线程中执行。
     * @param code 错误码。
     * @param reason 错误描述。
     */
    abstract public void onFailure(int code, String reason);
    
    /**
     * 进度回调
     * @param pos 进度百分比。
     * @param all 总长度。
     */
    public void onProgress(float pos, long all) {}
    
    /**
     * 解析数据，并通知结果。
     * @param resp
     */
    public void execute(final HttpResponse resp) {
        // parse runs on the calling thread and only the callbacks move to the main thread. An
        // exception from parse is reported through onFailure.
        final T result;
        try {
            // parse declares no checked exceptions, so catching RuntimeException covers every
            // failure it reports this way. Errors still reach the caller.
            result = parse(resp);
        } catch (final RuntimeException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // getMessage may be null, and then onFailure receives a null reason.
                    onFailure(resp.statusCode, e.getMessage());
                }
            });
            // Returning here keeps onSuccess from also being posted for the same response.
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // result can be null, for example when BitmapFactory.decodeStream cannot decode
                // the body or saveToMediaStore returns early, and onSuccess then receives null.
                onSuccess(result);
            }
        });
    }

    /**
     * 读取服务器响应内容，并通知失败。
     * @param resp HttpResponse
     */
    public void handleResponse(final HttpResponse resp) {
        final String text;
        // The raw stream is preferred, so an error body from the server becomes the failure
        // reason.
        if (resp.rawStream != null) {
            text = readString(resp.rawStream);
        } else if (resp.bodyStream != null) {
            text = readString(resp.bodyStream);
        } else {
            // With no stream, the reason is the error's message or "". readString can also yield
            // null when reading fails.
            text = resp.error != null ? resp.error.getMessage() : "";
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(resp.statusCode, text);
            }
        });
    }

    /**
     * 请求任意字符串。
     */
    public static abstract class StringCallback extends AsyncLoader<String> {
        @Override
        public String parse(HttpResponse resp) {
            try {
                // readString catches its own read errors and returns null, and a null result is
                // reported as a failure here.
                String text = readString(resp.rawStream);
                if (text == null) throw new RuntimeException("failure");
                return text;
            } catch(Exception e) {
                // Every failure, including the null case above, is reduced to the message
                // "failure", which execute passes to onFailure as the reason.
                throw new RuntimeException("failure");
            }
        }
    }

    /**
     * 下载图片，并自动按ImageView大小采样。
     */
    public static abstract class BitmapCallback extends AsyncLoader<Bitmap> {

        /**
         * Both stay 0 with the no-argument constructor, and parse treats that as "decode without
         * sampling".
         */
        private int reqWidth;
        private int reqHeight;

        /**
         * 无采样。
         * 直接返回源图片。
         */
        public BitmapCallback() {
        }

        /**
         * 传入采样大小。
         * @param reqWidth 目标宽度
         * @param reqHeight 目标高度
         */
        public BitmapCallback(int reqWidth, int reqHeight) {
            this.reqWidth = reqWidth;
            this.reqHeight = reqHeight;
        }

        /**
         * 传入ImageView对象，按width/height缩放。
         * @param target 目标ImageView
         */
        public BitmapCallback(ImageView target) {
            // getWidth and getHeight return 0 until the view has been laid out, so this
            // constructor throws if it is called before layout.
            int width = target.getWidth();
            int height = target.getHeight();

            if (width <= 0 || height <= 0) {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
            this.reqWidth = width;
            this.reqHeight = height;
        }

        private Bitmap decodeSampled(InputStream is) {
            byte[] data = null;
            try {
                // The whole body is buffered because decoding needs two passes over the same
                // bytes: bounds first, then pixels.
                data = readBytes(is);
            } catch (IOException e) {
                e.printStackTrace();
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixel
            // memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            final int width = options.outWidth;
            final int height = options.outHeight;
            // Integer ratios of source size to target size. For example, 4000x3000 with a
            // 1000x1000 target gives 4 and 3.
            int inSampleSize_w = (int) Math.floor((float) width / reqWidth);
            int inSampleSize_h = (int) Math.floor((float) height / reqHeight);

            options.inSampleSize = 1;
            // Sampling applies only when the source exceeds the target in some dimension. The
            // larger ratio wins, so 4000x3000 decodes at a factor of 4 to 1000x750.
            if (inSampleSize_w > 1 || inSampleSize_h > 1) {
                options.inSampleSize = Math.max(inSampleSize_w, inSampleSize_h);
            }

            options.inJustDecodeBounds = false;
            Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (null != bmp) {
                return bmp;
            }
            // A null decode, meaning the bytes are not an image, becomes an exception that execute
            // reports through onFailure.
            throw new RuntimeException("Failed to decode stream.");
        }

        @Override
        public Bitmap parse(HttpResponse resp) {
            Bitmap bm = null;
            // Both dimensions must be nonzero to take the sampled path. Otherwise the stream is
            // decoded once at full size.
            if (reqWidth != 0 && reqHeight != 0) {
                bm = decodeSampled(resp.rawStream);
            } else {
                bm = BitmapFactory.decodeStream(resp.rawStream);
            }
            return bm;
        }
    }

    /**
     * 不解析，直接返回HttpResponse
     */
    public static abstract class RawCallback extends AsyncLoader<HttpResponse> {
        /** 不需要处理 */
        @Override
        public HttpResponse parse(HttpResponse resp) {
            // The response is passed on unchanged, so onSuccess owns its streams and must read and
            // close them.
            return resp;
        }
    }

    /**
     * 下载文件至指定目录，下载过程通知进度。
     */
    public static abstract class FileDownloadCallback extends AsyncLoader<String> {

        private final static String TAG = "\u0842$\u0f00";
        /**
         * Held weakly so a pending download does not keep the Context alive. saveToMediaStore
         * returns null once it has been collected.
         */
        private WeakReference<Context> contextRef;
        /**
         * directory is used only by saveToFile. fileName is replaced by the unique name in
         * saveToMediaStore.
         */
        private String directory;
        private String fileName;

        public FileDownloadCallback(Context context, String directory, String fileName) {
            super();
            this.contextRef = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        // 字符串名称重复，添加(1)、(2)后缀
        public String uniqueFileName(String relativePath, String fileName, int i) {

            String displayName = fileName;
            // With i at 0 the name is tried as is. For i=2, "a.tar.gz" becomes "a.tar(2).gz"
            // because lastIndexOf splits at the last dot, and "readme" becomes "readme(2)".
            if (i > 0) {
                // 有后缀的分割为xx和后缀
                int dot = displayName.lastIndexOf(".");
                if (dot != -1) {
                    // xx(i).后缀
                    displayName = displayName.substring(0, dot) + "(" + i + ")" + displayName.substring(dot);
                } else {
                    displayName = displayName + "(" + i + ")";
                }
            }

            ContentResolver resolver = this.contextRef.get().getContentResolver();
            // Looks for an existing Downloads row with the same relative path and display name.
            Cursor query = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Downloads._ID, MediaStore.Downloads.RELATIVE_PATH, MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads.MIME_TYPE},
                    MediaStore.Downloads.RELATIVE_PATH + " =? and " + MediaStore.Downloads.DISPLAY_NAME + " =?",
                    new String[]{relativePath, displayName}, null);

            boolean isExists = false;
            if (query != null) {
                // moveToNext is true when at least one row matched.
                isExists = query.moveToNext();
                query.close();
            }
            if (isExists) {
                // 递归调用，名称加递增数字串
                return uniqueFileName(relativePath, fileName, i + 1);
            } else {
                return displayName;
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToMediaStore(HttpResponse resp) {
            BufferedOutputStream bis = null;
            OutputStream os = null;
            // Returning null here reaches onSuccess as a null path.
            if (resp == null || resp.rawStream == null || contextRef.get() == null) {
                return null;
            }
            final long contentLength = resp.contentLength;
            long cur = 0;

            Context context = contextRef.get();
            // 解决文件名重复问题, 用括号累加数字, 格式: 文件名(数字).后缀
            fileName = uniqueFileName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, 0);
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            // The MIME type is guessed only from the file extension.
            values.put(MediaStore.Downloads.MIME_TYPE, URLConnection.guessContentTypeFromName(fileName));
            // IS_PENDING 1 keeps the entry hidden from other apps while it is being written. It is
            // cleared after the copy finishes.
            values.put(MediaStore.Downloads.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            String filePath = null;
            try {
                os = resolver.openOutputStream(uri);
                if (os == null) return null;
                bis = new BufferedOutputStream(os);
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    len = resp.rawStream.read(buffer);
                    if (len == -1) break;
                    bis.write(buffer, 0, len);
                    bis.flush();

                    cur += len;
                    // A final copy is needed for the anonymous Runnable. Each chunk posts one
                    // progress message.
                    final long cur_ = cur;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Percentage as a float: 512 of 2048 bytes gives 25.0. When
                            // contentLength is 0, the float division yields Infinity, or NaN
                            // before any bytes are read.
                            onProgress(100f * cur_ / contentLength, contentLength);
                        }
                    });
                }
                values.clear();
                values.put(MediaStore.Downloads.IS_PENDING, 0);
                // Setting IS_PENDING back to 0 publishes the finished file.
                resolver.update(uri, values, null, null);
                // The returned path is relative, as "Download/<package>/<name>", unlike the
                // absolute path from saveToFile.
                filePath = Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
            } catch (Exception e) {
                // On failure the inserted row is removed, so no half-written pending entry is left
                // and the error is rethrown.
                if (uri != null) resolver.delete(uri, null, null);
                e.printStackTrace();
                throw new RuntimeException(e);
            } finally {
                // The finally block closes the response stream on every exit, including the early
                // null return after openOutputStream.
                if (resp.rawStream != null) {
                    try {
                        resp.rawStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return filePath;
        }

        private String saveToFile(HttpResponse resp) {
            InputStream is = null;
            FileOutputStream os = null;
            byte[] buff = new byte[1024 * 8];
            int rc = 0;
            long cur = 0;
            File file = null;
            try {
                is = resp.rawStream;
                final long contentLength = resp.contentLength;
                // mkdirs creates any missing parent directories, and its boolean result is not
                // checked.
                file = new File(directory);
                if (!file.exists()) {
                    file.mkdirs();
                }
                file = new File(file, fileName);
                // FileOutputStream truncates an existing file of the same name. Unlike the
                // MediaStore path, this path adds no numbered suffix.
                os = new FileOutputStream(file);
                while ((rc = is.read(buff)) != -1) {
                    cur += rc;
                    final long cur_ = cur;
                    os.write(buff, 0, rc);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same percentage formula as the MediaStore path, with the same
                            // Infinity or NaN result when contentLength is 0.
                            onProgress(100f * cur_ / contentLength, contentLength);
                        }
                    });
                }
                os.flush();
                // Returns the absolute path. Any exception removes the partly written file and is
                // rethrown.
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                // os is non-null only once the file has been opened, so a failure before that
                // leaves nothing to delete.
                if (os != null) file.delete();
                throw new RuntimeException(e);
            } finally {
                try {
                    if (is != null) is.close();
                } catch (IOException e) {
                }
                try {
                    if (os != null) os.close();
                } catch (IOException e) {
                }
            }
        }

        @Override
        public String parse(HttpResponse resp) {
            // Android Q+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android Q and later go through MediaStore into the shared Downloads collection.
                // Older versions write directly into the configured directory.
                return saveToMediaStore(resp);
            } else {
                return saveToFile(resp);
            }
        }
    }
}
