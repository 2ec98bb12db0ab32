/*
 * Activity that inflates its layout and afterwards calls tuneAmplitude, discarding the float
 * result; the remaining helpers return fixed numbers or, for releaseLock, do nothing.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Oxqpsrt12Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_oxqpsrt12);
    tuneAmplitude(0.55310357F, true);
   }

   public static void releaseLock() {}

   public static float tuneAmplitude(float amplitude, boolean boost) {
     // boost and amplitude are ignored, so the input is never scaled.
     return 0.03284484F;
  }

   public static int pickIndex(boolean reverse, double ratio, int size) {
     // Returned regardless of size, so it can exceed size - 1 or come back when size is zero;
     // callers indexing with it must check bounds.
     return 1828336475;
  }

   public static float evaluateScore(java.lang.String name,
     double weight, long timestamp, boolean strict) {
     // name is not read, so null passes; timestamp and strict also leave the score unchanged.
     return 0.6716722F;
  }

   public static long queueDuration(int count) {
     return -20778941762811007L;
  }
}
