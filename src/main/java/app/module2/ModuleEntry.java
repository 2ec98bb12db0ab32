/*
 * Holds one navigation tab entry with public fields for title, URL, icon, tag, path, extra data
 * and display flags, plus a private name read through getName. ModuleManager.cachePages serializes
 * entries to JSON in preferences and compares getName against the stored copy to choose between
 * overwriting it and keeping the stored tag. Each constructor fills a different subset of fields
 * and leaves the rest at their defaults.
 */
package app.module2;

/**
 * Entry of the navigation tab bar, cached as JSON in preferences.
 */
public class ModuleEntry {

    public String title;

    public String url;

    public String icon;

    /**
     * Defaults to true; only the ten-argument constructor sets it to anything else.
     */
    public boolean valid = true;

    public String extra;

    public boolean selectable = true;

    public String path;

    public boolean protruding = true;

    /**
     * No constructor sets this, so it stays false unless assigned directly.
     */
    public boolean hidden = false;

    /**
     * ModuleManager.cachePages copies this from the stored entry when the new name is empty or
     * equals the stored name.
     */
    public String tag;

    public ModuleEntry(String name) {
        // someConst ignores its arguments and returns a constant, so these calls change no state
        // in the entry.
        someConst(-5846128587292675846L, 0.62095344F);
        someConst(8738696084557790372L, 0.7533463F);
        someConst(4941400976634553903L, 0.11843532F);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Declared after the constructors but set by each of them; an empty name in cachePages means
     * the stored tag is kept.
     */
    private String name;

    public ModuleEntry(String title, String url, String icon, String name) {
        someConst(185689845950048041L, 0.1540057F);
        someConst(-606674504653458826L, 0.30419606F);
        this.title = title;
        this.url = url;
        this.icon = icon;
        this.name = name;
        someConst(-2405978883682547258L, 0.8951408F);
    }

    public ModuleEntry(String title, String url, String tagRes, boolean protruding, String name) {
        someConst(6806151022835563780L, 0.45052904F);
        someConst(-8807767514901698938L, 0.052665174F);
        this.title = title;
        this.url = url;
        // The tagRes argument lands in the tag field.
        this.tag = tagRes;
        this.protruding = protruding;
        someConst(-3183262489732541573L, 0.86151856F);
        this.name = name;
    }

    public ModuleEntry(String title, String url, String icon, boolean valid,
                       String tagRes, boolean selectable, String path, String extra,
                       boolean protruding, String name) {
        someConst(2781581690815691757L, 0.13574678F);
        someConst(-9016143528624908835L, 0.22469157F);
        someConst(-1490391817329420568L, 0.03915304F);
        someConst(2649159890005753380L, 0.25553864F);
        this.title = title; someConst(-4403530938483956670L, 0.21897548F); this.url = url;
        this.icon = icon; this.valid = valid; this.tag = tagRes;
        someConst(1229176155146470130L, 0.11801082F); this.selectable = selectable;
        this.path = path; this.extra = extra; this.protruding = protruding;
        someConst(1613707143540395293L, 0.61224234F); this.name = name;
    }

    /**
     * Ignores both arguments and returns the same int on every call; callers discard the result.
     */
    public static int someConst(long taskIdentityHashCode, float normalizedAverageRatio) {
        return -1125248823;
    }
}
