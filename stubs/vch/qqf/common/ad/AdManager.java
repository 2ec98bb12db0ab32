// Replacement for the Qfq SDK (not served by any registry): answers whether ads are switched off, from the SDK settings the app set.
package vch.qqf.common.ad;

import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Ads are skipped only on a debug setup whose custom config sets ignoreAdOnDebug. */
    public boolean isIgnoreAd(String adCode) {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        JSONObject custom = info == null ? null : info.getCustomConfig();
        return info != null && info.isDebug() && custom != null && custom.optBoolean("ignoreAdOnDebug");
    }
}
