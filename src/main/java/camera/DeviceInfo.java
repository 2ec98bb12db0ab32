/*
 * Wraps one android.hardware.Camera drawing on a SurfaceHolder. facing decides which camera
 * startCamera opens, stopCamera releases it, and switchCamera flips facing and reopens.
 * resetPreview restarts the preview and asks for a JPEG, which reaches the frame callback with the
 * orientation read when the camera was opened.
 */
package camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The camera proxy of CameraSurfaceView (ThermalImageActivity): previews the back or front camera
 * on the view's surface and hands each shot to the frame callback as JPEG bytes with the rotation
 * the picture needs.
 */
public class DeviceInfo {

    public interface FrameCallback {
        void onFrameAvailable(byte[] bytes, int degree);
    }

    private final SurfaceHolder holder;
    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Sensor orientation from CameraInfo, in degrees (0, 90, 180 or 270), passed to the callback
     * unchanged.
     */
    private int orientation;
    private FrameCallback frameCallback;

    public DeviceInfo(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    public boolean isFrontCamera() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Opens the camera facing the current way and starts its preview; nothing happens on a device
     * without such a camera.
     */
    public void startCamera() {
        // A camera already held is kept even if facing has changed since it was opened, which is
        // why switchCamera stops it first.
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                // Only the first camera with the wanted facing is opened; Camera.open throws if
                // another app holds it.
                camera = Camera.open(id);
                orientation = info.orientation;
                try {
                    camera.setPreviewDisplay(holder);
                } catch (IOException e) {
                    // A failed setPreviewDisplay is only logged, and the preview is still started.
                    e.printStackTrace();
                }
                camera.startPreview();
                return;
            }
        }
    }

    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void switchCamera() {
        facing = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        stopCamera();
        startCamera();
    }

    /**
     * Restarts the preview and takes a picture of it for the frame callback.
     */
    public void resetPreview() {
        if (camera == null) {
            return;
        }
        // The platform stops the preview after each picture, so it is restarted first; the JPEG
        // arrives later on the callback passed as the third argument.
        camera.startPreview();
        camera.takePicture(null, null, (data, shot) -> {
            // frameCallback is read when the picture arrives, so a callback set after resetPreview
            // but before then still receives it.
            if (frameCallback != null) {
                frameCallback.onFrameAvailable(data, orientation);
            }
        });
    }
}
