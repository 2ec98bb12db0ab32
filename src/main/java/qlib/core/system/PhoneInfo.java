/*
 * The constructor takes a context but stores nothing.
 */
package qlib.core.system;

import android.content.Context;

/**
 * Device details of the cleaner library, made once per app by AdSdkManager.getPhoneInfo.
 */
public class PhoneInfo {

    public PhoneInfo(Context context) {
    }
}
