/*
 * Sets its content from a layout after calling a static method and dropping its constant result.
 * Each of the three static methods returns a literal or does nothing.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ResolveIndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveIndex();

        setContentView(R.layout.junk4_ekby8_jkdclhq67_activity_lhpiwxfp1);
    }



	/**
	 * The result of calculateLimit does not depend on its arguments, and notifyListener has an
	 * empty body.
	 */
	public static  int resolveIndex(){ return  -983441797;}public static  int calculateLimit(final boolean paramX, final long paramValue, final long paramRes){ return (-1881316744);}	public static  void notifyListener(final String paramMessage, final String paramP){}
}
