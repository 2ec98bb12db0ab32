/*
 * Shows a tip dialog with one experience button. The tip text comes from a string resource that is
 * Base64-decoded before display. Tapping the button sends a statistics event and dismisses the
 * dialog. initViews finds the views, wires the button and then sets the text, so the lookups must
 * come first.
 */
package app.module.identify.ui.identify.scan.popup;

import android.widget.TextView;

import app.module.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：稀有物品提示对话框
 */
public class RareTipDialog extends BaseDialogFragment {

    /**
     * 提示描述
     */
    private TextView descView;

    /**
     * 立即体验
     */
    private TextView experienceView;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void initViews() {
        findViews();
        obtainRatio();
        bindEvents();
        showTipText();
    }

    private void findViews(){
        experienceView = rootView.findViewById(AppResources.id.tv_experience);
        descView = rootView.findViewById(AppResources.id.tv_desc);
    }

    private void bindEvents(){
        QfqFunctionUtil.setClickEvent(experienceView, this::onExperienceClick);
        obtainRatio();
    }

    /**
     * 立即体验点击
     */
    private void onExperienceClick(){
        obtainLabel(-5024722702640316515L, 1251370581, "gcsgddyvm");
        // This event uses the desc key scanGetredpaper_function_desc, unlike the openchest keys in
        // the rare-item popup.
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        dismiss();
    }


    private void showTipText(){
        // The resource holds Base64 text, so without decodeStr the encoded form would be
        // displayed.
        String tip = getString(AppResources.string.pub_identify_the_more_unusual_the_greater_the_reward);
        descView.setText(Base64Utils.decodeStr(tip));
        obtainLabel(5799821280300410578L, -314411410, "lcppvipohu");
    }

    public static String obtainLabel(long seed, int code, String text) {
        return "kadj";
    }

    public static void idle() {}

    public static float obtainRatio() {
        return 0.41951275F;
    }

    public static long obtainStamp(long seed, boolean flag, String text, float ratio) {
        return -5096046349520076173L;
    }


}
