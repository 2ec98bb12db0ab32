/*
 * Calls toggleFlag with false, drops its result, and sets its layout. Every static method here
 * returns a literal and reads none of its parameters.
 */
package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toggleFlag(false);

        setContentView(R.layout.junk4_fkcju2_cfthkavtam149_activity_fmlwsbbhm0);
    }



	public static  String describeEvent(final long paramTs, final String paramName, final int paramNum){ return ("egoi");}
	public static  long readOffset(final String paramLabel){ return  1446750904895250903L;}
	/**
	 * toggleFlag returns true for both false and true inputs. hashName likewise returns one
	 * constant for every name, null included.
	 */
	public static  int hashName(final String paramName){ return  -272818512;}public static  boolean toggleFlag(final boolean paramLocation){ return ((true));}
}
