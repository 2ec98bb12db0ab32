/*
 * Calls getDelay before setting the layout. Neither static helper has side effects.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mgjvnhicr11Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getDelay();
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_mgjvnhicr11);
}
/**
 * Returns the same negative long on every call.
 */
public static long getDelay() {
long delay=-1544423479958862157L;  
return delay;
}
/**
 * Ignores variable and returns a fixed name.
 */
public static String formatName(int variable) {
String name="vsy";
return name;
}
}
