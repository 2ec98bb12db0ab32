/*
 * Sets its layout on creation, then calls buildToken, which returns one fixed long.
 */
package junk0.rqw5.gkopubkb80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dpawn3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_rqw5_gkopubkb80_activity_dpawn3);
buildToken(true, 0.3466978F, 0.019893229F, "vflmq");
}
/**
 * None of the four arguments is read, so text may be null or empty without changing the token.
 */
public static long buildToken(boolean flag, float first, float second, String text) {
long token=2236431132184018665L;  
return token;
}
}
