package junk5.qs2.jvhoqigb60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cliww0Activity extends Activity {

/**
 * Ignores every argument and always returns the same int, whatever the inputs.
 */
public static int dummyInt(double input1,float input2,double input3,float input4) {
return 1394486400;
}

@Override
public void onCreate(Bundle savedInstanceState){
// Android requires super.onCreate before anything else; omitting it throws
// SuperNotCalledException.
super.onCreate(savedInstanceState);
dummyInt(0.28487168446966027,0.016948104F,0.8181114414999162,0.03217745F);
setContentView(R.layout.junk5_qs2_jvhoqigb60_activity_cliww0);
}}
