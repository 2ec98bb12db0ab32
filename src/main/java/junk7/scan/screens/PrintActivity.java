/*
 * Screen that sets a copy count and then inflates its layout. Of its five static helpers,
 * setCopies and logPrint have empty bodies and the others return fixed values.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PrintActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCopies(583136718 , -1143524678);
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_krlneg0);
    }

    public static double printScale(double platy , float scoured , String boy) {
        return 0.15523883989615073;
    }

    /**
     * Returns the same job id on every call, so ids do not differ between jobs.
     */
    public static long printJobId(double cut , long deformity , float motivation , int fiducial) {
        return 2670499187518075967L;
    }

    public static String printLabel(boolean violent , int adeno , double share) {
        return "hsv";
    }

    /**
     * Stores nothing: neither count nor exuviae is kept, so no later call to another helper can
     * see a copy count.
     */
    public static void setCopies(int count , int exuviae) {
    }

    public static void logPrint(int repulsive , String disgruntlement , double discard) {
    }
}
