/*
 * onCreate passes a string to logEvent and then sets the layout. Because logEvent has an empty
 * body, nothing is recorded. The other two helpers return constants.
 */
package junk0.jlptx5.rpvgh1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fbojhhe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("acjvjms");
        setContentView(R.layout.junk0_jlptx5_rpvgh1_activity_fbojhhe2);
    }
    public static int findSlot(long descriptionVal) { return -1261370488; }
    public static String describeRange(double amountVal, double createdArg, int offsetArg, long dataVal) { return "usfvhfyje"; }
    public static void logEvent(String dataVal) { }
}
