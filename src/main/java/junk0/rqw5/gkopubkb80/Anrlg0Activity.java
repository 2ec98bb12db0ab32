/*
 * Calls indexFor before setting the layout. None of the three static helpers reads its arguments
 * or touches state, so swapping that order changes nothing on screen.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Anrlg0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
indexFor(-1189983838230300814L, 0.6952133F, 0.26058598318751436, "hefbelxdp");
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_anrlg0);
}
/**
 * Returns a fixed long for every input.
 */
public static long computeOffset(boolean flag, float first, float second) {
long result=8257305841118915420L;  
return result;
}
/**
 * The result does not depend on text, so a null string is accepted.
 */
public static int indexFor(long value, float factor, double ratio, String text) {
int result=-676641808;
return result;
}
/**
 * Always true, whatever the flag says.
 */
public static boolean isEnabled(boolean flag, long value, String text, float factor) {
boolean result=true;  
return result;
}
}
