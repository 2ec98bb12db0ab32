/*
 * Activity that calls pickPriority before setting its layout and discards the int result.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tptqoqix8Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickPriority(true, 0.6862372F);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_tptqoqix8);
   }

   public static int pickPriority(boolean urgent, float weight) {
     // urgent and weight do not change the result.
     return 910947937;
  }

   public static float readGain() {
     // Fixed gain; no state is read.
     return 0.9684935F;
  }
}
