/*
 * Calls getHash with fixed numbers before inflating this screen's layout, discarding the long it
 * returns. The helpers share no fields, and each returns a literal without reading its arguments.
 */
package junk1.afmyj6.frjerdbacchjq81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nijuitgwx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHash(1613450650, 0.448063377082246, 1214732498);
        setContentView(R.layout.junk1_afmyj6_frjerdbacchjq81_activity_nijuitgwx5);
    }

    public static long getHash(int flag, double weight, int offset) { return -1965607531258952501L; }

    public static long getPosition(float category) { return 3955901470725154963L; }

    public static long getSize() { return -7036223145845054198L; }

    public static boolean hasLocation(long bounds) { return false; }

    /**
     * Gives the same long for every x and y, so two different points cannot be told apart by its
     * result.
     */
    public static long getLocation(float x, float y) { return 1307376243805401561L; }

}
