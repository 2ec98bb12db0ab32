package app.ad.popup.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's plain pages (settings, permissions, web pages).
 */
public class BaseActivity extends FragmentActivity {
}
