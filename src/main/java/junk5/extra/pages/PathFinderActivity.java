/*
 * An activity that calls findPath once during creation and then sets its layout; the returned
 * float is discarded.
 */
package junk5.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PathFinderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findPath("xsljcfl", "taj", 813215811);
        setContentView(R.layout.junk5_kesds4_ceyyeptyukrcff59_activity_mrxada7);
    }

    /**
     * Returns 0.7762852f for any source, destination or depth.
     */
    public static float findPath(String source, String destination, int maxDepth) {
        return 0.7762852f;
    }
}
