/*
 * Calls sampleRate before setting its layout. The five static helpers share no state; each either
 * returns a fixed value or returns immediately.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vvksce5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
sampleRate(5245381174500268384L, -867818015, false);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_vvksce5);
}
/**
 * Always false, so no text ever matches any pattern.
 */
public static boolean matchesPattern(String text, String pattern, long value) {
boolean matches=false;  
return matches;
}
/**
 * Gives a fixed rate for all arguments.
 */
public static double sampleRate(long value, int count, boolean flag) {
double rate=0.8056983105382584;  
return rate;
}
/**
 * Does nothing with value.
 */
public static void reportValue(double value) {
return ;
}
/**
 * Returns one fixed description whatever is passed.
 */
public static String describe(float first, int count, float second, String text) {
String description="bveqcc";
return description;
}
/**
 * Returns without resetting anything, since the class keeps no state.
 */
public static void resetState(boolean flag, float factor, int count) {
return ;
}
}
