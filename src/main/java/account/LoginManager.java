/*
 * Keeps one process-wide LiveData instance for pages to observe. isLoggedIn does not read that
 * LiveData value; it asks the SDK's user-info service on every call.
 */
package account;

import androidx.lifecycle.MutableLiveData;

import app.config6.SdkManager;

/**
 * The user's signed-in state, observable by pages.
 */
public final class LoginManager extends MutableLiveData<Boolean> {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return SdkManager.getUserInfoService().isLoggedIn();
    }
}
