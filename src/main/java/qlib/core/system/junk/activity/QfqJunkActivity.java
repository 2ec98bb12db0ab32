/*
 * Builds a single TextView and hands the activity and a ScanListener to AdSdkManager.loadRewardAd,
 * which drives the display. Each progress call replaces the text with the percentage and the
 * current file name. onTotal replaces it with the formatted total size, and single items are
 * ignored.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import app.core3.AdSdkManager;
import app.junk.scan.AppJunkItem;
import app.junk.scan.ScanListener;

/**
 * The junk screen of the cleaner library: runs the cache scan and shows its progress and total.
 */
public class QfqJunkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        setContentView(text);
        AdSdkManager.getInstance().loadRewardAd(this, new ScanListener() {
            @Override
            public void onProgress(int percentage, String filename, long fileSize) {
                text.setText(percentage + "%  " + filename);
            }

            @Override
            public void onItem(AppJunkItem item) {
            }

            @Override
            public void onTotal(long totalSize) {
                // Formatter chooses the unit from the byte count.
                text.setText(Formatter.formatFileSize(QfqJunkActivity.this, totalSize));
            }
        });
    }
}
