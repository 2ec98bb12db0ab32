/*
 * Calls blendRatio on creation, drops the result and inflates its layout. Each helper returns one
 * constant and never reads its parameters, so blendRatio, hashRecord and lookupIndex give
 * identical results for any input, null text included.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MarshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendRatio(0.541384f,0.94844973f,1533675207,763448781);
        setContentView(R.layout.junk1_gamma_screens_activity_marsh);
    }


    public static double blendRatio(float factor,float otherFactor,int count,int otherCount) {

        return 0.15886812420657825d;
    }

    public static long hashRecord(double ratio, String text, boolean flag,long amount) {

        return -7249572817539395130L;
    }

    public static int lookupIndex(int count,double ratio, String text) {

        return -1406053796;
    }
}
