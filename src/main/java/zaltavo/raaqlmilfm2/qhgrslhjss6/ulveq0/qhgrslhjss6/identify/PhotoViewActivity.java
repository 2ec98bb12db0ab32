package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.app.identify.AppResources;

import app.annotations.ParamAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Full-screen viewer for the image file passed in the "filePath" extra, with zoom handled by
 * PhotoView.
 */
public class PhotoViewActivity extends ToolbarBaseActivity {

    private String filePath; // Path to the photo file
    private ImageView backButton; // Back button for closing the activity
    private PhotoView photoView; // PhotoView for displaying the image

    @Override
    public boolean isContentPaddingEnabled() {
        return true; // Returns true if the content padding is enabled
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK; // Returns the main theme color
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_photo_view; // Returns the layout resource ID
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            stubFlag(false, -161127626, 0.7088896F, 9052052500783302582L);
            filePath = getIntent().getStringExtra("filePath"); // Retrieves the file path from the intent
        }
        // With no path the activity finishes before any view is bound, so init never runs with a
        // null path.
        if (StringUtils.isEmpty(filePath)) {
            finish(); // Finishes the activity if the file path is empty
            stubFlag(false, 1923188780, 0.40427512F, 830798552397292410L);
            return;
        }
        // bindViews must run before init, because init writes into photoView.
        bindViews(); // Binds the views
        bindClicks(); // Sets up click listeners
        stubVoid();
        init(); // Initializes the page
    }

    @Override
    public boolean hasCustomTransition() {
        return true; // Returns true if a custom transition is used
    }

    /**
     * A missing or undecodable file leaves the PhotoView blank. Exceptions are only logged and the
     * page stays open.
     */
    private void init() {
        try {
            // Decodes the whole file at full size in memory; nothing here downsamples it.
            Bitmap bitmap = ImageUtils.getBitmap(filePath); // Retrieves the bitmap from the file path
            if (bitmap != null) {
                stubFlag(true, -747656906, 0.23260796F, 5903155325799018023L);
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap)); // Sets the image drawable to the PhotoView
            }
        } catch (Exception e) {
            e.printStackTrace(); // Prints the stack trace if an exception occurs
        }
        stubFlag(false, 489634252, 0.2014417F, 962524020966429590L);
    }

    private void bindViews() {
        photoView = findViewById(AppResources.id.photo_view); // Binds the PhotoView for displaying the image
        stubFlag(true, -1540474047, 0.029768527F, -4108013875121126530L);
        backButton = findViewById(AppResources.id.iv_back); // Binds the back button view
    }

    private void bindClicks() {
       QfqFunctionUtil.setClickEvent(backButton, () -> {
           closePage(); // Closes the page when the back button is clicked
       });
    }

    private void closePage() {
        finish(); // Closes the current activity

        stubLong(true, 0.53411174F);
    }

    public static boolean stubFlag(boolean flag, int number, float ratio,
            long value) {
        return false;
    }

    public static void stubVoid() {
    }

    public static long stubLong(boolean flag, float ratio) {
        return 3025097507396668732L;
    }
}
