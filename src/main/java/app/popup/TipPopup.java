/*
 * Shows a tip popup whose width is the screen width minus 68dp, anchored below a view with a fixed
 * offset.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.obnevia.app.AppResources;

public class TipPopup {
    private BasePopupWindow popup;

    public TipPopup(Context context) {
        noteTip(0.14693517987077997d, 4974129157178144202L, 0.6707593652385679d);
        // For example, a 1080-pixel screen at density 3 gives 1080 - 204 = 876 pixels of width.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68.0f);
        this.popup = new BasePopupWindow(context, width, AppResources.layout.pub_identify_4_popup_count_result_tip);
        noteTip(0.5921091944311472d, 8382577394592406628L, 0.67909229379777d);
    }

    public void showWithOffset(View view) {
        BasePopupWindow basePopupWindow = this.popup;
        if (basePopupWindow != null) {
            // Shifts the popup 18dp left and 20dp down from the anchor's bottom-left corner;
            // nothing happens if it is already showing.
            basePopupWindow.showAsDropDownWithOffset(view, -SizeUtils.dp2px(18.0f), SizeUtils.dp2px(20.0f));
        }
        noteTip(0.8523542850192897d, 3983090943360485065L, 0.8398493793759283d);
    }

    /**
     * No-op helper that ignores its arguments.
     */
    public static void noteTip(double ratio, long id, double scale) {
    }
}
