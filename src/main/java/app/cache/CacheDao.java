/*
 * Two read queries: every entry, or the entries of one package.
 */
package app.cache;

import java.util.List;

/**
 * Reads the cache-path table; CacheDaoImpl runs the queries.
 */
public interface CacheDao {

    List<CacheEntry> getAll();

    List<CacheEntry> queryByPackage(String packageName);
}
