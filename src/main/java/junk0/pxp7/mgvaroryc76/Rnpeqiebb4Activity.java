/*
 * Activity that calls an empty enableCapture with a quality and a flag before inflating its
 * layout; the two computing helpers return constants.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rnpeqiebb4Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableCapture(0.44723243F, true);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_rnpeqiebb4);
   }

   public static long computeOffsetTotal(int start, long base, double
     factor, int count) {
     // No loop over count; this value comes back whatever start, base and factor hold.
     return -2690032842203690733L;
  }

   public static int compareRevisions(long first, long second, boolean
     strict, java.lang.String label) {
     // Same positive int for equal or different revisions, and label is not read.
     return 510270421;
  }

   public static void enableCapture(float quality, boolean enabled) {}
}
