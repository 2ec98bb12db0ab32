package camera;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Controls one camera: its preview view, flash, zoom, which camera is used, and taking pictures.
 */
public interface CameraControl {

    /** 0 back, 1 front, 2 external. */
    @interface CameraType {
    }

    @interface FlashMode {
    }

    interface TakePictureCallback {
        void onPictureTaken(Bitmap bitmap, int degree);
    }

    interface PermissionListener {
        void onPermissionDenied();
    }

    interface StatusListener {
    }

    View getView();

    void setCameraType(@CameraType int cameraType);

    int getFlashMode();

    void setFlashMode(@FlashMode int flashMode);

    void setPictureCallback(TakePictureCallback callback);

    void setStatusListener(StatusListener statusListener);

    void takePicture();

    void startPreview();

    void stopPreview();

    void setPreviewEnabled(boolean enabled);

    void changeZoom(boolean enlargeZoom);

    void switchCamera();

    void release();
}
