/*
 * Contract for showing a styled, titled dialog on an Activity and dismissing it, with close and
 * error callbacks.
 */
package app.ads.api;

import android.app.Activity;

public interface DialogAd {

	void showDialog(Activity activity, int style, String title, DialogListener listener);

	void dismiss();

	interface DialogListener {
		void onDialogClose();
		void onDialogError(String errorCode, String message);
	}
}
