/*
 * Always supplies an IdentifyIndexFragment for the standard edition and ignores any config. The
 * two static helpers return fixed values, and createFragment does not call them.
 */
package app.module.fragment;

import androidx.fragment.app.Fragment;

import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.IdentifyIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 标准版-选择类目
 */

public class DefaultModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return IdentifyIndexFragment.newInstance();
    }

    public static boolean fixedFlag() {
        return false;
    }

    public static int fixedNumber(String text, double ratio, long value, double scale) {
        return 294621347;
    }
}
