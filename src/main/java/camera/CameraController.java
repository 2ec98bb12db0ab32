/*
 * Runs a Camera2 preview in a TextureView that this class creates, and turns still captures into
 * rotated, cropped and possibly mirrored Bitmaps. startPreview either sets up the preview at once
 * or waits for the surface listener. setupPreview then calls configureCamera, which picks a camera
 * and sizes and builds the readers, before openCamera; its onOpened leads to createCaptureSession,
 * and SessionStateCallback.onConfigured builds and starts the repeating preview request. Camera
 * and reader callbacks run on one background handler thread, and the picture callback is posted to
 * the UI thread. cameraId, cameraType, zoomLevel, flashMode and transformMatrix are shared across
 * these steps, and release undoes them so startPreview can run again.
 */
package camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.core2.ImageConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Zoom changes and still captures take effect only after the asynchronous open has stored
 * cameraDevice. Before that they return early or only store state.
 */
public class CameraController implements CameraControl {

    private static final String TAG = "\u06c6";
    /**
     * These defaults become viewWidth and viewHeight in the one-argument constructor. Size
     * selection compares them against sensor sizes with width and height swapped, so they describe
     * a portrait target.
     */
    public static final int PREVIEW_WIDTH = 1080;
    public static final int PREVIEW_HEIGHT = 1920;

    /**
     * Set in onOpened, and cleared by closeCamera and by the device's disconnect, error and close
     * callbacks.
     */
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest previewRequest;
    /**
     * Kept after the preview request is built, so that flash and zoom changes can edit it and
     * build a new repeating request.
     */
    private CaptureRequest.Builder requestBuilder;

    private final TextureView textureView;
    /**
     * Holds the last device rotation snapped to 0, 90, 180 or 270 by the orientation listener, and
     * starts at 0. getJpegOrientation reads it.
     */
    private int orientation;
    private CameraManager cameraManager;
    private Context context;

    private HandlerThread backgroundThread;
    private Handler backgroundHandler;

    /**
     * Chosen in enumerateCameras to match cameraType, and nulled in closeCamera. While it is
     * empty, setupPreview never opens a camera.
     */
    private String cameraId;
    private CameraCharacteristics frontCharacteristics;
    private CameraCharacteristics backCharacteristics;
    private CameraCharacteristics externalCharacteristics;
    /**
     * Sensor orientations in degrees, read from each camera's characteristics during enumeration.
     * getJpegOrientation uses them.
     */
    private int frontOrientation;
    private int backOrientation;
    private int externalOrientation;

    /**
     * 缩放的裁剪区域
     */
    private Rect zoomRect;

    /**
     * Both readers use YUV_420_888 with room for one image, so each acquired image must be closed
     * before the next can arrive.
     */
    private ImageReader previewImageReader;
    private ImageReader captureImageReader;
    private Size previewSize;
    private Size pictureSize;

    /**
     * Target dimensions used only for size selection. They are separate from the live TextureView
     * size that the surface callbacks pass in.
     */
    private final int viewWidth;
    private final int viewHeight;

    /**
     * 每级缩放的步长
     */
    private float zoomStepWidth;
    /**
     * This and zoomStepWidth are the inset in sensor pixels that each zoom level removes from each
     * side of the active array. computeZoomSteps sets them.
     */
    private float zoomStepHeight;

    private CameraControl.PermissionListener permissionListener;

    private String backCameraId;
    private String frontCameraId;
    private String externalCameraId;

    private Surface previewSurface;
    private TakePictureCallback pictureCallback;
    /**
     * 0 turns the flash off, 1 selects torch and 2 selects auto flash, as applied in
     * applyFlashMode. Any other value leaves a request builder unchanged.
     */
    private int flashMode;
    /**
     * Built for the live view size. Besides transforming the preview, processPicture reads its
     * scale factors to crop still pictures the same way.
     */
    private Matrix transformMatrix;

    // 0: back, 1: front, 2: external
    @CameraType
    private int cameraType;

    private boolean previewStarted;
    private TextureView.SurfaceTextureListener surfaceTextureListener;
    private ImageReader.OnImageAvailableListener captureImageListener;
    private ImageReader.OnImageAvailableListener previewImageListener;
    private PreviewCaptureCallback captureCallback;
    /**
     * zoomLevel is kept in 0..maxZoom by changeZoom, so level 10 reaches the sensor's maximum
     * digital zoom.
     */
    private final int maxZoom = 10;
    private int zoomLevel;

    /**
     * 手机方向监听
     */
    private OrientationEventListener orientationListener;

    @Override
    public void setStatusListener(CameraControl.StatusListener statusListener) {
    }

    /**
     * Uses the 1080 by 1920 defaults as the target view size.
     */
    public CameraController(Context context) {
        this(context, PREVIEW_WIDTH, PREVIEW_HEIGHT);
    }

    /**
     * Only builds listeners, the TextureView and the camera manager. No camera is opened and no
     * thread is started until startPreview or a surface callback runs.
     */
    public CameraController(Context context, int viewWidth, int viewHeight) {
        flashMode = 0;
        requestBuilder = null;
        previewStarted = false;
        // Registered in startPreview and removed in release. Surface availability is what starts
        // camera setup when the view was not yet ready.
        surfaceTextureListener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                /*
                 * surfaceTexture初始化时回调
                 */
                setupPreview(width, height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                /*
                 * surfaceTexture尺寸发生改变时回调
                 */
                if (previewSize != null) {
                    // The preview size is passed with height and width swapped, because sensor
                    // sizes are landscape while the view is portrait. A 1920x1080 preview becomes
                    // previewWidth 1080 and previewHeight 1920.
                    transformMatrix = CameraController.this.createTransformMatrix(width, height,
                            previewSize.getHeight(), previewSize.getWidth());
                    textureView.setTransform(transformMatrix);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                /*
                 * surfaceTexture被销毁时回调
                 */
                closeCamera();
                // Tears down in the same order as release, once the surface the session draws into
                // is gone.
                stopBackgroundThread();
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                /*
                 * TextureView的surfaceTexture被更新时回调
                 */
            }
        };
        // Runs on the background handler. The YUV frame is turned into NV21 and then into a JPEG
        // at quality 100, and the picture is built and delivered on the UI thread.
        captureImageListener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                if (imageReader == null) {
                    return;
                }
                // With maxImages set to 1, this image must be closed before the reader can hand
                // out another, which is why the close comes after the format branch.
                Image image = imageReader.acquireNextImage();
                if (image == null) {
                    return;
                }
                if (imageReader.getImageFormat() == ImageFormat.YUV_420_888) {
                    byte[] nv21 = ImageConverter.imageToNv21(image);
                    byte[] jpeg = ImageConverter.yuvToJpeg(nv21, image.getWidth(), image.getHeight(), 100);
                    // processPicture runs here on the UI thread, so it reads transformMatrix,
                    // orientation and cameraType as they stand when the posted task runs, not when
                    // the frame arrived.
                    ThreadUtils.runOnUiThread(() -> {
                        if (pictureCallback != null) {
                            pictureCallback.onPictureTaken(processPicture(jpeg, transformMatrix,
                                            getJpegOrientation(), cameraType == 1),
                                    getJpegOrientation());
                        }
                    });
                }
                // Closes the image on every path past a successful acquire, which frees the
                // reader's single slot. The converted bytes were already copied into arrays.
                image.close();
            }
        };
        // Applies the same acquire, convert and close steps as captureImageListener to any frame
        // that reaches the preview reader.
        previewImageListener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                if (imageReader == null) {
                    return;
                }
                Image image = imageReader.acquireNextImage();
                if (image == null) {
                    return;
                }
                if (imageReader.getImageFormat() == ImageFormat.YUV_420_888) {
                    byte[] nv21 = ImageConverter.imageToNv21(image);
                    byte[] jpeg = ImageConverter.yuvToJpeg(nv21, image.getWidth(), image.getHeight(), 100);
                }
                image.close();
            }
        };
        captureCallback = new PreviewCaptureCallback();
        zoomLevel = 0;
        this.context = context;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        // The view is created here and handed out by getView. Everything else depends on its
        // SurfaceTexture becoming available.
        textureView = new TextureView(context);
        cameraManager = context.getSystemService(CameraManager.class);
        // Creates the listener without enabling it. startPreview enables it and release disables
        // it.
        initOrientationListener();
    }

    /**
     * Every camera callback and image listener passed backgroundHandler runs on this looper.
     * configureCamera calls this on each setup.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Raw degrees are snapped only inside plus or minus 10 of a right angle. A reading of 95
     * becomes 90, while 45 matches no branch and leaves the previous value, which keeps the result
     * from flickering between neighbours.
     */
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (orientation > 350 || orientation < 10) {
                    CameraController.this.orientation = 0;
                } else if (orientation > 80 && orientation < 100) {
                    CameraController.this.orientation = 90;
                } else if (orientation > 170 && orientation < 190) {
                    CameraController.this.orientation = 180;
                } else if (orientation > 260 && orientation < 280) {
                    CameraController.this.orientation = 270;
                }
            }
        };
    }

    /**
     * Closes the session before the device and the device before the readers whose surfaces it
     * used. cameraId and backCameraId are cleared because enumerateCameras keeps only the first
     * back camera while backCameraId is empty. Front and external ids are overwritten on every
     * enumeration anyway.
     */
    private void closeCamera() {
        cameraId = null;
        backCameraId = null;
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewImageReader != null) {
            previewImageReader.close();
            previewImageReader = null;
        }
        if (captureImageReader != null) {
            captureImageReader.close();
            captureImageReader = null;
        }
    }

    /**
     * quitSafely lets messages already queued run before the looper stops. Nulling the handler
     * makes the next startBackgroundThread create a fresh pair.
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * On failure it notifies permissionListener, if one is set, and returns false, so setupPreview
     * stops before touching the camera.
     */
    private boolean hasCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            return true;
        }
        if (permissionListener != null) {
            permissionListener.onPermissionDenied();
        }
        return false;
    }

    /**
     * The order matters. enumerateCameras must set cameraId before getCurrentCharacteristics and
     * computeZoomSteps read it, and the picture size is chosen before the preview size because the
     * preview is matched to the picture's aspect ratio. Readers are built only when both sizes
     * were found, and any early return leaves them unset.
     */
    public void configureCamera(int width, int height) {
        startBackgroundThread();
        enumerateCameras();
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        computeZoomSteps();
        if (characteristics == null) {
            return;
        }
        StreamConfigurationMap streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap == null) {
            return;
        }
        Size[] pictureSizes = streamConfigurationMap.getOutputSizes(ImageReader.class);
        if (pictureSizes == null) {
            return;
        }
        // Sizes that fit the view are preferred. The picture size is then chosen by closeness to
        // the view dimensions.
        List<Size> pictureSizeList = filterSizesWithinView(Arrays.asList(pictureSizes));
        if (pictureSizeList != null && !pictureSizeList.isEmpty()) {
            pictureSize = chooseOptimalPictureSize(pictureSizeList, width, height);
            if (pictureSize == null) {
                return;
            }
            Size[] previewSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
            if (previewSizes == null) {
                return;
            }
            previewSize = chooseOptimalPreviewSize(Arrays.asList(previewSizes), pictureSize, width, height);
            if (previewSize == null) {
                return;
            }
            setupPictureReader(streamConfigurationMap);
            setupPreviewReader(streamConfigurationMap);
        }
    }

    /**
     * 选择合适的预览尺寸
     */
    private Size chooseOptimalPreviewSize(List<Size> sizeList, Size displaySize, int width, int height) {
        // Ranks candidates by aspect ratio closest to the picture size, then by area closest to
        // the picture's area, then by area closest to the view's area. Ties keep the earlier
        // entry. For a 1920x1080 picture, both 1280x720 and 1920x1080 match the ratio, but
        // 1920x1080 wins with an area difference of 0. It returns null on an empty list or a null
        // picture size.
        if (sizeList == null || sizeList.isEmpty() || displaySize == null) {
            return null;
        }
        float pictureRatio = (float) displaySize.getWidth() / displaySize.getHeight();
        long pictureArea = (long) displaySize.getWidth() * displaySize.getHeight();
        long viewArea = (long) viewWidth * viewHeight;

        float minRatioDiff = Float.MAX_VALUE;
        long minAreaDiff = Long.MAX_VALUE;

        long minViewDiff = Long.MAX_VALUE;
        Size bestSize = null;

        for (Size size : sizeList) {
            float curRatio = (float) size.getWidth() / size.getHeight();
            float ratioDiff = Math.abs(curRatio - pictureRatio);
            long curArea = (long) size.getWidth() * size.getHeight();

            if (ratioDiff < minRatioDiff) {
                minRatioDiff = ratioDiff;
                minAreaDiff = Math.abs(pictureArea - curArea);
                minViewDiff = Math.abs(viewArea - curArea);
                bestSize = size;
            } else if (ratioDiff == minRatioDiff) {
                long areaDiff = Math.abs(pictureArea - curArea);
                if (areaDiff < minAreaDiff) {
                    minAreaDiff = areaDiff;
                    minViewDiff = Math.abs(viewArea - curArea);
                    bestSize = size;
                } else if (areaDiff == minAreaDiff) {
                    long viewDiff = Math.abs(viewArea - curArea);
                    if (viewDiff < minViewDiff) {
                        minViewDiff = viewDiff;
                        bestSize = size;
                    }
                }
            }
        }
        return bestSize;
    }

    /**
     * 选取合适的图片尺寸
     */
    private Size chooseOptimalPictureSize(List<Size> sizeList, int width, int height) {
        // Compares each size's width with viewHeight and its height with viewWidth, because sensor
        // sizes are landscape. After the swap below, heightDiff holds the smaller of the two gaps
        // and widthDiff the larger. Sizes rank by smaller gap, then larger gap, then ratio. With a
        // 1080x1920 view, 1600x1200 scores gaps 120 and 320, and 1920x1080 scores 0 and 0.
        Size optimalSize = null;
        if (sizeList == null || sizeList.isEmpty()) {
            return null;
        }
        // Height over width of the live view, for example 1920/1080 = 1.778, which is compared
        // with a landscape size's width over height.
        float surfaceRatio = (float) height / width;
        float minRatioDiff = Float.MAX_VALUE;
        int minHeightDiff = Integer.MAX_VALUE, minWidthDiff = Integer.MAX_VALUE;

        for (Size size : sizeList) {
            float sizeRatio = (float) size.getWidth() / size.getHeight();
            int heightDiff = Math.abs(viewWidth - size.getHeight());
            int widthDiff = Math.abs(viewHeight - size.getWidth());
            float ratioDiff = Math.abs(sizeRatio - surfaceRatio);

            if (heightDiff > widthDiff) {
                int temp = heightDiff;
                heightDiff = widthDiff;
                widthDiff = temp;
            }

            if (heightDiff < minHeightDiff) {
                minHeightDiff = heightDiff;
                minWidthDiff = widthDiff;
                minRatioDiff = ratioDiff;
                optimalSize = size;
            } else if (heightDiff == minHeightDiff) {
                if (widthDiff < minWidthDiff) {
                    minWidthDiff = widthDiff;
                    minRatioDiff = ratioDiff;
                    optimalSize = size;
                } else if (widthDiff == minWidthDiff) {
                    if (ratioDiff < minRatioDiff) {
                        minRatioDiff = ratioDiff;
                        optimalSize = size;
                    }
                }
            }
        }
        return optimalSize;
    }

    /**
     * Sizes that fit inside the rotated view in both dimensions come first. If there are none, it
     * falls back to sizes that fit in one dimension, and only then to the full list. With a
     * 1080x1920 view, 1920x1080 fits both, 2560x1080 fits one, and 4000x3000 fits neither. An
     * empty or null input returns null.
     */
    private List<Size> filterSizesWithinView(List<Size> pictureSizes) {
        if (pictureSizes == null || pictureSizes.isEmpty()) {
            return null;
        }
        List<Size> goodSizeList = new ArrayList<>();
        List<Size> badSizeList = new ArrayList<>();
        for (Size size : pictureSizes) {
            if (size.getWidth() <= viewHeight && size.getHeight() <= viewWidth) {
                goodSizeList.add(size);
            } else if (size.getWidth() <= viewHeight || size.getHeight() <= viewWidth) {
                badSizeList.add(size);
            }
        }
        if (!goodSizeList.isEmpty()) {
            return goodSizeList;
        }
        if (!badSizeList.isEmpty()) {
            return badSizeList;
        }
        return pictureSizes;

    }

    /**
     * configureCamera must run before previewSize is read. The buffer size must be set before the
     * Surface is created so that the camera draws at the chosen preview size. The transform uses
     * the live view size passed in, not viewWidth and viewHeight.
     */
    private void setupPreview(int width, int height) {
        if (!hasCameraPermission()) {
            return;
        }
        configureCamera(width, height);
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture == null) {
            return;
        }

        if (previewSize != null) {
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        // The same Surface becomes a session output in createCaptureSession and a target of both
        // preview and still requests.
        previewSurface = new Surface(surfaceTexture);

        if (previewSize != null) {
            transformMatrix = createTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }

        if (!StringUtils.isEmpty(cameraId)) {
            openCamera();
        }
    }

    /**
     * Maps cameraId to the characteristics cached during enumeration. It returns null when there
     * is no id or no facing matches.
     */
    private CameraCharacteristics getCurrentCharacteristics() {
        if (StringUtils.isEmpty(cameraId)) {
            return null;
        }
        CameraCharacteristics characteristics = null;
        if (cameraId.equals(backCameraId)) {
            characteristics = backCharacteristics;
        } else if (cameraId.equals(frontCameraId)) {
            characteristics = frontCharacteristics;
        } else {
            if (cameraId.equals(externalCameraId)) {
                characteristics = externalCharacteristics;
            }
        }
        return characteristics;
    }

    /**
     * For a 4000-pixel-wide active array with a maximum digital zoom of 4, the smallest crop is
     * 1000 wide. The step is then (4000 - 1000) / 10 / 2 = 150 per side per level, so level 10
     * trims 1500 from each side. Without characteristics, the previous steps stay.
     */
    private void computeZoomSteps() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null) {
            Rect sensorInfoActiveArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            Float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            float minCropRectWidth = sensorInfoActiveArraySize.width() / maxDigitalZoom;
            float minCropRectHeight = sensorInfoActiveArraySize.height() / maxDigitalZoom;
            zoomStepWidth = (sensorInfoActiveArraySize.width() - minCropRectWidth) / maxZoom / 2;
            zoomStepHeight = (sensorInfoActiveArraySize.height() - minCropRectHeight) / maxZoom / 2;
        }
    }

    /**
     * Flash is expressed through auto-exposure mode. Auto flash needs
     * CONTROL_AE_MODE_ON_AUTO_FLASH, while the torch needs plain AE together with
     * FLASH_MODE_TORCH.
     */
    private void applyFlashMode(int flashMode, CaptureRequest.Builder requestBuilder) {
        if (requestBuilder == null) {
            return;
        }
        switch (flashMode) {
            case 0:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 2:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            default:
                break;
        }
    }

    /**
     * Stretches one axis so the preview keeps its aspect ratio inside the view, then centres it,
     * which crops the overflow. For a 1080x1800 view with preview 1080x1920: preScale 1.778 is
     * greater than viewScale 1.667, so scaleY = 1920/1800 = 1.067 and translateY = (1800 - 1920)/2
     * = -60. Equal ratios give the identity matrix.
     */
    private Matrix createTransformMatrix(int viewWidth, int viewHeight, int previewWidth, int previewHeight) {
        Matrix matrix = new Matrix();
        float preScale = previewHeight / (float) previewWidth;
        float viewScale = viewHeight / (float) viewWidth;
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scalePreY = preScale * viewWidth;
                float scaleY = scalePreY / viewHeight;
                matrix.preScale(1, scaleY);
                float translateY = (viewHeight - scalePreY) / 2;
                matrix.postTranslate(0, translateY);
            } else {
                float scalePreX = viewHeight / preScale;
                float scaleX = scalePreX / viewWidth;
                matrix.preScale(scaleX, 1);
                float translateX = (viewWidth - scalePreX) / 2;
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    private void setupPreviewReader(StreamConfigurationMap streamConfigurationMap) {
        if (streamConfigurationMap == null) {
            return;
        }

        if (streamConfigurationMap.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            // previewSize is not null here because configureCamera calls this only after choosing
            // it.
            previewImageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(),
                    ImageFormat.YUV_420_888, 1);
        }

        if (previewImageReader != null) {
            previewImageReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
        }
    }

    /**
     * The reader is sized to pictureSize, so still frames arrive at the chosen picture resolution.
     * If YUV_420_888 is not supported, no reader is made and takePicture captures to the preview
     * only.
     */
    private void setupPictureReader(StreamConfigurationMap streamConfigurationMap) {
        if (streamConfigurationMap == null) {
            return;
        }
        if (streamConfigurationMap.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            captureImageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(),
                    ImageFormat.YUV_420_888, 1);
        }
        if (captureImageReader != null) {
            captureImageReader.setOnImageAvailableListener(captureImageListener, backgroundHandler);
        }
    }

    /**
     * Keeps the last front and external cameras listed but the first back camera. cameraId is set
     * only for the facing that matches cameraType, so a type with no camera leaves cameraId empty
     * and no camera opens. Any exception from the camera manager is printed and ends the scan.
     */
    private void enumerateCameras() {
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds == null) {
                return;
            }
            for (String id : cameraIds) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                if (characteristics == null) {
                    continue;
                }
                int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                switch (facing) {
                    case CameraCharacteristics.LENS_FACING_FRONT:
                        frontCameraId = id;
                        if (cameraType == 1) {
                            cameraId = frontCameraId;
                        }
                        frontCharacteristics = characteristics;
                        frontOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        break;
                    case CameraCharacteristics.LENS_FACING_BACK:
                        if (StringUtils.isEmpty(backCameraId)) {
                            backCameraId = id;
                            if (cameraType == 0) {
                                cameraId = backCameraId;
                            }
                            backCharacteristics = characteristics;
                            backOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        }
                        break;
                    case CameraCharacteristics.LENS_FACING_EXTERNAL:
                        externalCameraId = id;
                        if (cameraType == 2) {
                            cameraId = externalCameraId;
                        }
                        externalCharacteristics = characteristics;
                        externalOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening is asynchronous. The device arrives in onOpened on the background handler, which
     * then starts the session. Permission was already checked in setupPreview.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        try {
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    createCaptureSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    try {
                        cameraDevice = null;
                        camera.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }
            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The session must list every surface that later requests target: the preview surface, the
     * capture reader, and the preview reader when present. Configuration completes asynchronously
     * in SessionStateCallback.
     */
    private void createCaptureSession() {
        if (cameraDevice == null) {
            return;
        }
        try {
            List<Surface> surfaceList = new ArrayList<>();
            surfaceList.add(previewSurface);
            if (captureImageReader != null) {
                surfaceList.add(captureImageReader.getSurface());
            }
            if (previewImageReader != null) {
                surfaceList.add(previewImageReader.getSurface());
            }
            cameraDevice.createCaptureSession(surfaceList, new SessionStateCallback(), backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current zoom crop and flash mode are copied into the new builder, so they persist when a
     * session is rebuilt. The builder is kept for later edits.
     */
    private void createPreviewRequest() {
        if (cameraDevice != null) {
            try {
                requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                requestBuilder.addTarget(previewSurface);
                if (getZoomRect() != null) {
                    requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
                }
                applyFlashMode(flashMode, requestBuilder);
                previewRequest = requestBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the current camera's flash availability, exposure modes and hardware level, and
     * returns early when the exposure mode list is missing.
     */
    private void logCameraCapabilities() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics == null) {
            return;
        }
        Boolean isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        int[] autoExposureModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (autoExposureModes == null) {
            return;
        }
        for (int mode : autoExposureModes) {
            switch (mode) {
                case CameraCharacteristics.CONTROL_AE_MODE_OFF:
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON:
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH:
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The repeating request keeps frames flowing to the preview surface until it is replaced by
     * applyZoom or setFlashMode, or the session closes.
     */
    private void updatePreview() {
        try {
            if (cameraDevice != null) {
                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With an active array of (0,0,4000,3000), steps of 150 and 112.5, and level 2, the crop
     * becomes Rect(300,225,3700,2775). The crop is written into the shared builder, so a later
     * flash change that rebuilds from it keeps the zoom.
     */
    private void applyZoom() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (cameraDevice != null && characteristics != null && requestBuilder != null) {
            Rect sensorInfoArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            int deltaX = (int) (zoomStepWidth * zoomLevel);
            int deltaY = (int) (zoomStepHeight * zoomLevel);
            zoomRect = new Rect(
                    sensorInfoArraySize.left + deltaX,
                    sensorInfoArraySize.top + deltaY,
                    sensorInfoArraySize.right - deltaX,
                    sensorInfoArraySize.bottom - deltaY
            );
            requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
            CaptureRequest request = requestBuilder.build();
            try {
                if (captureSession != null) {
                    captureSession.setRepeatingRequest(request, null, backgroundHandler);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With the snapped orientation, adding 45 and flooring to a multiple of 90 returns the same
     * value: 90 gives 135 and then 90. The front camera negates it before the sensor rotation is
     * added. A front sensor at 270 with orientation 90 gives (270 - 90 + 360) % 360 = 180. A back
     * sensor at 90 held upright gives 90.
     */
    private int getJpegOrientation() {
        int degrees = 45;
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        int deviceOrientation = display.getOrientation();
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return 0;
        }
        int sensorRotate = 0;
        switch (cameraType) {
            case 0:
                sensorRotate = backOrientation;
                break;
            case 1:
                sensorRotate = frontOrientation;
                break;
            case 2:
                sensorRotate = externalOrientation;
                break;
            default:
                break;
        }
        int jpegRotate = degrees + orientation;
        jpegRotate = jpegRotate / 90 * 90;
        if (cameraType == 1) {
            jpegRotate = -jpegRotate;
        }
        jpegRotate = (sensorRotate + jpegRotate + 360) % 360;
        return jpegRotate;
    }

    /**
     * Crops the still along the axis that the preview transform enlarged, so the picture matches
     * what the view showed, and then rotates and mirrors it. For a 1920x1080 frame and scaleY
     * 1.067, clipWidth is 1800 and x is 60, which mirrors the preview's -60 shift. A null matrix
     * or an identity matrix only rotates.
     */
    private Bitmap processPicture(byte[] originByteArray, Matrix transformMatrix,
                                  int orientation, boolean isMirror) {
        Bitmap originalBitmap = ImageUtils.getBitmap(originByteArray, 0);
        if (transformMatrix != null) {
            final float[] floats = new float[9];
            transformMatrix.getValues(floats);

            if (floats[Matrix.MSCALE_X] == 1 && floats[Matrix.MSCALE_Y] > 1) {
                int clipWidth = (int) (originalBitmap.getWidth() / floats[Matrix.MSCALE_Y]);
                int x = (originalBitmap.getWidth() - clipWidth) >> 1;
                return rotateAndCrop(originalBitmap, x, 0, clipWidth,
                        originalBitmap.getHeight(), orientation, isMirror);
            } else if (floats[Matrix.MSCALE_X] > 1 && floats[Matrix.MSCALE_Y] == 1) {
                int clipHeight = (int) (originalBitmap.getHeight() / floats[Matrix.MSCALE_X]);
                int y = (originalBitmap.getHeight() - clipHeight) >> 1;

                return rotateAndCrop(originalBitmap, 0, y, originalBitmap.getWidth(),
                        clipHeight, orientation, isMirror);
            }
        }

        return rotateBitmap(originalBitmap, orientation, isMirror);
    }

    /**
     * The rotation is applied before the mirror, so the horizontal flip happens in output
     * orientation. The source bitmap is recycled, so callers must use only the returned one.
     */
    private Bitmap rotateAndCrop(Bitmap bitmap, int x, int y, int width, int height, int orientation,
                                 boolean isMirror) {
        Matrix matrix = new Matrix();
        if (orientation > 0) {
            matrix.setRotate(orientation);
        }

        if (isMirror) {
            matrix.postScale(-1, 1);
        }
        final Bitmap resultBitmap = Bitmap.createBitmap(bitmap, x, y, width, height,
                matrix, true);
        bitmap.recycle();
        return resultBitmap;
    }

    /**
     * 旋转Bitmap
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int orientation, boolean isMirror) {
        // Returns the input itself when nothing changes. Otherwise it returns a new bitmap and
        // recycles the input.
        if (orientation == 0 && !isMirror) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        if (orientation > 0) {
            matrix.setRotate(orientation);
        }
        if (isMirror) {
            matrix.postScale(-1, 1);
        }
        final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        bitmap.recycle();
        return rotatedBitmap;
    }

    /**
     * Clamps zoomLevel to 0..10. Zooming out at level 0 still calls applyZoom, which re-sends the
     * full-array crop.
     */
    @Override
    public void changeZoom(boolean enlargeZoom) {
        if (enlargeZoom) {
            if (zoomLevel >= maxZoom) {
                return;
            }
            zoomLevel++;
        } else {
            if (zoomLevel > 0) {
                zoomLevel--;
            }
        }
        applyZoom();
    }

    /**
     * Toggles only between back and front; with an external camera selected it does nothing. Zoom
     * is reset first so that the old sensor's crop is not applied to the new camera. release and
     * then startPreview rebuild everything under the new cameraType.
     */
    @Override
    public void switchCamera() {
        if (cameraType == 0) {
            cameraType = 1;
        } else if (cameraType == 1) {
            cameraType = 0;
        } else {
            return;
        }
        zoomLevel = 0;
        zoomRect = null;
        release();
        startPreview();
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    /**
     * The request is ignored until characteristics exist, when the camera has no flash, or when
     * the mode is unchanged. A stored mode also reaches later sessions through
     * createPreviewRequest.
     */
    @Override
    public void setFlashMode(int flashMode) {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics == null) {
            return;
        }
        Boolean isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (isFlashAvailable == null || !isFlashAvailable) {
            return;
        }
        if (this.flashMode == flashMode) {
            return;
        }
        this.flashMode = flashMode;
        if (cameraDevice != null) {
            try {
                applyFlashMode(flashMode, requestBuilder);
                if (requestBuilder != null) {
                    previewRequest = requestBuilder.build();
                }
                if (captureSession != null) {
                    captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one still request that targets the preview surface and the capture reader. The picture
     * is delivered through captureImageListener, not through PictureCaptureCallback. Zoom and
     * flash are copied from the current state.
     */
    @Override
    public void takePicture() {
        if (cameraDevice == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(previewSurface);
            if (getZoomRect() != null) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            applyFlashMode(flashMode, builder);

            if (captureImageReader != null) {
                builder.addTarget(captureImageReader.getSurface());
            }
            CaptureRequest request = builder.build();
            if (captureSession != null) {
                captureSession.capture(request, new PictureCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the surface already exists, setup runs immediately. Otherwise onSurfaceTextureAvailable
     * triggers it once the view is laid out, which is why the listener is registered here either
     * way.
     */
    @Override
    public void startPreview() {
        orientationListener.enable();
        if (textureView.isAvailable()) {
            setupPreview(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    @Override
    public void stopPreview() {

    }

    @Override
    public View getView() {
        return textureView;
    }

    /**
     * Only stores the type. It takes effect the next time enumerateCameras runs, such as after
     * release and startPreview.
     */
    @Override
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    @Override
    public void setPictureCallback(TakePictureCallback callback) {
        pictureCallback = callback;
    }

    /**
     * The listener is removed first so that no setup is triggered while teardown runs. Calling
     * startPreview afterwards restores everything.
     */
    @Override
    public void release() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        orientationListener.disable();
        /*
         * 关闭相机，释放相机资源
         */
        closeCamera();
        stopBackgroundThread();

    }

    /**
     * Null until the first applyZoom and after switchCamera, in which case requests use the
     * sensor's default crop.
     */
    public Rect getZoomRect() {
        return zoomRect;
    }

    /**
     * onConfigured must store the session before updatePreview, which sends the repeating request
     * through captureSession.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {

        private SessionStateCallback() {
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            captureSession = session;
            createPreviewRequest();
            updatePreview();
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {

        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
        }
    }

    /**
     * Attached to the repeating preview request. Both overrides only call the default
     * implementations.
     */
    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {

        private PreviewCaptureCallback() {
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }

    /**
     * A new instance is passed with each takePicture capture. Image data arrives through the
     * capture reader, not through this callback.
     */
    public class PictureCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                    @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }
    }
}
