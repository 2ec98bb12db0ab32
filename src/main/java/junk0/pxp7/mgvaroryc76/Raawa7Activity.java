/*
 * Activity that passes a double to an empty setScale during onCreate and then inflates its layout.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Raawa7Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setScale(0.5312644002880954);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_raawa7);
   }

   public static int mapCount(int count) {
     // Negative result for any count, including zero.
     return -645084303;
  }

   public static void setScale(double scale) {}
}
