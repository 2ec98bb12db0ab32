/*
 * Activity that calls deriveStamp with four literal arguments during onCreate, drops the result,
 * and then inflates its layout; every static helper returns a fixed number independent of its
 * parameters.
 */
package junk0.pp5.rkwarrtknnrn40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Svnxdmyke2Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // None of the four arguments affects the result, so the negative shift raises no error.
    deriveStamp(0.8439721F, 6713542677351455209L, 0.24195326015334873, 
      -292765628);
    setContentView(R.layout.junk0_pp5_rkwarrtknnrn40_activity_svnxdmyke2);
   }

   public static double averageWeight() {
     return 0.8061537369169894;
  }

   public static double estimateRate(int count, boolean smooth, long
     interval, float factor) {
     return 0.172847141494747;
  }

   public static long deriveStamp(float factor, long base, double offset, int
     shift) {
     // Returned as is; no arithmetic combines factor, base, offset and shift.
     return 1566270029058155749L;
  }

   public static long nextSeed() {
     // Repeated calls give the same value, so it does not advance like a sequence.
     return 2690008175946695138L;
  }
}
