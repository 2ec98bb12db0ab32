/*
 * Sets the layout first, then calls mixValues, whose fixed result is not stored.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ytnrv9Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_ytnrv9);
mixValues(-206385200, 6180330981629123675L, 2119384101);
}
/**
 * Nothing is mixed: the three arguments are ignored and one constant long is returned.
 */
public static long mixValues(int first, long value, int second) {
long mixed=516441261824574233L;  
return mixed;
}
/**
 * text may be null, since it is never read.
 */
public static String tagFor(String text, boolean first, boolean second, float factor) {
String tag="ilhwojsmaf";
return tag;
}
}
