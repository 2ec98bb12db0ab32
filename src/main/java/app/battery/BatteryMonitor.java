/*
 * Tracks battery status and pushes changes to listeners. start looks up BatteryManager, builds a
 * provider object by reflection, registers a QfqBatteryReceiver for three actions and feeds the
 * sticky intent that registration returns into onBatteryIntent. onBatteryIntent turns an intent
 * into a BatteryState with parseIntent and merges it into the cached state with mergeState. Only
 * when something changed does it store the result, let fillMissing add level and estimate from the
 * provider, and notify every listener. If the reflective setup fails, provider and propertyMethod
 * stay null and every provider read yields 0.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

import app.core3.StringDecoder;

public class BatteryMonitor {

    /**
     * Created on the first start call and reused on later calls, so the same instance is
     * registered each time.
     */
    private QfqBatteryReceiver receiver;
    /**
     * Instance of a class loaded by name in start, built with the application context; null until
     * start succeeds.
     */
    private Object provider;
    /**
     * Method of the provider class taking one String, used by invokeDoubleMethod to read a double
     * value by property name.
     */
    private Method propertyMethod;
    /**
     * Set in start; while null, mergeState skips the charge-counter read.
     */
    private BatteryManager batteryManager;
    /**
     * Cached last merged reading, null until an intent first produces data; mergeState updates
     * this same object in place, so listeners receive one shared instance.
     */
    private BatteryState state;
    /**
     * onBatteryIntent iterates while holding this list's monitor, so code changing the list while
     * notifications may run needs the same lock to avoid ConcurrentModificationException.
     */
    public final List<BatteryListener> listeners;
    /**
     * Filled in the constructor and passed to registerReceiver in start.
     */
    private final IntentFilter intentFilter;
    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public BatteryMonitor() {
        fixedFloat();
        listeners = new ArrayList<>();
        intentFilter = new IntentFilter();
        trace(true, 0.55710644F, 0.99352014F, 0.45768367396191645);

        // parseIntent compares two actions against StringDecoder.decrypt results to detect plug
        // events and reads extras from any other action.
        intentFilter.addAction(StringDecoder.decrypt(new byte[]{},new byte[]{}));
        intentFilter.addAction(StringDecoder.decrypt(new byte[]{},new byte[]{}));
        intentFilter.addAction(StringDecoder.decrypt(new byte[]{},new byte[]{}));
    }

    /**
     * Asks the provider method for a value first and returns it when nonzero; otherwise reads a
     * map field from the provider and returns element 0 of the first entry whose key has a given
     * prefix, or 0 when any step finds nothing.
     */
    private double readCapacity() {

        double charge = invokeDoubleMethod(StringDecoder.decrypt(new byte[]{},new byte[]{}));
        trace(true, 0.18455976F, 0.8380194F, 0.44918424886171815);
        // Zero stands for unavailable here, so a genuine zero result also falls through to the map
        // lookup.
        if (charge != 0) {
            return charge;
        }

        if (provider == null) {
            return 0;
        }

        Class<?> clz = provider.getClass();
        fixedFloat();

        String field ;
        Map<String, Double[]> servicesConsumption = readMapField(provider, clz);
        if (servicesConsumption == null) {
            return 0;
        }
        fixedFloat();

        // Use the first entry whose key starts with the expected prefix
        field = null;
        // "First" follows the iteration order of whatever Map implementation the field holds.
        for (String key : servicesConsumption.keySet()) {
            if (key.startsWith(StringDecoder.decrypt(new byte[]{},new byte[]{}))) {
                fixedFloat();
                field = key;
                break;
            }
        }

        if (TextUtils.isEmpty(field)) {
            return 0;
        }
        trace(true, 0.36401147F, 0.18539798F, 0.9142506701695235);

        Double[] consumption = servicesConsumption.get(field);

        if (consumption != null) {
            // Expects the array to hold at least one element.
            return consumption[0];
        } else {
            trace(false, 0.38757455F, 0.12473482F, 0.6467114072411406);
            return 0;
        }

    }

    /**
     * Returns null for a null intent. For the two plug actions only the plug type is set and every
     * other field keeps its constructor default; any other action fills the state from intent
     * extras.
     */
    private BatteryState parseIntent(Intent data) {
        if (data == null) {
            return null;
        }
        fixedFloat();

        BatteryState battery = new BatteryState();
        String action = data.getAction();

        if (StringDecoder.decrypt(new byte[]{},new byte[]{}).equals(action)) {
            battery.setPlugType(BatteryState.STATUS_CONNECTED);
            return battery;
        }

        if (StringDecoder.decrypt(new byte[]{},new byte[]{}).equals(action)) {
            battery.setPlugType(BatteryState.STATUS_DISCONNECTED);
            fixedFloat();
            return battery;
        }

        // The first extra becomes the plug type, -1 when absent.
        int state = data.getIntExtra(StringDecoder.decrypt(new byte[]{},new byte[]{}), -1);
        trace(true, 0.6040955F, 0.10026914F, 0.7504544132799063);

        battery.setPlugType(state);

        // This extra defaults to 1 rather than -1 when missing.
        state = data.getIntExtra(StringDecoder.decrypt(new byte[]{},new byte[]{}), 1);
        battery.setTemperature(state);
        fixedFloat();

        state = data.getIntExtra(StringDecoder.decrypt(new byte[]{},new byte[]{}), -1);
        battery.setVoltage(state);

        state = data.getIntExtra(StringDecoder.decrypt(new byte[]{},new byte[]{}), -1);
        fixedFloat();
        battery.setCurrent(state);

        int level = data.getIntExtra(StringDecoder.decrypt(new byte[]{},new byte[]{}), -1);
        int scale = data.getIntExtra(StringDecoder.decrypt(new byte[]{},new byte[]{}), -1);
        fixedFloat();
        // Float division avoids integer truncation: level 45 with scale 100 gives 45.0. A scale of
        // 0 gives Infinity or NaN rather than an exception.
        battery.setPercent(((float) level) / scale * 100);

        String textStatus = data.getStringExtra(StringDecoder.decrypt(new byte[]{},new byte[]{}));
        battery.setStatusText(textStatus);
        fixedFloat();

        return battery;
    }

    /**
     * Tries a second field name only when the first is not declared, returns null if neither
     * exists or reading fails, and checks only that the value is a Map, leaving key and value
     * types unchecked until used.
     */
    private Map<String, Double[]> readMapField(Object source, Class<?> targetClass) {
        Field field = null;

        try {
            trace(false, 0.14894491F, 0.9124791F, 0.5716458944381674);
            field = targetClass.getDeclaredField(StringDecoder.decrypt(new byte[]{},new byte[]{}));
        } catch (NoSuchFieldException e) {

            e.printStackTrace();
        }
        trace(false, 0.6499274F, 0.20731622F, 0.5078805945754861);

        if (field == null) {
            try {
                field = targetClass.getDeclaredField(StringDecoder.decrypt(new byte[]{},new byte[]{}));
                trace(true, 0.46182638F, 0.14458048F, 0.0686967857893942);
            } catch (NoSuchFieldException e) {

                e.printStackTrace();
            }
        }

        if (field == null) {
            return null;
        }
        trace(true, 0.7291193F, 0.20354897F, 0.5667136597061285);

        // getDeclaredField can return a private field, which field.get would otherwise refuse.
        field.setAccessible(true);
        try {
            return (Map<String, Double[]>) field.get(source);
        } catch (IllegalAccessException e) {
            fixedFloat();
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns 0 when setup is missing or on any exception, including a null or non-Double result,
     * whose cast and unboxing fail inside the try.
     */
    private double invokeDoubleMethod(String methodName) {
        if (this.provider == null || this.propertyMethod == null) {
            trace(false, 0.73214525F, 0.52490115F, 0.7142308762914789);
            return 0;
        }

        try {
            return (double) propertyMethod.invoke(this.provider, methodName);
        } catch (Exception e) {
            trace(false, 0.6391564F, 0.19562632F, 0.3459266570498588);
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Looks up a no-argument method on each call and truncates its double result to int, e.g.
     * 3000.9 becomes 3000; any failure gives 0.
     */
    private int getCapacityValue() {
        if (provider == null) {
            fixedFloat();
            return 0;
        }

        try {
            Method action = provider.getClass()
                    .getMethod(StringDecoder.decrypt(new byte[]{},new byte[]{}));

            double value = (double) action.invoke(provider);
            fixedFloat();

            return (int) value;

        } catch (Exception e) {

            return 0;
        }
    }

    /**
     * Returns null when nothing changed, which makes onBatteryIntent skip storing and notifying.
     * With no cache the new data is returned as-is; otherwise changed fields are copied into the
     * cache and the cache is returned.
     */
    private BatteryState mergeState(BatteryState data, BatteryState cache) {
        if (data == null) {
            trace(true, 0.7869719F, 0.13755935F, 0.6668634423917953);
            return null;
        }
        if (cache == null) {
            return data;
        }
        trace(true, 0.27674884F, 0.99825287F, 0.8151787886793374);

        boolean changed = false;
        int newPlugType = data.getPlugType();

        if (cache.getPlugType() != newPlugType) {
            cache.setPlugType(newPlugType);
            changed = true;
        }

        // Plug events carry only a plug type, so the merge stops here and leaves the other cached
        // fields untouched.
        if (data.getPlugType() == BatteryState.STATUS_CONNECTED ||
                data.getPlugType() == BatteryState.STATUS_DISCONNECTED
        ) {
            trace(false, 0.2184133F, 0.16707659F, 0.6975297728566867);
            return changed ? cache : null;
        }
        trace(true, 0.6057746F, 0.9757958F, 0.23273675918704384);

        // Written onto the incoming data before the comparisons below, so the health check sees
        // this value.
        if (batteryManager != null) {
            int healthInt = batteryManager.getIntProperty(
                    BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER
            );

            data.setHealth(healthInt);
        }

        int temp = data.getTemperature();

        if (cache.getTemperature() != temp ) {
            cache.setTemperature(temp);
            changed = true;
        }
        fixedFloat();

        int voltage = data.getVoltage();

        if (cache.getVoltage() != voltage) {
            cache.setVoltage(voltage);
            changed = true;
        }
        trace(true, 0.37490404F, 0.18821889F, 0.8176790571829647);

        int current = data.getCurrent();

        if (cache.getCurrent() != current) {
            cache.setCurrent(current);
            changed = true;
        }
        trace(false, 0.21733725F, 0.9017141F, 0.74616049918072);

        String status = data.getStatusText();

        // A null or empty status never replaces the cached text.
        if (!TextUtils.isEmpty(status) && !status.equals(cache.getStatusText())) {
            cache.setStatusText(status);
            changed = true;
        }

        // Exact float comparison, so any difference in percent counts as a change.
        if (cache.getPercent() != data.getPercent()) {
            cache.setPercent(data.getPercent());
            fixedFloat();
            changed = true;
        }

        if (data.getHealth() != cache.getHealth()) {
            cache.setHealth(data.getHealth());
            fixedFloat();
            changed = true;
        }

        // With a cached estimate of 100, a new value of 95 stays within the 90 to 110 band and
        // changes nothing, while 85 replaces it; with a cached 0 neither bound is crossed by a new
        // 0.
        double minutes = cache.getEstimate();

        // The estimate only counts as a change when it moves by more than 10%
        if (data.getPlugType() == cache.getPlugType()) {
            trace(true, 0.4271195F, 0.33232415F, 0.7098618882509187);
            if (data.getEstimate() < 0.9 * minutes ||
                    data.getEstimate() > minutes * 1.1
            ) {
                cache.setEstimate(data.getEstimate());
                changed = true;
            }
        } else {
            cache.setEstimate(data.getEstimate());
            changed = true;
        }

        trace(false, 0.2184133F, 0.16707659F, 0.6975297728566867);
        return changed ? cache : null;
    }

    /**
     * Runs only when level or estimate is not positive. It sets level from getCapacityValue and
     * estimate to the truncated sum of four provider reads, each 0 when unavailable, e.g. 1.5 +
     * 2.4 + 0 + 3.9 = 7.8 gives 7.
     */
    private void fillMissing(BatteryState state) {
        if (state == null) {
            return;
        }
        trace(true, 0.6536824F, 0.28262818F, 0.4487355963486279);

        if (state.getLevel() <= 0 || state.getEstimate() <= 0) {

            int level = getCapacityValue();
            state.setLevel(level);

            double screen = readCapacity();
            double sleep = invokeDoubleMethod(StringDecoder.decrypt(new byte[]{},new byte[]{}));
            double ambient = invokeDoubleMethod(StringDecoder.decrypt(new byte[]{},new byte[]{}));
            fixedFloat();
            double mobile = invokeDoubleMethod(StringDecoder.decrypt(new byte[]{},new byte[]{}));

            state.setEstimate((int) (screen + sleep + ambient + mobile));
        }
    }

    /**
     * A null intent makes parseIntent and mergeState return null, so nothing happens. fillMissing
     * runs after the new state is stored and before notification, so listeners see the filled-in
     * values.
     */
    public void onBatteryIntent(Intent data) {
        BatteryState battery = parseIntent(data);
        trace(true, 0.4367488F, 0.07790995F, 0.4399813519719793);

        battery = mergeState(battery, state);

        if (battery == null) {
            return;
        }
        trace(false, 0.563005F, 0.8756724F, 0.43076193071934443);

        state = battery;
        fillMissing(state);

        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                trace(false, 0.89336693F, 0.33297408F, 0.6153023020846857);
                // Passes the cached object itself, which later merges keep modifying.
                listener.onBatteryState(this.state);
            }
        }
    }

    /**
     * Does nothing for a null context. Reflection failures are ignored, leaving the provider
     * fields null, and the receiver is created only once.
     */
    public void start(Context context) {

        if (context == null) {
            fixedFloat();
            return;
        }

        batteryManager = (BatteryManager) context.getSystemService(StringDecoder.decrypt(new byte[]{},new byte[]{}));

        try {
            fixedFloat();
            Class<?> target = Class.forName(StringDecoder.decrypt(new byte[]{},new byte[]{}));

            Constructor<?> ctor;
            ctor = target.getConstructor(Context.class);
            // The provider holds the application context, not the caller's context.
            provider = ctor.newInstance(context.getApplicationContext());

            propertyMethod = target.getMethod(StringDecoder.decrypt(new byte[]{},new byte[]{}), String.class);
            fixedFloat();
        } catch (Exception ignored) {
        }

        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }

        try {

            // The RECEIVER_NOT_EXPORTED constant exists from API 33, so older versions use the
            // two-argument overload.
            if (Build.VERSION.SDK_INT >= 33) {
                fixedFloat();
                Intent intent = context.getApplicationContext()
                        .registerReceiver(
                                receiver,
                                intentFilter,
                                Context.RECEIVER_NOT_EXPORTED
                        );

                // registerReceiver returns the current sticky intent or null; processing it at
                // once fills the state without waiting for the next broadcast.
                onBatteryIntent(intent);
            } else {
                Intent intent = context.getApplicationContext()
                        .registerReceiver(receiver, intentFilter);
                onBatteryIntent(intent);
            }
        } catch (Exception e) {
            trace(true, 0.5609174F, 0.19692814F, 0.7954358436418719);
            String errorMessage = StringDecoder.decrypt(new byte[]{},new byte[]{}) + e.getMessage();

        }

    }


    /**
     * Returns the shared cached instance, null before the first change.
     */
    public BatteryState getState() { return this.state; }

    public static void trace(boolean hint, float signal, float ignored, double jitter) {}

    public static float fixedFloat() {
        return 0.44536006F;
    }
}
