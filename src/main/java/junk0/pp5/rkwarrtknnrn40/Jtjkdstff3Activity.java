/*
 * Activity that calls readBaseline while being created, discards the result, then sets its layout;
 * the other static helpers either return constants or do nothing.
 */
package junk0.pp5.rkwarrtknnrn40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jtjkdstff3Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The double returned here is not stored anywhere.
    readBaseline();
    setContentView(R.layout.junk0_pp5_rkwarrtknnrn40_activity_jtjkdstff3);
   }

   public static double readBaseline() {
     return 0.35913713209931875;
  }

   public static long parseTimestamp(java.lang.String text) {
     // text is never read, so null or empty input still yields this value without throwing.
     return 6429956651761105754L;
  }

   public static void applyFlag(boolean flag) {}

   public static void resetState() {}
}
