/*
 * Holds shared helpers for the tool tab tests: tapping list rows on a home tab page, feeding
 * sensor events, reading texts, registering cameras and reading torch state through Robolectric's
 * shadows. Two shadow classes replace platform parts: PreviewSession records every repeating
 * capture request, and Microphone returns a fixed amplitude. Both keep static fields, so values
 * set by one test remain until reset or reassigned. Camera callbacks run on the "ocr_camera"
 * handler thread, so tests call surfaceReady and idleCamera to let them through before asserting.
 */
package app.modules.identify.ui.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.util.ArrayList;
import java.util.List;

import start.Screens;
import tabs.Tabs;

/**
 * The tool tabs on the home screen (AuditModule pages of the review tab list), and the sensor, camera and
 * microphone input the tests feed through Robolectric's shadows.
 */
final class ToolTabs extends Screens {

    private ToolTabs() {
    }

    static Context app() {
        // This is the Robolectric application, whose system services are the ones the shadows act
        // on.
        return RuntimeEnvironment.getApplication();
    }

    /** Taps the row at position of a list on the home tab's page, scrolling it into view first. */
    static void tapRow(FragmentActivity home, int listId, int position) {
        RecyclerView list = Tabs.page(home).requireView().findViewById(listId);
        // Scrolling first makes the holder at that position exist. Idling after the scroll runs
        // the layout, and idling after the click lets the started work settle. A holder that is
        // still unbound ends in a NullPointerException.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void sense(int type, float... values) {
        SensorManager manager = app().getSystemService(SensorManager.class);
        Sensor sensor = manager.getDefaultSensor(type);
        // The built event goes to the manager's registered listeners. Idling then runs what they
        // post, so views read right after show the new value.
        shadowOf(manager).sendSensorEventToListeners(
                org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        idle();
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Adds a camera the way the device reports it: facing, flash unit, sensor array and zoom. */
    static void addCamera(String id, int facing, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        // The 4000 x 3000 active array is the full-frame crop the magnifier test expects with no
        // zoom, and 4 is the largest digital zoom the camera reports.
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadowOf(app().getSystemService(CameraManager.class)).addCamera(id, characteristics);
    }

    static boolean torchOn(String cameraId) {
        // Reads the torch state the shadowed CameraManager keeps for that id.
        return shadowOf(app().getSystemService(CameraManager.class)).getTorchMode(cameraId);
    }

    /** The preview surface of a camera view becomes available, as the window gives it. */
    static void surfaceReady(View cameraView) {
        // The camera view has to be a ViewGroup whose first child is the TextureView, or the casts
        // throw. Its own listener is then called directly with a 1080 x 1920 size.
        TextureView texture = (TextureView) ((ViewGroup) cameraView).getChildAt(0);
        SurfaceTexture surface = new SurfaceTexture(false);
        texture.setSurfaceTexture(surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
        idleCamera();
    }

    /** Lets the camera thread deliver its device and session callbacks. */
    static void idleCamera() {
        // Three passes give callbacks that post onward work to the other looper room to run. Each
        // pass idles the "ocr_camera" looper and then the main one.
        for (int round = 0; round < 3; round++) {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof HandlerThread && "ocr_camera".equals(thread.getName())
                        && ((HandlerThread) thread).getLooper() != null) {
                    shadowOf(((HandlerThread) thread).getLooper()).idle();
                }
            }
            idle();
        }
    }

    /** The camera session: records which camera previews and with which crop (zoom). */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class PreviewSession extends ShadowCameraCaptureSessionImpl {
        /**
         * Holds one entry per repeating request, in call order. An entry is null where a request
         * set no crop region.
         */
        static final List<Rect> crops = new ArrayList<>();
        /**
         * The id of the device the latest repeating request ran on.
         */
        static String cameraId;

        @RealObject
        private Object session;

        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback,
                                          Handler handler) throws CameraAccessException {
            // The real session is cast to read the device it belongs to.
            cameraId = ((CameraCaptureSession) session).getDevice().getId();
            crops.add(request.get(CaptureRequest.SCALER_CROP_REGION));
            // Delegating keeps Robolectric's default session behaviour after the values are
            // recorded.
            return super.setRepeatingRequest(request, callback, handler);
        }

        static void reset() {
            crops.clear();
            cameraId = null;
        }
    }

    /** The microphone: the largest amplitude MediaRecorder reports is what the test sets. */
    @Implements(android.media.MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Shared by every MediaRecorder and kept across tests until reassigned; it starts at 0.
         */
        static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }
}
