package junk5.qs2.jvhoqigb60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jrrtpm2Activity extends Activity {

/**
 * Both arguments are ignored; the result is a fixed int.
 */
public static int dummyInt(float input1,double input2) {
return 1947198132;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// The result is dropped, and the call has no side effects.
dummyInt(0.7762999F,0.38537113045228255);
setContentView(R.layout.junk5_qs2_jvhoqigb60_activity_jrrtpm2);
}}
