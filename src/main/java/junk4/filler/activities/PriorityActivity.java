/*
 * Calls a static method that returns a fixed integer, discards that result, then sets its layout.
 * Both static methods return literals and never read their parameters.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PriorityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickPriority(true, 8552195016718083253L, false, true);

        setContentView(R.layout.junk4_ekby8_jkdclhq67_activity_pninay5);
    }




	/**
	 * pickPriority ignores its four arguments, and checkAccess returns true for any input,
	 * including a null string.
	 */
	public static  int pickPriority(final boolean paramV, final long paramMessage, final boolean paramIsOk, final boolean paramOffset){ return  761263238;}public static  boolean checkAccess(final String paramB, final int paramKey, final boolean paramEventId){ return (true);}
}
