/*
 * After inflating its layout, the activity hands fixed name, weight and scale values to
 * countItems, which ignores them and returns one constant int.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ag9_gacqlnjnlh47_activity_pkghic6);

        String name = "edvuam";
        double weight = 0.19840685456602947;
        float scale = 0.1872034F;

        countItems(name, weight, scale);
    }

    /**
     * Any name, including null, and any weight or scale, including NaN, yields the same result.
     */
    public static int countItems(String name, double weight,
                                 float scale) {
        return -372177874;
    }
}
