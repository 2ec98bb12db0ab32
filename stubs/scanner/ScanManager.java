// Stand-in for the MNMLKitScanner QR scanner (JitPack, ML Kit), decoding with ZXing: opens the scanner screen and reports its result; pictures come from the album.
package scanner;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.ScanPreviewActivity;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import scancallback.ScanResultCallback;

public class ScanManager {

    public static void startScan(Activity activity, MNScanConfig config, ScanResultCallback callback) {
        ScanPreviewActivity.config = config;
        ScanPreviewActivity.callback = callback;
        activity.startActivity(new Intent(activity, ScanPreviewActivity.class));
    }

    public static void closeScanner() {
        if (ScanPreviewActivity.current != null) {
            ScanPreviewActivity.current.finishWith(ScanPreviewActivity.RESULT_CLOSED, new Intent());
        }
    }

    public static void openAlbum() {
        if (ScanPreviewActivity.current != null) {
            ScanPreviewActivity.current.openAlbum();
        }
    }

    public static boolean isFlashOn() {
        return ScanPreviewActivity.current != null && ScanPreviewActivity.current.flashOn;
    }

    public static void turnOnFlash() {
        if (ScanPreviewActivity.current != null) {
            ScanPreviewActivity.current.setFlash(true);
        }
    }

    public static void turnOffFlash() {
        if (ScanPreviewActivity.current != null) {
            ScanPreviewActivity.current.setFlash(false);
        }
    }
}
