/*
 * On creation the activity computes a total from three literal flags, drops it, and sets its
 * layout; each static helper returns one fixed value regardless of its arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TotalActivity extends Activity {
    
    public static long computeStamp(int index,long time,float scale,String tag){
        return -2171765824144512984L;
        
    }
    /**
     * The text is never parsed, so null or non-numeric text causes no exception.
     */
    public static int parseCode(String text){
        return -507708564;
        
    }
    public static float readRatio(boolean exact){
        return 0.39739037f;
        
    }
    public static long computeTotal(boolean rounded,boolean signed,boolean cached){
        return 2300239650594635892L;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(false,false,true);
        setContentView(R.layout.junk7_knavry1_fdssypmtnivm48_activity_qbxtg0);
        
        
    }
}
