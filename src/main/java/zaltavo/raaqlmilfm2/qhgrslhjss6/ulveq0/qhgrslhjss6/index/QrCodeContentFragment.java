/*
 * Provides the text input for building a QR code, made up of an edit field and a clear button.
 * Every text change is forwarded to the host activity through onInputChanged when the host is
 * CreateQrCodeActivity. The host can also pull the current trimmed text with getInputText.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.tools.feature.AppResources;
import com.obmeren.module.ui.module.identify.activity.CreateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeContentFragment extends BaseFragment {

    private EditText inputEditText;
    private ImageView clearButton;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
    }

    private void initViews() {
        inputEditText = (EditText) findViewById(AppResources.id.et_content);
        clearButton = (ImageView) findViewById(AppResources.id.iv_delete);
    }

    private void bindListeners() {
        // Setting the text to "" also fires afterTextChanged, so the host is told of the now-empty
        // input.
        QfqFunctionUtil.setClickEvent(clearButton, () -> {
            clearInput();
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String s = "s-->" + editable.toString();
                    // Forwards the untrimmed text, and only when the host is CreateQrCodeActivity;
                    // any other host gets nothing.
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onInputChanged(editable.toString());
                    }
                }
            }
        });
    }

    private void clearInput() {
        inputEditText.setText("");
    }

    public String getInputText() {
        // Returns null before onCreateView has found the field; otherwise the text is trimmed, so
        // "  abc " becomes "abc".
        return inputEditText != null
                ? inputEditText.getText().toString().trim()
                : null;
    }

    public interface OnInputChangeListener {
        void onInputChanged(String text);
    }
}
