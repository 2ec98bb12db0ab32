package junk5.smlay6.fdutni52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dhlthqu12Activity extends Activity {

public static void dummyActionFromBoolean(boolean input) {
}

/**
 * The body is empty, so a null String is fine and nothing is stored.
 */
public static void dummyActionFromString(String input1,int input2,long input3,double input4) {
}

/**
 * The returned long is fixed and independent of all three arguments.
 */
public static long dummyLong(long input1,float input2,boolean input3) {
return -7041378468482629636L;
}

public static int dummyInt(float input1,boolean input2,int input3) {
return 1358329122;
}

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
// Arguments are ignored by an empty method, so the values passed have no effect.
dummyActionFromString("ychcwh",-1986760740,8593794916271602373L,0.7070292154465594);
setContentView(R.layout.junk5_smlay6_fdutni52_activity_dhlthqu12);
}}
