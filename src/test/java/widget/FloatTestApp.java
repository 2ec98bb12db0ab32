package widget;

import adlayer.AdTestApp;
import app.main.module.web.BaseWebActivity;

/**
 * The application chain with a web page as the target of the app's page links, as the entry application
 * sets it (it names AdWebActivity, which is not in the build yet; the app's base web page stands for it).
 */
public class FloatTestApp extends AdTestApp {
    @Override
    public Class getLauncherClass() {
        return BaseWebActivity.class;
    }
}
