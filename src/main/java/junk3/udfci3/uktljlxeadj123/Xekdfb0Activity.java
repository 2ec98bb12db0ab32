/*
 * An activity that calls getVersionName during onCreate and then inflates its layout.
 * getVersionName, computeBuild and joinNames return fixed values that do not depend on their
 * arguments, and logVersion has an empty body.
 */
package junk3.udfci3.uktljlxeadj123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xekdfb0Activity extends Activity {

    public static String getVersionName() { return "muwenoas"; }

    public static long computeBuild(long seed) { return -8469616618264729427L; }

    public static void logVersion(String label, int attempts, long seed, float scale) {}

    public static String joinNames(String name, String suffix) { return "skao"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getVersionName();

        setContentView(R.layout.junk3_udfci3_uktljlxeadj123_activity_xekdfb0);
    }

}
