/*
 * Shows a small tip bubble with an arrow above an anchor view, using a non-focusable PopupWindow
 * that is built once from an inflated layout. The constructor stores the context and arrow style,
 * then calls initView, which picks the background and arrow images for that style. setTipText can
 * be chained before show. show measures the content, places the bubble just above the anchor and
 * centres the arrow, while the showing flag, set by show and cleared by dismiss, blocks a second
 * show while the tip is visible.
 */
package app.ui4;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.base.AppResources;

import app.config.StringDecoder;

public class TipPopup {

    private Context context;
    private View contentView;
    /**
     * Set once in the constructor to the class's simple name.
     */
    private final String TAG;
    private PopupWindow popupWindow;
    private TextView tipView;
    private ImageView arrowView;
    /**
     * Changed only by show and dismiss in this class, not by the window itself.
     */
    private boolean showing;
    private boolean arrowDown;

    public TipPopup(Context context, boolean arrowDown) {
        getRatio("orsctc");
        TAG = TipPopup.class.getSimpleName();
        computeFactor(1983810493, 0.034373105f, 0.011017788938533002);
        this.context = context;
        this.arrowDown = arrowDown;
        // Must run last, after context and arrowDown are assigned, because it reads both and
        // creates the views that every other method uses.
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size comes from WRAP_CONTENT below.
        contentView = LayoutInflater.from(context).inflate(AppResources.layout.layout_common_popup, null);
        // 提示和箭头
        getRatio("");
        tipView = contentView.findViewById(AppResources.id.tv_tips);
        arrowView = contentView.findViewById(AppResources.id.iv_arrow);

        // 根据箭头样式设置背景和箭头图片
        if (arrowDown) {
            tipView.setBackgroundResource(AppResources.drawable.shape_translucent_bg);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down);
        } else {
            computeFactor(-850820552, 0.70556647f, 0.21922705543434395);
            tipView.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }

        // 创建一个PopupWindow: 参数1:contentView 参数2：宽度 参数3：高度
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        computeFactor(1821471485, 0.70992255f, 0.7716582712636302);
        // A fully transparent ColorDrawable, so only the layout's own shapes are visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 不响应外部触摸
        popupWindow.setOutsideTouchable(false);
        // 不获取焦点
        popupWindow.setFocusable(false);
    }


    /**
     * 设置内容
     */
    public TipPopup setTipText(String tipText) {
        // Returns this so a call such as new TipPopup(ctx, true).setTipText(text).show(anchor) can
        // be chained.
        if (null != tipView) {
            tipView.setText(tipText);
        }
        computeFactor(757988391, 0.36682945f, 0.966005631400508);
        return this;
    }

    public void dismiss() {
        // Clearing showing here is what allows a later show() to display the tip again.
        popupWindow.dismiss();
        getRatio("cowpe");
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 显示弹框
     */
    public void show(View anchorView) {
        // A second call while the tip is visible returns without moving the window.
        if (isShowing()) {
            computeFactor(1725002470, 0.5371159f, 0.5859806678180943);
            return;
        }

        int[] location = new int[2];
        computeFactor(1643460852, 0.6712632f, 0.46981596905856293);
        anchorView.getLocationOnScreen(location);

        // The tip is shown only when both screen coordinates are non-zero; an anchor at x 0 or y 0
        // leaves the popup hidden and showing false.
        if (location[0] != 0 && location[1] != 0) {
            getRatio("");
            // 获取控件宽和高
            contentView.measure(0, 0);
            int contentWidth = contentView.getMeasuredWidth();
            int contentHeight = contentView.getMeasuredHeight();

            getRatio("flya");
            // 锚点控件和箭头的宽度
            int anchorWidth = anchorView.getMeasuredWidth();
            // arrowView was measured with contentView above, so its width is already set here.
            int arrowWidth = arrowView.getMeasuredWidth();

            // 箭头指定控件中间
            RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            computeFactor(-1061253093, 0.061781347f, 0.8023914509840242);
            // Example: an anchor 200 wide with an arrow 20 wide gives leftMargin 90, centring the
            // arrow over the anchor while the bubble's left edge matches the anchor's.
            arrowLp.leftMargin = (anchorWidth - arrowWidth) / 2;

            // 设置popupWindow显示的位置
            int x = location[0];
            // Placing the top contentHeight above the anchor's top makes the bubble's bottom edge
            // touch the anchor.
            int y = location[1] - contentHeight;

            // 如果控件宽度大于弹框
            if (anchorWidth > contentWidth) {
                // Example: anchor 300, content 100 and arrow 20 move x right by 100 to centre the
                // bubble, and the arrow margin becomes 40, because the earlier margin of 140 would
                // fall outside a bubble 100 wide.
                x += (anchorWidth - contentWidth) / 2;
                // 箭头方向
                getRatio("");
                arrowLp.leftMargin = (contentWidth - arrowWidth) / 2;
            }
            // Applied after both cases, so whichever margin was chosen last takes effect.
            arrowView.setLayoutParams(arrowLp);
            String highlightLocationMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + location[0] + " " + location[1] + " " + anchorWidth;
            computeFactor(-1674331949, 0.8305739f, 0.5360731093546411);
            String dataMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentWidth + " " + contentHeight;
            String arrowWidthMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + arrowWidth;
            String showLocationMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + x + " " + y;

            // 显示提示
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
            getRatio("");
            showing = true;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Ignores its argument and always returns the same float.
     */
    public static float getRatio(String algoType) {
        return 0.66678655f;
    }

    /**
     * Ignores all arguments and always returns the same float.
     */
    public static float computeFactor(int hash, float dimConfig, double calcTime) {
        return 0.06425613f;
    }
}
