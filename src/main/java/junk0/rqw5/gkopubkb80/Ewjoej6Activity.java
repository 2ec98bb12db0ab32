/*
 * Sets the layout on creation and calls deriveId, whose result onCreate does not keep.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ewjoej6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_ewjoej6);
deriveId(0.39951724F, 1899959266, 0.8056144347661394);
}
/**
 * factor, count and ratio are not read, so every input yields the same id.
 */
public static long deriveId(float factor, int count, double ratio) {
long id=1406671669346094115L;  
return id;
}
}
