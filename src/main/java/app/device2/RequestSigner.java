/*
 * Builds a signed JSON request body: buildParams fills in locale, app id, server time, channel,
 * network name, session token and other values from AdSdkManager, adds two 0/1 flags from network
 * and system-property checks, folds some fields into Base64, then signs the result. The signature
 * is the hex digest of the field values, concatenated in the order of the map from
 * JsonMapUtils.jsonToSortedMap, followed by the session token. The network checks look for a VPN
 * transport in ConnectivityManager and for active interfaces with given names. Errors are mostly
 * swallowed, so a partly filled object can still be returned.
 */
package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import adsdk.init.AdSdkManager;
import app.ads3.ServerClock;
import app.crypto.StringDecryptor;

public class RequestSigner {

    /**
     * Hashes the platform-default bytes of str with a MessageDigest whose algorithm name comes
     * from StringDecryptor and returns the hex text; null or empty input, or any failure such as
     * an unknown algorithm, gives an empty string.
     */
    public static String hexDigest(String str) {
        if (TextUtils.isEmpty(str)) return "";

        try {
            MessageDigest digest =
                    MessageDigest.getInstance(
                            StringDecryptor.decrypt(
                                    new byte[] {},
                                    new byte[] {}));
            digest.update(str.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                int i = b;
                // Maps the signed byte into 0..255, so -1 becomes 255 and prints as ff.
                if (i < 0) i += 256;
                // toHexString gives a single digit for values below 16, for example 10 gives a, so
                // for these a StringDecryptor string is appended first.
                if (i < 16) hex.append(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                hex.append(Integer.toHexString(i));
            }
            return hex.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    // true when the first system property is set and the second parses to something other than -1
    private static boolean areSystemPropertiesSet() {
        String textProperty =
                System.getProperty(
                        StringDecryptor.decrypt(
                                new byte[] {},
                                new byte[] {}));
        String numberProperty = System.getProperty(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        // An absent second property is replaced by a StringDecryptor string before parsing; a
        // value that does not parse throws NumberFormatException out of this method to
        // buildParams' catch, which skips every field set after that point.
        int number =
                Integer.parseInt(
                        (numberProperty == null
                                ? StringDecryptor.decrypt(new byte[] {}, new byte[] {})
                                : numberProperty));

        if (!TextUtils.isEmpty(textProperty) && number != -1) {
            return true;
        }
        return false;
    }

    // true when an active interface with addresses carries one of two names
    private static boolean hasNamedInterface() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                    en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                if (networkInterface.isUp()) {
                    // An interface that is up but has no addresses is skipped even if its name
                    // matches.
                    if (networkInterface.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    if (StringDecryptor.decrypt(
                                    new byte[] {},
                                    new byte[] {})
                            .equals(networkInterface.getName())
                            || StringDecryptor.decrypt(
                                    new byte[] {},
                                    new byte[] {})
                            .equals(networkInterface.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // Any error while listing interfaces, such as a SocketException, counts as no match.
            return false;
        }
        return false;
    }

    /**
     * Reports a VPN if either check finds one; both checks run on every call, since the second
     * sits in its own statement.
     */
    private static boolean isVpnActive() {
        boolean result = hasNamedInterface();
        result |= hasVpnTransport(AdSdkManager.getInstance().getContext());
        return result;
    }

    /**
     * Returns true on the first network whose capabilities include TRANSPORT_VPN; a null context,
     * a missing service or any other throwable yields false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            // Get the ConnectivityManager
            ConnectivityManager connectivityManager =
                    (ConnectivityManager)
                            context.getSystemService(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            // Get all networks
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true; // VPN is active
                }
            }
        } catch (Throwable e) {
            return false;
        }
        return false; // No VPN transport found
    }

    /**
     * Rewrites jsonObject in place in two steps: one field's string value is Base64-encoded under
     * a StringDecryptor key and the source field removed, then up to three more fields are
     * gathered into a map, serialised with QueryEncoder.toJson, Base64-encoded under another key
     * and removed.
     */
    private static void encodeFields(JSONObject jsonObject) {
        String aval;

        if (jsonObject.has(
                StringDecryptor.decrypt(
                        new byte[] {},
                        new byte[] {}))) {
            aval =
                    jsonObject.optString(
                            StringDecryptor.decrypt(
                                    new byte[] {},
                                    new byte[] {}));

            try {
                // Base64.DEFAULT inserts a newline after every 76 output characters and at the
                // end; trim drops only the trailing one, so long values keep their inner line
                // breaks.
                String base64a =
                        Base64.encodeToString(aval.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                jsonObject.put(
                        StringDecryptor.decrypt(
                                new byte[] {},
                                new byte[] {}),
                        base64a);
                // Removal follows the put, so if the put throws the source field is kept.
                jsonObject.remove(
                        StringDecryptor.decrypt(
                                new byte[] {},
                                new byte[] {}));
            } catch (Exception e) {
            }
        }
        Map<String, String> fieldsToBase64 = new HashMap<>();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
            fieldsToBase64.put(
                    StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                    jsonObject.optString(
                            StringDecryptor.decrypt(
                                    new byte[] {}, new byte[] {})));
        if (jsonObject.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
            fieldsToBase64.put(
                    StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                    jsonObject.optString(
                            StringDecryptor.decrypt(
                                    new byte[] {}, new byte[] {})));
        if (jsonObject.has(
                StringDecryptor.decrypt(
                        new byte[] {},
                        new byte[] {})))
            fieldsToBase64.put(
                    StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                    jsonObject.optString(
                            StringDecryptor.decrypt(
                                    new byte[] {},
                                    new byte[] {})));

        // With none of the three fields present the second step leaves the object untouched.
        if (fieldsToBase64.isEmpty()) return;
        String jsona = QueryEncoder.toJson(fieldsToBase64);
        // An empty serialisation skips encoding, and the three source fields then stay in the
        // object.
        if (!TextUtils.isEmpty(jsona)) {
            try {
                String base64a =
                        Base64.encodeToString(jsona.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                jsonObject.put(
                        StringDecryptor.decrypt(
                                new byte[] {},
                                new byte[] {}),
                        base64a);
                // The source fields are removed only after the combined value has been stored.
                jsonObject.remove(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                jsonObject.remove(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                jsonObject.remove(
                        StringDecryptor.decrypt(
                                new byte[] {},
                                new byte[] {}));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Accepts a JSONObject, which is modified in place, a JSON string, or anything else including
     * null, which starts an empty object; returns the JSON text, or an empty string only when
     * string input fails to parse.
     */
    public static String buildParams(Object requestObj) {

        JSONObject jsonParams = null;

        try {
            jsonParams =
                    requestObj instanceof JSONObject
                            ? (JSONObject) requestObj
                            : requestObj instanceof String ? new JSONObject((String) requestObj) : new JSONObject();
            // Country here and language below are only defaults: values the caller already
            // supplied are kept.
            if (!jsonParams.has(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {})))
                jsonParams.put(
                        StringDecryptor.decrypt(
                                new byte[] {},
                                new byte[] {}),
                        Locale.getDefault().getCountry());
            if (!jsonParams.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {})))
                jsonParams.put(
                        StringDecryptor.decrypt(
                                new byte[] {},
                                new byte[] {}),
                        Locale.getDefault().getLanguage());
            // Unlike the two above, the fields from here on are put without checking for caller
            // values.
            jsonParams.put(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}),
                    AdSdkManager.getInstance().getAppId());
            jsonParams.put(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}),
                    ServerClock.currentServerTime() + "");
            // Blank values, as judged by QueryEncoder.isBlank, are sent as empty strings; the
            // getter is called a second time for the actual value.
            jsonParams.put(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}),
                    QueryEncoder.isBlank(AdSdkManager.getInstance().getChannel())
                            ? ""
                            : AdSdkManager.getInstance().getChannel());
            jsonParams.put(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}),
                    QueryEncoder.isBlank(
                            AdNetworkHelper.getNetworkName(
                                    AdSdkManager.getInstance().getContext()))
                            ? ""
                            : AdNetworkHelper.getNetworkName(AdSdkManager.getInstance().getContext()));
            jsonParams.put(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}),
                    AdSdkManager.getInstance().getDefaultValue());
            jsonParams.put(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}),
                    QueryEncoder.isBlank(AdSdkManager.getInstance().getSessionToken())
                            ? ""
                            : AdSdkManager.getInstance().getSessionToken());
            String currentValue =
                    jsonParams.optString(
                            StringDecryptor.decrypt(
                                    new byte[] {},
                                    new byte[] {}));
            // The OAID field is written only when its current value, empty if absent, differs from
            // a StringDecryptor string; otherwise the caller's value stays.
            if (!StringDecryptor.decrypt(new byte[] {}, new byte[] {}).equals(currentValue)) {
                jsonParams.put(
                        StringDecryptor.decrypt(
                                new byte[] {},
                                new byte[] {}),
                        QueryEncoder.isBlank(AdSdkManager.getInstance().getOaid())
                                ? ""
                                : AdSdkManager.getInstance().getOaid());
            }
            // Both checks are stored as the integers 1 or 0, not as booleans.
            jsonParams.put(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}),
                    isVpnActive() ? 1 : 0);
            jsonParams.put(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}),
                    areSystemPropertiesSet() ? 1 : 0);
            // Encoding runs before signing, so the signature covers the Base64 fields rather than
            // the originals.
            encodeFields(jsonParams);
            // This field is dropped before signing, so it is neither signed nor sent.
            if (jsonParams.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                jsonParams.remove(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }


            // Only values are concatenated, with no separators and no keys, so with key order
            // {b:2, a:1} and session token T sign the string 12T.
            Map<String, String> paramsMap = JsonMapUtils.jsonToSortedMap(jsonParams);
            StringBuilder params = new StringBuilder();
            for (Object value : paramsMap.entrySet())
                params.append(
                        ((Map.Entry<String, String>) value).getValue()
                );

            // StringBuilder.append of a null token appends the text null, so a missing token still
            // changes the signed string.
            String secret = params.append(AdSdkManager.getInstance().getSessionToken()).toString();
            String signature = hexDigest(secret);

            // The signature is added after the string it signs is built, so it never covers
            // itself; a failed hash stores an empty string.
            jsonParams.put(
                    StringDecryptor.decrypt(
                            new byte[] {},
                            new byte[] {}
                    ),
                    signature
            );
        } catch (Exception e) {
            // The object keeps whatever fields were set before the failure and is returned
            // unsigned.
            e.printStackTrace();
        }
        return jsonParams != null ? jsonParams.toString() : "";
    }

    /**
     * Ignores its argument and returns a constant.
     */
    public static float fixedWeight(boolean flag) {
        return 0.3190688F;
    }
}
