// Replacement for the Qfq SDK (not served by any registry): stands for the loader its annotation processor generates from the app's @ModuleRegistration classes.
package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

public class IQfqModuleLoader$$app_identify {

    /** Module class name, then the ids its @ModuleRegistration names. */
    private static final String[][] REGISTRATIONS = {
            {"app.module.SettingModule", "QFQ_SETTING", "withDraw_setting"},
            {"app.module.WithdrawWebModule", "qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
                    "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"},
    };

    @SuppressWarnings("unchecked")
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        for (String[] registration : REGISTRATIONS) {
            try {
                Class<? extends IQfqModule> moduleClass = (Class<? extends IQfqModule>) Class.forName(registration[0]);
                for (int i = 1; i < registration.length; i++) {
                    map.put(registration[i], moduleClass);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
