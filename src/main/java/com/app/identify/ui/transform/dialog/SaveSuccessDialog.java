/*
 * Shows a one-button confirmation page after an image has been saved. initPage looks up the okay
 * label in the layout from getLayoutResId and closes the page when the label is tapped.
 */
package com.app.identify.ui.transform.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.app.identify.R;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessDialog extends ToolbarBaseActivity {
    private TextView okayText;

    private void closeDialog() {
        finish();
    }

    @Override
    public void initPage(@ParamAnnotation @Nullable Bundle bundle) {
        this.okayText = (TextView) findViewById(R.id.tv_okay);
        reserved();
        // The click handler only calls finish, so tapping okay drops this page and returns to
        // whatever activity started it.
        QfqFunctionUtil.setClickEvent(this.okayText, () -> closeDialog());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    public static void reserved() {
    }

    public static String getStubTag(boolean flag, long id, int code) {
        return "rvqky";
    }

    public static void logMetrics(int count, float width, float height) {
    }

    @Override
    public int getMainThemeColor() {
        // Returns a plain 0 as the colour int, where the result page reads a colour resource
        // instead.
        return 0;
    }

    public static String getStubLabel(double value, int count, boolean enabled) {
        return "qyknm";
    }
}
