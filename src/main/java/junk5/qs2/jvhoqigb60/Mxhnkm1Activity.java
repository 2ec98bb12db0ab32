package junk5.qs2.jvhoqigb60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mxhnkm1Activity extends Activity {

/**
 * No argument is read, so a null input4 cannot fail here.
 */
public static float dummyFloatFromLongs(long input1,long input2,int input3,String input4) {
return 0.8309491F;
}

/**
 * Returns one fixed float for both true and false.
 */
public static float dummyFloatFromBoolean(boolean input) {
return 0.6481761F;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_qs2_jvhoqigb60_activity_mxhnkm1);
// Runs after the layout is set; with no side effects, moving it changes nothing.
dummyFloatFromLongs(-643613728262377995L,8448380969624100976L,235633368,"slbvmptlvr");
}}
