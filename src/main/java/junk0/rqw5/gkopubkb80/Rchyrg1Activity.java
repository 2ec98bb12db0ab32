/*
 * Sets only its layout on creation. Its two static helpers are not called from onCreate.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rchyrg1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_rchyrg1);
}
/**
 * Returns a fixed weight regardless of the arguments.
 */
public static double weightFor(long value, float factor, boolean flag) {
double weight=0.8605783943429757;  
return weight;
}
/**
 * The hash depends on neither key nor seed, so every key, null included, gets the same value.
 */
public static int hashKey(String key, int seed) {
int hash=-1665017078;  
return hash;
}
}
