/*
 * Screen whose onCreate calls saveNotes and then sets its layout. saveNotes and clearNotes have
 * empty bodies, so nothing is stored or cleared.
 */
package junk7.notes.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class NotesActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveNotes();
        setContentView(R.layout.junk7_sdhfjr9_cceadg124_activity_yqlrdmu1);
    }

    /**
     * Returns a fixed length regardless of its four arguments.
     */
    public static float measureNoteLength(double word , String force , float pathogen , double literary) {
        return 0.80167246f;
    }

    public static void clearNotes() {
    }

    public static void saveNotes() {
    }
}
