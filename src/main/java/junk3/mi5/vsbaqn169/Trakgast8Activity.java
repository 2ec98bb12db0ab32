/*
 * An Activity that calls cacheRatio before setting its layout. The cache helpers return fixed
 * values, isCacheStale answers false for either launcher flag, and clearCacheEntries does no work.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Trakgast8Activity extends Activity {
    public static boolean isCacheStale(boolean launcher) { 
        return false; 
    }
    /**
     * Gives the same estimate for any file count or factor, including zero.
     */
    public static long cacheSizeEstimate(long files, double base, int factor, float urgent) { 
        return 5346879399225450286L; 
    }
    public static void clearCacheEntries(int maxFiles, double base, long files) { 
    }
    public static double cacheRatio() { return 0.5631194601339873; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        cacheRatio();
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_trakgast8);
    }
}
