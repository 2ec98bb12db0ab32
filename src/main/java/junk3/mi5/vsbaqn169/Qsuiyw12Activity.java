/*
 * An Activity that calls storageProjection before setting its layout. Each storage helper returns
 * one fixed ratio, and recordStorageSize does no work.
 */
package junk3.mi5.vsbaqn169;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qsuiyw12Activity extends Activity {
    public static void recordStorageSize(long value) { 
    }
    public static double storageCapacityRatio() { return 0.26610626433449336; }
    public static double storageUsageRatio(float multiplier, double carry, boolean urgent, boolean warm) { 
        return 0.5735378995308166; 
    }
    public static double storageRatio(float used) { 
        return 0.9485577462825227; 
    }
    /**
     * The projection ignores freeMb, reserve and dailyUse, so a zero or negative daily use gives
     * the same result as the values passed in onCreate.
     */
    public static double storageProjection(double freeMb, boolean wrap, float reserve, double dailyUse) { 
        return 0.6794064852993009; 
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        storageProjection(0.6050600052143779, false, 0.36611748F, 0.13293694840917458);
        setContentView(R.layout.junk3_mi5_vsbaqn169_activity_qsuiyw12);
    }
}
