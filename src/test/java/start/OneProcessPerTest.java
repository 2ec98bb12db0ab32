/*
 * A Robolectric lifecycle plugin whose one hook runs before each test's Application is set up. It
 * reaches static fields by reflection, through the thread's context class loader, so that the
 * sandbox's copies of the classes are the ones changed. The Glide flag, the account session and
 * login state, and the ad cache are reset to what a new process has. Any missing class, field or
 * method surfaces as an IllegalStateException, failing the test before the app starts.
 */
package start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric keeps one class loader for many tests, so static state outlives the Application it belonged to.
 * On a device each start is a new process: Glide's view tag (set once in BaseApplication.onCreate), the account's
 * session and the ads the ad request queue keeps are cleared here before each test's Application is created, as a new
 * process would have them.
 */
public class OneProcessPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            // Loading through the context class loader, with initialization on, reaches the class
            // the app under test will use.
            Class<?> viewTarget = Class.forName("com.bumptech.glide.request.target.ViewTarget", true,
                    Thread.currentThread().getContextClassLoader());
            java.lang.reflect.Field used = viewTarget.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            // A static field is set with a null receiver.
            used.setBoolean(null, false);
            // The account's session lives in a static instance; a new process starts with none (its saved
            // login, in the cleared preferences, is restored by the Application).
            Class<?> accounts = Class.forName("app.base.core.account.AccountManager", true,
                    Thread.currentThread().getContextClassLoader());
            Object account = accounts.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field session = accounts.getDeclaredField("session");
            session.setAccessible(true);
            // The fresh session is built with the no-argument constructor of whatever type the
            // field declares.
            session.set(account, session.getType().getDeclaredConstructor().newInstance());
            // State 0 is passed as a byte to match setLoginState's parameter type.
            accounts.getMethod("setLoginState", byte.class).invoke(account, (byte) 0);
            // Loaded ads wait in a static cache, handed to the next request of their slot without a load.
            Class<?> queue = Class.forName("app.ad.RequestQueue", true, Thread.currentThread().getContextClassLoader());
            java.lang.reflect.Field cache = queue.getDeclaredField("cache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A wrapped reflection failure stops the run here rather than letting a test see the
            // previous test's state.
            throw new IllegalStateException(e);
        }
    }
}
