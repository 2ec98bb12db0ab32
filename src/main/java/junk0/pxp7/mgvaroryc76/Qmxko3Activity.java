/*
 * Activity that calls fetchTimeout during onCreate, discards the result, and then sets its layout.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qmxko3Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fetchTimeout(true);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_qmxko3);
   }

   public static boolean isValidKey(java.lang.String key) {
     // Every key is accepted, including null and empty strings.
     return true;
  }

   public static long fetchTimeout(boolean useDefault) {
     // Same value whether useDefault is true or false.
     return 24558481483142475L;
  }
}
