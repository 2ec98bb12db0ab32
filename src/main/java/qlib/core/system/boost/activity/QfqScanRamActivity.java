/*
 * Reads ActivityManager.MemoryInfo once in onCreate and shows used and total memory in whole MiB.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The memory screen of the cleaner library: shows how much memory is in use.
 */
public class QfqScanRamActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        TextView text = new TextView(this);
        // Used memory is total minus available. Both are divided by 1048576 with integer division,
        // which truncates. For example, a total of 4294967296 and an available amount of
        // 1610612736 show "2560 / 4096 MB".
        text.setText((info.totalMem - info.availMem) / 1048576 + " / " + info.totalMem / 1048576 + " MB");
        setContentView(text);
    }
}
