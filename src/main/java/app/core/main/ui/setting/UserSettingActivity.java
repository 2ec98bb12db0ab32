/*
 * Hosts this package's UserCenterFragment inside a toolbar activity with the v2 activity layout,
 * adding it to the container under a tag in initPage. It supplies theme colour 0 and a dark back
 * icon to the toolbar base class.
 */
package app.core.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.core.main.AppResourceIds;

import sdk.config.StringDecryptor;

public class UserSettingActivity extends ToolbarBaseActivity {

    public UserSettingActivity() {
    }

    @Override
    public int getLayoutResId() {
        return AppResourceIds.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment fragment = this.createContentFragment();

        // A subclass can return null from createContentFragment to leave the container empty.
        if (fragment != null) {
            FragmentUtils.add(this.getSupportFragmentManager(), fragment, AppResourceIds.id.container, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        }

    }

    public Fragment createContentFragment() {
        return UserCenterFragment.newDefaultInstance();
    }

    @Override
    public int getBackIconRes() {
        return app.core.common.AppResources.mipmap.default_btn_back_dark;
    }

}
