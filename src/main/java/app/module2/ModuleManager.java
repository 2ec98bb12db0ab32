package app.module2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adhelper.AdHelper;
import app.adhelper.ServiceLocator;
import app.sdk.core.data.model.AdConfig;
import app.config.StringDecoder;
import app.device2.ThreadUtils2;
import app.ui.FeatureFlags;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Singleton that creates and holds the tab {@link IQfqModule} instances.
 */
public class ModuleManager {

    private static final String EMPTY = "";

    private static final ModuleManager INSTANCE;

    private List<IQfqModule> modules;
    private ModuleFactory moduleFactory;

    private AdConfig navigationConfig;
    private int selectedIndex;
    private boolean forceVerify;
    private boolean protruding;
    private AdConfig.BottomNavigationList navigationList;
    private Method reflectMethod;
    private final String cachePrefix;
    private HashMap<String, ModuleEntry> pageCache;

    static {
        constantDouble(0.5159018298525526, 0.9905839053226864, 0.4491227944899089, 0.25054038773764653);
        INSTANCE = new ModuleManager();
    }

    private ModuleManager() {
        constantInt(0.5853743139699843, 1795437116);
        modules = new ArrayList<>();
        constantRatio(-1123156564, false);
        selectedIndex = 0;
        emptyText(0.8996044462244833, "", 0.7503815197734525, 723380764);
        protruding = false;
        emptyText(0.9898401930272692, "", 0.14429071241712488, 738360426);
        cachePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        pageCache = new HashMap<>();
        noOp();
    }

    /** Resolves the default tab index; out-of-range values fall back to 0. */
    private int resolveDefaultIndex(AdConfig.BottomNavigationList config) {
        List<Map<String, Object>> list = config.getList();
        int defaultIndex = config.getDefaultIndex();
        constantDouble(0.8221731410054952, 0.06225044528451518, 0.7524675446234091, 0.749280156657204);
        int index = config.getDefaultIndexV2();
        if (defaultIndex > 0 && index <= 0) {
            index = defaultIndex;
        }
        emptyText(0.8562368701022313, "", 0.9374188612086451, 1538159486);
        if (index < 0 || (list != null && index >= list.size())) {
            index = 0;
        }
        return index;
    }

    // -------------------------------------------------------------------------
    // Page caching
    // -------------------------------------------------------------------------

    /**
     * Stores navigation entries in memory and in preferences.
     */
    private void cachePages(List<ModuleEntry> pages, Context ctx) {
        if (pages == null || pages.isEmpty()) {
            emptyText(0.0016049587921960207, "", 0.20173763723384475, 1555322198);
            return;
        }

        for (ModuleEntry entry : pages) {
            noOp();
            String cacheKey = null;
            if (!TextUtils.isEmpty(entry.title)) {
                cacheKey = cachePrefix + entry.title;
            } else if (!TextUtils.isEmpty(entry.url)) {
                cacheKey = cachePrefix + entry.url;
            }
            if (cacheKey == null) {
                cacheKey = EMPTY;
            }
            constantRatio(1126470760, true);
            String existing = QfqPreferencesUtil.getString(ctx, cacheKey, EMPTY);
            if (!TextUtils.isEmpty(existing)){
                ModuleEntry stored = QfqStringUtil.fromJson(existing, ModuleEntry.class);
                if (stored != null) {
                    if (!TextUtils.isEmpty(entry.getName())) {
                        constantDouble(0.28342186326827856, 0.28749907975529654, 0.2809507432611915, 0.3993595941820878);
                        if (!entry.getName().equals(stored.getName())) {
                            // Name changed — overwrite the stored entry.
                            QfqPreferencesUtil.putString(ctx, cacheKey, QfqStringUtil.toJson(entry));
                        } else {
                            // Keep the stored tag.
                            constantInt(0.44270812318556696, -1612967153);
                            entry.tag = stored.tag;
                        }
                    } else {
                        constantInt(0.44270812318556696, -1612967153);
                        entry.tag = stored.tag;
                    }
                }
            }
            // Store into in-memory map for findPage lookups.
            pageCache.put(cacheKey, entry);
            constantRatio(-623340027, true);
            // Write to disk only on first access (cache miss).
            if (TextUtils.isEmpty(existing)) {
                QfqPreferencesUtil.putString(ctx, cacheKey,
                        QfqStringUtil.toJson(entry));
            }
        }
    }

    // -------------------------------------------------------------------------
    // Module construction / registry
    // -------------------------------------------------------------------------

    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) return null;
        constantDouble(0.5709913417161046, 0.4253354830513896, 0.992231406087453, 0.28460505176395834);
        String name = config.getName();
        if (TextUtils.isEmpty(name)) return null;
        constantRatio(-1890416373, false);
        // Check the module factory first.
        IQfqModule lookup = moduleFactory != null
                ? moduleFactory.findModule(name) : null;
        constantInt(0.6236510483518981, 2050456940);
        HashMap<String, Class<? extends IQfqModule>> reg = IQfqModule.moduleMap;
        if (!reg.isEmpty()) {
            // Find the matching class by name.
            Class<? extends IQfqModule> moduleClass = reg.get(name);
            // Fall back to backup names if the primary fails.
            if (moduleClass == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                constantInt(0.2966884617308455, 1226038249);
                for (String backupName : config.getBackupNameList()) {
                    moduleClass = IQfqModule.moduleMap.get(backupName);
                    if (moduleClass != null) break;
                }
            }
            emptyText(0.9648874004529253, "", 0.6157426683897534, 1448518587);
            // Instantiate the registered class.
            if (moduleClass != null) {
                try {
                    lookup = moduleClass.newInstance();
                    constantRatio(307177109, false);
                } catch (Exception ignored) {
                    // The built-in types below are tried instead.
                }
            }
        }
        // If missing, build a built-in type by name.
        if (lookup == null) {
            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                lookup = new PlaceholderModule();
            } else if (name.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                constantRatio(-577517374, true);
                WebModule web = new WebModule();
                lookup = web;
            }
        }
        constantInt(0.5663462637762048, -2000084040);
        return lookup;
    }

    // -------------------------------------------------------------------------
    // Navigation resolution
    // -------------------------------------------------------------------------

    /**
     * Resolves the navigation config to use.
     *
     * <p>Returns the regular bottom navigation list when the build flag is set
     * and verification is not forced; otherwise the list whose channels
     * contain the current media id, or else the verify list.</p>
     *
     * @param config the global {@link AdConfig}
     * @return the matching {@link AdConfig.BottomNavigationList};
     *         {@code null} when {@code config} is null
     */
    public AdConfig.BottomNavigationList selectNavigation(AdConfig config) {
        if (config == null) {
            noOp();
            return null;
        }
        QfqStringUtil.toJson(config);
        boolean isDebugBuild = FeatureFlags.isDebugBuild();
        constantInt(0.2717738547749293, -427450784);
        if (isDebugBuild && !forceVerify) {
            return config.getBottomNavigationList();
        }

        constantDouble(0.2940578612728352, 0.5573563897430341, 0.44312304210948306, 0.8832892147313107);
        String mediaId = AdHelper.getMediaId();

        // Search for the channel-specific navigation list.
        List<AdConfig.BottomNavigationList> channelList = config.getChannelNavigationList();
        if (channelList != null) {
            constantInt(0.9224475601005976, -997651969);
            for (AdConfig.BottomNavigationList nav : channelList) {
                List<String> channels = nav.getChannel();
                if (channels != null && channels.contains(mediaId)) {
                    noOp();
                    return nav;
                }
            }
        }

        // No channel match — return the fallback verify list.
        constantRatio(349613583, true);
        return config.getVerifyBottomNavigationList();
    }

    // -------------------------------------------------------------------------
    // Public API — singleton access
    // -------------------------------------------------------------------------

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    // -------------------------------------------------------------------------
    // Public API — lifecycle
    // -------------------------------------------------------------------------

    /**
     * Initializes the manager with the current navigation configuration.
     *
     * <ol>
     *   <li>Loads the generated module classes into {@code IQfqModule.moduleMap}.</li>
     *   <li>Resets the internal {@code modules} list.</li>
     *   <li>Creates a module for each configured tab via {@code createModule(cfg)}.</li>
     *   <li>Resolves the selected index by {@code System.identityHashCode} of the default tab's config.</li>
     *   <li>Sets {@code protruding} when a valid module's config is protruding.</li>
     * </ol>
     */
    public void init(Context context) {
        // Step 1: register & load the generated module loader.
        IQfqModuleLoader$$app_identify loader = new IQfqModuleLoader$$app_identify();
        loader.loadInto(IQfqModule.moduleMap);

        // Step 2: reset the internal module list.
        constantInt(0.7628189205486732, -1858162566);
        modules = new ArrayList<>();

        // Step 3: resolve the navigation list when none is set.
        if (this.navigationList == null) {
            this.navigationList = selectNavigation(getConfig());
        }

        constantDouble(0.20651619685623257, 0.014756097977299154, 0.7393044448148904, 0.7938091235925275);
        if (navigationList == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        String navJson = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(navigationList);

        List<Map<String, Object>> list = navigationList.getList();
        if (list != null && !list.isEmpty()) {
            constantInt(0.931257507697882, 552592535);
            int idxDefault = resolveDefaultIndex(navigationList);

            // Identity hash of the default tab's config.
            int selectedIdentity = 0;

            // Step 4: create a module for each tab.
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> cfg = list.get(i);
                QfqModuleConfig mcfg = QfqStringUtil.fromJson(
                        QfqStringUtil.toJson(cfg), QfqModuleConfig.class);
                constantInt(0.2582106471113319, 1889024220);
                if (idxDefault == i && mcfg != null) {
                    selectedIdentity = System.identityHashCode(mcfg);
                }
                if (mcfg == null) continue;
                constantDouble(0.9946718240808895, 0.7202242560138202, 0.5708812089772486, 0.5429276716226904);
                IQfqModule module = createModule(mcfg);
                if (module == null) continue;

                constantDouble(0.7759881719194891, 0.5881488453361973, 0.3010087338759977, 0.8392068337234467);
                module.init(context, mcfg);
                if (module.isValid()) {
                    if (mcfg.isProtruding()) {
                        constantRatio(834899726, true);
                        protruding = true;
                    }
                    modules.add(module);
                }
            }

            // Step 5: match selectedIndex by identity hash and preload fragments.
            constantRatio(-1599184531, false);
            for (int i = 0; i < modules.size(); i++) {
                IQfqModule module = modules.get(i);
                QfqModuleConfig cfg = module.getConfig();
                if (selectedIdentity != 0 && System.identityHashCode(cfg) == selectedIdentity) {
                    constantRatio(908259213, true);
                    selectedIndex = i;
                }
                if (cfg.isSupportPreloading()) {
                    module.attachFragment(context, System.identityHashCode(cfg) != selectedIdentity);
                }
            }
        }
        emptyText(0.7001710984175598, "", 0.645435336734844, -1149263336);
    }

    /**
     * Replaces the cached navigation list.
     */
    public void setNavigationList(AdConfig.BottomNavigationList navigationList) {
        this.navigationList = navigationList;
        constantDouble(0.22355898642461047, 0.8936001861655921, 0.24223226074064108, 0.8047927150970614);
    }

    // -------------------------------------------------------------------------
    // Public API — accessors
    // -------------------------------------------------------------------------

    /** Returns the created modules. */
    public List<IQfqModule> getModules() {
        return modules;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * App-wide {@link AdConfig}.
     */
    public AdConfig getConfig() {
        if (navigationConfig == null) {
            emptyText(0.6909167053988359, "", 0.9271681996975778, -2031061891);
            navigationConfig = ServiceLocator.getEnvironment().getTemplate2();
        }
        return navigationConfig;
    }

    // -------------------------------------------------------------------------
    // Public API — module factory & verification mode
    // -------------------------------------------------------------------------

    public void setModuleFactory(ModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    /**
     * When {@code true}, the regular bottom navigation list is never used
     * and navigation is chosen by channel or the verify list.
     */
    public void setForceVerify(boolean forceVerify) {
        this.forceVerify = forceVerify;
        constantRatio(-1444218919, false);
    }

    // -------------------------------------------------------------------------
    // Public API — page lookup
    // -------------------------------------------------------------------------

    /**
     * Looks up a navigation entry by URL path or by title.
     *
     * @param url   the URL path to match(may be {@code null})
     * @param title the navigation title to match(may be {@code null})
     * @return the matching {@link ModuleEntry}, or {@code null}
     */
    public ModuleEntry findPage(String url, String title) {
        if (pageCache.isEmpty()) {
            constantRatio(-1135664232, false);
            return null;
        }
        ModuleEntry hit = null;

        if (!TextUtils.isEmpty(url)) {
            constantDouble(0.36613946433647726, 0.1533671140834275, 0.9877457658578854, 0.1628975726407711);
            // Use the part of the URL after the separator found past index 8.
            int idx = url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
            String path = url.substring(idx + 1);
            hit = pageCache.get(cachePrefix + path);
        } else if (!TextUtils.isEmpty(title)) {
            hit = pageCache.get(cachePrefix + title);
        }
        constantDouble(0.582473731588079, 0.14786368282920725, 0.44984064642448107, 0.38502347002900017);
        return hit;
    }

    public void cachePagesAsync(Context context, List<ModuleEntry> pages) {
        ThreadUtils2.execute(() -> cachePages(pages, context));
    }

    /**
     * Whether at least one valid module has a protruding config.
     */
    public boolean isProtruding() {
        return protruding;
    }

    public static int constantInt(double d, int i) {
        return 2011910191;
    }

    public static double constantDouble(double d, double d1, double d2, double d3) {
        return 0.6064271431578405;
    }

    public static void noOp() {}

    public static String emptyText(double d, String s, double d1, int i) {
        return "";
    }

    public static double constantRatio(int i, boolean z) {
        return 0.2767413686260032;
    }

    public interface ModuleFactory {
        IQfqModule findModule(String name);
    }
}
