/*
 * Shows short toasts centred on screen through ToastUtils and skips null or empty text.
 * showDecodedToast first passes the text through Base64Utils.decodeStr.
 */
package app.util9;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class ToastHelper {
    public static void showToast(@Nullable CharSequence message) {
        if (TextUtils.isEmpty(message)) return;
        stubisToastGateV9();
        // Centre gravity is set on the default maker before every toast, so it doesn't depend on
        // earlier calls.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
    }

    public static void showDecodedToast(@Nullable CharSequence message) {
        if (TextUtils.isEmpty(message)) return;
        stubisToastGateV9();
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(Base64Utils.decodeStr(message.toString()));
    }

    public static boolean stubisToastGateV9() {
        return true;
    }
}
