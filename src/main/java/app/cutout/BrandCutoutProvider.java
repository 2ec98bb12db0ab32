/*
 * Answers whether the status bar is visible by asking a vendor notch utility, found by reflection,
 * whether the screen has a notch.
 */
package app.cutout;

import android.view.Window;

/**
 * Huawei (O): the vendor's HwNotchSizeUtil says whether the screen has a notch.
 */
public class BrandCutoutProvider extends DefaultCutoutProvider {

    @Override
    public boolean isStatusBarVisible(Window window) {
        // Any exception, such as the class being absent on other devices or a null result failing
        // the unboxing, is caught and gives false.
        try {
            return (Boolean) Class.forName("com.huawei.android.util.HwNotchSizeUtil").getMethod("hasNotchInScreen").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }
}
