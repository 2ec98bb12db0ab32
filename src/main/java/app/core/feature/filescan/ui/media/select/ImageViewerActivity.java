/*
 * Displays the photo list held by PhotoManager on top of the inherited media selection screen,
 * with an ImageSwitcher showing the image at position. Horizontal swipes move position by one step
 * and slide the new image in. Every display goes through showImage, which loads the image into the
 * switcher's hidden view and flips to it, so the in and out animations last set by a swipe apply.
 * Deletions either show the image at position again or clear the switcher.
 */
package app.core.feature.filescan.ui.media.select;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import com.app.feature.filescan.model.FileItem;
import app.main.modules.audit.AppResources;

import app.annotations.ParamAnnotation;

import media.PhotoManager;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageViewerActivity extends MediaSelectActivity {

    /**
     * X coordinates of the last touch down and up, compared to detect a swipe.
     */
    private float downX;
    private float upX;

    private ImageSwitcher imageSwitcher;
    private Animation slideInLeft;
    private Animation slideInRight;
    private Animation slideOutLeft;
    private Animation slideOutRight;

    @Override public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onItemRemoved(int position, FileItem item) {}

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedState) {
        // The list comes from PhotoManager and is assigned before the inherited initPage runs.
        items = PhotoManager.getInstance().getItems();
        super.initPage(savedState);

        imageSwitcher = findViewById(AppResources.id.is_switcher);
        // The factory builds the two child views that the switcher alternates between, each
        // filling the frame and centred.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                ImageView iv = new ImageView(legacyActivityRef.get());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                iv.setLayoutParams(params);
                return iv;
            }

        });

        // Platform animations are used for going back, and the app's own pair for going forward.
        slideInLeft = AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_in_left);
        slideOutRight =  AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_out_right);

        slideInRight =  AnimationUtils.loadAnimation(legacyActivityRef.get(), AppResources.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft =  AnimationUtils.loadAnimation(legacyActivityRef.get(), AppResources.anim.pub_audit_4_image_slide_out_left);

        // Swiping right shows the previous image, swiping left the next one.
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Returning true on down lets this listener receive the matching up event.
                    case MotionEvent.ACTION_DOWN: {
                        downX = motionEvent.getX();
                        return true;
                    }
                    case MotionEvent.ACTION_UP: {
                        upX = motionEvent.getX();
                        // A move of more than 100 pixels either way counts as a swipe, e.g. down
                        // at 300 and up at 420 goes back one image.
                        if (upX - downX > 100) {
                            // Index 0 has no earlier image, but the event is still consumed.
                            if (position == 0) return true;

                            position--;
                            imageSwitcher.setInAnimation(slideInLeft);
                            imageSwitcher.setOutAnimation(slideOutRight);
                            removeAt(position);
                            return true;
                        } else if (downX - upX > 100) {
                            // The last index has nothing after it, e.g. 5 items stop at 4.
                            if (position >= items.size() - 1) return true;

                            position++;
                            imageSwitcher.setInAnimation(slideInRight);
                            imageSwitcher.setOutAnimation(slideOutLeft);
                            removeAt(position);
                            return true;
                        }
                        // Shorter moves are not treated as swipes, and the event is not consumed.
                        return false;
                    }
                }
                return false;
            }
        });
        // Shows the starting image; with an empty list nothing is shown.
        removeAt(position);
    }

    @Override public int getLayoutResId() { return AppResources.layout.pub_audit_4_file_scan_image_list_activity; }

    @Override public void onItemClick(FileItem item, int position) {
        super.onItemClick(item, position);
        // Shows the clicked image without setting animations, so the pair from the last swipe, if
        // any, is reused.
        showImage(item.imagePath);
    }

    @Override public String getDeleteMessage() {
        return "确定清除选中的照片吗";
    }

    /**
     * When the index is in range of items, runs the inherited handling and displays the image at it.
     */
    @Override public void removeAt(int position) {
        // An empty list makes every index out of range, so nothing is shown.
        if (position < 0 || position >= items.size()) return;
        super.removeAt(position);
        showImage(items.get(position).imagePath);
    }

    @Override public void deleteFromStore(FileItem item) {
        PhotoManager.getInstance().deleteItem(item);
    }

    @Override public void deleteSelected() {
        super.deleteSelected();
        // After removal, the switcher is cleared when no items remain or position is negative;
        // otherwise the image at position is shown again.
        if (items.size() == 0 || position < 0) imageSwitcher.setImageDrawable(null);
        else showImage(items.get(position).imagePath);
    }

    private void showImage(String imagePath) {
        // getNextView returns the hidden child, so loading into it first and then calling showNext
        // swaps it in with the current animations.
        ImageView iv = ((ImageView) imageSwitcher.getNextView());
        QfqImageUtil.load(iv, imagePath);
        imageSwitcher.showNext();
    }

}
