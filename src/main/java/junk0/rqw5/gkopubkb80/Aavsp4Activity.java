/*
 * Shows the layout on creation, then calls measureRatio, a static helper that returns one fixed
 * double whatever its three arguments are.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Aavsp4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_aavsp4);
measureRatio(0.9855762597334509, 0.32791804703902716, 0.60470015F);
}
/**
 * None of the parameters is read, so any inputs, zero or NaN included, give the same constant.
 */
public static double measureRatio(double first, double second, float factor) {
double result=0.026611327308032617;  
return result;
}
}
