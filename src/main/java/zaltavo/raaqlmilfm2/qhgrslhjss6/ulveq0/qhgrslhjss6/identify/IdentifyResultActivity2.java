/*
 * Shows the outcome of an image or car recognition. It reads a cached result list chosen by the
 * type in the launch intent, shows the first entry's name, description and picture, and lists the
 * remaining entries in a three-column grid. initPage checks the type, then calls bindViews,
 * bindClicks and populateContent in that order, because the later steps use the views and
 * constraint sets that bindViews captures. The back and re-identify actions both reopen
 * identification for the same type through ScanIdentifyManager and then close the page. Tapping an
 * image or a description opens a dialog fragment that is created once and reused.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.app.scan.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.ListResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.CarResultBean;
import app.toolbox.identify.ui.identify.dialog.IdentifyImgDescDialog;
import app.toolbox.identify.ui.identify.dialog.ImageResultDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.IdentifyImgSimilarAdapter;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;

import app.core.ScanIdentifyManager;
import app.core.UsageCounter;
import app.core2.ObjectCache;
import app.ads.listener.AdEventListener;
import app.annotations.ParamAnnotation;
import app.banner.BannerRequest;
import app.config6.SdkManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity2 extends ToolbarBaseActivity {
    private static final String TAG = IdentifyResultActivity2.class.getSimpleName();

    /**
     * -1 means no type; initPage closes the page when the intent has no IDENTIFY_TYPE extra or the
     * extra is -1.
     */
    private int identifyType = -1;

    private ConstraintLayout parentLayout;
    private ImageView backView;
    private ImageView resultImage;
    private TextView resultNameView;
    private TextView resultDescView;
    private RecyclerView similarList;
    private TextView reIdentifyView;
    private ImageResultDialog imageDialog;
    private IdentifyImgDescDialog descDialog;
    private ConstraintLayout contentLayout;
    private TextView similarityPicView;

    private CarResultBean carResult;
    private ListResultBean imageResult;
    private String resultName;
    private String resultDesc;
    private String imageUrl;
    private IdentifyImgSimilarAdapter similarAdapter;

    /**
     * Copy of the content layout's constraints, cloned in bindViews; populateContent edits it and
     * writes it back with applyTo.
     */
    private ConstraintSet resultConstraints;

    private ConstraintSet parentConstraints;
    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // The page returns here before any view is bound, so nothing else in initPage runs without
        // a valid type.
        if (identifyType == -1) {
            finish();
            return;
        }

        // The light status bar flag needs API 23. The fullscreen layout draws content behind the
        // status bar, which is why populateContent moves the back button down.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();
        bindClicks();
        populateContent();
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backView = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        resultNameView = findViewById(R.id.tv_result_name);
        resultDescView = findViewById(R.id.tv_result_desc);
        similarList = findViewById(R.id.rv_similar);
        reIdentifyView = findViewById(R.id.tv_re_identify);
        contentLayout = findViewById(R.id.cl_content);
        similarityPicView = findViewById(R.id.tv_similarity_pic);
        // Cloning must come after findViewById, because the constraint sets copy the layouts'
        // current state.
        resultConstraints = new ConstraintSet();
        resultConstraints.clone(contentLayout);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(resultImage, () -> previewImage());
        QfqFunctionUtil.setClickEvent(reIdentifyView, () -> onReIdentifyClicked());
    }

    private void onBackClicked() {
        finishWithResult();
    }

    private void previewImage() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImageDialog(imageUrl);
        }
    }

    private void onReIdentifyClicked() {
        finishWithResult();
    }


    /**
     * Maps the types 3, 4, 5 and 6 to an ad title; any other type leaves the title null and
     * returns without loading an ad.
     */
    private void openFunctionInteraction() {
        String title = null;
        switch (identifyType) {
            case 4:
                title = "plant_function_interaction";
                break;
            case 3:
                title = "fruits_function_interaction";
                break;
            case 5:
                title = "animal_function_interaction";
                break;
            case 6:
                title = "car_function_interaction";
                break;
        }

        if (StringUtils.isEmpty(title)) return;
        BannerRequest request = new BannerRequest(IdentifyResultActivity2.this);
        request.setTitle(title);
        SdkManager.getAdService().loadAd(request, AdEventListener.INSTANCE);

    }

    private void populateContent() {
        // The top margin is the status bar height plus 12dp; for example, a 72px status bar at
        // density 3 gives 72 + 36 = 108px.
        parentConstraints.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        parentConstraints.applyTo(parentLayout);

        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        similarList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new IdentifyImgSimilarAdapter(this);
        similarAdapter.setResultListener(new IdentifyImgSimilarAdapter.ResultClickListener() {
            @Override
            public void onImageClick(String url) {
                if (!StringUtils.isEmpty(url)) {
                    IdentifyResultActivity2.this.showImageDialog(url);
                }
            }

            @Override
            public void onDescriptionClick(String name, String desc) {
                if (!StringUtils.isEmpty(desc)) {
                    IdentifyResultActivity2.this.showDescDialog(name, desc);
                }
            }
        });
        similarList.setAdapter(similarAdapter);


        // type 6 is car identification, which caches its result separately
        if (identifyType == 6) {
            // The instanceof check also covers a missing or wrongly typed cache entry, which
            // leaves carResult null.
            Object o = ObjectCache.getInstance().get("IDENTIFY_CAR_DATA");
            if (o instanceof CarResultBean) {
                carResult = (CarResultBean) o;
            }
        } else {
            Object o = ObjectCache.getInstance().get("IDENTIFY_IMG_DATA");
            if (o instanceof ListResultBean) {
                imageResult = (ListResultBean) o;
            }
        }

        CommonResult commonResult = null;
        List<CommonResult> similarResults = new ArrayList<>();

        // These are cleared first so that an empty or missing result shows no stale values.
        resultName = null;
        resultDesc = null;
        imageUrl = null;

        if (identifyType == 6) {
            // Entry 0 is the main result and the rest are similar results; a list of 4 gives
            // entries 1 to 3 as a subList view, and a single entry gives an empty list.
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                commonResult = carResult.getResult().get(0);
                similarResults = carResult.getResult().subList(1, carResult.getResult().size());
            }
        } else {
            if (imageResult != null && imageResult.getResult() != null && imageResult.getResult().size() > 0) {
                commonResult = imageResult.getResult().get(0);
                similarResults = imageResult.getResult().subList(1, imageResult.getResult().size());
            }
        }

        if (commonResult != null) {
            resultName = commonResult.getName();
            if (commonResult.getBaike_info() != null) {
                imageUrl = commonResult.getBaike_info().getImage_url();
                resultDesc = commonResult.getBaike_info().getDescription();
            }
        }

        resultNameView.setText(resultName);
        // This is posted so that it runs after layout; setEllipsizedDesc reads the measured width,
        // which is 0 before the view is measured.
        resultDescView.post(() -> showResultDesc());


        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();



        // The placeholder shows while the URL loads; with no URL, the placeholder drawable itself
        // is loaded as the image.
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this).setDefaultRequestOptions(requestOptions).load(imageUrl).into(resultImage);
        } else {
            Glide.with(this).setDefaultRequestOptions(requestOptions).load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2)).into(resultImage);
        }


        if (similarResults.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setResults(similarResults);
            }
        } else {
            // INVISIBLE hides the similar-pictures heading but keeps its space in the layout.
            resultConstraints.setVisibility(similarityPicView.getId(), View.INVISIBLE);
            resultConstraints.applyTo(contentLayout);
        }
        // When UsageCounter allows it for these two keys, a banner with a fixed title is requested
        // with a null listener.
        if (UsageCounter.getInstance().isUsageAllowed("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            BannerRequest request = new BannerRequest(IdentifyResultActivity2.this);
            request.setTitle("plant_function_interaction");
            SdkManager.getAdService().loadAd(request, null);
        }
    }

    private void showResultDesc() {
        // Any exception while formatting is printed, and the description view keeps its previous
        // text.
        try {
            if (StringUtils.isEmpty(resultDesc)) {
                resultDescView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setEllipsizedDesc(resultDescView, resultDesc, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the description text: str is cut with an ellipsis to fit the width budget, three
     * spaces are added, and then str2 follows as a blue, non-underlined link that opens the
     * description dialog.
     */
    private void setEllipsizedDesc(TextView detailContentEt, String str, @Nullable String str2) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // room for about three and a half lines of the description
        int width = (int) (resultDescView.getMeasuredWidth() * 3.55);
        // For example, a measured width of 300px gives a budget of 1065px of text before the
        // ellipsis.
        TextPaint paint = detailContentEt.getPaint();
        String ellipsize = ((String) TextUtils.ellipsize(str, paint, width, TextUtils.TruncateAt.END)) + "   ";
        boolean isEmpty = TextUtils.isEmpty(str2);

        String text = isEmpty ? ellipsize : ellipsize + str2;

        SpannableString spannableString = new SpannableString(text);

        if (!isEmpty) {

            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    IdentifyResultActivity2.this.showDescDialog(resultName, resultDesc);


                }
            };
            // The span covers only the label; for "abc…   " (7 chars) plus a 6-char label, it
            // spans indices 7 to 13.
            spannableString.setSpan(clickableSpan, ellipsize.length(), text.length(), 0);

            // A ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
            detailContentEt.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A transparent highlight stops the link from showing a coloured background while it is
        // pressed.
        detailContentEt.setHighlightColor(Color.TRANSPARENT);

        detailContentEt.setText(spannableString);
    }

    private void showImageDialog(String url) {
        // The dialog is created lazily and reused. The isAdded check stops a second show while one
        // is already showing, and isDestroyed avoids showing after the fragment manager is torn
        // down.
        if (imageDialog == null) {
            imageDialog = new ImageResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !imageDialog.isAdded()) {
            imageDialog.showWithUrl(getSupportFragmentManager(), "identifyImgResult", url);
        }

    }

    private void showDescDialog(String name, String desc) {
        if (descDialog == null) {
            descDialog = new IdentifyImgDescDialog();
        }

        // This uses the same guards as showImageDialog, so repeated taps on a description or the
        // detail link open at most one dialog.
        if (!getSupportFragmentManager().isDestroyed() && !descDialog.isAdded()) {
            descDialog.showWithContent(getSupportFragmentManager(), "identifyDesc", name, desc);
        }

    }

    /**
     * Shared by the back and re-identify actions: it reopens identification for the current type,
     * then closes this page.
     */
    private void finishWithResult() {
        ScanIdentifyManager.getInstance().openIdentify(this, identifyType);
        finish();
    }

    @Override
    public void onDestroy() {
        // The LiveData value is set before the superclass teardown runs.
        ScanIdentifyManager.getInstance().stateLiveData.setValue(Boolean.TRUE);
        super.onDestroy();

    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    /**
     * The interaction ad's ready state, which this page does not use.
     */
    public static void setFlagNoop(boolean ready) {
    }


}
