/*
 * Supplies a QR-code creation fragment for the minimal edition, passing true to its factory and
 * reading no config. The static helpers either return a fixed constant or do nothing, and
 * createFragment calls none of them.
 */
package app.module.fragment;

import androidx.fragment.app.Fragment;

import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 极简版-生成二维码
 */

public class SimpleModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    public static double fixedRatio() {
        return 0.5195491250834087;
    }

    public static void noOp() {
    }

    public static String fixedText(double value, String text) {
        return "owtqte";
    }

    public static String fixedLabel(boolean flag, float ratio) {
        return "srb";
    }

    public static long fixedId() {
        return 6367436839965500073L;
    }
}
