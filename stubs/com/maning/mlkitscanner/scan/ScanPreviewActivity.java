// Stand-in for the MNMLKitScanner QR scanner (JitPack, ML Kit), decoding with ZXing: the scanner screen; with no camera frames here, it decodes pictures picked from the album.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.util.ArrayList;

import scancallback.ScanResultCallback;

public class ScanPreviewActivity extends Activity {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CLOSED = 2;
    private static final int REQUEST_ALBUM = 1001;

    public static MNScanConfig config;
    public static ScanResultCallback callback;
    public static ScanPreviewActivity current;

    public boolean flashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        if (config != null && !TextUtils.isEmpty(config.hintText)) {
            TextView hint = new TextView(this);
            hint.setText(config.hintText);
            if (config.hintTextSize > 0) {
                hint.setTextSize(config.hintTextSize);
            }
            hint.setTextColor(TextUtils.isEmpty(config.hintTextColor) ? Color.WHITE : Color.parseColor(config.hintTextColor));
            root.addView(hint, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
        View overlay = null;
        if (config != null && config.overlayLayoutId != 0) {
            overlay = getLayoutInflater().inflate(config.overlayLayoutId, root, false);
            root.addView(overlay);
        }
        setContentView(root);
        if (config != null && config.overlayListener != null) {
            config.overlayListener.onViewCreated(overlay);
        }
    }

    public void openAlbum() {
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
    }

    /**
     * With no camera open here, this switches the torch of the first camera the system lists,
     * while the real scanner switches the light of the camera it is previewing.
     */
    public void setFlash(boolean on) {
        try {
            CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            String[] ids = cameraManager.getCameraIdList();
            if (ids.length > 0) {
                cameraManager.setTorchMode(ids[0], on);
            }
            flashOn = on;
        } catch (Exception e) {
            flashOn = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            String text = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
            ArrayList<String> results = new ArrayList<>();
            results.add(text);
            finishWith(RESULT_SUCCESS, new Intent().putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", results));
        } catch (Exception e) {
            finishWith(RESULT_FAIL, new Intent().putExtra("INTENT_KEY_RESULT_ERROR", "no code found in the picture"));
        }
    }

    public void finishWith(int resultCode, Intent data) {
        ScanResultCallback resultCallback = callback;
        callback = null;
        finish();
        if (resultCallback != null) {
            resultCallback.onScanResult(resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current == this) {
            current = null;
        }
    }
}
