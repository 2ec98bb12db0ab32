// Replacement for the Qfq SDK (not served by any registry): a tab module whose page is a fragment shown in the pager's fragment_container.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;
    /** The page's add is committed (it may still be pending in the fragment manager). */
    private boolean added;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null && getFragment() != null;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentManager manager = fragmentManager(context);
        Fragment page = getFragment();
        if (manager == null || page == null || added || page.isAdded()) {
            return;
        }
        added = true;
        FragmentTransaction transaction = manager.beginTransaction().add(containerId(context), page, tag());
        if (hide) {
            transaction.hide(page);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean changed, boolean selected) {
        showing = changed;
        FragmentManager manager = fragmentManager(context);
        Fragment page = getFragment();
        if (manager == null || page == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (changed) {
            if (added || page.isAdded()) {
                transaction.show(page);
            } else {
                added = true;
                transaction.add(containerId(context), page, tag());
            }
        } else if (added) {
            transaction.hide(page);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean click) {
        if (config != null) {
            QfqStatistics.create(config.getName()).params("title", config.getTitle()).params("click", click).send();
        }
    }

    private String tag() {
        return getClass().getName() + "#" + (config == null ? "" : config.getName()) + "#" + System.identityHashCode(this);
    }

    private static FragmentManager fragmentManager(Context context) {
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    private static int containerId(Context context) {
        return context.getResources().getIdentifier("fragment_container", "id", context.getPackageName());
    }
}
