/*
 * Android screen that calls getMenuId with a string and then inflates its layout; getMenuId
 * returns the same int for any string, and the result is discarded.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MenuActivity extends Activity {

    public static int getMenuId(String s)
    {
        return -2008752087;
    }

    public MenuActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMenuId("wmxlw");
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_jubcskt8);
    }

}
