// Stand-in for the MNMLKitScanner QR scanner (JitPack, ML Kit), decoding with ZXing: the scan result: code 0 with the decoded texts, 1 with an error, 2 when closed.
package scancallback;

import android.content.Intent;

public interface ScanResultCallback {

    void onScanResult(int resultCode, Intent data);
}
