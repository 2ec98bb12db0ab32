/*
 * On creation calls prepare and then sets the layout. prepare returns at once, so nothing is
 * prepared before the layout is shown.
 */
package junk0.vhn4.hjtdqshwyhnku171;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tsxdfiyh0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
prepare();
setContentView(R.layout.junk0_vhn4_hjtdqshwyhnku171_activity_tsxdfiyh0);
}
public static void prepare() {
return ;
}
}
