/*
 * Sets the layout and then calls getCapacity, discarding its result.
 */
package junk0.vhn4.hjtdqshwyhnku171;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yhtoks5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_vhn4_hjtdqshwyhnku171_activity_yhtoks5);
getCapacity();
}
/**
 * Always true.
 */
public static boolean isVisible() {
boolean visible=true;  
return visible;
}
/**
 * Returns a fixed load; none of the four arguments is read.
 */
public static double measureLoad(long value, float factor, double ratio, boolean flag) {
double load=0.8273484268454273;  
return load;
}
/**
 * The capacity returned is a fixed negative int.
 */
public static int getCapacity() {
int capacity=-1871128798;  
return capacity;
}
}
