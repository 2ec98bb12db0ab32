/*
 * Sets the layout, then calls deriveStamp. The four static helpers hold no state, and each returns
 * a constant.
 */
package junk0.vhn4.hjtdqshwyhnku171;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xopcvw2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_vhn4_hjtdqshwyhnku171_activity_xopcvw2);
deriveStamp(0.49668002F, "gkgbpuum", true, "mmtcixpyt");
}
/**
 * Neither string is read, so either may be null.
 */
public static long deriveStamp(float factor, String first, boolean flag, String second) {
long stamp=6630365327602432183L;  
return stamp;
}
/**
 * Returns one fixed float, not value scaled by factor.
 */
public static float scaleBy(long value, float factor) {
float scaled=0.9382536F;  
return scaled;
}
/**
 * Returns the same ratio on every call.
 */
public static double baseRatio() {
double ratio=0.2726660868572913;  
return ratio;
}
/**
 * True for any count, including zero or a negative count.
 */
public static boolean isReady(int count) {
boolean ready=true;  
return ready;
}
}
