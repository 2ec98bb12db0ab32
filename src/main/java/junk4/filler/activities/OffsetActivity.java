/*
 * Inflates a layout as its screen, then calls a static method with no body. The other static
 * method returns one fixed integer and ignores all four of its arguments.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ekby8_jkdclhq67_activity_dacithtn2);

		// This runs after setContentView, but applyOffset is empty, so the order has no visible
		// effect.
		applyOffset(1210647210, 0.69299567F);
    }



	public static void applyOffset(final int paramB, final float paramA){}	public static  int computeCode(final long paramId, final long paramA, final boolean paramPosition, final String paramType){ return (-1754565842);}
}
