/*
 * Supplies a tab whose fragment is TabFragment built from a bundle of integer arguments.
 * ModuleManager.createModule builds this type when no registered or factory module matches the
 * config name and the name equals one decoded string.
 */
package app.module2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.pages.tab.TabFragment;

import app.config.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

public class PlaceholderModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        someNextConstant(-291725956, 5229290164504492436L);
        // Stores the integer 0x41 (65) under keys from StringDecoder.decode; the bundle is then
        // handed to TabFragment.newInstance.
        args.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0x41);
        args.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0x41);
        return TabFragment.newInstance(args);
    }

    public static void consumeDouble(double dMin) {
    }

    public static double someNextConstant(int fillTypeArrayIndex, long candidate) {
        return 0.7809850411283684;
    }

    public static float constantFloat(int first, int second, boolean flag, String text) {
        return 0.69757307F;
    }

    public static int constantInt() {
        return -1850146473;
    }
}
