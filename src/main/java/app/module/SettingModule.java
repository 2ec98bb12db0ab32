/*
 * Registers one fragment module under two ids through ModuleRegistration. Whichever id is used, it
 * creates a default UserCenterFragment, and its static helpers return fixed values.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.registry.ModuleRegistration;

import com.telrevo.app.page.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"QFQ_SETTING", "withDraw_setting"})
public class SettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserCenterFragment.newDefaultInstance();
    }

    public static long getVersion() {
        return 5893502271403667811L;
    }

    public static String getTitle(int i, String str) {
        return "";
    }

    public static long computeDelay(long currentTime, float stepPercent) {
        return -2372529700092796588L;
    }
}
