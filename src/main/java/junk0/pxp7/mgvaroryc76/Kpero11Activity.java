/*
 * Activity that renders a summary string during onCreate and discards it before inflating its
 * layout; the helpers return fixed values or, for publishMetric, do nothing.
 */
package junk0.pxp7.mgvaroryc76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kpero11Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Passes verbose false and a negative total; the returned string is thrown away.
    renderSummary(false, -281852688178044383L, 0.60356003F);
    setContentView(R.layout.junk0_pxp7_mgvaroryc76_activity_kpero11);
   }

   public static void publishMetric(double value, java.lang.String
     name, double weight) {}

   public static java.lang.String renderSummary(boolean verbose, long total,
     float ratio) {
     return "nvgeogep";
  }

   /**
    * Neither string is compared, so equal, different or null inputs give the same score.
    */
   public static float scoreMatch(java.lang.String first, double weight, java.lang.String
     second) {
     return 0.11818057F;
  }

   public static int countItems(float threshold) {
     // This negative count is returned for any threshold.
     return -198975382;
  }

   public static long measureSpan(int index) {
     // Same span for every index, negative ones included.
     return -8834904127790724413L;
  }
}
