/*
 * Single shared loader whose request passes the caller's callback straight to ConfigCache.get for
 * "user/withdraw", with key "type" and value 1.
 */
package app.remote;

import app.config2.Callback2;

/**
 * The logged-in user's withdraw account (order code and bound payee) from the app server.
 */
public class WithdrawLoader {
    private static final WithdrawLoader INSTANCE = new WithdrawLoader();

    public static WithdrawLoader getInstance() {
        return INSTANCE;
    }

    public void request(Callback2 callback) {
        ConfigCache.get("user/withdraw", "type", 1, callback);
    }
}
