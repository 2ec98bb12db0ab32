/*
 * Hosts a user-center fragment inside a toolbar activity. initPage adds the fragment from
 * createLegacyFragment into the container view under a tag, and onStart sets up the navigation
 * button each time the activity starts. The fragment class comes from a different package than the
 * UserCenterFragment that sits beside this class.
 */
package app.core.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.core.main.AppResourceIds;
import com.telrevo.app.page.UserCenterFragment;

import sdk.config.StringDecryptor;

public class LegacyUserSettingActivity extends ToolbarBaseActivity {
    public LegacyUserSettingActivity() {
    }

    /**
     * Override point; returning null makes initPage add nothing.
     */
    public Fragment createLegacyFragment() {
        return UserCenterFragment.newDefaultInstance();
    }

    @Override
    public int getLayoutResId() {
        return AppResourceIds.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        // Returning false turns off the base class's content padding for this screen.
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment currentFragment = this.createLegacyFragment();

        if (currentFragment != null) {
            FragmentUtils.add(this.getSupportFragmentManager(), currentFragment, AppResourceIds.id.container, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        this.setupNavigationButton();
    }
}
