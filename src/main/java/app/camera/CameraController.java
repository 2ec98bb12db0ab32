/*
 * Contract for a camera: lifecycle calls (start, pause, resume and stop, plus prepareCamera and
 * releaseCamera), flash mode as one of the FLASH_ constants, and focus and preview access. It also
 * has two hooks that receive raw frame bytes. FrameConsumer takes each frame's data, its length
 * and whether it is YUV; FrameProcessor takes the same inputs and returns an int.
 */
package app.camera;

import android.graphics.Rect;
import android.view.View;

import annotation.RotationDegrees;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 相机控制器接口
 * 定义相机的基本操作
 */
@Deprecated
public interface CameraController {

    /**
     * 闪光灯模式 - 关闭
     */
    int FLASH_OFF = 0;
    
    /**
     * 闪光灯模式 - 打开
     */
    int FLASH_ON = 1;
    
    /**
     * 闪光灯模式 - 自动
     */
    int FLASH_AUTO = 2;

    /**
     * Empty marker annotation applied to flash-mode ints. It declares no allowed values or
     * retention, so nothing enforces that only FLASH_OFF, FLASH_ON or FLASH_AUTO are passed.
     */
    @interface FlashMode {
    }

    void start();

    void pause();

    void resume();

    void stop();

    void prepareCamera();

    void releaseCamera();

    void autoFocus2();

    void setReadyCheck(ReadyCheck readyCheck);

    void setFlashMode(@FlashMode int mode);

    @FlashMode
    int getFlashMode();

    View getPreview();

    Rect getFocusArea();

    void setFrameConsumer(FrameConsumer consumer);

    void setFrameProcessor(FrameProcessor processor);

    void setDisplayOrientation(@RotationDegrees int orientation);

    /**
     * Returns an AtomicBoolean rather than a plain boolean, giving the caller a flag it can read
     * and set atomically.
     */
    AtomicBoolean isRecording();

    interface FrameConsumer {
        void consumeFrame(byte[] data, int length, boolean isYuv);
    }

    interface FrameProcessor {
        int decodeFrame(byte[] data, int length, boolean isYuv);
    }
}
