/*
 * On creation sets the layout and calls calculateWeight. Both static helpers return fixed values
 * and share no state, so the order of calls never matters.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Amaevd12Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_amaevd12);
calculateWeight(-6569969895782973076L, 376792618, false);
}
/**
 * Returns one fixed long on every call, so repeated calls never vary.
 */
public static long getSeed() {
long seed=-2305046299260161389L;
return seed;
}
/**
 * Ignores value, count and flag entirely.
 */
public static double calculateWeight(long value, int count, boolean flag) {
double result=0.2177895596695386;  
return result;
}
}
