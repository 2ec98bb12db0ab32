// Replacement for the Qfq SDK (not served by any registry): a bottom-tab module, with the registry of module classes by name.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {

    /** Module classes by module name (filled by the generated loaders and by registration). */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Names of activities the splash screen is not shown over. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    Fragment getFragment();

    /** Adds the page to the container ahead of time, hidden or shown. */
    void attachFragment(Context context, boolean hide);

    /** changed: this tab becomes (true) or stops being (false) the shown one; selected: chosen by the user. */
    void onModuleSelected(Context context, boolean changed, boolean selected);

    boolean isShowing();

    void statistics(boolean click);
}
