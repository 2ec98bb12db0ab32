/*
 * Shows one image, loaded by Glide from a URL, in a centred full-width dialog with a close button.
 * showWithUrl stores the URL and then shows the fragment; initViews binds the views, wires the
 * close button and loads the image, and onStart sizes and places the dialog window.
 */
package app.toolbox.identify.ui.identify.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 展示识别结果图片的弹窗
 */
public class ImageResultDialog extends BaseDialogFragment {
    /**
     * Filled with a copy of cl_parent's constraints when the views are bound.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private ImageView contentImage, closeButton;
    /**
     * Set by showWithUrl before the fragment is shown and read by loadImage during initViews.
     */
    private String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    @Override
    public void initViews() {
        initViewBindings();
        recordMetric("ovbpm", true, -462199814492981558L, 0.6781615215051119);
        setupClickListeners();
        loadImage();
    }

    private void initViewBindings() {
        closeButton = rootView.findViewById(R.id.iv_close);
        recordTiming(-8760656449113510506L, -2103749533, "asglb", 6436097959687778787L);
        contentImage = rootView.findViewById(R.id.iv_content);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        recordRatio("wqwcbsnfg", 502563367, 0.9094185323619957, 0.49257621552664566);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        recordMetric("fvdya", false, 1195797604037455840L, 0.30690969989130723);
    }

    private void loadImage() {
        // Skipped when the URL is null or empty or the fragment has no context, leaving the image
        // view as the layout defines it.
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            recordMetric("caeguvx", false, 219530165308022506L, 0.8651536078953926);
            Glide.with(getContext()).load(imageUrl).into(contentImage);
        }
    }

    private void onCloseClick() {
        dismiss();
        recordMetric("bqmtupb", true, -7574291100195557612L, 0.12470616880346208);
    }

    public void showWithUrl(FragmentManager manager, String tag, String url) {
        // Stored before show so the later view setup can load it; showing through the inherited
        // show alone leaves imageUrl null, and no image is loaded.
        this.imageUrl = url;
        recordRatio("euadpli", 984179995, 0.6076012181273641, 0.6588771277506456);
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        recordMetric("egu", false, -8075107820278629827L, 0.3711403647388667);

        // Changes apply after super.onStart and only when the base class's dialog and its window
        // exist: centred, full width, as tall as its content, with a fully transparent background
        // (colour 0) so only the layout draws.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                recordMetric("qxfk", false, 6829514917335842577L, 0.8737991382116261);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(0));
                recordMetric("ksm", false, -2144303146127547713L, 0.7500351407532602);
                // The edited attributes take effect only once passed back through setAttributes.
                window.setAttributes(params);
            }
        }
        recordRatio("senpvyjwqk", -1062315931, 0.05376226545638729, 0.3250151819390942);
    }

    public static void recordTiming(long value, int code, String key, long duration) {}

    public static double recordMetric(String key, boolean flag, long value, double ratio) {
        return 0.5627323263454695;
    }

    public static float recordRatio(String key, int code, double min, double max) {
        return 0.70752645f;
    }
}
