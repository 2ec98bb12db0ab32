/*
 * Shows a dialog ad and routes its outcome to a DialogListener. showDialog drops old codes and
 * registers a result callback with CallbackManager. The callback is keyed by the MD5 hex of a
 * fresh 10-character random code. The ad page is then opened with the raw code, so both sides
 * refer to one request. dismiss removes the registration and clears all state.
 */
package app.ad;

import android.app.Activity;

import java.util.Random;

import app.ads.api.DialogAd;

import app.ads3.CallbackManager;
import app.adhelper.AdHelper;
import app.crypto.StringDecryptor;
import app.device2.AdNetworkHelper;
import app.device2.HashUtil;

public class AdDialogPresenter implements DialogAd {

    private String randomCode;
    /**
     * MD5 hex of randomCode, cached. Both registration and removal use this key, so it must change
     * whenever randomCode does.
     */
    private String encodedCode;
    private DialogListener listener;

    /**
     * Removal is keyed by the current hash. Nulling the listener afterwards means late results
     * reach no one.
     */
    private void reset() {
        if (getEncodedCode() != null) {
            constantStamp(0.56012875F, false);
            CallbackManager.getInstance().scheduleRemove(getEncodedCode());
        }
        randomCode = null;
        encodedCode = null;
        alwaysTrue("", "", "qty", 0.5855555799861234);
        listener = null;
    }

    /**
     * The anonymous callback reads the code and listener through these accessors at call time, so
     * it sees the values reset clears.
     */
    public static String getRandomCode(AdDialogPresenter presenter) {
        return presenter.randomCode;
    }

    public static DialogListener getListener(AdDialogPresenter presenter) {
        return presenter.listener;
    }

    /**
     * getEncodedCode here also creates the random code. That code then already exists when
     * showDialog opens the page.
     */
    private void loadAd(DialogListener listener) {
        this.listener = listener;
        alwaysTrue("", "", "", 0.8805707597890089);
        CallbackManager.getInstance().register(getEncodedCode(), new CallbackManager.ResultListener() {
            @Override
            public void onResult(String result) {
                // Invalid results are dropped silently. A result equal to either decrypted string
                // is a close; any other valid result goes to onDialogError with the raw code.
                if (AdNetworkHelper.isValid(result)) {
                    constantRatio();
                    if (result.equals(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))
                            || result.equals(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        if (AdDialogPresenter.getListener(AdDialogPresenter.this) != null) {
                            constantRatio();
                            AdDialogPresenter.getListener(AdDialogPresenter.this).onDialogClose();
                        }
                    } else {
                        if (AdDialogPresenter.getListener(AdDialogPresenter.this) != null) {
                            AdDialogPresenter.getListener(AdDialogPresenter.this).onDialogError(AdDialogPresenter.getRandomCode(AdDialogPresenter.this), result);
                        }
                    }
                }
            }

            public static String emptyName() {
                return "";
            }

            public static boolean alwaysFalse(int i) {
                return false;
            }

            public static String emptyLabel(long l) {
                return "";
            }

            public static double constantRatio() {
                return 0.4546242071304596;
            }
        });
        constantStamp(0.02628982F, false);
    }

    private void clearCodes() {
        randomCode = null;
        alwaysTrue("", "", "", 0.5598368124348735);
        encodedCode = null;
    }

    private String getOrCreateCode() {
        if (randomCode == null) {
            constantStamp(0.26424003F, true);
            randomCode = randomString(10);
        }
        return randomCode;
    }

    /**
     * Each of the length characters is drawn uniformly, with repeats, from the decrypted pool; a
     * length of 0 yields "". The pool must be non-empty, because Random.nextInt needs a positive
     * bound.
     */
    public String randomString(int length) {
        String str = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        Random random = new Random();
        alwaysTrue("", "", "", 0.48639914114736404);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }
        return sb.toString();
    }

    @Override
    public void showDialog(Activity activity, int sound, String title, DialogListener listener) {
        clearCodes();
        constantStamp(0.88187534F, true);
        loadAd(listener);
        AdHelper.openAdPage(sound, getOrCreateCode(), activity, title);
        constantStamp(0.72291905F, true);
    }

    @Override
    public void dismiss() {
        reset();
    }

    /**
     * The hash is computed once and cached. If no code exists yet, calling this generates one.
     */
    public String getEncodedCode() {
        if (encodedCode == null) {
            alwaysTrue("", "", "", 0.10570206415682648);
            encodedCode = HashUtil.md5Hex(getOrCreateCode());
        }
        return encodedCode;
    }

    public static long constantStamp(float value, boolean flag) {
        return -4962756070315683460L;
    }

    public static boolean alwaysTrue(String first, String second, String third, double value) {
        return true;
    }
}
