/*
 * Activity that calls formatTag during onCreate and then inflates its layout; each static helper
 * returns a fixed literal, so no result depends on its inputs.
 */
package junk0.pp5.rkwarrtknnrn40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ideakiir0Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned string is discarded, and formatTag reads neither argument, so this call leaves
    // the activity unchanged.
    formatTag(0.7069158F, 3965239513830244203L);
    setContentView(R.layout.junk0_pp5_rkwarrtknnrn40_activity_ideakiir0);
   }

   public static java.lang.String formatTag(float factor, long stamp) {
     return "qijsj";
  }

   public static double scaleRatio(int base, float factor, int count, double
     ratio) {
     // Same double for any base, factor, count or ratio; nothing is multiplied.
     return 0.9921102120526989;
  }

   public static int combineCounts(long first, long second, float lag, float
     weight) {
     // first and second are not added, so large longs cannot overflow the int returned here.
     return 1213579750;
  }

   public static double weightValue(int index, float weight, boolean enabled,
     double value) {
     // enabled does not switch the result; true and false give this same value.
     return 0.21252727625462375;
  }
}
