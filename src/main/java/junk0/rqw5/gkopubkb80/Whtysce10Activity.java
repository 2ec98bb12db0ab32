/*
 * Calls notifyChange before showing its layout. Of the four static helpers, two return immediately
 * and two return fixed floats.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Whtysce10Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
notifyChange(0.4983006F, 0.35332902592544846, "ykaecgmyk");
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_whtysce10);
}
/**
 * No listener is notified; the method returns at once.
 */
public static void notifyChange(float factor, double ratio, String text) {
return ;
}
/**
 * The limit is not stored anywhere.
 */
public static void updateLimit(double limit, boolean flag) {
return ;
}
/**
 * Returns a fixed ratio for any value.
 */
public static float readRatio(long value) {
float ratio=0.98685515F;  
return ratio;
}
/**
 * The output does not depend on the input, so no smoothing across calls takes place.
 */
public static float smoothValue(float value) {
float smoothed=0.33864307F;  
return smoothed;
}
}
