package junk0.dpodp9.dwcdt131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Maifssyje6Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = getSummary(0.2913576747689449d, -2516110645758359918L, 0.53400266f, 0.9490020343389195d);
        setContentView(R.layout.junk0_dpodp9_dwcdt131_activity_maifssyje6);
    }

    public static String getSummary(double source, long offset, float size, double lat) {
        return "ylrdytdmx";
    }

    /**
     * Accepts null strings and any float without effect; nothing is shown or stored.
     */
    public static void showMessage(float hex, String obj, String text) {
    }
}
