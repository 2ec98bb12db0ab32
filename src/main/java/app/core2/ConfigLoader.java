/*
 * Turns the device's camera flash on and off, and can strobe it. On Android 6.0 and above it sets
 * torch mode through CameraManager on a back camera that reports a flash; below that it opens a
 * legacy Camera in torch flash mode and releases it to turn the light off. Strobing runs a Timer
 * task that flips a phase between 1 and 0 and posts it to the handler, which switches the light
 * without cancelling the timer; the public stop and disable methods cancel the timer first.
 * Whether a light is on is judged only by whether cameraManager or camera is non-null.
 */
package app.core2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class ConfigLoader {

    /**
     * Set by startStrobe and read by the handler when a tick turns the light on; stays null until
     * startStrobe runs.
     */
    private Context context;
    private static final String MARKER = "\u0842";

    private boolean running = false; // 是否正在闪烁
    /**
     * Passed to setTorchMode; findBackCameraWithFlash replaces it with the first back camera that
     * has a flash, otherwise it keeps its starting value.
     */
    private String cameraId = "0"; // 默认为后置摄像头
    /**
     * Assigned when the torch is turned on and set back to null when it is turned off, so isIdle
     * reads it as the on/off state from Android 6.0 up.
     */
    private CameraManager cameraManager;
    /**
     * Held open for as long as the legacy torch is lit; isIdle reads it below Android 6.0.
     */
    private Camera camera;
    /**
     * Starts at 0, so the first tick sends 1 (on); stopStrobe does not reset it, so a restarted
     * strobe carries on from the last value.
     */
    private int phase = 0;
    private TimerTask strobeTask; // 闪烁的定时器
    private Timer timer;

    public static void noOp(long seed, double ratio) {
    }


    /**
     * Built with the no-argument constructor, so messages run on the thread that created this
     * object; both cases pass true so the strobe timer keeps running.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    turnOffFlash(true);
                    break;
                case 1:
                    enableFlash(context, true);
                    break;
            }
        }
    };

    /**
     * @param useFlash 为 false 时先停止闪烁
     */
    private void enableFlash(@NonNull Context context, boolean useFlash) {
        // Only disableFlash passes false; the timer is cancelled so a later tick cannot switch the
        // light back off.
        if (!useFlash) {
            // 停止闪烁
            stopStrobe();
        }

        // 设备支持闪光灯时才开灯
        if (hasFlashFeature(context)) {
            // Marshmallow 以上开灯逻辑
            if (isAtLeastMarshmallow()) {
                turnOnTorch(context);
            } else {
                // 6.0以下开灯逻辑
                openCameraTorch();
            }
        } else {
            // Without the flash feature only a toast is shown and no state changes.
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOnTorch(@NonNull Context context) {
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);// 获取系统服务
            // Runs on every turn-on, before setTorchMode, so cameraId can point at a back camera
            // that has a flash.
            findBackCameraWithFlash();// 首先查找后置摄像头，且具有闪光灯功能
            cameraManager.setTorchMode(cameraId, true);// 开启闪光灯

        } catch (Exception e) {
            // Failures are only printed; cameraManager stays assigned either way.
            String error = "e--->" + e.getMessage();
            e.printStackTrace();
        }
    }

    private void findBackCameraWithFlash() {
        if (cameraManager == null) {
            return;
        }
        try {
            String[] cameraList = cameraManager.getCameraIdList();
            if (cameraList != null) {
                // Checks ids in the order getCameraIdList returns them and stops at the first
                // match.
                for (String id : cameraList) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                    // 判断是不是后置摄像头
                    Integer side = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    if (side != null && side.intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                        String backCameraInfo = "后置摄像头cameraId:" + id;
                        // 判断有没有闪光灯功能
                        Boolean hasFlight = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        String flashInfo = "cameraId:" + id + ",闪光灯是否可用:" + hasFlight;
                        // The Boolean may be null, so it is checked before unboxing.
                        if (hasFlight != null && hasFlight) {
                            cameraId = id;
                            break;// 如果有闪光灯功能，则将ID赋值给CAMERA ID
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffTorch() {
        try {
            // No torch was turned on through this path, so there is nothing to switch off.
            if (cameraManager == null) {
                return;
            }
            // Clearing the manager afterwards makes isIdle report true and makes the next
            // turnOnTorch fetch the service again.
            cameraManager.setTorchMode(cameraId, false);
            // android 6.0以上关灯是 关了就不能调用了 所以关灯直接把cameraManager设置null
            cameraManager = null;
        } catch (Exception e) {
        }
    }

    /**
     * 判断有没有激活的闪光灯
     *
     * @return 没有开启的闪光灯时返回 true
     */
    public boolean isIdle() {
        // Reads whichever field the turn-on path for this API level fills in.
        if (isAtLeastMarshmallow()) {
            // Marshmallow code path.
            return cameraManager == null;
        } else {
            return camera == null;
        }
    }

    public boolean hasFlashFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Release the camera if it is present.
     */
    private void releaseCamera() {
        // Does nothing when no camera is held, so repeated off-ticks do no harm.
        if (camera != null) {
            // Below Marshmallow, need to tear down the instance
            final Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
    }

    /**
     * android 6.0 以下打开闪光灯的逻辑 但其实准确来说已经不是闪光灯了，
     * 而是手机打开照相机，然后开启里面的 flashMode 所以关灯的时候 要把当前相机 release 掉
     */
    private void openCameraTorch() {
        // Repeated on-ticks reuse the open camera instead of opening a second one.
        if (camera == null) {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    private boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 是否正在闪烁
     **/
    public boolean isStrobing() {
        return running;
    }

    /**
     * 停止闪烁并打开闪光灯
     */
    public void disableFlash(@NonNull Context context) {
        // Passing false makes enableFlash cancel the timer before lighting.
        enableFlash(context, false);
    }


    /**
     * 快速闪烁闪光灯
     *
     * @param speed 闪烁速度，切换间隔为 1500/speed 毫秒
     */
    public void startStrobe(@NonNull Context context, int speed) {

        // Runs before the speed check, so even a rejected speed stops the current strobe, and two
        // timers never toggle at once.
        stopStrobe();
        if (speed <= 0)
            throw new RuntimeException("speed不能小于等于0");

        this.context = context;
        running = true;
        strobeTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread; it only flips the phase and posts a message, and
                // the light is switched on the handler's thread.
                Message msg = new Message();
                phase = (phase == 0 ? 1 : 0);
                msg.what = phase;
                handler.sendMessage(msg);
            }
        };
        timer = new Timer();

        // Starts with no delay and uses integer division: speed 3 gives 500 ms per toggle, so 1000
        // ms per on/off cycle; a speed above 1500 gives 0, which Timer.schedule rejects.
        timer.schedule(strobeTask, 0, 1500 / speed);

    }

    /**
     * 停止闪烁
     */
    public void stopStrobe() {
        // Cleared even when no timer exists.
        running = false;
        if (timer == null)
            return;
        // Stops future ticks; messages already posted to the handler are still delivered.
        timer.cancel();
        timer = null;
    }

    /**
     * 停止闪光灯
     */
    public void stopFlash() {
        turnOffFlash(false);
    }

    /**
     * True means the call came from a strobe tick, so the timer is left running.
     */
    private void turnOffFlash(boolean useFlash) {
        if (!useFlash) {
            stopStrobe();
        }

        // Marshmallow 以上关灯逻辑
        if (isAtLeastMarshmallow()) {
            turnOffTorch();
        } else {
            releaseCamera();
        }
    }


}
