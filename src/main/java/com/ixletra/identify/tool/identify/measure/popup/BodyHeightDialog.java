/*
 * Lets the user correct a body height: the field is prefilled from the MMKV key BODY_HEIGHT_KEY,
 * and confirm parses the typed text, passes a positive integer to the OnHeightSetListener and then
 * dismisses. initViews binds the views before wiring the click and restoring the value, since both
 * of those steps use the bound fields. Zero, negative or unparsable input never reaches the
 * listener and leaves the dialog open.
 */
package com.ixletra.identify.tool.identify.measure.popup;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.ixletra.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.core.ScanIdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightDialog extends BaseDialogFragment {

    private EditText heightInput;
    private TextView confirmView;
    private OnHeightSetListener heightListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void initViews() {
        bindViews();
        setupListeners();
        restoreState();
    }

    private void restoreState() {
        // Reads with a default of 160, so a missing key still prefills 160; a stored value of 0 or
        // below leaves the field as the layout defines it.
        int bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (bodyHeight > 0) {
            heightInput.setText(bodyHeight + "");
        }
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClick);
    }

    private void onConfirmClick() {
        // The statistics event is sent before any validation, so it fires on every confirm click,
        // even when the height is later rejected; an empty function name skips it.
        String functionCategory = ScanIdentifyManager.getInstance().getFunctionName(getContext(), 7);
        if (!StringUtils.isEmpty(functionCategory)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionCategory).params("measure_desc", "determine").send();
        }

        //手动校正身高
        String heightText = heightInput.getText().toString().trim();
        // Only the trimmed text is tested, so " 170 " parses as 170. With no Context the fallback
        // is skipped, and the empty string reaches parseInt and is swallowed by the catch.
        if (StringUtils.isEmpty(heightText)) {
            if (getContext() != null) { //为空设置默认值
                heightText = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
            }
        }

        // Non-numeric or too-large text, such as "17.5" or "99999999999", makes parseInt throw
        // NumberFormatException; it is only printed, so the dialog stays open with no toast.
        try {
            int height = Integer.parseInt(heightText);
            if (height > 0) {
                if (heightListener != null) {
                    heightListener.setHeight(Integer.parseInt(heightText)); //校正身高
                }
                dismiss();
            } else { //身高信息异常
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);

        int bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (bodyHeight > 0) {
            // heightInput is bound only in initViews, and show() commits the fragment
            // asynchronously, so on a fresh instance the field may still be null here; restoreState
            // fills it once the views are bound.
            if (heightInput != null) {
                heightInput.setText(bodyHeight + "");
            }
        }
    }

    private void bindViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        confirmView = rootView.findViewById(R.id.tv_confirm);
    }

    public void setOnHeightSetListener(OnHeightSetListener heightListener) {
        this.heightListener = heightListener;
    }

    public interface OnHeightSetListener {
        void setHeight(int heightCm);
    }

}
