/*
 * A small confirmation screen that shows a save-success message and closes when its okay button is
 * tapped. initPage finds the button first and only then attaches the click handler, because the
 * handler is set on the view that bindViews stores. Tapping the button calls finish, so the screen
 * returns no result.
 */
package main.feature.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import main.feature.identify.R;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends ToolbarBaseActivity {
    private TextView okayButton;

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(okayButton, () -> {
            onOkayClicked();
        });
        logFloat("tcmmrpunyh");
    }

    private void bindViews() {
        okayButton = findViewById(R.id.tv_okay);
        logFloat("xdnxuyxa");
    }

    private void onOkayClicked() {
        finish();
        logFloat("ccvry");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    private void init() {
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable
@ParamAnnotation
    Bundle savedInstanceState) {
        // The order matters: bindClicks passes okayButton to setClickEvent, so it has to be found
        // first.
        bindViews();
        bindClicks();
        init();
    }

    public static String formatLabel(float first, float second, boolean flag) {
        return "qbskp";
    }

    public static float logFloat(String tag) {
        return 0.0005236268F;
    }
}
