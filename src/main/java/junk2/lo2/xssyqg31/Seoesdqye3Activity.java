/*
 * Screen that passes a literal string to isValidUrl and then sets its layout. isValidUrl returns
 * true for any string, null included, and the other two helpers return constants whatever flag,
 * value, width or height they get.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Seoesdqye3Activity extends Activity {

    public static boolean isValidUrl(String url) {
        return true;
    }

    public static long pickDuration(boolean flag, long value) {
        return 7649883828795567523L;
    }

    public static double averageSize(int width, int height) {
        return 0.19710900381766783d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidUrl("iagsjqbyun");
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_seoesdqye3);
    }
}
