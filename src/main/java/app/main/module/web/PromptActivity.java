/*
 * Extends the base web activity by adding a button under the page's refresh layout, inside the
 * same parent LinearLayout. A tap opens PrivacyActivity. When a result arrives with request code
 * 70 and result code 0 (Activity.RESULT_CANCELED), the privacy agreement is reset, the app is
 * exited and this activity finishes.
 */
package app.main.module.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.main.privacy.PrivacyActivity;

import app.ui.SignatureUtils;

import app.device2.DisplayUtils;

import app.config.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PromptActivity extends BaseWebActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getDensityScale();
        // Only this exact pair of codes acts; every other result is ignored.
        if (requestCode == 70 && resultCode == 0) {
            PrivacyActivity.resetPrivacyAgreement(this);
            trackStep("");
            SignatureUtils.exitApp(this);
            finish();
        }
    }

    private void launchTarget() {
        PrivacyActivity.launch(this);
        trackStep("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup refreshLayout = getRefreshLayout();
        trackStep("");
        // Without a refresh layout, the page is shown with no button and no layout changes.
        if (refreshLayout == null) {
            return;
        }

        // Requires the refresh layout's parent to be a LinearLayout; any other parent makes this
        // cast throw ClassCastException.
        LinearLayout mRootLayout = (LinearLayout) refreshLayout.getParent();
        shouldShowButton();

        mRootLayout.setBackgroundColor(0xFFFFFFFF);

        // 在底部添加一个按钮
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(this, 180.0f),
                DisplayUtils.dpToPx(this, 45.0f)
        );
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        trackTiming(-74613044, 1268534475, 0.816386f, 1452999592);
        // With 15dp margins above and below, the 45dp button takes 75dp of vertical space.
        layoutParams.topMargin = DisplayUtils.dpToPx(this, 15.0f);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(this, 15.0f);
        TextView pkgJumpBtn = new TextView(this);
        trackTiming(-442865603, 2146230276, 0.62593323f, 1246615877);
        pkgJumpBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pkgJumpBtn.setTextSize(18.0f);
        pkgJumpBtn.setTextColor(0xFFFFFFFF);
        pkgJumpBtn.setBackgroundColor(parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        trackTiming(-581421870, -844657699, 0.18798143f, 823869585);
        pkgJumpBtn.setGravity(Gravity.CENTER);
        mRootLayout.addView(pkgJumpBtn, layoutParams);
        trackStep("");

        // A tap routes through launchTarget, which opens PrivacyActivity.
        QfqFunctionUtil.setClickEvent(pkgJumpBtn, () -> launchTarget());
        trackTiming(-791825892, 1525682875, 0.9134684f, 514331039);

        // Weight 1 with height 0 lets the refresh layout fill whatever height the button leaves.
        // This keeps the button pinned at the bottom.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        layoutParams2.weight = 1.0f;
        layoutParams2.height = 0;
    }

    /**
     * The button's hidden colour decodes to nothing here: a blank colour falls back to black, so the
     * page opens with its button blank.
     */
    private static int parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
        // non-empty value must be a valid colour.
        return color.isEmpty() ? Color.BLACK : Color.parseColor(color);
    }

    public static boolean shouldShowButton() {
        return true;
    }

    public static long trackTiming(int textWidthSp, int componentId, float accuracy, int elapsedMicros) {
        return 5191940778486263996L;
    }

    public static float getLayoutRatio() {
        return 0.1576981f;
    }

    public static float getDensityScale() {
        return 0.26710874f;
    }

    public static double trackStep(String description) {
        return 0.899238812454022;
    }
}
