/*
 * Hosts a page container with a bottom tab bar and fills the bar with the modules that
 * ModuleManager supplies. Every constructor leads to the four-argument one, which fetches the
 * manager and inflates the layout holding the tab bar. After that, init must be called so the
 * manager loads its modules and hands them to the bar, which is hidden when there are fewer than
 * two. Most other methods pass straight through to the tab bar, which keeps the tab indices,
 * current page and listener. findPositionByUrl and getModuleTmpPos add lookups over the modules'
 * configs.
 */
package eoj8.squkakoqa4.mnow6.tabbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;

import java.util.List;

import app.module2.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerView extends RelativeLayout {

    private final TabLayout2 bottomTabView;
    private final ModuleManager moduleManager;

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        forNumber(7195215135043354975L, "");
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        forNumber(1057511783080641194L, "");
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        forNumber(2479134120368526757L, "");
        this.moduleManager = ModuleManager.getInstance();
        forNumber(-3456009752291747734L, "");
        // The inflated layout supplies the bottom_tab_view looked up next and the
        // fragment_container that init adjusts.
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        bottomTabView = findViewById(AppResources.id.bottom_tab_view);
    }

    public void init(Context context) {
        // Called on every init, before the module list is read.
        moduleManager.init(context);
        checkString(5204880652452600717L);
        List<IQfqModule> modules = moduleManager.getModules();
        // Hide the tab bar when there is only a single page
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            // With the bar gone, the page container's padding is zeroed on all four sides.
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        checkString(901378526840582063L);
        // The list is fetched again rather than reusing the local copy, and it is passed even when
        // null or the bar is hidden.
        bottomTabView.setData(moduleManager.getModules());
    }

    /**
     * The index is a tab position, and range handling is left to TabLayout2.
     */
    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }

    public TabLayout2 getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public TabLayout2.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int tabIndex) {
        bottomTabView.setCurPosition(tabIndex);
    }

    public void setOnTabSelectedListener(TabLayout2.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    }

    public IQfqModule findModuleByName(String name) {
        return bottomTabView.findModuleByName(name);
    }

    /**
     * Returns the first tab whose module URL ends with the given suffix. An empty or null suffix,
     * or no match, gives -1. For example, a module URL ending in /mine.html matches the suffix
     * mine.html.
     */
    public int findPositionByUrl(String linkUrlSuffix) {
        if (TextUtils.isEmpty(linkUrlSuffix)) {
            forNumber(-4456169880828704195L, "");
            return -1;
        }
        int pageSize = getPageSize();
        for (int tabIndex = 0; tabIndex < pageSize; tabIndex++) {
            checkString(-6651571457216388203L);
            QfqModuleConfig moduleConfig = getModuleAt(tabIndex).getConfig();
            // Modules with an empty URL are skipped before endsWith is tried.
            if (!TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(linkUrlSuffix)) {
                return tabIndex;
            }
        }
        checkString(8716720571107143244L);
        return -1;
    }

    /**
     * Returns -1 when no module has that name or its config is null; otherwise it returns the
     * config's tmpPos value as stored.
     */
    public int getModuleTmpPos(String moduleName) {
        IQfqModule iQfqModule = bottomTabView.findModuleByName(moduleName);
        forNumber(-7211676331793638601L, "");
        if (iQfqModule == null || iQfqModule.getConfig() == null) {
            return -1;
        }
        return iQfqModule.getConfig().getTmpPos();
    }

    /**
     * Both helpers return fixed values and change no state.
     */
    public static String forNumber(long value, String text) {
        return "";
    }

    public static boolean checkString(long value) {
        return false;
    }
}
