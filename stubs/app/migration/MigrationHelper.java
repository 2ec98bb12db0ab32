// Stand-in for the greenDAO upgrade helper library (GreenDaoUpgradeHelper's MigrationHelper, not on
// Maven Central) under the names the app calls: keeps the rows of the listed DAOs' tables across a
// schema upgrade by copying them aside, recreating all tables and copying the shared columns back.
package app.migration;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public final class MigrationHelper {

    public interface MigrationCallback {
        void dropAll(Database db, boolean ifExists);

        void createAll(Database db, boolean ifNotExists);
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationCallback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                String table = (String) daoClass.getField("TABLENAME").get(null);
                if (exists(db, table)) {
                    db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
                    tables.add(table);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(daoClass.getName(), e);
            }
        }
        callback.dropAll(db, true);
        callback.createAll(db, false);
        for (String table : tables) {
            List<String> kept = columns(db, table);
            kept.retainAll(columns(db, table + "_TEMP"));
            String list = kept.isEmpty() ? null : "\"" + String.join("\",\"", kept) + "\"";
            if (list != null) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static boolean exists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            for (String name : cursor.getColumnNames()) {
                names.add(name);
            }
        }
        return names;
    }
}
