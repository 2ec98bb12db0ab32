/*
 * Contract for a camera controller. Callers set listeners and the camera type, start and stop the
 * preview, change zoom, flash or facing, and receive shots through the TakePictureCallback set
 * with setPictureCallback; release ends its use.
 */
package camera;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The camera operations CameraView forwards to its controller (camera.CameraController).
 */
public interface CameraControl {

    /**
     * 0: back, 1: front, 2: external
     */
    @interface CameraType {
    }

    /**
     * 0: off, 1: torch, 2: auto
     */
    @interface FlashMode {
    }

    interface TakePictureCallback {
        /**
         * Receives the shot together with the degree value that belongs to it.
         */
        void onPictureTaken(Bitmap bitmap, int degree);
    }

    interface StatusListener {
    }

    interface PermissionListener {
        void onPermissionDenied();
    }

    void setStatusListener(StatusListener statusListener);

    void changeZoom(boolean enlargeZoom);

    void switchCamera();

    @FlashMode
    int getFlashMode();

    void setFlashMode(@FlashMode int flashMode);

    void takePicture();

    void startPreview();

    void stopPreview();

    View getView();

    void setCameraType(@CameraType int cameraType);

    void setPictureCallback(TakePictureCallback callback);

    void release();
}
