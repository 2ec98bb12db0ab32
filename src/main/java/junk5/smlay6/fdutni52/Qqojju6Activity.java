package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qqojju6Activity extends Activity {

/**
 * Returns one fixed double whatever the Strings or number.
 */
public static double dummyDouble(String input1,double input2,String input3) {
return 0.4398291258107637;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_qqojju6);
// The result is dropped; with no side effects, ordering after setContentView is free.
dummyDouble("hipcvol",0.18012791705674402,"mqbwmn");
}}
