package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MapCodeActivity extends Activity {


    public static String labelIndex(int index) {
        return "gaegx";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int code = -42513195;
        int mapped = mapCode(code);

        setContentView(R.layout.junk1_hqe3_angkubyrgdveg45_activity_whubxsaqc3);
    }

    /**
     * Every code maps to the same positive int, including negatives such as the -42513195 that
     * onCreate passes.
     */
    public static int mapCode(int code) {
        return 1596987342;
    }

}
