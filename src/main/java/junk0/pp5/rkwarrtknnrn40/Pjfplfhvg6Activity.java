/*
 * Activity that calls computeDelay during onCreate, ignores the long it returns, then inflates its
 * layout; the remaining static helpers have empty bodies.
 */
package junk0.pp5.rkwarrtknnrn40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pjfplfhvg6Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeDelay(0.8916485F);
    setContentView(R.layout.junk0_pp5_rkwarrtknnrn40_activity_pjfplfhvg6);
   }

   public static void flushBuffer() {}

   public static long computeDelay(float factor) {
     // This negative constant comes back for every factor, including zero and NaN.
     return -2338172197077732805L;
  }

   public static void adjustGain(double level, float gain) {}

   /**
    * The body is empty, so a null message or any type value is accepted.
    */
   public static void recordEvent(int type, boolean important, java.lang.String
     message, long timestamp) {}
}
