/*
 * Calls applyConfig before setting the layout. applyConfig returns immediately, so no
 * configuration is applied and the order of the two calls is free.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Erjkjl7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyConfig(0.28243196F, 410856186, -128381453, 1544073736);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_erjkjl7);
}
public static void applyConfig(float factor, int first, int second, int third) {
return ;
}
/**
 * Returns the same fixed label on every call.
 */
public static String getLabel() {
String label="rwkbdt";
return label;
}
}
