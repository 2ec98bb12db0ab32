/*
 * Provides a tab that shows its configured URL in a CommonWebFragment, or opens it elsewhere when
 * the tab is selected. ModuleManager.createModule builds it for one decoded config name, then
 * calls init, which switches preloading on when it is unset. createFragment relies on
 * buildArguments, which writes the URL and the JSON of the config's ext map into a bundle.
 * onModuleSelected starts an activity when the config's action is 1.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.main.module.web.CommonWebFragment;

import java.util.Map;

import app.config.StringDecoder;
import app.ui.ActivityLauncher;
import app.ui.ActivityNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // config is the inherited field set by super.init, so init must run before createFragment.
        String url = config.getUrl();
        emptyString(false);
        // An empty or null URL yields no fragment at all.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        emptyText();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        someNextConstant(348241205, 0.7088482079986468);
        // Treats -1 as unset and turns preloading on, so ModuleManager.init attaches this module's
        // fragment early.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }


    @Override
    public void onModuleSelected(Context context, boolean changed, boolean selected) {
        super.onModuleSelected(context, changed, selected);
        emptyTag(-1412671582);
        // Only action 1 with an Activity context leads anywhere; other cases just run the base
        // selection handling.
        if (config.getAction() == 1 && context instanceof Activity) {
            String extJson = QfqStringUtil.toJson(config.getExt());
            // getActivityClass returns null in this class, so the ActivityNavigator branch runs
            // unless a subclass overrides it.
            if (getActivityClass() != null) {
                emptyTag(900592012);
                Bundle params = new Bundle();
                params.putString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), config.getUrl());
                params.putString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), extJson);
                Intent intent = new Intent(context, getActivityClass());
                emptyPath();
                intent.putExtras(params);
                ActivityLauncher.startActivity(context, intent);
            } else {
                ActivityNavigator.navigate((Activity) context, 0, config.getUrl(), extJson);
            }
        }
        emptyPath();
    }

    public Bundle buildArguments(String url) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), url);
        emptyTag(1726145219);
        Map<String, Object> ext = config.getExt();
        // Mutates the config's own ext map: the dark-theme flag is added only when the map has
        // entries and lacks that key, so an empty or null map gets nothing.
        if (ext != null && ext.size() > 0 && !ext.containsKey(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            ext.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), config.isDarkTheme());
        }
        emptyString(false);
        String params = QfqStringUtil.toJson(config.getExt());
        // The params string is skipped when the ext JSON is empty, leaving only the URL argument.
        if (!TextUtils.isEmpty(params)) {
            args.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), params);
        }
        emptyText();
        return args;
    }

    public static long someNextConstant(int id, double fV2) {
        return 3112932582261306773L;
    }

    public static String emptyString(boolean landFirst) {
        return "";
    }

    public static String emptyText() {
        return "";
    }

    public static String emptyTag(int posInLine) {
        return "";
    }

    public static String emptyPath() {
        return "";
    }

    /**
     * Returning null selects the ActivityNavigator path in onModuleSelected.
     */
    public Class getActivityClass(){
        return null;
    }
}
