/*
 * Shows one identification result: the factory method packs a type code, a serializable result
 * object and a color string into the arguments, and onCreateView then finds the views, attaches
 * click handlers and reads those arguments. One ConstraintSet, cloned from the content layout, is
 * shared by readArguments and bindData. Each of them changes view visibilities on it and applies
 * it, so the views and the clone must exist before the arguments are read. The result's optional
 * info block controls the link icon and text, the thumbnail and the description. Tapping the link
 * icon or text opens its URL through an ACTION_VIEW intent, and tapping the similarity icon opens
 * a tip dialog.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.dorvitra.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;
import app.toolbox.identify.ui.identify.dialog.SimilarityTipDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultFragment extends BaseFragment {

    private ImageView smallIcon;
    private TextView nameText;
    private TextView similarityText;
    private ImageView similarityIcon;
    private TextView colorText;
    private TextView yearText;
    private ImageView baikeIcon;
    private TextView contentText;
    private TextView baikeContentText;
    private Group carGroup;
    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;
    private SimilarityTipDialog similarityTipDialog;
    private CommonResult resultBean;
    private String baikeUrl;
    private String color;
    private int identifyType;

    /**
     * Values are stored under the same keys readArguments reads back, so the arguments bundle
     * carries them when the framework recreates the fragment; the result is cast back from
     * getSerializable, so it must be stored as a Serializable.
     */
    public static IdentifyResultFragment newInstance(int identifyType, CommonResult resultBean, String color) {
        Bundle bundle = new Bundle();
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        bundle.putString("color", color);
        bundle.putSerializable("resultBean", resultBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order is required: initViews creates and clones the ConstraintSet, and
        // readArguments, then bindData, use both it and the views.
        initViews();
        setListeners();
        readArguments();
    }

    private void readArguments() {
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (CommonResult) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }
        // With no arguments identifyType stays 0, so the car group is hidden and the type-3 branch
        // is skipped; only type 6 keeps the group visible.
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        // Type 3 hides the thumbnail and link views here, but bindData runs right after on the
        // same ConstraintSet and sets them VISIBLE again when the info block has a URL or an
        // image.
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentText.getId(), View.GONE);
        }
        // Applied here so the hidden car group takes effect even when bindData returns early for a
        // null result.
        constraintSet.applyTo(contentLayout);
        bindData();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> showSimilarityTip());
        QfqFunctionUtil.setClickEvent(baikeIcon, () -> onBaikeIconClick());
        QfqFunctionUtil.setClickEvent(baikeContentText, () -> onBaikeTextClick());
    }

    /**
     * Does nothing while baikeUrl is null or empty, which is the case until bindData finds a
     * non-empty URL in the info block.
     */
    private void openBaike() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri uri = Uri.parse(baikeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private void bindData() {
        // With no result, the text views keep their layout defaults and only the visibilities set
        // in readArguments apply.
        if (resultBean == null) {
            return;
        }
        if (!StringUtils.isEmpty(resultBean.getName())) {
            nameText.setText(resultBean.getName());
        }
        // The score is a fraction shown as a percentage, for example 0.8765 is shown as 87.65%.
        String scoreStr = formatScore(resultBean.getScore());
        if (!StringUtils.isEmpty(scoreStr)) {
            similarityText.setText(scoreStr);
        }
        if (!StringUtils.isEmpty(resultBean.getYear())) {
            yearText.setText(resultBean.getYear());
        } else {
            // A missing or empty year falls back to a placeholder string resource, and the color
            // below is handled the same way.
            yearText.setText(getResources().getString(AppResources.string.pub_identify_no_year_info));
        }
        if (!StringUtils.isEmpty(color)) {
            colorText.setText(color);
        } else {
            colorText.setText(getResources().getString(AppResources.string.pub_identify_no_color_info));
        }
        // The link icon and link text are shown together only when a URL exists, and the thumbnail
        // is loaded with Glide and shown only when an image URL exists. A missing info block hides
        // all three.
        if (resultBean.getBaike_info() != null) {
            if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                baikeUrl = resultBean.getBaike_info().getBaike_url();
                constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                constraintSet.setVisibility(baikeContentText.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentText.getId(), View.GONE);
            }
            if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                Glide.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIcon);
                constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            }
            if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                // An empty description leaves contentText unchanged.
                contentText.setText(resultBean.getBaike_info().getDescription());
            }
        } else {
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentText.getId(), View.GONE);
        }
        // Applied a second time so the visibilities chosen above take effect.
        constraintSet.applyTo(contentLayout);
    }

    private void onBaikeIconClick() {
        openBaike();
    }

    private void onBaikeTextClick() {
        openBaike();
    }

    private void showSimilarityTip() {
        // The dialog is created once and reused. It is shown only while the child fragment manager
        // is alive and the dialog is not already added, so repeated taps do not show it twice.
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }


    private void initViews() {
        smallIcon = findViewById(AppResources.id.iv_small_icon);
        nameText = findViewById(AppResources.id.tv_name);
        similarityText = findViewById(AppResources.id.tv_similarity_value);
        similarityIcon = findViewById(AppResources.id.iv_similarity_icon);
        colorText = findViewById(AppResources.id.tv_color_value);
        yearText = findViewById(AppResources.id.tv_year_value);
        carGroup = findViewById(AppResources.id.car_group);
        contentLayout = findViewById(AppResources.id.cl_content);
        baikeIcon = findViewById(AppResources.id.iv_baike_icon);
        contentText = findViewById(AppResources.id.tv_content);
        baikeContentText = findViewById(AppResources.id.tv_baike_content);
        constraintSet = new ConstraintSet();
        // Cloning copies the current constraints of contentLayout, so applying the set later
        // changes only the visibilities edited on it and leaves the rest of the layout intact.
        constraintSet.clone(contentLayout);
    }



    private String formatScore(double score) {
        // The score is multiplied by 100 as a double, wrapped in a BigDecimal and rounded half-up
        // to two decimals: 0.87654 becomes about 87.654, which gives "87.65%", and 0 gives
        // "0.00%". A NaN or infinite score makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal scoreBigDecimal = new BigDecimal(score * 100);
        return scoreBigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }
}
