/*
 * Reports no visible status bar and a status-bar height of zero for any window, so callers reserve
 * no space at the top.
 */
package app.cutout;

import android.view.Window;

import app.statusbar.AbstractStatusBarController;

/**
 * Before Android O there is no cutout API: no cutout, no top inset.
 */
public class GenericCutoutProvider extends AbstractStatusBarController {

    @Override
    public boolean isStatusBarVisible(Window window) {
        return false;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return 0;
    }
}
