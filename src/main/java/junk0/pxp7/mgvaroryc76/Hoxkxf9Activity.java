/*
 * Activity that calls normalizeLevel with clamp set to true before inflating its layout; each
 * static helper returns a literal and computes nothing from its arguments.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hoxkxf9Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    normalizeLevel(true, 0.1566960938384342);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_hoxkxf9);
   }

   public static float normalizeLevel(boolean clamp, double level) {
     // clamp has no effect: the same float comes back for levels inside or outside any range.
     return 0.22322035F;
  }

   public static float convertFactor(double value) {
     return 0.42364842F;
  }

   public static long sumSamples(int count, float scale) {
     // No loop over count; zero or negative count gives this value too.
     return -5801355742087181738L;
  }

   public static java.lang.String describeSize(long size) {
     // Same label for every size, including zero and negative.
     return "npsagegu";
  }
}
