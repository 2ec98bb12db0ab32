package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class NotifyUserActivity extends Activity {

    /**
     * Reports a match for every text and pattern whatever the threshold and case flag, because
     * nothing is compared.
     */
    public static boolean matchPattern(String text, float threshold, boolean ignoreCase, String pattern) {
        return true;
    }

    public static void notifyUser(long id, String message, int code, float priority) {
    }

    /**
     * Returns the same short title on every call.
     */
    public static String defaultTitle() {
        return "pnuk";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long id = -8725158631414838391L;
        String message = "ewqvvjsty";
        int code = -1467366388;
        float priority = 0.60895497f;
        notifyUser(id, message, code, priority);

        setContentView(R.layout.junk1_hqe3_angkubyrgdveg45_activity_awkkvivky1);
    }

}
