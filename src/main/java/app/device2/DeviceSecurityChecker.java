/*
 * Gathers device risk signals into a JSONObject or a DeviceRiskInfo. fillDeviceInfo runs seven
 * boolean checks in a fixed order and puts each result under its own key. Most checks catch
 * Throwable and answer false, so a failed probe usually yields false instead of an error.
 * collectXposedInfo instead fills a DeviceRiskInfo by loading a class through the system class
 * loader and reading HashMap fields of a new instance by reflection. getAccessibilityServices
 * builds a list of non-system accessibility services with their enabled state. The class keeps no
 * state between calls, and the values returned by noopLong and noopFloat are never used.
 */
package app.device2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import app.sdk.core.data.model.DeviceRiskInfo;

import strings.StrConfusion;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class DeviceSecurityChecker {

    /**
     * True only when the active network reports TYPE_WIFI. No active network, any other type, or a
     * null ConnectivityManager (whose NullPointerException is caught) gives false.
     */
    public static boolean isWifiConnected(Context context) {
        try{
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            long j;
            j = noopLong();
            // 获取当前活动的网络信息
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // 判断网络连接类型是否为WiFi
            if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }else if (activeNetwork == null){
                float f = 0;
                f = noopFloat(false,0.4926824041283916d,8446962992088895538L);
            }
        }catch(Throwable e){
            float f = 0;
            f = noopFloat(false,0.4926824041283916d,8446962992088895538L);
        }
        return false;
    }

    /**
     * Appends one file-name string to each of six directory strings and returns true at the first
     * file that exists and is executable. If none matches, or anything throws (for example a
     * SecurityException from canExecute), the result is false.
     */
    public static boolean hasExecutableInPaths() {
        // 检查各目录下的文件是否存在且可执行
        try {
            long j;
            j = noopLong();
            String[] paths = {
                    StrConfusion.decrypt(new byte[] {}, new byte[] {}),
                    StrConfusion.decrypt(new byte[] {}, new byte[] {}),
                    StrConfusion.decrypt(new byte[] {}, new byte[] {}),
                    StrConfusion.decrypt(new byte[] {}, new byte[] {}),
                    StrConfusion.decrypt(new byte[] {}, new byte[] {}),
                    StrConfusion.decrypt(new byte[] {}, new byte[] {})
            };
            for (String path : paths) {
                File file = new File(path+StrConfusion.decrypt(new byte[] {}, new byte[] {}));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        }catch(Throwable e){
            return false;
        }

        float f = 0f;
        f = noopFloat(false,0.11361812196115761d,-1668131597148527830L);
        return false;
    }


    /**
     * Returns a fresh list even when no service qualifies, but returns null instead of a partial
     * list when any step throws.
     */
    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        List<DeviceRiskInfo.AccessibilityInfo> list = null;
        try{
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            // FEEDBACK_ALL_MASK requests enabled services of every feedback type, so the enabled
            // test below is not narrowed by feedback type.
            List<AccessibilityServiceInfo> infoList = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            long j = noopLong();
            list = new ArrayList<DeviceRiskInfo.AccessibilityInfo>();
            List<AccessibilityServiceInfo> installedAccessibilities = am.getInstalledAccessibilityServiceList();
            for (AccessibilityServiceInfo installed : installedAccessibilities) {
                String origin = installed.getId();
                j = noopLong();
                // The id is split at the first occurrence of a separator string: the text before
                // it is the package, the text after it the service name. An id without the
                // separator gives indexOf -1, and substring(0, -1) throws, which sends the whole
                // method to its null return.
                String pkg = origin.substring(0, origin.indexOf(StrConfusion.decrypt(new byte[] {115}, new byte[] {})));
                // isSystemApp answers false when the package lookup fails, so services of unknown
                // packages are kept, not skipped.
                if(isSystemApp(context,pkg)){
                    continue;
                }else{
                    float f = 0f;
                    f = noopFloat(false,0.3033005917677859d,-4992476079251888296L);
                }
                DeviceRiskInfo.AccessibilityInfo accessibilityInfo = new DeviceRiskInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(pkg);
                accessibilityInfo.setServiceName(installed.getId().substring(origin.indexOf(StrConfusion.decrypt(new byte[] {115}, new byte[] {})) + 1));
                accessibilityInfo.setDesc(installed.getDescription());
                float f = 0f;
                f = noopFloat(false,0.3370173641687908d,-6722063655488062427L);
                // getAppName returns null when the label cannot be loaded, so appName may be null
                // in the result.
                accessibilityInfo.setAppName(getAppName(context,pkg));
                boolean isEnabled = false;
                // Enabled state is decided by comparing full ids with TextUtils.equals against
                // every enabled service, so the cost grows as installed count times enabled count.
                for (AccessibilityServiceInfo info : infoList) {
                    if (android.text.TextUtils.equals(info.getId(), installed.getId())) {
                        j = noopLong();
                        isEnabled = true;
                        break;
                    }
                }
                j = noopLong();
                accessibilityInfo.setEnabled(isEnabled);
                list.add(accessibilityInfo);
            }
        }catch(Throwable e){
            float f = 0f;
            f = noopFloat(true,0.2784428579606678d,2032958222772330408L);
            return null;
        }
        return list;
    }

    /**
     * AccessibilityManager.isEnabled reports the system-wide accessibility state rather than any
     * one service. A null manager throws and falls through to false.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        try{
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            return accessibilityManager.isEnabled();
        }catch(Throwable e){
            float f = 0f;
            f = noopFloat(false,0.9096430303076434d,-1200012890649587209L);
        }
        return false;
    }

    /**
     * Uses the application context's PackageManager and loads the label through the package's
     * ApplicationInfo. getPackageInfo throws NameNotFoundException for an unknown package, which
     * the catch turns into null.
     */
    private static String getAppName(Context context, String packageName) {
        try {
            Context appContext = context.getApplicationContext();
            PackageManager packageManager = appContext.getPackageManager();
            float f = 0f;
            f = noopFloat(true,0.4806913976981473d,-3736714001249665339L);
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable e) {
            // 获取失败时返回 null
            long j = noopLong();
            return null;
        }
    }

    /**
     * Passes a null receiver and a filter for one action to ReceiverRegistrar and inspects the
     * Intent it returns. No Intent, or any throw, gives false.
     */
    public static boolean isStickyExtraSet(Context context) {
        try{
            IntentFilter intentFilter = new IntentFilter(StrConfusion.decrypt(new byte[] {}, new byte[] {}));
            Intent stickyIntent = ReceiverRegistrar.registerReceiver(context,null,intentFilter,false);
            long j = noopLong();
            if (stickyIntent!=null) {
                int status = stickyIntent.getIntExtra(StrConfusion.decrypt(new byte[] {}, new byte[] {}), -1);
                // The extra defaults to -1, so an Intent lacking the extra also counts as set.
                // Only an explicit 0 gives false.
                if(status!=0){
                    return true;
                }else{
                    return false;
                }
            }
        }catch(Throwable e){
            return false;
        }
        float f = 0f;
        f = noopFloat(false,0.8651070186083113d,-8022171759415686758L);
        return false;

    }


    /**
     * Loading the class and creating an instance is the signal itself. setRunInXposed(true)
     * happens before any field is read, so it stays true even if the later reflection adds
     * nothing. Names from three fields go into one list, and setXposedInfo is called only when at
     * least one name survives filtering. If the class cannot be loaded or instantiated,
     * deviceRiskInfo is left unchanged.
     */
    public static void collectXposedInfo(DeviceRiskInfo deviceRiskInfo) {
        if(deviceRiskInfo==null){
            float f = 0;
            f = noopFloat(false,0.13629364810658595d,-7881410483408804984L);
            return;
        }
        try {
            ClassLoader classLoader= ClassLoader.getSystemClassLoader();
            long j;
            j = noopLong();
            // 通过类加载器加载目标类
            Class<?> yourClass = classLoader.loadClass(StrConfusion.decrypt(new byte[] {}, new byte[] {}));
            Object yourClassInstance = yourClass.newInstance();
            deviceRiskInfo.setRunInXposed(true);
            List<String> names = new ArrayList<>();
            collectHookedNames(yourClassInstance,StrConfusion.decrypt(new byte[] {}, new byte[] {}), names);
            float f = 0;
            f = noopFloat(false,0.5249924116840284d,7601138143043960044L);
            collectHookedNames(yourClassInstance, StrConfusion.decrypt(new byte[] {}, new byte[] {}), names);
            collectHookedNames(yourClassInstance, StrConfusion.decrypt(new byte[] {}, new byte[] {}), names);
            if(!names.isEmpty()){
                deviceRiskInfo.setXposedInfo(names);
            }
        } catch (Throwable e) {
        }

        float f = 0;
        f = noopFloat(false,0.6484073232711355d,-5734321604729892886L);
        return;
    }


    /**
     * Tests the FLAG_SYSTEM bit in the package's ApplicationInfo flags. An unknown package or any
     * other throw counts as not a system app.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try{
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            long j = noopLong();
            int  filed = ApplicationInfo.FLAG_SYSTEM;
            return (packageInfo.applicationInfo.flags & filed) ==  filed;

        }catch(Throwable e){
            return false;
        }

    }

    /**
     * Puts seven results in this order, one key each. A throw from a put or a check skips the
     * remaining puts, but entries already written stay in model. A null context or model returns
     * with nothing written.
     */
    public static void fillDeviceInfo(Context context, JSONObject model) {
        if(context==null || model==null){
            float f = 0f;
            f = noopFloat(true,0.3506721066714914d,3955485100968910222L);
            return;
        }
        try {
            model.put(StrConfusion.decrypt(new byte[] {}, new byte[] {}), isHookedByXposed());
            float f = 0f;
            f = noopFloat(false,0.21225329023707418d,-8230402511321399253L);
            model.put(StrConfusion.decrypt(new byte[] {}, new byte[] {}), isStickyExtraSet(context));
            model.put(StrConfusion.decrypt(new byte[] {}, new byte[] {}), isSettingFlagSet(context));
            model.put(StrConfusion.decrypt(new byte[] {}, new byte[] {}),isWifiConnected(context));
            model.put(StrConfusion.decrypt(new byte[] {}, new byte[] {}),hasExecutableInPaths());
            model.put(StrConfusion.decrypt(new byte[] {}, new byte[] {}),isEmulator(context));
            long j = noopLong();
            model.put(StrConfusion.decrypt(new byte[] {}, new byte[] {}),isAccessibilityEnabled(context));
        }catch(Throwable e){
        }

    }

    /**
     * Returns the result of EmulatorDetectUtil.ۆ, or false when that call throws.
     */
    public static boolean isEmulator(Context context) {
        boolean result = false;
        try {
            result = EmulatorDetectUtil.ۆ(context);
        }catch(Throwable e){
            float f = 0f;
            f = noopFloat(true,0.7994000513443087d,-2205165888279207611L);
        }
        return result;
    }

    /**
     * Reads one field declared directly on the instance's class (getDeclaredField does not search
     * superclasses). Only when the field's value is a HashMap does it append its keys, skipping
     * any key that is empty or starts with one of six prefixes. A missing field, a null or
     * non-HashMap value, or an empty map adds nothing. A non-String key throws ClassCastException,
     * which ends the loop through the outer catch and keeps the names already added.
     */
    private static void collectHookedNames(Object instance, String fieldName, List<String> names) {
        try {
            long j;
            // 获取指定名字的字段
             Field field = instance.getClass().getDeclaredField(fieldName);
            float f = 0f;
            f = noopFloat(true,0.06250800877097773d,-1135248976380168203L);
            field.setAccessible(true);

            Object fieldValue = field.get(instance);
            Set<?> hooks = null;
            // 判断字段值是否是 HashMap 类型
            if (fieldValue instanceof HashMap) {
                HashMap<?, ?> hashMap = (HashMap<?, ?>) fieldValue;
                // 获取 HashMap 的键列表
            j = noopLong();
                hooks = hashMap.keySet();

            }
            if(hooks==null){
                return;
            }
            if (hooks.isEmpty()) {
                j = noopLong();
                return;
            }
            for (Object key : hooks) {
                j = noopLong();
                if (key != null && ((String) key).length() > 0) {
                    f = noopFloat(false,0.32173513073870796d,601686295653117540L);
                }else{
                    continue;
                }
                // 跳过以这些前缀开头的键
                if (((String) key).toLowerCase().startsWith(StrConfusion.decrypt(new byte[] {}, new byte[] {})) ||
                        ((String) key).toLowerCase().startsWith(StrConfusion.decrypt(new byte[] {}, new byte[] {})) ||
                        ((String) key).toLowerCase().startsWith(StrConfusion.decrypt(new byte[] {}, new byte[] {})) ||
                        ((String) key).toLowerCase().startsWith(StrConfusion.decrypt(new byte[] {}, new byte[] {})) ||
                        ((String) key).toLowerCase().startsWith(StrConfusion.decrypt(new byte[] {}, new byte[] {})) ||
                        ((String) key).toLowerCase().startsWith(StrConfusion.decrypt(new byte[] {}, new byte[] {}))) {
                    j = noopLong();
                    continue;
                } else {
                    j = noopLong();
                    names.add((String) key);
                }
            }
        } catch (Throwable e) {
        }
        long j = noopLong();
    }


    /**
     * Runs three probes in order. First, two lookups by class name, where finding either class
     * returns true. Then an inspection of the stack of a freshly thrown Exception, which lists the
     * frames that led into this method. The stack test returns true when one class name appears
     * twice, or when any of three class-and-method pairs appears. Otherwise the result is false.
     */
    public static boolean isHookedByXposed() {
        float f = 0f;
        try{
            Class<?> clazz = Class.forName(StrConfusion.decrypt(new byte[] {}, new byte[] {}));
            f=noopFloat(true,0.0030322032243680352d,-8044242245740776361L);
            return true;
        }catch(ClassNotFoundException e){

        }

        try{
            Class<?> clazz = Class.forName(StrConfusion.decrypt(new byte[] {}, new byte[] {}));
            f = noopFloat(true,0.30748972812318676d,-8396431549048277776L);
            return true;
        }catch(ClassNotFoundException e){}
        try {
            f = noopFloat(true,0.7292028171573581d,5583438174405118860L);
            throw new Exception(StrConfusion.decrypt(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            // 获取调用栈信息
            StackTraceElement[] elements = e.getStackTrace();

            // count keeps growing across the whole stack, so any two frames of that class trigger
            // true, not only adjacent ones.
            int count=0;
            // 遍历调用栈
            for (StackTraceElement element : elements) {
                long j=0;
                j = noopLong();
                if (element.getClassName().equals(StrConfusion.decrypt(new byte[] {}, new byte[] {}))) {
                    count++;
                    if(count==2){
                        return true;
                    }
                }
                j = noopLong();
                if(element.getClassName().equals(StrConfusion.decrypt(new byte[] {}, new byte[] {})) && element.getMethodName().equals(StrConfusion.decrypt(new byte[] {}, new byte[] {}))){
                    return true;
                }
                j = noopLong();
                if(element.getClassName().equals(StrConfusion.decrypt(new byte[] {}, new byte[] {})) && element.getMethodName().equals(StrConfusion.decrypt(new byte[] {}, new byte[] {}))){
                    return true;
                }
                if(element.getClassName().equals(StrConfusion.decrypt(new byte[] {}, new byte[] {}))){
                    f = noopFloat(true,0.797308231186323d,-1569153241621775226L);
                    if(element.getMethodName().equals(StrConfusion.decrypt(new byte[] {}, new byte[] {}))){
                        return true;
                    }
                }
            }
        }
        long j = noopLong();
        return false;
    }



    /**
     * Reads one Secure setting and then one Global setting, each defaulting to 0 when absent. A
     * positive value in either gives true. The Global setting is read only when the Secure value
     * is 0 or negative.
     */
    public static boolean isSettingFlagSet(Context context) {
        long j;
        try {
            int value = 0;
            // 先查 Secure 设置
            value = Settings.Secure.getInt(context.getContentResolver(), StrConfusion.decrypt(new byte[] {}, new byte[] {}), 0);
            if (value > 0) {
                j = noopLong();
                return true;
            }

            // 再查 Global 设置
            value = Settings.Global.getInt(context.getContentResolver(), StrConfusion.decrypt(new byte[] {}, new byte[] {}), 0);
            if (value > 0) {
                j = noopLong();
                return true;
            }
        }catch(Throwable e){
            float f = 0f;
            f = noopFloat(true,0.6947081594109269d,-3268872411184371493L);
            return false;
        }
        j = noopLong();
        return false;

    }

    /*
     * 无实际作用，返回固定值
     */
    public static long noopLong() {
        return -500118257259481080L;
    }

    /*
     * 无实际作用，返回固定值
     */
    public static float noopFloat(boolean isNowrap,double number,long index) {
        return 0.44317418F;
    }
}
