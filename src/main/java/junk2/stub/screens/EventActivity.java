/*
 * Android screen that calls sendEvent and then inflates its layout; sendEvent has an empty body,
 * so the flags and long it receives are neither stored nor sent anywhere.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EventActivity extends Activity {

    public static void sendEvent(boolean flag, long l, boolean flag1, boolean flag2)
    {
    }

    public EventActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendEvent(true, 3991925626222298541L, false, true);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_qausps0);
    }

}
