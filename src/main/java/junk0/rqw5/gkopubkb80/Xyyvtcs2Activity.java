/*
 * Calls labelFor, then sets the layout. Both static helpers return constants.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xyyvtcs2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
labelFor(0.11262791515224646);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_xyyvtcs2);
}
/**
 * Returns the same hash for every count and factor.
 */
public static long computeHash(int count, float factor) {
long hash=-6704935425343872547L;  
return hash;
}
/**
 * Returns one fixed label for any value, including NaN.
 */
public static String labelFor(double value) {
String label="tgkveo";
return label;
}
}
