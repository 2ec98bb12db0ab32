/*
 * Shows measuring help whose cover image depends on a ground-mode flag and whose description has a
 * two-character literal highlighted. The flag is set by newInstance or showDialog before the
 * fragment is shown, and initViews reads it after binding the views and wiring the close click.
 * The close button notifies the OnCloseListener, logs a statistics event and dismisses.
 */
package com.ixletra.identify.tool.identify.measure.popup;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixletra.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量工具，说明帮助。 弹窗
 */
@Deprecated
public class MeasureGuideDialog extends BaseDialogFragment {

    private static final String TAG = MeasureGuideDialog.class.getSimpleName();

    private TextView descView;
    private ImageView coverView;

    private TextView knowView;
    /**
     * Defaults to false, so a dialog shown through plain show() gets the not-on-ground image.
     */
    private boolean groundMode;
    private OnCloseListener closeListener;


    @Override
    public boolean isBackKeyDismissable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Override
    public void initViews() {
        bindViews();

        setupClicks();

        loadContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Deprecated
    public static MeasureGuideDialog newInstance(boolean groundMode) {
        Bundle args = new Bundle();
        args.putBoolean("groundMode", groundMode);
        MeasureGuideDialog fragment = new MeasureGuideDialog();
        fragment.setArguments(args);
        // The flag is also stored on the field, which is what updateContent reads.
        fragment.groundMode = groundMode;
        return fragment;
    }

    public void showDialog(FragmentManager fm, String tag, boolean groundMode) {
        // Assigned before super.show, because initViews, which reads the flag, runs only later
        // once the views are bound.
        this.groundMode = groundMode;
        super.show(fm, tag);
    }

    private void bindViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        coverView = rootView.findViewById(R.id.iv_cover);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    @Nullable
    @ParamAnnotation
    @Override
    public View onCreateView(@NonNull @NonNullAnnotation LayoutInflater inflater, @Nullable @ParamAnnotation ViewGroup container, @ParamAnnotation @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void loadContent() {
        updateContent();
    }

    private void updateContent() {
        if (groundMode) {
            coverView.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverView.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }


        if (getContext() != null) {
            String modeName = getString(R.string.pub_identify_measure_guide_desc);
            // indexOf returns -1 when the resource text lacks the literal; the description then
            // keeps whatever the layout set, since setText is skipped.
            int startPos = modeName.indexOf("胸前");

            if (startPos != -1) {
                SpannableString span = new SpannableString(modeName);
                // The span length is fixed at 2 to match the literal: if it is found at index 5,
                // the highlight covers indices 5 and 6 (end 7 exclusive).
                span.setSpan(
                        new ForegroundColorSpan(
                                getResources().getColor(R.color.pub_identify_ffef2626)),
                        startPos,
                        startPos + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                descView.setText(span);
            }
        }
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(knowView, this::onCloseClick);
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private void onCloseClick() {
        // The listener runs before the event is logged and before dismiss, and is skipped when
        // none was set.
        if (closeListener != null) {
            closeListener.close();
        }
        QfqStatistics.create("measure_function").params("measure_function", "closeguidepopu").send();
        dismiss();
    }


    public interface OnCloseListener {
        void close();
    }

}
