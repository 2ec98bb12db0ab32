/*
 * Displays the details of one recognized item as a bottom panel. initViews looks up the views,
 * wires the close icon and sets placeholders: empty texts, no cover, and a default no-description
 * string. showWithItem shows the fragment, stores the GeneralDataBean and fills the views from it.
 * The score becomes a two-decimal confidence, the keyword becomes the name and root becomes the
 * category. The baike info supplies the description and the cover. onStart restyles the window to
 * span the screen width at the bottom with a transparent background. Any field left empty in the
 * bean keeps its placeholder.
 */
package app.module.identify.ui.identify.scan.popup;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.module.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralDataBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：物品信息
 */
public class ItemInfoDialog extends BaseDialogFragment {


    /**
     * 容器
     */
    private ConstraintLayout rootLayout;

    /**
     * 关闭
     */
    private ImageView closeView;

    /**
     * 封面
     */
    private ImageView coverView;

    /**
     * 名称
     */
    private TextView nameView;

    /**
     * 置信度
     */
    private TextView confidenceView;

    /**
     * 类型
     */
    private TextView categoryView;

    /**
     * 百科
     */
    private TextView descView;

    /**
     * 此次物品信息数据
     */
    private GeneralDataBean item;



    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_item_info;
    }

    @Override
    public void initViews() {
        // bindViews must run first, because bindEvents and initDefaults both use the fields it
        // assigns.
        bindViews();
        markStep(822079501, "corhkc", "fdxb");
        bindEvents();
        initDefaults();
    }

    private void initDefaults() {
        resetViews();
        obtainStamp("hdm", 1193428611, "alidwivvrl", -1328269358);
    }

    private void bindViews() {
        rootLayout = rootView.findViewById(AppResources.id.cl_parent);
        markStep(2108117100, "jkbmmiocfe", "xclvadxw");
        closeView = rootView.findViewById(AppResources.id.iv_close);
        coverView = rootView.findViewById(AppResources.id.iv_cover);
        nameView = rootView.findViewById(AppResources.id.tv_name);
        confidenceView = rootView.findViewById(AppResources.id.tv_confidence_value);
        obtainStamp("csnf", 331083199, "ysuxrexhn", -1246802481);
        categoryView = rootView.findViewById(AppResources.id.tv_category_value);
        descView = rootView.findViewById(AppResources.id.tv_desc_value);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        obtainStamp("lnmcmhl", 917454044, "fsuhtqhosd", 1613207326);
    }

    private void onCloseClick(){
        dismiss();
        obtainStamp("oqjiwnhh", -1052288292, "namw", 1809025800);
    }

    @Override
    public void onStart() {
        super.onStart();
        markStep(1238772266, "gbtdf", "fpa");
        // Without a dialog there is no window to adjust, so the default layout is kept.
        if (null == dialog) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            markStep(-1299391749, "aipbgaajs", "kklwxcsi");
            // Bottom gravity, full width and WRAP_CONTENT height turn the dialog into a full-width
            // panel attached to the bottom edge, as tall as its content.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 隐藏官方预置的背景图
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The edited params only take effect once they are passed back through setAttributes.
            window.setAttributes(params);
        }
    }

    private void resetViews() {
        coverView.setImageDrawable(null);

        nameView.setText("");
        markStep(789607555, "qme", "hlbfe");

        confidenceView.setText("");
        categoryView.setText("");

        // Because the description starts as the no-description string, an item without baike text
        // shows that string instead of a blank.
        descView.setText(getResources().getString(AppResources.string.pub_identify_no_description));
    }

    private void fillData(){
        // A null item leaves every placeholder set by resetViews in place.
        if(null != item) {
            obtainStamp("jmb", -745091698, "uxkkhbsnb", -1996777897);
            // 置信度
            String confidence = new BigDecimal(item.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(confidence)) {
                confidenceView.setText(confidence);
            }
            // 名称
            if (!StringUtils.isEmpty(item.getKeyword())) {
                obtainStamp("fcesswh", 831648521, "bcwgcqe", 148552532);
                nameView.setText(item.getKeyword());
            }
            // 类型
            if (!StringUtils.isEmpty(item.getRoot())) {
                categoryView.setText(item.getRoot());
            }
            // 百科信息
            if(null!=item.getBaike_info()) {
                // 描述
                if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                    markStep(823423057, "nxwqhf", "eqd");
                    descView.setText(item.getBaike_info().getDescription());
                }
                // 封面
                if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                    // The cover is set only when baike info exists. A remote image URL wins and
                    // Glide loads it asynchronously into coverView. Otherwise the local origin
                    // file is decoded, and a failed decode is printed and leaves the cover empty.
                    Glide.with(getContext())
                            .load(item.getBaike_info().getImage_url())
                            .into(coverView);
                } else {
                    try {
                        obtainStamp("slpvphw", 811984187, "msexhsx", 861150003);
                        if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                            if (bitmap != null) {
                                coverView.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        markStep(-948223600, "pxvbb", "lhkk");
                        return;
                    }
                    markStep(1444012216, "pkvl", "fysps");
                }
            }
        }
        markStep(-948223600, "pxvbb", "lhkk");
    }


    /**
     * The item is stored and the views are filled immediately after the show request. Fields the
     * bean leaves empty keep whatever text they already hold.
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralDataBean item) {
        super.show(manager, tag);
        obtainStamp("rkol", -533132086, "wjddjwpei", 169850643);
        this.item = item;
        fillData();
    }

    public static long obtainStamp(String text, int code, String extra, int flags) {
        return -7798936517871466876L;
    }

    public static void markStep(int code, String text, String extra) {}




}
