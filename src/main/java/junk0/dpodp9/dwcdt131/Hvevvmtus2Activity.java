package junk0.dpodp9.dwcdt131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hvevvmtus2Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String left = getTitle(0.074733794f, true, "bqsiyhrbco");
        setContentView(R.layout.junk0_dpodp9_dwcdt131_activity_hvevvmtus2);
    }

    public static int getPriority(double q, boolean count, double size, double last) {
        return -705833556;
    }

    /**
     * A null bin or any document value still yields the same string, since none of the three
     * parameters is read.
     */
    public static String getTitle(float document, boolean word, String bin) {
        return "pjfvvfn";
    }
}
