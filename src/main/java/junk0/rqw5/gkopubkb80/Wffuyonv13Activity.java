/*
 * Calls recordEntry and then sets the layout. recordEntry returns at once without storing the
 * string or the long.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wffuyonv13Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
recordEntry("hxojwso", 3369474279326690562L);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_wffuyonv13);
}
public static void recordEntry(String variable, long value) {
return ;
}
}
