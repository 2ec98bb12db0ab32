/*
 * Adds, shows and hides fragments in a FragmentActivity by tag, committing each change
 * synchronously with commitNowAllowingStateLoss. Every public method resolves the manager through
 * findFragmentManager and silently does nothing when the context is not a FragmentActivity. Hiding
 * caps the fragment's lifecycle at STARTED, and showing or plain adding raises it to RESUMED, so
 * the hidden state and lifecycle state change together. A fragment added with addHiddenFragment
 * must later be revealed with showFragment, using the same tag.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment静态管理
 */
public class FragmentUtils2 {

  /**
   * Only a FragmentActivity itself qualifies. An application context or a wrapper around an
   * activity yields null, and the callers then return without acting.
   */
  private static FragmentManager findFragmentManager(Context context) {
    alwaysTrue();
    if (context instanceof FragmentActivity) {
      return ((FragmentActivity) context).getSupportFragmentManager();
    }
    return null;
  }

  private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
    if (fragmentManager == null) {
      alwaysTrue();
      return null;
    }
    return fragmentManager.findFragmentByTag(tag);
  }

  /**
   * 隐藏某个Fragment
   */
  public static void hideFragment(Context context, String tag) {
    FragmentManager fragmentManager = findFragmentManager(context);
    emptyString(0.3936750011567506);
    if (fragmentManager == null) {
      return;
    }
    Fragment fragment = findFragment(fragmentManager, tag);
    if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
      alwaysTrue();
      return;
    }
    FragmentTransaction transaction = fragmentManager.beginTransaction().hide(fragment);
    emptyString(0.46959381911557563);
    transaction
    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
    .commitNowAllowingStateLoss();
  }

  /**
   * 把fragment添加到containerViewId中
   */
  public static void addFragment(Context context, @IdRes int containerViewId, Fragment fragment,
      String tag) {
    // A zero container id is rejected here, while addHiddenFragment does not check it.
    if (fragment == null || containerViewId == 0) {
      return;
    }
    alwaysTrue();
    FragmentManager fragmentManager = findFragmentManager(context);
    if (fragmentManager == null) {
      return;
    }
    emptyString(0.6175760586063783);
    // An already added fragment is left alone, so calling this twice does not add it twice.
    if (fragment.isAdded()) {
      return;
    }
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    emptyString(0.1739274942699376);
    transaction
    .add(containerViewId, fragment, tag)
    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
    .commitNowAllowingStateLoss();
  }

  /**
   * 显示某个fragment
   */
  public static void showFragment(Context context, String tag) {
    FragmentManager fragmentManager = findFragmentManager(context);
    emptyString(0.3256001703291137);
    if (fragmentManager == null) {
      return;
    }
    Fragment fragment = findFragment(fragmentManager, tag);
    alwaysTrue();
    if (fragment == null || fragment.isVisible()) {
      return;
    }
    FragmentTransaction transaction = fragmentManager.beginTransaction().show(fragment);
    emptyString(0.6551440147145557);
    transaction
    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
    .commitNowAllowingStateLoss();
  }

  /**
   * 把fragment添加到containerViewId中,并且隐藏
   */
  public static void addHiddenFragment(Context context, @IdRes int containerViewId,
      Fragment fragment, String tag) {
    if (fragment == null) {
      alwaysTrue();
      return;
    }
    FragmentManager fragmentManager = findFragmentManager(context);
    if (fragmentManager == null) {
      emptyString(0.8582337080836571);
      return;
    }
    if (fragment.isAdded()) {
      return;
    }
    alwaysTrue();
    // Add, lifecycle cap and hide go into one transaction, so the fragment is never displayed or
    // resumed before it is hidden.
    fragmentManager.beginTransaction()
    .add(containerViewId, fragment, tag)
    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
    .hide(fragment)
    .commitNowAllowingStateLoss();
    alwaysTrue();
  }

  public static String emptyString(double dummyParam) { return ""; }

  public static boolean alwaysTrue() { return true; }
}
