/*
 * Robolectric tests of the home tab bar after a full start through HomeStart or Tabs. Each tab
 * click must select its pager index and show that module's fragment. A web tab sitting before the
 * default tab must be added but hidden. Setting the bar's data again must give one child per
 * module. ModuleManager is a singleton shared by every test in the JVM, so any override a test
 * installs is removed in a finally block.
 */
package app.client.feature.home;

import static app.client.feature.home.HomeStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.StringDecoder;
import app.module2.ModuleManager;
import app.sdk.core.data.model.AdConfig;
import eoj8.squkakoqa4.mnow6.tabbar.ModulePagerView;
import eoj8.squkakoqa4.mnow6.tabbar.TabLayout2;
import vch.qqf.common.module.IQfqModule;

import server.AppServer;
import tabs.Tabs;

/**
 * The home tabs: picking each tab in the tab bar opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** The app's server stand-in on this machine, before the Application starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void eachTabOpensItsPage() {
        HomeActivity home = HomeStart.toHome().home.get();
        ModulePagerView tabs = HomeActivity.getTabHost(home);
        TabLayout2 bar = tabs.getBottomTabView();
        assertTrue(tabs.getPageSize() > 1);
        // Walks from the last tab down to the first, so each click after the first moves the
        // selection to a different index.
        for (int i = tabs.getPageSize() - 1; i >= 0; i--) {
            IQfqModule module = tabs.getModuleAt(i);
            bar.getChildAt(i).performClick();
            idle();
            String name = module.getConfig().getName();
            // The module's name is the assertion message, so a failure names the tab rather than
            // only its index.
            assertEquals(name, i, tabs.getCurPageIndex());
            Fragment page = module.getFragment();
            assertNotNull(name, page);
            assertTrue(name + " page shown", page.isAdded() && page.isVisible());
            assertNotNull(name + " page view", page.getView());
        }
    }

    @Test
    public void aWebTabBeforeTheDefaultTabIsPreloadedHidden() {
        HomeActivity home = HomeStart.toHome().home.get();
        ModuleManager manager = ModuleManager.getInstance();
        // The server's tab list opened with the web tab (福利) first, then again with the last tab (我的):
        // the web tab before it preloads.
        AdConfig.BottomNavigationList sent = manager.selectNavigation(manager.getConfig());
        // The list is built as an inner instance of the current config and takes the server's
        // entries, so only its default index differs from the sent list.
        AdConfig.BottomNavigationList tabs = manager.getConfig().new BottomNavigationList();
        tabs.setList(sent.getList());
        manager.setNavigationList(tabs);
        try {
            for (int i = 0; i < sent.getList().size(); i++) {
                if ("QFQ_WEB".equals(sent.getList().get(i).get("name"))) {
                    // Takes the last QFQ_WEB position if several match; the test then opens with
                    // the web tab selected.
                    tabs.setDefaultIndex(i);
                }
            }
            // Re-registering the pager listener is what applies the new default index; idle() lets
            // the fragment transactions run.
            home.registerPagerListener();
            idle();
            // Switches the default to the final tab, so the earlier web tab has already been added
            // and must now stay preloaded but hidden.
            tabs.setDefaultIndex(sent.getList().size() - 1);
            home.registerPagerListener();
            idle();
            List<IQfqModule> modules = manager.getModules();
            IQfqModule webTab = modules.stream().filter(m -> "QFQ_WEB".equals(m.getConfig().getName())).findFirst().get();
            assertTrue(modules.indexOf(webTab) < modules.size() - 1);
            assertEquals(modules.size() - 1, manager.getSelectedIndex());
            assertTrue("the default tab's page shows", modules.get(modules.size() - 1).getFragment().isVisible());
            Fragment web = webTab.getFragment();
            assertTrue("the web page is preloaded", web.isAdded());
            assertTrue("the web page is hidden", web.isHidden());
        } finally {
            // Clears the override so later tests sharing the singleton see the server's own tab
            // list again.
            manager.setNavigationList(null);
        }
    }

    @Test
    public void tabsSetAgainWithFewerModules() {
        HomeActivity home = HomeStart.toHome().home.get();
        TabLayout2 bar = HomeActivity.getTabHost(home).getBottomTabView();
        List<IQfqModule> modules = ModuleManager.getInstance().getModules();
        // Drops the last module; for example, five modules give four tab children once the bar is
        // laid out again.
        bar.setData(modules.subList(0, modules.size() - 1));
        // A window-focus change is delivered before the children are counted.
        bar.onWindowFocusChanged(true);
        assertEquals(modules.size() - 1, bar.getChildCount());
    }

    @Test
    public void tabsSetWithTheBottomStyleOffAndNoBackgroundColour() {
        Tabs.start();
        HomeActivity home = Tabs.homeTab("QFQ_INDEX");
        TabLayout2 bar = HomeActivity.getTabHost(home).getBottomTabView();
        List<IQfqModule> modules = ModuleManager.getInstance().getModules();
        Map<String, Object> ext = modules.stream().filter(m -> "QFQ_IDENTIFY".equals(m.getConfig().getName()))
                .findFirst().get().getConfig().getExt();
        // A false value is put in the QFQ_IDENTIFY module's ext map under a key from StringDecoder
        // before the bar is set up again.
        ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bar.setData(modules);
        assertEquals(modules.size(), bar.getChildCount());
        // With that value set, the bar still has one child per module and its background is a
        // fully transparent ColorDrawable.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) bar.getBackground()).getColor());
    }
}
