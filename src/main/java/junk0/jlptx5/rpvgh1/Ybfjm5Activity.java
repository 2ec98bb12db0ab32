/*
 * onCreate calls notifyUser and then inflates this screen's layout. notifyUser has an empty body,
 * so no notification is shown. The other helpers return fixed values and ignore their parameters.
 */
package junk0.jlptx5.rpvgh1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ybfjm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("mqkcl", true, true);
        setContentView(R.layout.junk0_jlptx5_rpvgh1_activity_ybfjm5);
    }
    public static void notifyUser(String updatedArg, boolean dataArg, boolean updatedArg2) { }
    /**
     * Returns the same value for any input.
     */
    public static long durationOf(long itemVal) { return -622526851353687294L; }
    public static float fetchLevel() { return 0.8865048f; }
    public static double ratioFor(int slugArg) { return 0.48096985805750225; }
}
