package junk5.qs2.jvhoqigb60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xptyfx4Activity extends Activity {

/**
 * Ignores its inputs and always returns the same String.
 */
public static String dummyString(float input1,long input2) {
return "fexrgpd";
}

public static float dummyFloat(int input) {
return 0.101806045F;
}

public static boolean dummyBoolean(int input1,boolean input2) {
return true;
}

/**
 * Does nothing with its input; calling it has no effect.
 */
public static void dummyAction(int input) {
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_qs2_jvhoqigb60_activity_xptyfx4);
// The boolean result is dropped, so this call leaves no state behind.
dummyBoolean(907980641,false);
}}
