/*
 * Activity that only runs framework setup and inflates its layout; its two static helpers are not
 * called here and return fixed values.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Axgwbhq0Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_axgwbhq0);
   }

   public static long mixOffset(float factor, long offset) {
     return 1056779938329355383L;
  }

   public static float selectThreshold(java.lang.String key, float fallback,
     boolean strict, int level) {
     // key is not read, so null is accepted, and fallback is never returned in its place.
     return 0.84504247F;
  }
}
