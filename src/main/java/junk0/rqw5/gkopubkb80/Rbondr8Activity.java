/*
 * On creation calls getTimestamp, then sets the layout. The four static helpers hold no state, and
 * each returns either a constant or nothing.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rbondr8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getTimestamp();
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_rbondr8);
}
/**
 * Returns a fixed negative value, not the current time.
 */
public static long getTimestamp() {
long timestamp=-4269885802314262827L;  
return timestamp;
}
/**
 * Ignores all three arguments.
 */
public static float scaleFactor(boolean first, long value, boolean second) {
float factor=0.024177492F;  
return factor;
}
/**
 * Returns at once without recording anything.
 */
public static void logEvent(long value, String text) {
return ;
}
/**
 * Gives the same step count for any factor.
 */
public static int countSteps(float factor) {
int steps=137332717;  
return steps;
}
}
