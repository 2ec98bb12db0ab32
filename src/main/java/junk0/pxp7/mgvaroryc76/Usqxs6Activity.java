/*
 * Activity that calls isPositive with a negative number during onCreate and then inflates its
 * layout; the helpers answer with literals or, for logSnapshot, do nothing.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Usqxs6Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // isPositive returns true for every value, this negative one included; the result is
    // discarded.
    isPositive(-1430365546);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_usqxs6);
   }

   public static boolean isStable(boolean strict, float tolerance, long duration) {
     // True for any tolerance and duration, strict or not.
     return true;
  }

   public static long accumulateTicks(double rate, long ticks) {
     // rate and ticks are not multiplied, so no overflow can arise here.
     return -3485586508046472065L;
  }

   public static boolean isPositive(int value) {
     return true;
  }

   public static double ratioFromTicks(long ticks) {
     // ticks of zero gives this value too; nothing is divided.
     return 0.49669698872805246;
  }

   public static void logSnapshot(int level, long timestamp, float value) {}
}
