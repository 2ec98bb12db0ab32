/*
 * Activity that calls defaultRatio during onCreate without using the result, then inflates its
 * layout; each helper returns a literal and none reads its arguments.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wyywglr2Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultRatio();
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_wyywglr2);
   }

   public static double interpolateValue(float start, double fraction,
     float end) {
     // Not interpolated: fraction 0 or 1 does not yield start or end, the same double comes back.
     return 0.9259828362628469;
  }

   public static double defaultRatio() {
     return 0.2793590387910533;
  }

   public static void setThreshold(float threshold) {}

   public static double projectTotal(int count, int step, java.lang.String
     label) {
     // A step of zero or a null label is accepted, since neither is read.
     return 0.7760130114224316;
  }

   public static float sampleNoise(boolean smooth, long seed, double amplitude) {
     // Same noise for every seed and amplitude.
     return 0.10402155F;
  }
}
