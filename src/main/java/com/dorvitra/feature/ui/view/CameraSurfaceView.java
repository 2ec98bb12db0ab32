/*
 * The camera proxy is created in the constructor around this view's own SurfaceHolder, so the
 * preview draws here. onResume opens the camera, doing nothing when one is already open, and
 * switchCamera flips facing; callers reach the proxy through getCameraProxy.
 */
package com.dorvitra.feature.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import camera.DeviceInfo;

/**
 * The camera preview of ThermalImageActivity; its camera proxy takes the pictures.
 */
public class CameraSurfaceView extends SurfaceView {
    private final DeviceInfo cameraProxy;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraProxy = new DeviceInfo(getHolder());
    }

    public DeviceInfo getCameraProxy() {
        return cameraProxy;
    }

    public void onResume() {
        cameraProxy.startCamera();
    }

    public void onPause() {
    }

    public void switchCamera() {
        cameraProxy.switchCamera();
    }
}
