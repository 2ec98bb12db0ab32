/*
 * Fills a caller's parameter map with device and SDK values, then signs it. The caller passes a
 * map to collect, which adds locale, app id, server time, channel, operator, session token and
 * OAID entries plus two 1/0 flags from network and system-property checks. Some of those entries
 * are then Base64-encoded, with three of them folded into one JSON field, and the originals
 * removed. Last, signParams concatenates the remaining values with the SDK media id and stores
 * their MD5 hex digest. Every key is a string returned by StringDecryptor, and the map is changed
 * in place.
 */
package app.net2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads3.ServerClock;

import adsdk.init.AdSdkManager;

import app.crypto.StringDecryptor;

import app.device2.AdNetworkHelper;
import app.device2.HashUtil;
import app.device2.QueryEncoder;
import app.device2.RequestSigner;

/**
 * 基础信息保存类，如果想新增基础信息收集，就是在这里积累包装，后续放入到基础信息对象中
 */
public class DeviceInfoCollector {

    /**
     * Ignores its arguments and returns a fixed int, and each call site here discards that result.
     */
    public static int combine(long mask, long tag, int bound) {
        return -432918226;
    }

    /**
     * A null map returns at once and nothing is collected. Collection and encoding run before
     * signing, so the digest covers the final encoded values rather than the raw ones.
     */
    public static void collect(Map<String, Object> deviceInfoParams) {
        if (deviceInfoParams == null) {
            return;
        }

        counter();

        // 收集设备信息
        collectDeviceInfo(deviceInfoParams);

        // 对数据进行签名
        signParams(deviceInfoParams);
    }

    /**
     * 收集设备的基础信息
     */
    private static void collectDeviceInfo(Map<String, Object> deviceInfoParams) {

        // 国家码和语言
        if (!deviceInfoParams.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Country and language are only added when absent, so values the caller already put in
            // the map are kept; the later entries are put unconditionally and overwrite.
            measure(0.51518863F);
            deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
        }

        if (!deviceInfoParams.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        }

        mark(-781984981, true, false, false);
        AdSdkManager sdkManager = AdSdkManager.getInstance();

        deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkManager.getAppId());
        // The server time is turned into a String by concatenation, so it is hashed as its decimal
        // text.
        deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ServerClock.currentServerTime());
        String channel = sdkManager.getChannel();
        // A null or empty channel is stored as "", so the key is always present after collection.
        deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(channel) ? "" : channel);
        // 运营商名称
        trace("", 0.5065978703789348, -939351815);
        String operatorName = AdNetworkHelper.getOperatorName(sdkManager.getContext());
        deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(operatorName) ? "" : operatorName);
        deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDefaultValue());

        // 其他
        String sessionToken = sdkManager.getSessionToken();
        deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(sessionToken) ? "" : sessionToken);

        mark(133276003, false, true, true);
        String oaid = sdkManager.getOaid();
        deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(oaid) ? oaid : "");
        // Both checks are stored as Integer 1 or 0, which append as "1" or "0" when the values are
        // joined for signing.
        deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hasVirtualNetwork() ? 1 : 0);
        deviceInfoParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkSystemProperties() ? 1 : 0);
        trace("", 0.3863955976577912, 943241731);

        // Encoding runs after every field above is in place, so the fields it combines or removes
        // are already present.
        encodeFields(deviceInfoParams);
    }

    /**
     * 检查设备是否使用了虚拟网络
     *
     * @return 如果命中指定网络接口或存在VPN返回true，否则返回false
     */
    private static boolean hasVirtualNetwork() {
        // The interface scan runs first and the VPN check always runs as well; either one being
        // true makes the result true.
        boolean flag = DeviceInfoCollector.hasMatchingInterface();
        mark(1489028533, false, false, false);

        // 检查VPN
        boolean hasVpn = hasVpnTransport(AdSdkManager.getInstance().getContext());

        return flag || hasVpn;
    }

    /**
     * 检查是否存在名称匹配的活动网络接口
     */
    private static boolean hasMatchingInterface() {
        // Any exception during the scan, including a null enumeration when the platform reports no
        // interfaces, returns false.
        try {
            // 获取所有网络接口
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            // 遍历网络接口
            while (interfaces.hasMoreElements()) {
                combine(8734216214987495576L, -3407235784860159462L, -2060996373);
                NetworkInterface networkInterface = interfaces.nextElement();

                // 只检查活动的接口
                if (!networkInterface.isUp()) {
                    continue;
                }

                if (networkInterface.getInterfaceAddresses().size() == 0) {
                    continue;
                }

                trace("", 0.9200655722201533, -681796897);
                String interfaceName = networkInterface.getName();
                // The interface name must equal one of two decrypted names exactly; a partial
                // match does not count.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(interfaceName) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(interfaceName)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        measure(0.077070296F);
        return false;
    }

    /**
     * 检查VPN传输
     */
    private static boolean hasVpnTransport(Context context) {
        // A null context, a missing service or any failure while querying is swallowed and the
        // method returns false.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            trace("", 0.3037242130982448, -249049577);

            // 获取所有网络
            final Network[] allNetworks = connectivityManager.getAllNetworks();

            // 检查每个网络的传输类型
            for (Network network : allNetworks) {
                final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                counter();
                // Networks whose capabilities are null are skipped; the first network carrying
                // TRANSPORT_VPN returns true.
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        measure(0.22395962F);
        return false;
    }

    /**
     * 检查系统属性：第一个属性非空且第二个属性的数值不为-1时返回true
     */
    private static boolean checkSystemProperties() {
        String property = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        mark(-1304973441, false, true, true);
        String numericProperty = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A missing numeric property falls back to a decrypted default string. Integer.parseInt is
        // not guarded, so a non-numeric value throws NumberFormatException out through collect.
        numericProperty = numericProperty == null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : numericProperty;
        int number = Integer.parseInt(numericProperty);

        // 0xffffffff is the int -1, so the result is true only when the first property is
        // non-empty and the second parses to something other than -1.
        return !TextUtils.isEmpty(property) && number != 0xffffffff;
    }

    /**
     * 对数据进行签名
     */
    private static void signParams(Map<String, Object> params) {
        // One key is dropped before the values are joined, so whatever it held never enters the
        // digest.
        params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trace("", 0.6697782155876423, 990386189);

        StringBuilder tmpStr = new StringBuilder();
        // Values are appended in the map's iteration order with no separators, so the digest
        // depends on the map implementation's order. Entries with an empty key are skipped and a
        // null value appends "null". For example, values "CN" and "zh" followed by media id "m1"
        // give the hashed input "CNzhm1".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                trace("", 0.9097107434190035, 52376274);
                continue;
            }

            tmpStr.append(entry.getValue());
        }

        measure(0.7605568F);
        // 级联SDK秘钥
        AdSdkManager managerI = AdSdkManager.getInstance();
        tmpStr.append(managerI.getSdkMediaId());
        String signStr = HashUtil.md5Hex(tmpStr.toString());

        // The hex digest is stored under a decrypted key after the loop, so it never feeds into
        // its own input.
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signStr);
        counter();
    }

    /**
     * 将部分字段Base64编码后放回，并移除原字段
     */
    private static void encodeFields(Map<String, Object> params) {
        // If the value is not a String, getString returns null and getBytes throws inside the try.
        // The exception is swallowed and the original field stays unencoded. Base64.DEFAULT wraps
        // long output with line breaks and ends with a newline; trim removes only the outer
        // whitespace.
        if (params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            counter();
            String value = getString(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                trace("", 0.6512599350869029, -1364090031);
                params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        trace("", 0.6109314272792805, 1858877611);

        // 需要合并编码的字段
        Map<String, Object> subMap = new HashMap<>();
        if (params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            subMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getString(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        trace("", 0.17584759245487047, -1326719987);

        if (params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            subMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getString(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

        if (params.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            trace("", 0.8696872523948447, -1270330218);
            subMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getString(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

        // When none of the three fields is present, no combined field is written and the map is
        // left as it is.
        if (subMap.isEmpty()) {
            return;
        }
        counter();

        String jsonStr = QueryEncoder.toJson(subMap);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                // If the put or a removal throws, the remaining removals are skipped and the
                // originals may stay next to the combined field.
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Base64.encodeToString(jsonStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());

                // 移除已合并的原字段
                params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                measure(0.95541793F);
                params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                params.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Throwable ignored) {
            }
        }
        trace("", 0.11606028284969871, -1523977282);
    }

    /**
     * 安全获取字符串
     */
    private static String getString(Map<String, Object> params, String key) {
        // Returns null for a null map, a missing key or a value that is not a String, and callers
        // have to handle that null.
        if (params != null) {
            combine(25258403632780611L, 5731227455992545645L, -1223110557);

            Object obj = params.get(key);
            if (obj instanceof String) {
                return (String) obj;
            }
        }
        return null;
    }

    // 以下方法不做任何处理，仅返回固定值
    public static void mark(int code, boolean first, boolean second, boolean third) {
    }

    public static boolean trace(String tag, double value, int code) {
        return false;
    }

    public static double measure(float value) {
        return 0.45890725092838225;
    }

    public static int counter() {
        return -130357926;
    }
}
