/*
 * Activity that, on creation, runs the framework setup, calls a helper with an empty body, then
 * inflates its layout; the static helpers ignore their arguments.
 */
package junk0.pp5.rkwarrtknnrn40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gikxnf1Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, but logTrace has an empty body, so this call changes no state.
    logTrace("etsvoylbg", 0.28965664F);
    setContentView(R.layout.junk0_pp5_rkwarrtknnrn40_activity_gikxnf1);
   }

   public static void logTrace(java.lang.String value, float v) {}

   public static java.lang.String buildLabel(int log, java.lang.String str,
     float i) {
     // Every call returns this same literal, whatever log, str and i hold.
     return "kdwbmi";
  }
}
