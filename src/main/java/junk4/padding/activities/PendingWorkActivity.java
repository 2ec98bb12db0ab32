/*
 * Calls hasPendingWork, ignores its false result, then sets its layout. dispatchEvent has an empty
 * body.
 */
package junk4.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PendingWorkActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasPendingWork();

        setContentView(R.layout.junk4_fkcju2_cfthkavtam149_activity_nnxnd5);
    }



	/**
	 * hasPendingWork returns false on every call because it reads no state.
	 */
	public static  boolean hasPendingWork(){ return (false);}public static  void dispatchEvent(final long paramTag, final boolean paramX, final String paramView){}
}
