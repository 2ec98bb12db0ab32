/*
 * Supplies a CertificateScanFragment for the deprecated certificate-scan edition without reading
 * any config. The four static helpers return constants whatever their arguments are, and
 * createFragment does not call them.
 */
package app.module.fragment;

import androidx.fragment.app.Fragment;

import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 弃用版-证书扫描
 */

@Deprecated
public class LegacyModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    public static String fixedText(boolean flag, long value) {
        return "gsgtwgsflx";
    }

    public static int fixedCode(int number, long value, float ratio, boolean flag) {
        return -322162667;
    }

    public static double fixedRatio(float ratio, boolean flag) {
        return 0.19724158126372315;
    }

    public static int fixedNumber(int number) {
        return 578591883;
    }
}
