package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Srgnihnib8Activity extends Activity {

public static int dummyInt(float input) {
return -604533849;
}

public static long dummyLong(double input) {
return 7942319943476068219L;
}

/**
 * Empty body; the String is not read, so null is fine.
 */
public static void dummyAction(String input) {
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_srgnihnib8);
// Comes after the layout; with no side effects, it could move freely.
dummyAction("yesuewnn");
}}
