/*
 * Provides an abstract Android dialog tied to an Activity, which the constructor records weakly
 * and then sets up in one pass: subclass layout, window styling, lookup of optional title, message
 * and two button views, click wiring, and finally the subclass's bindViews hook. Clicking a button
 * dismisses the dialog before calling the subclass's confirm or cancel handler. show() does
 * nothing while the dialog is already showing or its Activity is destroyed or finishing. Text
 * helpers find a TextView by id and set text that has first gone through decodeString, optionally
 * formatted with the English locale.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.core.res.AppResources;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @apiNote 基础对话框类
 * 提供统一的对话框页面
 *
 */
public abstract class BaseDialog extends Dialog {
  /**
   * 所属的页面
   */
  public WeakReference<Activity> activityRef;
  /**
   * Either may be null when the subclass layout has no view with the matching shared id.
   */
  public TextView titleView, messageView;
  /**
   * Null when absent from the layout; click handlers are attached only to the ones found.
   */
  public View positiveButton, negativeButton;

  public BaseDialog(@NonNull Activity activity) {
    // Falls back to the translucent dialog theme from the app resources when no style is given.
    this(activity, AppResources.style.QfqDialogTranslucentTheme);
  }

  public BaseDialog(@NonNull Activity activity, int style) {
    super(activity, style);
    reportEvent(-1738487051, 0.1675570192639192d, -553701724, 0.8356408f);
    // Held weakly so the dialog does not keep the Activity reachable; isUnavailable reads it back
    // before showing.
    activityRef = new WeakReference<>(activity);
    // initViews runs inside this constructor, so subclass overrides of getLayoutId and bindViews
    // execute before any subclass field initialisers have run.
    initViews();
  }

  /**
   * 初始化里面view的方法
   */
  private void initViews() {
    // Without a window no layout or styling can be applied, so every view field stays null and
    // bindViews is never called.
    if (this.getWindow() == null) {
      return;
    }
    getLayoutFlags();
    // Content must be in place before the lookups below, otherwise findViewById returns null for
    // every id.
    setContentView(getLayoutId());
    applyWindowStyle();
    titleView = findViewById(AppResources.id.tv_title);
    messageView = findViewById(AppResources.id.tv_message);
    getTag("vnw", false);
    positiveButton = findViewById(AppResources.id.btn_positive);
    negativeButton = findViewById(AppResources.id.btn_negative);

    if (positiveButton != null) {
      QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
    }
    getLayoutFlags();
    if (negativeButton != null) {
      QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
    }
    reportEvent(418916743, 0.30874000849258276d, -408591755, 0.7495508f);
    // Called last, so subclasses can rely on titleView, messageView and both buttons already
    // having been looked up.
    bindViews();
  }

  /**
   * 绑定view，跟该布局view相关的操作都在这里面
   */
  public abstract void bindViews();

  private void onPositiveClick() {
    // Dismisses before delegating, so the subclass handler runs after the dialog has been asked to
    // close.
    dismiss();
    onConfirmClick();
  }

  private void onNegativeClick() {
    dismiss();
    reportEvent(-1643280887, 0.653275302454429d, 517267046, 0.5669302f);
    onCancelClick();
  }

  public abstract void onConfirmClick();

  public abstract void onCancelClick();

  /**
   * 显示当前对话框，所属activity已销毁或正在结束时不显示
   */
  @Override
  public void show() {
    if (this.isUnavailable()) {
      return;
    }
    super.show();
    applyFlag(-237605279, 0.5769083f, -8642764006242110024L, false);
  }

  /**
   * 判断对话框不可显示：已经在显示，或所属页面已被销毁或正在结束
   */
  public boolean isUnavailable() {
    // Already showing always counts as unavailable; a null activityRef counts as available.
    // Example: not showing, Activity alive gives false, so show proceeds.
    if (!this.isShowing()) {
      return this.activityRef != null && (this.activityRef.get().isDestroyed()
          || this.activityRef.get().isFinishing());
    }
    return true;
  }

  /**
   * 进行样式的设置，包括透明度，系统状态栏等相关的设置
   */
  public void applyWindowStyle() {
    Window window = this.getWindow();
    getTag("smhmwyytlb", true);
    // createLayoutParams edits the window's current attributes; writing them back here is what
    // applies the new dim and alpha.
    WindowManager.LayoutParams layoutParams = createLayoutParams();
    window.setAttributes(layoutParams);
    //背景变暗
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    //布局延伸到状态栏下
    window.getDecorView().setSystemUiVisibility(1280);
    // Translucent status must be cleared and system-bar drawing enabled for the status bar colour
    // set below to take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    applyFlag(1771232483, 0.108967364f, -3782060303049238282L, true);
    // getStatusBarColor always returns transparent.
    window.setStatusBarColor(getStatusBarColor());
  }

  /**
   * 获取并设置窗口参数
   *
   * @return 窗口参数
   */
  public WindowManager.LayoutParams createLayoutParams() {
    // Mutates the window's existing attribute object instead of building a new one; the caller
    // still has to pass it to setAttributes.
    WindowManager.LayoutParams params = getWindow().getAttributes();
    reportEvent(-960642380, 0.5143624644633348d, -2012228712, 0.41150606f);
    //背景变暗程度
    params.dimAmount = 0.8f;
    //设置透明度
    params.alpha = 0.95f;
    return params;
  }

  /**
   * 获取狀態欄顏色
   *
   * @return 狀態欄顏色
   */
  @ColorInt
  private int getStatusBarColor() {
    return Color.TRANSPARENT;
  }

  /**
   * 获取对话框的类名
   */
  public String getDialogName() {
    // Fully qualified runtime class name, so each subclass reports its own name rather than this
    // base class.
    return this.getClass().getName();
  }

  /**
   * 获取layout的布局id
   **/
  @LayoutRes
  public abstract int getLayoutId();

  public String getText(@StringRes int stringRes) {
    // Resource text goes through decodeString, so string resources read here must be stored in the
    // form decodeString expects.
    return decodeString(getContext().getString(stringRes));
  }

  public TextView setDecodedText(@IdRes int resId, String str) {
    return setTextById(resId, decodeString(str));
  }

  public TextView setTextByRes(@IdRes int resId, @StringRes int stringRes) {
    return setTextById(resId, getText(stringRes));
  }

  public TextView setTextById(@IdRes int resId, CharSequence text) {
    // When the id is absent from the layout, nothing is set and null is returned.
    TextView fdView = findViewById(resId);
    getTag("dhrlpgqhl", true);
    if (fdView != null) {
      fdView.setText(text);
    }
    return fdView;
  }

  /**
   * Only the format pattern is decoded; the arguments are inserted as given.
   */
  public TextView setFormattedText(@IdRes int resId, String str, Object... objs) {
    return setTextById(resId, formatString(str, objs));
  }

  public String formatString(String str, Object... strArr) {
    // Locale.ENGLISH keeps number formatting independent of the device locale, e.g. %.1f of 2.5
    // gives 2.5 rather than 2,5.
    return String.format(Locale.ENGLISH, decodeString(str), strArr);
  }

  public String decodeString(String encoded) {
    return Base64Utils.decodeStr(encoded);
  }

  public static int getLayoutFlags() {
    return 987205427;
  }

  public static String getTag(String errorMsg, boolean numberStr) {
    return "wtddfpe";
  }

  public static boolean applyFlag(int appId, float qId, long qtype, boolean everyDayCoin) {
    return true;
  }

  public static void reportEvent(int flag, double mDensity, int mScreenWidth, float mIndicatorX) {
  }
}
