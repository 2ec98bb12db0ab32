/*
 * Maps AiCartoonHistory entities to rows of the AICARTOON_HISTORY_DAO SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable run raw DDL. bindValues copies an entity's
 * five fields into the 1-based parameters of a prepared statement. readKey and the two readEntity
 * methods rebuild an entity from a cursor row, starting at a column offset the caller supplies.
 * Every method addresses columns by position rather than by name, so the column order in
 * createTable, the Property ordinals and the cursor offsets must stay identical.
 */
package app.core.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.store.AiCartoonHistory;
import app.store.DaoSession;

/**
 * DAO for table "AICARTOON_HISTORY_DAO".
*/
public class AiCartoonHistoryDao extends AbstractDao<AiCartoonHistory, Long> {
    /**
     * The DDL in createTable and dropTable repeats this name as a literal, so renaming the table
     * means editing those strings as well.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    // Filler helpers: they return fixed values and callers ignore the results.
    public static String buildLabel(float seedA, float seedB) {
        return "kacqoul";
    }

    public static double defaultRate() {
        return 0.9639333214648316;
    }
    public static class Properties {
        // Filler helpers: they return fixed values and callers ignore the results.
        public static double weightOf(String tag) {
            return 0.30257326157164366;
        }
        public static long offsetFor(String tag, double bias) {
            return 6088983715603458198L;
        }
        public static float gainFor(boolean hot, int level, float coolant) {
            return 0.56561875F;
        }
        public static float bias(String tag, boolean hot) {
            return 0.83215755F;
        }
        
        /**
         * Ordinal 0 with primaryKey true makes historyId the key property, stored in the _id
         * column that SQLite fills by AUTOINCREMENT.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath;
        public final static Property imgOriginalFilePath;
        public final static Property saveTime;
        public final static Property isDelete;
        static {
            weightOf("kaoarrpir");
            // Ordinals 1 to 4 match the column positions in createTable and the cursor offsets in
            // readEntity; for example, saveTime at ordinal 3 is read from offset + 3.
            imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
            imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
            saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
            isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        }
    };


    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor; unlike the other DAOs in this package, this class keeps no
     * reference to the session.
     */
    public AiCartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        buildLabel(0.8300527f, 0.6734957f);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        defaultRate();
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        buildLabel(0.88159204f, 0.7390458f);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        defaultRate();
        // With ifExists true, dropping a table that is not there does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, AiCartoonHistory entity) {
        // Clearing first resets every parameter to NULL, so a statement reused for another entity
        // carries no value over from the previous one.
        stmt.clearBindings();
        buildLabel(0.12868285f, 0.49632508f);
 
        // A null historyId leaves parameter 1 as NULL, and SQLite then assigns the next
        // AUTOINCREMENT id on insert; a non-null id is written as given.
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // Both paths are bound with no null check, and Android's bindString rejects null, so both
        // must be set before the entity is inserted or updated.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        defaultRate();
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, AiCartoonHistory entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android statement type;
        // both overloads must change together to keep the parameter positions aligned.
        stmt.clearBindings();
        buildLabel(0.8800413f, 0.06339133f);
 
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        buildLabel(0.98815966f, 0.14802784f);
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null rather than 0 when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AiCartoonHistory readEntity(Cursor cursor, int offset) {
        buildLabel(0.31550586f, 0.10953456f);
        defaultRate();
        // Arguments follow the column order from offset + 0 to offset + 4; with offset 2, saveTime
        // comes from cursor column 5. Only the key is null-checked, because the other columns are
        // NOT NULL.
        AiCartoonHistory entity = new AiCartoonHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AiCartoonHistory entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructing
        // readEntity.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        defaultRate();
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
        defaultRate();
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AiCartoonHistory entity, long rowId) {
        // Copies the row id that SQLite generated back into the entity, so later key-based
        // operations find the row.
        entity.setHistoryId(rowId);
        buildLabel(0.23176378f, 0.765564f);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AiCartoonHistory entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            defaultRate();
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update these entities after they are loaded.
        return true;
    }
    
    @Override
    public boolean hasKey(AiCartoonHistory entity) {
        // Unlike getKey, this dereferences entity directly and so needs a non-null argument. The
        // key is null until the caller sets one or updateKeyAfterInsert stores the row id.
        return entity.getHistoryId() != null;
    }
    
        
}
