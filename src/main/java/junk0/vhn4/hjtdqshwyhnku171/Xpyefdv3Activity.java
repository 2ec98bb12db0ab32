/*
 * Calls capFor before setting the layout. Both static helpers return fixed ints.
 */
package junk0.vhn4.hjtdqshwyhnku171;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xpyefdv3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
capFor(6825755892250210799L);
setContentView(R.layout.junk0_vhn4_hjtdqshwyhnku171_activity_xpyefdv3);
}
/**
 * Returns a constant limit, the same on each call.
 */
public static int getLimit() {
int limit=1713054338;  
return limit;
}
/**
 * The cap does not vary with value.
 */
public static int capFor(long value) {
int cap=994828316;  
return cap;
}
}
