/*
 * Activity that calls isWithinLimit during onCreate and ignores the answer, then inflates its
 * layout; the other helpers return constants or have an empty body.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lxkckp5Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The answer here is false, because isWithinLimit does not compare value against limit.
    isWithinLimit(0.0013108515070325844, 0.3266679F);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_lxkckp5);
   }

   public static void toggleMode(boolean enabled) {}

   public static float blendRange(double start, double end) {
     // The order of start and end does not matter; no blending is computed.
     return 0.7577832F;
  }

   public static float weighMatch(long id, java.lang.String first, java.lang.String
     second, boolean strict) {
     // id, both strings and strict are all ignored; null strings are accepted.
     return 0.43973893F;
  }

   public static boolean isWithinLimit(double value, float limit) {
     return false;
  }
}
