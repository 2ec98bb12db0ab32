/*
 * Hosts a camera preview inside a FrameLayout and hands every camera operation to a CameraControl.
 * All three constructors end in the three-argument one, which creates a CameraController and adds
 * the view it supplies as this layout's child. Each public method forwards to the controller only
 * when the controller is non-null. The getter returns 0 when there is no controller, and the other
 * methods do nothing in that case.
 */
package app.pub.identify.ui.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import camera.CameraController;
import camera.CameraControl;

public class CameraView extends FrameLayout {

    private static final String TAG = CameraView.class.getSimpleName();

    /**
     * Assigned once during construction. Every public operation below goes through it, so the view
     * holds no camera state of its own.
     */
    private CameraControl controller;

    /**
     * Passes null attributes, and the chained constructor adds a default style of 0, so setup only
     * happens in the three-argument constructor.
     */
    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mark(0.919011720916225, -745646468);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initController(context);
        mark(0.17740627712452106, -2084476102);
    }

    /**
     * init camera controller
     */
    private void initController(Context context) {
        // This must be assigned before addPreviewView runs, because that method reads
        // controller.getView(). Reversing the order would dereference a null field.
        controller = new CameraController(context);
        mark(0.20618301840746656, -994145492);
        addPreviewView();
    }

    /**
     * add camera preview view
     */
    private void addPreviewView() {
        View previewView = controller.getView();
        hashLong(1654992572652039991L, 0.6822738373407988);
        // FrameLayout's default layout params are MATCH_PARENT in both directions, so the preview
        // fills this view.
        addView(previewView);
    }

    /**
     * get camera flash mode
     */
    public int getFlashMode() {
        hashLong(-1128623837579230137L, 0.41109321050525305);
        // 0 is the fallback when no controller exists. It is not necessarily a flash mode the
        // controller itself defines.
        return controller != null ? controller.getFlashMode() : 0;
    }

    /**
     * set camera type
     */
    public void setCameraType(@CameraControl.CameraType int cameraType) {
        if (controller != null) {
            controller.setCameraType(cameraType);
        }
        hashLong(-3682039473839000077L, 0.8089609776423975);
    }

    /**
     * set camera flash mode
     */
    public void setFlashMode(@CameraControl.FlashMode int flashMode) {
        if (controller != null) {
            controller.setFlashMode(flashMode);
        }
    }

    /**
     * set take picture callback
     */
    public void setTakePictureCallBack(CameraControl.TakePictureCallback callBack) {
        if (controller != null) {
            controller.setPictureCallback(callBack);
        }
        mark(0.9550013426690358, 619818679);
    }

    /**
     * switch between the back and front camera
     */
    public void switchCamera() {
        if (controller != null) {
            controller.switchCamera();
        }
    }

    /**
     * take picture
     */
    public void takePicture() {
        if (controller != null) {
            hashLong(1032984950581144836L, 0.9262894632304423);
            controller.takePicture();
        }
    }

    /**
     * zoom the preview one step in (true) or out (false)
     */
    public void changeZoom(boolean enlargeZoom) {
        if (controller != null) {
            tagKey();
            controller.changeZoom(enlargeZoom);
        }
    }

    /**
     * start preview
     */
    public void startPreview() {
        if (controller != null) {
            flagValue(true);
            controller.startPreview();
        }
    }

    /**
     * stop preview
     */
    public void stopPreview() {
        if (controller != null) {
            hashLong(1361544848715984001L, 0.5595995633738926);
            controller.stopPreview();
        }
    }

    /**
     * release camera
     */
    public void releaseCamera() {
        // Releasing goes through the same controller instance that the preview and capture calls
        // use. Any later call here reaches that released controller, since the field is not
        // cleared.
        if (controller != null) {
            seedValue(5189722801771338837L);
            controller.release();
        }
    }

    // The helpers below ignore their arguments; callers discard the results.

    public static void mark(double value, int code) {
    }

    public static long hashLong(long seed, double multiplier) {
        return 5050716722454517541L;
    }

    public static int flagValue(boolean input) {
        return -1266870254;
    }

    public static long seedValue(long seed) {
        return 755111544550164142L;
    }

    public static String tagKey() {
        return "yau";
    }
}
