// Stand-in for the app's own server (see AppServer): what it keeps between calls, in memory.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ServerState {

    /** A user, created by the first login of an install. */
    public static final class User {
        public final String id;
        public final String token;
        public final String device;
        public final long createdAt;
        public final Map<String, String> bindings = new HashMap<>();
        public int coin;
        /** Paid VIP: false unless a test's own call sets it (no billing here); the check-in series' last day also grants it. */
        public boolean vip;
        /** Daily check-in (CheckinHandler): days checked in the current series, the day (epoch day) of the last one, the series' award given. */
        public int checkinDays;
        public long lastCheckinDay = Long.MIN_VALUE;
        public boolean checkinAward;
        public long vipUntil;

        User(String id, String device) {
            this.id = id;
            this.device = device;
            this.token = UUID.randomUUID().toString().replace("-", "");
            this.createdAt = System.currentTimeMillis();
        }
    }

    /** A pay record (PayHandler): unpaid, as the billing stand-ins answer. */
    public static final class Order {
        public final String id;
        public final User user;
        public final double amount;
        public final String channel;

        Order(String id, User user, double amount, String channel) {
            this.id = id;
            this.user = user;
            this.amount = amount;
            this.channel = channel;
        }
    }

    private final List<Order> orders = new ArrayList<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private User lastLogin;
    private final List<String> events = new ArrayList<>();
    private final List<String> log = new ArrayList<>();

    public synchronized User login(String device) {
        User user = byDevice.get(device);
        if (user == null) {
            user = new User(String.valueOf(100000 + byDevice.size() + 1), device);
            byDevice.put(device, user);
            byToken.put(user.token, user);
        }
        lastLogin = user;
        return user;
    }

    public synchronized User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** The user of the call's token, else the one this machine last logged in (calls that send no token). */
    public synchronized User caller(String token) {
        User user = byToken(token);
        return user != null ? user : lastLogin;
    }

    synchronized Order order(User user, double amount, String channel) {
        Order order = new Order("order" + (orders.size() + 1), user, amount, channel);
        orders.add(order);
        return order;
    }

    public synchronized int userCount() {
        return byDevice.size();
    }

    public synchronized void event(String name) {
        events.add(name);
    }

    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    synchronized void log(String line) {
        log.add(line);
    }

    /** The calls answered so far ("METHOD path params -> status"). */
    public synchronized List<String> log() {
        return Collections.unmodifiableList(new ArrayList<>(log));
    }
}
