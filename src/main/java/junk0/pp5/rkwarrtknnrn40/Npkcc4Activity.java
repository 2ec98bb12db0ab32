/*
 * Activity whose onCreate passes three int literals to an empty configureGrid before inflating its
 * layout.
 */
package junk0.pp5.rkwarrtknnrn40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Npkcc4Activity extends Activity {

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Negative rows and spacing are accepted because configureGrid's body is empty and checks no
    // ranges.
    configureGrid(-1327731368, 2130097602, -1321578313);
    setContentView(R.layout.junk0_pp5_rkwarrtknnrn40_activity_npkcc4);
   }

   public static void configureGrid(int rows, int columns, int spacing) {}
}
