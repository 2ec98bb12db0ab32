/*
 * The abstract Room database behind PathDatabase_Impl, exposing CacheDao. getInstance lazily
 * builds one instance per process on the application context, under a name given by
 * StringDecoder.decrypt.
 */
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.CacheDao;
import app.core3.StringDecoder;

/**
 * The database of known cache paths per package, opened from the file AppCacheScanner copies out
 * of the assets.
 */
public abstract class PathDatabase extends RoomDatabase {

    private static PathDatabase instance;

    public abstract CacheDao pathDao();

    /**
     * synchronized, so concurrent first calls still build only one database.
     */
    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            String name = StringDecoder.decrypt(new byte[] {38, 19, 44, 31, 48, 27, 52, 18, 110, 30, 34}, new byte[] {64, 122});
            // The application context is used so the database does not keep the caller's activity
            // alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, name).build();
        }
        return instance;
    }
}
