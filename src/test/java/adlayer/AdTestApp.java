package adlayer;

import app.config7.AppConfig;
import lib.shared.platform.application.CommonApplication;

/**
 * The app's application chain (CommonApplication, ModuleApplication, BaseApplication) with the app config
 * the entry application builds; the ad tests run on it until the entry application itself builds.
 */
public class AdTestApp extends CommonApplication {

    @Override
    public AppConfig createAppConfig() {
        return new AppConfig.AppConfigBuilder()
                .withFallbackChannel("YOUR_APP_ID")
                .withDeviceId("YOUR_APP_SECRET")
                .withUseHttps(false)
                .withOptOut(false)
                .withRegion("YOUR_APP_KEY")
                .withRetryEnabled(true)
                .withBetaEnabled(false)
                .withLoggedIn(true)
                .build();
    }

    @Override
    public Class getLauncherClass() {
        return null;
    }
}
