package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tekmynkvo10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_tekmynkvo10);
        // Result is discarded after the layout is set; validateNote rejects every note by
        // returning false.
        validateNote("wtyk", 0.67341214F, "pnkhqnyv");
    }

    public static boolean validateNote(String payload, float ratio, String hint) {
        return false;
    }

}
