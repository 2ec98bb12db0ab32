/*
 * Activity that builds a status string with describeStatus during onCreate, drops it, then
 * inflates its layout; every helper returns a literal independent of its inputs.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sylfr10Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A negative code and a positive count are passed; neither affects the returned string.
    describeStatus(false, -940020717, 422098163, 0.33836591790443316);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_sylfr10);
   }

   public static java.lang.String formatHeader(float size, java.lang.String
     title) {
     return "kwoxhut";
  }

   public static int truncateIndex(long index) {
     // index is not narrowed; longs outside the int range give this same int.
     return 56830918;
  }

   public static java.lang.String describeStatus(boolean active, int code,
     int count, double progress) {
     return "cukde";
  }

   public static double estimateCost(java.lang.String source, java.lang.String
     target, int count) {
     // source and target are not compared, so null does not throw.
     return 0.44701880182949305;
  }
}
