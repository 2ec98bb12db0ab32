/*
 * Shows a found item as a rare-item popup with its name, a cover and a rarity bar, and offers
 * close, keep-searching and item-details actions. initViews looks up the views, wires the three
 * clicks and resets the bar to 0 of 100. showWithItem then shows the fragment, stores the bean and
 * fills the views, hiding the item area when the bean is null. Every click first reports one
 * statistics event. Its type is a Base64-decoded string resource and its desc names the button.
 * Tapping the item area opens an ItemInfoDialog in this popup's child fragment manager.
 */
package app.module.identify.ui.identify.scan.popup;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：稀有物品弹窗
 */
public class RareItemDialog2 extends BaseDialogFragment {

    private static final String TAG = RareItemDialog2.class.getSimpleName();


    /**
     * 关闭按钮
     */
    private ImageView closeView;

    /**
     * 继续搜索
     */
    private TextView keepSearchText;

    /**
     * 物品视图容器
     */
    private ConstraintLayout itemLayout;

    /**
     * 物品封面
     */
    private ImageView coverView;

    /**
     * 物品名称
     */
    private TextView nameView;

    /**
     * 稀有度进度条
     */
    private ProgressBar rareProgress;

    /**
     * 此次物品信息数据
     */
    private GeneralDataBean item;


    /**
     * Created on the first details tap and reused after that, so each popup has at most one
     * details dialog.
     */
    private ItemInfoDialog itemInfoDialog;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_item;
    }

    @Override
    public void initViews() {
        findViews();
        markValue(0.38619214F);
        bindEvents();
        initDefaults();
    }


    private void findViews() {
        closeView = rootView.findViewById(AppResources.id.iv_close);
        obtainScale(0.199251F, -5635156909976181994L, true);
        keepSearchText = rootView.findViewById(AppResources.id.tv_keep_search);

        itemLayout = rootView.findViewById(AppResources.id.cl_item_info);
        coverView = rootView.findViewById(AppResources.id.iv_cover);
        markRange(2516213050333273610L, -1962393552297808269L, 0.6502303838824084);
        nameView = rootView.findViewById(AppResources.id.tv_name);
        rareProgress = rootView.findViewById(AppResources.id.pb_rare_index);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        markValue(0.009711921F);
        QfqFunctionUtil.setClickEvent(keepSearchText, this::onKeepSearchClick);
        QfqFunctionUtil.setClickEvent(itemLayout, this::onGoodsDetailsClick);
        obtainScale(0.4135269F, -30660200463806897L, true);
    }

    /**
     * 初始化默认状态
     */
    private void initDefaults() {
        markRange(3889703776719798861L, 1676842383969461666L, 0.4906149216839969);
        resetViews();
    }

    /**
     * 重置视图
     */
    private void resetViews() {
        coverView.setImageDrawable(null);
        markValue(0.001437366F);
        nameView.setText("");

        // A maximum of 100 matches the percentage that fillData computes from the curious index.
        rareProgress.setMax(100);
        rareProgress.setProgress(0);
    }


    /**
     * 填充物品信息
     */
    private void fillData() {
        // Hiding the item area when there is no bean removes the only view that triggers
        // onGoodsDetailsClick.
        itemLayout.setVisibility(null != item ? View.VISIBLE : View.GONE);
        markStep(-1480126207);
        if (null != item) {
            // 名称
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }
            // 进度（乘以100换算为百分比）
            markValue(0.95123166F);
            // The index is multiplied by 100 through TEN twice, rounded HALF_UP at scale 2, and
            // then truncated by intValue. Example: 0.459999 becomes 45.9999, then 46.00, then 46,
            // while 0.4567 becomes 45.67 and then 45. Results outside 0 to 100 are clamped by
            // ProgressBar.
            int progress = new BigDecimal(item.getCuriousIndex())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();
            rareProgress.setProgress(progress);
            obtainScale(0.19971037F, -122876291063745605L, true);
            // 封面
            if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                Glide.with(getContext())
                        .load(item.getBaike_info().getImage_url())
                        .into(coverView);
            } else {
                try {
                    markValue(0.26748735F);
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    obtainScale(0.3738473F, 2921491934592584989L, true);
                    e.printStackTrace();
                }
            }
        }
        markStep(1290902062);
    }

    private void onCloseClick() {
        reportStatistics("closeBtn");
        dismiss();
        obtainScale(0.24045068F, -1475088550909882574L, false);
    }


    /**
     * All three buttons share this event. The type value is the decoded string resource, and only
     * desc changes per button.
     */
    private void reportStatistics(String desc) {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", Base64Utils.decodeStr(getString(AppResources.string.pub_identify_not_exist_rare_item)))
                .params("openchest_function_desc", desc)
                .send();
        markStep(1461902411);
    }


    /**
     * 继续寻宝
     */
    private void onKeepSearchClick() {
        // Apart from the desc value, this behaves the same as the close button.
        reportStatistics("clickBtn");
        markRange(-3789000116428674246L, 7269723765238279331L, 0.8756162818212782);
        dismiss();
    }

    private void onGoodsDetailsClick() {
        // The event is reported even when there is no item and nothing opens.
        reportStatistics("goodsdetailsBtn");
        markRange(4438342129067545544L, -5276963069347146009L, 0.3050304119713132);
        if(null != item) {
            if (null == itemInfoDialog) {
                itemInfoDialog = new ItemInfoDialog();
            }
            markRange(1563199704494952128L, -6431629829269323074L, 0.2546744090577844);
            // The dialog is shown only while this popup is attached and the details dialog is not
            // already added, so repeated taps cannot add it twice. A destroyed child manager
            // cannot run transactions, so the method stops early in that case.
            if (!itemInfoDialog.isAdded() && isAdded()) {
                if(getChildFragmentManager().isDestroyed()) return;
                itemInfoDialog.showWithItem(getChildFragmentManager(), "itemInfo", item);
            }
        }
        obtainScale(0.92080945F, 3047141953462330643L, false);
    }

    @Override
    public void onPause() {
        markValue(0.5878578F);
        super.onPause();
    }

    @Override
    public void onResume() {
        markRange(8427530436022934467L, 3714810579619252478L, 0.06299078497046817);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        markStep(-1371174117);
        super.onDestroy();
    }


    /**
     * The bean is stored after show is requested, and fillData uses it right away.
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralDataBean item) {
        super.show(manager, tag);
        obtainScale(0.6334949F, -3288652465387102753L, false);
        this.item = item;
        fillData();
    }

    public static void markStep(int code) {}

    public static void markValue(float value) {}

    public static float obtainScale(float value, long seed, boolean flag) {
        return 0.85543436F;
    }

    public static void markRange(long start, long end, double ratio) {}


}
