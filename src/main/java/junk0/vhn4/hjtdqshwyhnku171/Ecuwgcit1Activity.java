/*
 * Calls weightOf before setting its layout; the call has no effect on what is shown.
 */
package junk0.vhn4.hjtdqshwyhnku171;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ecuwgcit1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
weightOf(-158851370121410365L, "advvp", 0.64829004F, 1085357366);
setContentView(R.layout.junk0_vhn4_hjtdqshwyhnku171_activity_ecuwgcit1);
}
/**
 * Returns a fixed float whatever the four arguments are, so text may be null or empty.
 */
public static float weightOf(long value, String text, float factor, int count) {
float weight=0.31186807F;  
return weight;
}
}
