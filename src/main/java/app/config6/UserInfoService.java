/*
 * User plugin contract exposing the current UserSession and UserInfo along with login,
 * verification, level and balance queries; observeUser lets a LifecycleOwner receive session
 * values through an androidx Observer.
 */
package app.config6;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.checkin.UserInfo;
import app.user.UserSession;

public interface UserInfoService extends PluginInfo {

    @Override
    String getName();

    UserInfo getUserInfo();

    void setSession(UserSession reLoginTime);

    UserSession getSession();

    void bindLifecycle(LifecycleOwner owner);

    boolean isVerified();

    void updateUser(String verification, String username, String menuPath);

    boolean isLoggedIn();

    int getUserLevel();

    double getBalance();

    public void observeUser(LifecycleOwner owner, Observer<? super UserSession> observer);
}
