/*
 * Takes the result code and the returned intent, which may be null.
 */
package result;

import android.content.Intent;

/** Hears the result of an activity started for a result. */
public interface ResultCallback {
    void onResult(int resultCode, Intent data);
}
