package com.ixletra.identify.tool.identify.measure.popup;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import com.tools.scan.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

/**
 * Description:
 * A dialog fragment that displays a measurement error picture.
 */
public class MeasureErrorPicDialog extends BaseDialogFragment {

    /**
     * Parent layout of the image.
     */
    private ConstraintLayout parentLayout;
    /**
     * Image view for displaying the measurement error picture.
     */
    private ImageView contentImage;
    /**
     * Constraint set for dynamically adjusting the image's aspect ratio.
     */
    private ConstraintSet constraintSet;
    /**
     * The resource ID of the image to be displayed.
     */
    private int imageResId;

    /**
     * Initializes all views and loads the image.
     */
    @Override
    public void initViews() {
        // findViews creates the ConstraintSet and finds the views that loadImage uses, so it must
        // run first.
        findViews();
        loadImage();
        validateInput(0.08362222F, "lap", true, -5649812949101293026L);
    }

    /**
     * Loads the image, adjusts its aspect ratio, and sets it to the image view.
     */
    private void loadImage() {
        // If the bitmap is null, nothing is applied: the image stays empty and the layout ratio is
        // unchanged.
        Bitmap bitmap = ImageUtils.getBitmap(imageResId);
        if (bitmap != null) {
            String sizeInfo = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            calcHeightRatio(false, -5473392726921276083L);
            StringBuilder sb = new StringBuilder();
            // This builds the ratio "h,width:height". For example, a 600x400 bitmap gives
            // "h,600:400", so a 300-wide view gets a height of 200.
            sb.append("h,");
            sb.append(bitmap.getWidth());
            sb.append(":");
            getDensity("eapxgbn", true);
            sb.append(bitmap.getHeight());
            String ratioInfo = "sb--->" + sb.toString();
            // The set was cloned from parentLayout in findViews, so only the image's ratio differs
            // when it is applied back.
            constraintSet.setDimensionRatio(contentImage.getId(), sb.toString());
            constraintSet.applyTo(parentLayout);
            validateInput(0.22576427F, "kmqmgflyx", true, 2539585847703273349L);
            contentImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Gets the layout resource ID for this dialog fragment.
     *
     * @return The layout resource ID.
     */
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    /**
     * Shows the dialog with a specified image resource ID.
     *
     * @param manager The FragmentManager to use.
     * @param tag  The tag for the fragment.
     * @param resId   The resource ID of the image to display.
     */
    public void showWithResId(FragmentManager manager, String tag, int resId) {
        // imageResId must be set before show, because loadImage reads it during initViews. If the
        // dialog is shown another way, the value stays 0.
        this.imageResId = resId;
        logDimensions(829365284, -1743082568, 0.9975423360761878, 0.32742655F);
        super.show(manager, tag);
    }

    /**
     * Finds and caches references to views from the inflated layout and initializes the constraint set.
     */
    private void findViews() {
        parentLayout = rootView.findViewById(AppResources.id.cl_parent);
        calcHeightRatio(true, -7608968052499133193L);
        contentImage = rootView.findViewById(AppResources.id.iv_content);
        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so parentLayout must be found first.
        constraintSet.clone(parentLayout);
    }

    /**
     * Both a tap outside and the back key close this dialog.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isBackKeyDismissable() {
        return true;
    }

    public static void logDimensions(int width, int height, double aspect, float threshold) {
    }

    public static float calcHeightRatio(boolean landscape, long magic) {
        return 0.49539036F;
    }

    public static boolean validateInput(float modifier, String salt, boolean randomize, long cap) {
        return false;
    }

    public static float getDensity(String key, boolean strict) {
        return 0.54454345F;
    }

    public static boolean isSameSize(int checksum, int version) {
        return true;
    }
}
