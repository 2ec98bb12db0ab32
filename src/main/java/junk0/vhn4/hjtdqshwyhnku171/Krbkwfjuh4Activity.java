/*
 * Calls labelOf, then sets the layout; labelOf leaves no state behind.
 */
package junk0.vhn4.hjtdqshwyhnku171;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Krbkwfjuh4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
labelOf(-4059365349790015953L, "oqmnbayvlb");
setContentView(R.layout.junk0_vhn4_hjtdqshwyhnku171_activity_krbkwfjuh4);
}
/**
 * Ignores both arguments and returns the same label every time.
 */
public static String labelOf(long value, String text) {
String label=   "nlkcutfkh";
return label;
}
}
