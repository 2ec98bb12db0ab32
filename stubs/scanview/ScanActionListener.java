// Stand-in for the MNMLKitScanner QR scanner (JitPack, ML Kit), decoding with ZXing: told when the app's own overlay (buttons over the scanner) is created.
package scanview;

import android.view.View;

public interface ScanActionListener {

    void onViewCreated(View contentView);
}
