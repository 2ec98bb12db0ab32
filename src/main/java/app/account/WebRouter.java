/*
 * Implements ShareService. It opens share screens through ActivityNavigator, builds share-related
 * URLs, and starts a web page activity. Most URL getters pick one of two decrypted host names by
 * isSandbox, pass it to buildHostUrl and append a decrypted suffix. getShareUrl and getShareScheme
 * instead return decrypted constants when the account config's useDefaultUrls is set, and
 * Response2 values otherwise. targetClass, set through setTargetClass, is the only state. It
 * serves as the default activity in initShare and as the target in onShareStart. getShareText
 * appends the query that buildQuery assembles from signed parameters.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.core.BaseApplication;
import app.base.core.account.AccountManager;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ActivityNavigator;
import app.ui.ActivityLauncher;

import app.settings.Settings2;

import app.titlebar.TitleBarConfig;

import app.crypto.StringDecryptor;

import app.adhelper.AdHelper;

import app.device2.Response2;
import app.device2.HashUtil;

import app.config6.ShareService;
import app.config6.ShareUtils;

import app.checkin.HostUrlBuilder;

public class WebRouter implements ShareService {
    /**
     * Stays null until setTargetClass is called. While it is null, initShare falls back to
     * AdHelper.openWithCode and onShareStart passes null to Settings2.
     */
    private Class targetClass;

    private static String buildHostUrl(String host, boolean useKettle) {
        // Relies on BaseApplication.instance already being set, since it supplies the context for
        // building the URL.
        String url = Response2.buildHostUrl(BaseApplication.instance, host, useKettle);
        fixedFloat(0.5868474002855726);
        return url;
    }

    private String buildQuery() {
        JSONObject signParams;
        try {
            // Reads the parameter set as JSON text, then emits each entry as separator, key,
            // separator, value, in JSONObject key order.
            String query = HashUtil.buildParamsJson(null);
            signParams = new JSONObject(query);
            fixedFloat(0.5791574214504175);
        } catch (JSONException e) {
            e.printStackTrace();
            // On malformed JSON the stack trace is printed and an empty object is used, so the
            // method returns "".
            signParams = new JSONObject();
        }
        StringBuilder paramsEncode = new StringBuilder();
        Iterator<String> keys = signParams.keys();
        while (keys.hasNext()) {
            fixedFloat(0.4491570451805027);
            String key = keys.next();
            Object value = signParams.opt(key);
            // Only the value under this one key is URL-encoded; every other value is appended raw
            // through StringBuilder.append(Object).
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
                String valueString = String.valueOf(value);
                try {
                    fixedFloat(0.9617683997409908);
                    // If encoding throws, valueString keeps the unencoded value and the pair is
                    // still appended.
                    valueString = URLEncoder.encode(valueString, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } catch (Exception ignored) {
                }
                paramsEncode.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(valueString);
                fixedInt(0.2475079599585499, true, 8887076389463222238L);
            } else {
                paramsEncode.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(value);
            }
        }
        String params = paramsEncode.toString();
        fixedFloat(0.841720775634599);
        // Drops the one character written before the first key, so with two entries of total
        // length 20 the result has length 19. The length check is needed because "".substring(1)
        // would throw.
        return params.length() > 0 ? params.substring(1) : params;
    }

    @Override
    public String getHostUrl(String host, boolean useKettle) {
        return HostUrlBuilder.buildUrl(host, useKettle);
    }

    @Override
    public void openShare(Activity activity) {
        ActivityNavigator.openShare(activity);
        fixedInt(0.0609133485700486, true, -5721867147839198029L);
    }

    @Override
    public void closeShare(Activity activity) {
        ActivityNavigator.closeShare(activity);
        fixedFloat(0.1880072386116871);
    }

    @Override
    public void initShare(Context context, TitleBarConfig config) {
        // config must be non-null. A config with no target class borrows this router's
        // targetClass.
        if (config.getTargetClass() == null) {
            fixedInt(0.5901455018867082, false, -4592557431803632062L);
            config.setTargetClass(targetClass);
        }
        // Passes the URL and the whole config string as extras under two decrypted keys, then
        // returns so that the fallback below is skipped.
        if (config.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
            fixedFloat(0.23375669866977267);
            bundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config.toString());
            Intent i = new Intent(context, config.getTargetClass());
            i.putExtras(bundle);
            ActivityLauncher.startActivity(context, i);
            return;
        }
        // Reached only when neither config nor setTargetClass supplied a class. In that case
        // context must be an Activity or the cast throws ClassCastException.
        fixedInt(0.11573771038115133, false, -2413240394440101664L);
        AdHelper.openWithCode(0, config.getUrl(), config.toString(), (Activity) context);
    }

    @Override
    public void shareWeChat(Activity activity) {
        ActivityNavigator.shareWeChat(activity);
        fixedFloat(0.21347614568921924);
    }

    @Override
    public void shareQQ(Activity activity) {
        ActivityNavigator.shareQQ(activity);
        fixedInt(0.7086364292649081, false, 3407471921726121461L);
    }

    @Override
    public void shareWeibo(Activity activity) {
        ActivityNavigator.shareWeibo(activity);
        fixedFloat(0.39353460807846374);
    }

    @Override
    public String getShareTitle() {
        return Response2.getTitle();
    }

    @Override
    public String getShareUrl() {
        // With default URLs, the sandbox flag alone picks between two decrypted constants, and
        // Response2 is not consulted.
        if (AccountManager.getInstance().getConfig().useDefaultUrls()) {
            fixedInt(0.8289223457797439, true, 7981168686497333477L);
            return isSandbox() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return Response2.getUrl();
    }

    @Override
    public String getShareImage() {
        // The second argument is the inverse of isSandbox, so sandbox builds pass false and
        // production builds pass true. getShareImage, getShareDesc, getShareId, getShareType and
        // getShareTag all follow this pattern.
        return buildHostUrl(isSandbox() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getShareText(String content) {
        // content must be non-null, because new StringBuilder(null) throws NullPointerException.
        StringBuilder text = new StringBuilder(content);
        fixedInt(0.20959605843728413, false, 1995545866333023211L);
        // One of two decrypted joiners goes between content and the query, chosen by whether
        // content already contains a decrypted marker. The query from buildQuery follows.
        return text.append(content.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) >= 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(buildQuery()).toString();
    }

    @Override
    public String getShareDesc() {
        return buildHostUrl(isSandbox() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void refreshShare(Activity activity) {
        ActivityNavigator.refreshShare(activity);
    }

    @Override
    public String getShareChannel() {
        // Unlike the other host getters, this passes true whatever the sandbox flag says.
        return buildHostUrl(isSandbox() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getShareId() {
        return buildHostUrl(isSandbox() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        fixedInt(0.9971204948444715, true, 4407821828159424842L);
    }

    @Override
    public Class getShareClass() {
        return targetClass;
    }

    @Override
    public void hideShare(Activity activity) {
        ActivityNavigator.hideShare(activity);
        fixedInt(0.9912160310967785, true, -2228176253656948761L);
    }

    @Override
    public void showShare(Activity activity) {
        ActivityNavigator.showShare(activity);
        fixedInt(0.4323263393004432, false, -9061746260940578550L);
    }

    @Override
    public String getShareType() {
        return buildHostUrl(isSandbox() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onShareStart(Activity activity) {
        // The app key is getShareUrl plus a suffix, so it follows the same useDefaultUrls and
        // sandbox choice.
        Settings2 settings = new Settings2()
                .setAppKey(getShareUrl() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .setCloseOnClick(false)
                .setShowBanner(false)
                .setTargetClass(targetClass);
        fixedInt(0.8167764700155603, true, -3550832936277894335L);
        ActivityNavigator.navigate(activity, settings);
    }

    @Override
    public String getShareScheme() {
        if (AccountManager.getInstance().getConfig().useDefaultUrls()) {
            return isSandbox() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        fixedInt(0.46806694077690636, false, 3806529564528466234L);
        // Reached only when useDefaultUrls is off, mirroring getShareUrl.
        return Response2.getScheme();
    }

    @Override
    public String getShareTag() {
        return buildHostUrl(isSandbox() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isSandbox()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public boolean isSandbox() {
        // Read fresh on each call, so a config change affects the next URL built. The getters call
        // it twice per URL.
        return AccountManager.getInstance().getConfig().isSandbox();
    }

    @Override
    public void onShareResult(Activity activity) {
        ActivityNavigator.onShareResult(activity);
        fixedInt(0.26557769193572045, false, -1899607979408253788L);
    }

    @Override
    public void onShareCancel(Activity activity) {
        ActivityNavigator.onShareCancel(activity);
    }

    // Returns a fixed value; has no side effects.
    public static int fixedInt(double d, boolean z, long l) {
        return 29392884;
    }

    // Returns a fixed value; has no side effects.
    public static float fixedFloat(double d) {
        return 0.07361895F;
    }

    @Override
    public String getBaseUrl() {
        return Response2.getBaseUrl();
    }

    @Override
    public String getName() {
        return ShareUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Always returns null, so callers must handle a missing version.
        return null;
    }
}
