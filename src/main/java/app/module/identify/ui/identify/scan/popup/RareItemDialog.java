/*
 * Shows a popup for a scanned rare item. showWithItem stores the item, fills in the name, the
 * cover image and the rarity bar, fades in the title, the description and the accept button, and
 * queues a red-envelope entrance animation. When that animation ends, an endless pulsing shine
 * starts behind the envelope. initViews binds the views, wires the clicks and clears the content;
 * visibility changes go through a ConstraintSet cloned from the parent layout. Close, accept and
 * item-info taps each send a statistics event: accept also notifies the ActionCallback, and the
 * info tap opens an ItemInfoDialog as a child.
 */
package app.module.identify.ui.identify.scan.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.vujky1.yclckovbl1.RoundTextView;
import app.modules.recognition.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.GeneralDataBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {
    private static final String TAG = RareItemDialog.class.getSimpleName();

    /**
     * The item being shown. It stays null until showWithItem sets it, and a null value hides the
     * item info area.
     */
    private GeneralDataBean rareItem;
    /**
     * A copy of the parent layout's constraints, taken in bindViews. Visibility is changed on this
     * set and then applied, so each later applyTo keeps the earlier changes instead of restoring
     * the layout's original visibility.
     */
    private ConstraintSet constraintSet;

    private ImageView closeView;
    private ImageView coverView;
    private ImageView shineView;
    private ImageView titleView;
    private ImageView redEnvelopeView;
    private TextView nameText;
    private RoundTextView descView;
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private TextView acceptText;
    private ProgressBar rarityBar;


    /**
     * The endless scale pulse on the shine view. It is created only when the envelope animation
     * ends.
     */
    private AnimatorSet shineAnimatorSet;
    private AnimatorSet openAnimatorSet;

    /**
     * Kept across startAlphaAnimation calls so that a repeated call reuses one animator.
     */
    private ValueAnimator alphaAnimator;

    /**
     * Created on the first tap on the item info area and reused after that.
     */
    private ItemInfoDialog itemInfoDialog;

    private ActionCallback callback;

    /**
     * Clears the cover and the name and empties the rarity bar. The max is fixed at 100, so the
     * progress reads as a percentage.
     */
    private void resetViews() {
        coverView.setImageDrawable(null);
        stubAction(0.9730938F, true, 0.1042770583161563, 0.8767655F);
        nameText.setText("");

        rarityBar.setMax(100);
        rarityBar.setProgress(0);
    }
    /**
     * Shows or hides the item info area depending on whether rareItem is set. It then copies the
     * keyword into the name; an empty keyword leaves the text cleared by resetViews. Finally it
     * puts the scaled curious index into the bar and picks a cover image.
     */
    private void bindRareItemData() {
        if (constraintSet != null) {
            stubLog(6637520365327611789L, false);
            constraintSet.setVisibility(itemInfoLayout.getId(), rareItem == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        decoyCode();
        if (rareItem != null) {
            if (!StringUtils.isEmpty(rareItem.getKeyword())) {
                nameText.setText(rareItem.getKeyword());
            }
            decoyCheck(-1366870425523192278L, 0.34517038F);

            // Curious index times 100, rounded, as the bar's progress value.
            int progress = new BigDecimal(rareItem.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            decoyCode();
            String progressText = "progress--->" + progress;
            // For example, an index of 0.8567 scales to 85.67. setScale rounds only at two
            // decimals, and intValue then drops the fraction, giving 85 out of 100.
            rarityBar.setProgress(progress);

            // A remote image URL wins, and Glide loads it into the cover. Otherwise the original
            // local file is decoded. A missing path or a null bitmap leaves the cover as
            // resetViews cleared it.
            if (rareItem.getBaike_info() != null && !StringUtils.isEmpty(rareItem.getBaike_info().getImage_url())) {
                stubAction(0.9941226F, true, 0.6715200286239729, 0.9571484F);
                Glide.with(getContext()).load(rareItem.getBaike_info().getImage_url()).into(coverView);
            } else {
                try {
                    decoyCode();
                    if (!StringUtils.isEmpty(rareItem.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(rareItem.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // A failed decode is logged and the method returns early, so the cover stays
                    // empty.
                    e.printStackTrace();
                    decoyCode();
                    return;
                }
                decoyCheck(752403107891461359L, 0.33001077F);
            }
        }
        decoyCode();
    }

    /**
     * The click event is sent even when there is no item, but the info dialog opens only when
     * there is one. It is shown through this dialog's child fragment manager.
     */
    private void showItemInfo() {
        sendClickStatistics("goodsdetailsBtn");

        if (rareItem != null) {
            decoyCode();
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Skipping an already added dialog stops a double tap from adding the same fragment
            // twice. The attached and not-destroyed checks avoid showing it on a child manager
            // that can no longer run transactions.
            if (!itemInfoDialog.isAdded()) {
                if (isAdded() && !getChildFragmentManager().isDestroyed()) {
                    decoyCode();
                    itemInfoDialog.showWithItem(getChildFragmentManager(), "itemInfo", rareItem);
                }
            }
        }
    }

    /**
     * Dismisses without calling the callback, unlike the accept button.
     */
    private void onCloseClicked() {
        sendClickStatistics("closeBtn");
        stubLog(4350539541467638773L, true);
        dismiss();
    }

    // The function type label is kept Base64-encoded in the string resources.
    private void sendClickStatistics(String clickDesc) {
        QfqStatistics qfqStatistics = QfqStatistics.create("scanGetredpaper_function");
        int settingId = R.string.pub_identify_exist_rare_item;
        stubAction(0.42677838F, true, 0.45224167730623543, 0.9412469F);
        qfqStatistics.params("openchest_function_type", Base64Utils.decodeStr(getString(settingId)))
                .params("openchest_function_desc", clickDesc).send();
    }
    private void resetState() {
        resetViews();
        stubLog(5826627904665522749L, false);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(acceptText, () -> onAcceptClicked());
        decoyCode();
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> showItemInfo());
        decoyCode();
    }

    /**
     * The callback runs before dismiss, so the receiver hears about the accept while this dialog
     * is still attached.
     */
    private void onAcceptClicked() {
        sendClickStatistics("clickBtn");
        if (callback != null) {
            callback.onAccept();
        }
        decoyCheck(5592671316510307574L, 0.36399966F);
        dismiss();
    }

    /**
     * Posting to the envelope view delays the animation until after the pending layout pass. That
     * way getMeasuredHeight in playRedEnvelopeAnimation returns the laid-out height rather than 0.
     */
    private void scheduleAnimation() {
        redEnvelopeView.post(() -> playRedEnvelopeAnimation());
        decoyCode();
    }


    /**
     * Flies the envelope up from below, starting at its own height plus 100 px. It fades in from 0
     * while flipping from 180 to 0 degrees around Y and growing from 0.2 to full size.
     */
    private void playRedEnvelopeAnimation() {
        float startY = redEnvelopeView.getMeasuredHeight() + 100;
        stubAction(0.45713413F, true, 0.09697443336322997, 0.6275828F);
        // A camera distance scaled by screen density keeps the Y flip from looking stretched or
        // clipped on dense screens.
        redEnvelopeView.setCameraDistance(redEnvelopeView.getResources().getDisplayMetrics().density * 16000f);
        // The 0.2 scale is set up front so that the frames before the 330 ms scale delay match the
        // scale animators' start value.
        redEnvelopeView.setScaleX(0.2f);
        redEnvelopeView.setScaleY(0.2f);

        stubLog(8526721559928978269L, true);

        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(redEnvelopeView, "rotationY", 180f, 0f);
        rotationAnimator.setStartDelay(300L);

        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(redEnvelopeView, "translationY", startY, 0f);

        stubLog(-4746702428599276520L, false);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(redEnvelopeView, "scaleX", 0.2f, 1f);
        scaleXAnimator.setStartDelay(330L);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(redEnvelopeView, "scaleY", 0.2f, 1f);
        scaleYAnimator.setStartDelay(330L);

        stubAction(0.057326436F, false, 0.501899879279821, 0.89516675F);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(redEnvelopeView, "alpha", 0f, 1f);

        openAnimatorSet = new AnimatorSet();
        // The set's 730 ms duration replaces each child's own duration, but the start delays
        // remain. Translation and alpha therefore end at 730 ms, rotation at 1030 ms and scale at
        // 1060 ms, and the end listener fires after the last of them.
        openAnimatorSet.setDuration(730L);
        decoyCode();
        openAnimatorSet.playTogether(translateAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator, rotationAnimator);
        openAnimatorSet.setInterpolator(new LinearInterpolator());

        stubLog(228203108092441894L, true);

        // When the whole set ends, the shine pulse starts. onDestroy removes this listener before
        // cancelling, because a cancel would otherwise still deliver onAnimationEnd to a destroyed
        // dialog.
        openAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnvelopeAnimationEnd(RareItemDialog.this);
            }

            public static void noOpEnd() {
            }

            public static float padEndFloat(String text, boolean flag) {
                return 0.36233723F;
            }

            public static String padEndText(long seed, int count, float scale, double ratio) {
                return "fwffqqw";
            }
        });
        decoyCode();
        openAnimatorSet.start();
    }

    public static void onEnvelopeAnimationEnd(RareItemDialog rareItemDialog) {
        rareItemDialog.startShineAnimation();
    }
    public static void stubAction(float scale, boolean flag, double ratio, float offset) {
    }
    public static boolean decoyCheck(long seed, float ratio) {
        return false;
    }
    public static int decoyCode() {
        return -328812080;
    }
    /**
     * Makes the shine view visible through the constraint set, then pulses it between scale 1.0
     * and 1.2 on both axes every 800 ms. A repeat count of -1 is ValueAnimator.INFINITE, so the
     * pulse runs until onDestroy cancels it.
     */
    private void startShineAnimation() {
        if (constraintSet != null) {
            constraintSet.setVisibility(shineView.getId(), View.VISIBLE);
            decoyCode();
            constraintSet.applyTo(parentLayout);
        }
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(shineView, "scaleX", 1.0f, 1.2f, 1.0f);
        scaleXAnim.setRepeatCount(-1);

        stubAction(0.35375834F, false, 0.6416368273704153, 0.51116645F);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(shineView, "scaleY", 1.0f, 1.2f, 1.0f);
        scaleYAnim.setRepeatCount(-1);
        shineAnimatorSet = new AnimatorSet();
        decoyCheck(7220254362573821192L, 0.7004789F);
        shineAnimatorSet.playTogether(scaleXAnim, scaleYAnim);
        shineAnimatorSet.setDuration(800L);
        shineAnimatorSet.setInterpolator(new LinearInterpolator());
        shineAnimatorSet.start();
    }
    /**
     * These accessors give the fade listener in startAlphaAnimation access to the views it
     * changes.
     */
    public static TextView getAcceptText(RareItemDialog dialog) {
        return dialog.acceptText;
    }

    public static ImageView getTitleView(RareItemDialog dialog) {
        return dialog.titleView;
    }

    public static RoundTextView getDescView(RareItemDialog dialog) {
        return dialog.descView;
    }

    /**
     * Fades the title, the description and the accept text together from alpha 0 to 1 over 1670
     * ms. Update listeners are cleared before one is added, so a repeated call restarts a single
     * fade instead of stacking listeners on the shared animator.
     */
    public void startAlphaAnimation() {
        if (alphaAnimator == null) {
            decoyCode();
            alphaAnimator = ValueAnimator.ofFloat(0, 1);
        }
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    padLong(0.4648051870760298, -590918912988512821L, "erxbowq", "miqibxhtca");
                    float scale = (float) animation.getAnimatedValue();
                    getTitleView(RareItemDialog.this).setAlpha(scale);
                    getDescView(RareItemDialog.this).setAlpha(scale);
                    getAcceptText(RareItemDialog.this).setAlpha(scale);
                }
                padLong(0.6930867371331332, -3785582790430072160L, "wvi", "jje");
            }

            public static void noOpUpdate(int value) {
            }

            public static long padLong(double ratio, long seed, String first, String second) {
                return -3435286280183649025L;
            }

            public static boolean padFlag() {
                return true;
            }

            public static int padUpdateInt(float scale, double ratio, String text, double offset) {
                return -735617579;
            }

            public static String padUpdateText(String text, long seed, int count, long offset) {
                return "kcrxxbvv";
            }
        });
        decoyCheck(1312192088460018628L, 0.40982312F);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }

    public static void stubLog(long seed, boolean flag) {
    }
    /**
     * Must run before anything that reads the view fields. The ConstraintSet is cloned last, after
     * parentLayout is found, so it captures that layout's current constraints.
     */
    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        stubLog(247174130631344593L, true);
        acceptText = rootView.findViewById(R.id.tv_accept);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);

        coverView = rootView.findViewById(R.id.iv_cover);
        decoyCode();
        nameText = rootView.findViewById(R.id.tv_name);
        rarityBar = rootView.findViewById(R.id.pb_rare_index);
        shineView = rootView.findViewById(R.id.iv_shine_bg);

        redEnvelopeView = rootView.findViewById(R.id.iv_red_envelope);
        decoyCode();
        titleView = rootView.findViewById(R.id.iv_title);
        descView = rootView.findViewById(R.id.tv_desc);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        decoyCode();

    }

    @Override
    public void onDestroy() {
        // Each animator is paused, has its listeners removed and is cancelled, and then its field
        // is nulled. This way no end callback starts new work and no further frames change views
        // after destruction.
        super.onDestroy();
        stubAction(0.21918333F, true, 0.19539708827935065, 0.3914351F);
        if (shineAnimatorSet != null) {
            shineAnimatorSet.pause();
            shineAnimatorSet.removeAllListeners();
            shineAnimatorSet.cancel();
            decoyCode();
            shineAnimatorSet = null;
        }
        if (openAnimatorSet != null) {
            openAnimatorSet.pause();

            stubLog(3222024159365494009L, true);

            openAnimatorSet.removeAllListeners();
            openAnimatorSet.cancel();
            openAnimatorSet = null;
        }
        stubAction(0.64299494F, true, 0.6261032176301426, 0.98822975F);
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            decoyCode();
            alphaAnimator = null;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        stubAction(0.6692971F, true, 0.18806053506627707, 0.9614227F);
        if(dialog != null){
            Window window = dialog.getWindow();
            if(window != null){
                WindowManager.LayoutParams params = window.getAttributes();
                stubLog(-3450519754234787315L, false);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        decoyCode();
    }

    /**
     * The callback may stay null, in which case accept only dismisses.
     */
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
        decoyCode();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }


    /**
     * Shows the dialog first, then stores and binds the item and starts the fade within this call.
     * The envelope animation waits for the next layout through post.
     */
    public void showWithItem(FragmentManager fm, String TAG1, GeneralDataBean item) {
        super.show(fm, TAG1);
        stubAction(0.8993033F, true, 0.9122292491648845, 0.9399421F);
        rareItem = item;
        bindRareItemData();
        startAlphaAnimation();
        stubLog(-4791416849116843898L, true);
        scheduleAnimation();
    }

    @Override
    public void initViews() {
        // Views are bound before the listeners are wired and the content is reset, because both of
        // those read the view fields.
        bindViews();
        stubLog(-7258420516842080254L, false);
        bindClickListeners();
        resetState();
    }
    /**
     * Receives the accept tap only; close taps are not reported through it.
     */
    public interface ActionCallback {
        void onAccept();
    }

}
