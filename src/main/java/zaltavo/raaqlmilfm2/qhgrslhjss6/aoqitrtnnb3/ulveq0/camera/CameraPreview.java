/*
 * Runs a device camera through the legacy android.hardware.Camera API and shows its preview in a
 * TextureView inside an inner FrameLayout. The constructor builds the view. Once the texture's
 * surface exists, the listener opens the camera, sizes the preview, binds it to the texture and
 * starts it. After a FrameProcessor is set, every fifth NV21 preview frame is compressed to JPEG
 * through TimerManager and passed on with the current rotation. Still captures go through
 * setFrameConsumer, and the capturing flag keeps autofocus and a second capture out while a
 * picture is in progress.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.aoqitrtnnb3.ulveq0.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import annotation.RotationDegrees;
import app.camera.CameraController;
import app.camera.ReadyCheck;
import app.camera.TimerManager;

@Deprecated
public class CameraPreview implements CameraController {

    /**
     * Read from the camera once in openCamera, then edited and pushed back with setParameters.
     * stop() leaves it set, so a reopened camera receives this same object.
     */
    private Parameters parameters;
    /**
     * Stays 0 unless openCamera finds a back-facing camera; the scan keeps the last matching
     * index.
     */
    private int cameraId = 0;
    /**
     * The value last given to setDisplayOrientation, in degrees; computeDisplayOrientation and
     * setFrameConsumer both read it.
     */
    private int displayOrientation = 0;
    /**
     * Rotation passed with every decoded frame and captured picture, derived in
     * setDisplayOrientation.
     */
    private int rotation;

    private View view;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    /**
     * True from the moment a still capture is set up until its callback returns or it fails; it
     * blocks periodic autofocus and further captures.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);
    /**
     * Never set here; it is exposed through isRecording, and while it holds true the preview
     * callback drops every frame.
     */
    private AtomicBoolean paused = new AtomicBoolean(false);
    private Context context;
    private FrameProcessor frameCallback;
    private ReadyCheck errorListener;
    /**
     * Shared by PreviewView's layout and getFocusArea, so the focus area is always the rectangle
     * the texture was last laid out in.
     */
    private Rect previewRect = new Rect();
    private int flashMode;

    private PreviewView previewView;
    private Size previewSize;

    /**
     * Only the preview callback increments it, and it is never reset, so the one-in-five sampling
     * continues across restarts.
     */
    private int frameCount = 0;

    private final int STILL = 0;
    private final int PROCESSING = 1;
    /**
     * Only setFrameProcessor moves this to PROCESSING; until then attachPreviewCallback registers
     * nothing and no frames are delivered.
     */
    private int previewState = STILL;
    /**
     * Sized from the view on first attach and cleared in stop(), so the next attach allocates it
     * again at the then-current view size.
     */
    private byte[] previewBuffer = null;

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (paused.get()) {
                return;
            }

            // Only every fifth frame is handed on for processing.
            int interval = 5;
            // Frames 0, 5, 10 and so on pass; the post-increment means the very first frame is
            // processed.
            if (frameCount++ % interval != 0) {
                return;
            }

            // An NV21 frame holds 1.5 bytes per pixel.
            if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) {
                // For a 640x480 preview, any length other than 460800 bytes is dropped here.
                return;
            }
            // Queues the shared buffer with the camera again before the frame is handed on.
            camera.addCallbackBuffer(previewBuffer);
            // Compression and decoding run through TimerManager.execute instead of inside the
            // preview callback.
            TimerManager.execute(new Runnable() {
                @Override
                public void run() {

                    compressFrame(data);
                }
            });
        }
    };


    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // The texture must be kept before openCamera, which binds the camera preview to it.
            surfaceTexture = texture;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {

            // Picks a new preview size for the resized view, then restarts the preview and
            // re-registers the frame callback, since configurePreviewSize stops it.
            configurePreviewSize(previewView.getWidth(), previewView.getHeight());
            startPreviewIfAllowed(false);
            attachPreviewCallback();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {

            // Called on every new texture frame, so a processor set after the preview started is
            // attached on the next update.
            attachPreviewCallback();
        }
    };

    /**
     * Replaces whatever child the PreviewView had with a fresh TextureView; the camera opens only
     * once this texture reports availability.
     */
    private void initTextureView() {
        TextureView textureView = new TextureView(context);
        previewView.textureView = textureView;
        previewView.setTextureView(textureView);
        view = previewView;
        textureView.setSurfaceTextureListener(textureListener);
    }

    public CameraPreview(Context context) {
        this.context = context;
        previewView = new PreviewView(context);
        initialize();
    }

    /**
     * Encodes the NV21 frame as a JPEG at quality 80 over the full preview size and hands it to
     * the frame processor. An OutOfMemoryError drops the frame without stopping the preview.
     */
    private void compressFrame(byte[] data) {

        if (camera == null || data == null || previewSize == null) {
            return;
        }

        YuvImage frame = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);

        ByteArrayOutputStream jpegByteArrayOutputStream = null;

        try {
            jpegByteArrayOutputStream = new ByteArrayOutputStream(data.length);


            frame.compressToJpeg(new Rect(0, 0,
                    previewSize.width, previewSize.height), 80, jpegByteArrayOutputStream);

            byte[] finallyFrame = jpegByteArrayOutputStream.toByteArray();

            final int consumed = frameCallback.decodeFrame(finallyFrame, getDisplayRotation(), false);
            // A result of 0 from the processor ends frame delivery: the callback is removed and
            // the preview stops.
            if (consumed == 0) {
                detachPreviewCallback();
            }
        } catch (OutOfMemoryError ignore) {
        } finally {
            try {
                jpegByteArrayOutputStream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only when a processor is installed; otherwise the preview is left running.
     */
    private void detachPreviewCallback() {
        if (camera != null && previewState == PROCESSING) {
            camera.setPreviewCallback(null);
            stopPreview();
        }
    }

    /**
     * Schedules a periodic autofocus through TimerManager. Each run locks this object and skips
     * focusing when there is no camera or a capture is in progress. Errors from autoFocus are
     * swallowed.
     */
    private void startAutoFocus() {
        TimerManager.startPeriodicTask(new Runnable() {

            @Override
            public void run() {
                synchronized (CameraPreview.this) {
                    if (camera != null && !capturing.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {
                                }
                            });

                        } catch (Throwable ignore) {
                        }
                    }

                }
            }
        });
    }

    @Override
    public Rect getFocusArea() {
        return previewRect;
    }

    public int getDisplayRotation() {
        return rotation;
    }

    /**
     * Maps the stored orientation to the angle given to Camera.setDisplayOrientation: 90 gives 0,
     * 270 gives 180, and 0, 180 or anything else gives 90.
     */
    private int computeDisplayOrientation() {
        switch (displayOrientation) {
            case 90:
                return 0;
            case 270:
                return 180;
            default:
                return 90;
        }
    }

    /**
     * Holds the single TextureView and lays it out inside previewRect instead of filling the whole
     * frame.
     */
    public class PreviewView extends FrameLayout {

        private TextureView textureView;

        private float aspectRatio = 0.75f;

        public PreviewView(Context context) {
            super(context);
        }

        // Centres a rectangle of the current aspect ratio inside this view.
        private void layoutPreview(int width, int height) {
            // Only the shorter side is scaled. For a 1080x1920 view with ratio 640/480, newHeight
            // is 1440 and dy is 240, giving the rectangle 0,240 to 1080,1680.
            int newWidth = width, newHeight = height;

            if (width < height)
                newHeight = (int) ((float) width * aspectRatio);
            else {
                newWidth = (int) ((float) height * aspectRatio);
            }
            int dx = (getWidth() - newWidth) / 2;
            int dy = (getHeight() - newHeight) / 2;

            previewRect.left = dx;
            previewRect.top = dy;
            previewRect.right = dx + newWidth;
            previewRect.bottom = dy + newHeight;

        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);

            // Uses the rectangle computed in onSizeChanged or setAspectRatio.
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutPreview(w, h);
        }

        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
            // Recomputes the rectangle at once from the current size, so onLayout sees the new
            // ratio when the requested layout runs.
            layoutPreview(getWidth(), getHeight());
        }

        public void setTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(this.textureView);
        }
    }

    /**
     * Picks among sizes reported by the camera, measured against the TextureView's current size.
     * The smallest-area size of the same aspect ratio that covers the view wins, in either
     * orientation. Failing that, it takes the first size strictly larger on both sides, and
     * failing that the first size offered. The list must hold at least one entry.
     */
    private Size chooseOptimalSize(List<Size> choices) {

        int width = previewView.textureView.getWidth();
        int height = previewView.textureView.getHeight();

        Size defaultSize = choices.get(0);

        List<Size> sizes = new ArrayList<Size>();
        for (Size size : choices) {
            // The second branch accepts sizes in swapped orientation. For a 480x640 view, 640x480
            // qualifies there because 640*480 equals 480*640.
            if (size.width >= width && size.height >= height && size.width * height == size.height * width) {
                sizes.add(size);
            } else if (size.height >= width && size.width >= height && size.width * width == size.height * height) {

                sizes.add(size);
            }
        }
        if (!sizes.isEmpty()) {
            return Collections.min(sizes, sizeComparator);
        }

        for (Size size : choices) {

            if (size.width > width && size.height > height)
                return size;
        }

        return defaultSize;
    }

    private void stopPreview() {
        if (camera != null) {

            camera.stopPreview();
        }
    }

    /**
     * Does nothing until the camera and its parameters exist and the view has a width. It stops
     * the preview before applying the new size, as the camera API requires. If setParameters
     * throws, the error is only logged and the preview stays stopped until a caller starts it
     * again.
     */
    private void configurePreviewSize(int width, int height) {
        if (parameters != null && camera != null) {
            if (width > 0) {

                previewSize = chooseOptimalSize(camera.getParameters().getSupportedPreviewSizes());
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                // The ratio is width over height, e.g. 1.333 for 640x480; PreviewView scales the
                // view's shorter side by it.
                previewView.setAspectRatio(previewSize.width * 1.0f / previewSize.height);

                camera.setDisplayOrientation(computeDisplayOrientation());

                stopPreview();
                try {
                    camera.setParameters(parameters);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Opens the camera once, requests NV21 frames, sizes the preview and binds it to the stored
     * texture. It then registers the frame callback and starts the preview. If the camera cannot
     * be opened and the CAMERA permission is missing, the ready check is notified and nothing else
     * happens.
     */
    private void openCamera() {

        try {
            if (camera == null) {

                CameraInfo cameraInfo = new CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {

                        cameraId = i;
                    }
                }

                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            && errorListener != null) {
                        errorListener.isAvailable();
                    }
                    return;
                }
            }
            if (parameters == null) {
                // NV21 is set here because the frame-length check and the JPEG conversion both
                // assume that layout.
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            configurePreviewSize(previewView.getWidth(), previewView.getHeight());

            camera.setPreviewTexture(surfaceTexture);

            attachPreviewCallback();

            startPreviewIfAllowed(false);
        } catch (IOException ioe) {
            ioe.printStackTrace();

        }
    }

    private void attachPreviewCallback() {
        if (previewBuffer == null) {

            // NV21 uses 12 bits per pixel, so a 1080x1440 view gives 2332800 bytes.
            previewBuffer = new byte[view.getWidth() * view.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        if (camera != null && previewState == PROCESSING) {

            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Runs on TimerManager after setFrameConsumer has applied the picture settings; a synchronous
     * failure clears the capturing flag so a new capture can start.
     */
    private class TakePictureTask implements Runnable {

        final FrameConsumer consumer;

        public TakePictureTask(FrameConsumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void run() {
            try {
                camera.takePicture(null, null, new PictureTakenCallback(this));
            } catch (RuntimeException e) {
                e.printStackTrace();
                capturing.set(false);
            }
        }
    }

    private class PictureTakenCallback implements Camera.PictureCallback {

        private final TakePictureTask task;

        private PictureTakenCallback(TakePictureTask task) {
            this.task = task;
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // The preview is restarted before capturing is cleared, and the JPEG bytes then go to
            // the consumer with the current rotation.
            startPreviewIfAllowed(false);
            capturing.set(false);
            if (task.consumer != null) {
                task.consumer.consumeFrame(data, getDisplayRotation(), false);
            }

        }
    }

    private void initialize() {
        initTextureView();
    }

    /**
     * With the CAMERA permission missing it returns, notifying the ready check only when
     * isErrorDetected is true. Without a camera it opens one, which calls back here once the
     * camera exists. Otherwise it starts the preview and schedules autofocus.
     */
    private void startPreviewIfAllowed(boolean isErrorDetected) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (isErrorDetected && errorListener != null) {
                errorListener.isAvailable();
            }

            return;
        }
        if (camera == null) {
            openCamera();
        } else {

            camera.startPreview();
            startAutoFocus();
        }
    }

    /**
     * Assumes an open camera; it is called just before a still capture.
     */
    private void cancelFocus() {

        camera.cancelAutoFocus();
        TimerManager.stopTimer();
    }

    @Override
    public void setDisplayOrientation(@RotationDegrees int orientation) {
        this.displayOrientation = orientation;

        // Rotation used for delivered images: 0 gives 90, 90 gives 0, 270 gives 180, and 180 or
        // any other value gives 0.
        switch (orientation) {
            case 0:
                rotation = 90;
                break;
            case 90:
                rotation = 0;
                break;
            case 270:
                rotation = 180;
                break;
            default:
                rotation = 0;

                break;
        }

        previewView.requestLayout();

    }


    /**
     * Maps 0 to off, 1 to torch, and 2 or any other value to auto, then applies it to the camera
     * at once.
     */
    private void applyFlashMode(int flash) {
        switch (flash) {

            case 0:
                parameters.setFlashMode("off");
                break;
            case 1:
                parameters.setFlashMode("torch");
                break;
            case 2:
                parameters.setFlashMode("auto");
                break;
            default:
                parameters.setFlashMode("auto");

                break;
        }
        camera.setParameters(parameters);
    }

    private Comparator<Size> sizeComparator = new Comparator<Size>() {
        @Override
        public int compare(Size o1, Size o2) {
            // Compares areas as longs so large sizes cannot overflow an int product; signum turns
            // the difference into an int result.
            return Long.signum((long) o1.width * o1.height - (long) o2.width * o2.height);
        }
    };

    /**
     * With no camera it rebuilds the TextureView, so opening happens again through the listener;
     * otherwise it reattaches the listener and restarts the preview if the surface is already
     * there.
     */
    @Override
    public void resume() {
        capturing.set(false);

        if (camera == null) {
            initialize();
        } else {
            previewView.textureView.setSurfaceTextureListener(textureListener);
            if (previewView.textureView.isAvailable()) {

                startPreviewIfAllowed(false);
            }
        }
    }

    @Override
    public void pause() {
        if (camera != null) {

            stopPreview();
        }
        // Turns the flash off through setFlashMode, which does nothing when the mode is already 0.
        setFlashMode(0);
    }

    @Override
    public void autoFocus2() {

    }

    /**
     * Returns the live pause flag read by the preview callback, not a copy, so setting it through
     * this reference skips incoming frames.
     */
    @Override
    public AtomicBoolean isRecording() {
        return paused;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(@FlashMode int mode) {
        // Repeating the current mode skips the camera call entirely.
        if (this.flashMode == mode) {
            return;
        }

        this.flashMode = mode;
        applyFlashMode(this.flashMode);
    }

    /**
     * Unregisters the callback and stops the preview before releasing the camera, and clears the
     * buffer so it is re-sized next time.
     */
    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);

            stopPreview();
            Camera temp = camera;
            camera = null;
            temp.release();
            camera = null;
            previewBuffer = null;
        }

    }

    @Override
    public void releaseCamera() {
        startPreviewIfAllowed(true);
    }

    @Override
    public void prepareCamera() {
    }

    @Override
    public void setFrameProcessor(FrameProcessor processor) {
        // Besides storing the processor, this switches the state that lets attachPreviewCallback
        // register frame delivery.
        previewState = PROCESSING;

        this.frameCallback = processor;
    }

    @Override
    public void setReadyCheck(ReadyCheck errorlistener) {
        this.errorListener = errorlistener;
    }

    /**
     * Starts a still capture unless one is already running. It needs open camera parameters. It
     * sets the JPEG rotation from displayOrientation, where 180 leaves the previous value, and
     * picks the picture size with the same chooser as the preview. It marks the capture as running
     * and cancels focus before queueing the picture task.
     */
    @Override
    public void setFrameConsumer(FrameConsumer consumer) {
        if (capturing.get()) {
            return;
        }

        switch (displayOrientation) {

            case 0:
                parameters.setRotation(90);

                break;
            case 90:
                parameters.setRotation(0);

                break;
            case 270:
                parameters.setRotation(180);

                break;
        }
        try {

            Size picturesSize = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(picturesSize.width, picturesSize.height);
            camera.setParameters(parameters);

            capturing.set(true);
            cancelFocus();

            TimerManager.execute(new TakePictureTask(consumer));


        } catch (RuntimeException e) {
            // A failure while applying settings restarts the preview and frees the flag so a later
            // capture can try again.
            e.printStackTrace();
            startPreviewIfAllowed(false);
            capturing.set(false);
            return;
        }

    }

    @Override
    public View getPreview() {
        return view;
    }

    @Override
    public void start() {
        startPreviewIfAllowed(false);
    }

}
