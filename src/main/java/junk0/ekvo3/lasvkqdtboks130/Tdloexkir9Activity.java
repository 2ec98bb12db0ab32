/*
 * Shows one screen by inflating its layout in onCreate and then calling formatSize, which returns
 * one fixed string no matter the prefix or numbers passed.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tdloexkir9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_tdloexkir9);
        formatSize("ajrb", 0.5599719f, 0.3553548093860527d, 0.5827725f);
    }

    public static String formatSize(String prefix, float factor, double tolerance, float scale) {
        return "ovsgpw";
    }
}
