/*
 * Screen that builds a footer string and then sets its layout. buildHeader and buildFooter each
 * return their own fixed literal whatever the name, and resetState has an empty body.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sqvdxxdxu6Activity extends Activity {

    public static void resetState() {}

    public static String buildHeader(String name) {
        return "dlipnqgv";
    }

    public static String buildFooter(String name) {
        return "xrjwxnlilb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFooter("como");
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_sqvdxxdxu6);
    }
}
