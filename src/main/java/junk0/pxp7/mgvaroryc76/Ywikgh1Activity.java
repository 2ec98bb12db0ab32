/*
 * Activity that calls scaleIndex with a negative index during onCreate, ignores the double, then
 * inflates its layout.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ywikgh1Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleIndex(-189392129);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_ywikgh1);
   }

   public static double scaleIndex(int index) {
     // Fixed value for any index, negative or not.
     return 0.3297492260331468;
  }

   public static java.lang.String buildCaption(double width, double height,
     float scale, java.lang.String text) {
     // width, height, scale and text are not used, so null text is accepted.
     return "rjetj";
  }
}
