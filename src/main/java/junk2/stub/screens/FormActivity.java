/*
 * Android screen that calls submitForm before inflating its layout; submitForm has an empty body,
 * so the string, int and two flags it is given are discarded.
 */
package junk2.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FormActivity extends Activity {

    public static void submitForm(String s, int i, boolean flag, boolean flag1)
    {
    }

    public FormActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitForm("vet", -1902067342, false, false);
        setContentView(R.layout.junk2_dccd2_fpkibspgaxmq74_activity_kvwxae9);
    }

}
