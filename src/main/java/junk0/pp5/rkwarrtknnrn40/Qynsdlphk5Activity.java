/*
 * Activity that inflates its layout first and only then calls showMessage; its helpers return
 * constants or do nothing.
 */
package junk0.pp5.rkwarrtknnrn40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qynsdlphk5Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_pp5_rkwarrtknnrn40_activity_qynsdlphk5);
    // showMessage has an empty body, so this call displays nothing even though the layout already
    // exists.
    showMessage("fibsi");
   }

   public static boolean isEnabled() {
     // Always false; no argument or state can make it true.
     return false;
  }

   public static java.lang.String lookupCode(int code) {
     // Same string for every code, zero and negative included.
     return "eipvi";
  }

   public static void showMessage(java.lang.String message) {}

   public static java.lang.String currentLabel() {
     return "phupibemy";
  }

   public static void clearMessages() {}
}
