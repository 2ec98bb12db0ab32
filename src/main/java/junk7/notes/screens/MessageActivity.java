/*
 * Screen that rates a message in onCreate before inflating its layout. The five static helpers
 * share no state and read none of their arguments, so the order of calls does not matter.
 */
package junk7.notes.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateMessage("ljely" , true , -1825319050 , 5.741163547780325E-1);
        setContentView(R.layout.junk7_sdhfjr9_cceadg124_activity_nnpvjuggo3);
    }

    /**
     * Empty body: no notification is shown for any radius or center.
     */
    public static void notifyUser(float radius , double center) {
    }

    public static float rateMessage(String userId , boolean iterate , int mappings , double seconds) {
        return 0.2591539f;
    }

    /**
     * Reports false for every input, so it never signals unread messages.
     */
    public static boolean hasUnread(long morph , String incoming , float hash) {
        return false;
    }

    public static float readLevel(double destination) {
        return 0.08990556f;
    }

    public static int countRetries(boolean split , float whitenoise , double quorum , double monitor) {
        return -964930430;
    }
}
