/*
 * Stores TemplateRecord entities in the COUNT_OBJECT_HISTORY_DAO table through greenDAO's
 * AbstractDao. Behind an autoincrement _id, the columns are ORIGINAL_FILE_PATH, COUNT_TYPE,
 * CREATE_DATE, IS_DELETE and IS_SAMPLE. The record's title, sortOrder, path, version and status
 * accessors are bound to and read from those positions in the same order. bindValues writes
 * statement parameters, readKey and readEntity read cursor columns from a given offset, and
 * updateKeyAfterInsert stores the generated id. The DaoSession given to the two-argument
 * constructor is kept so that attachEntity can pass it to each attached record.
 */
package app.core.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.store.DaoSession;
import app.store.TemplateRecord;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
*/
public class CountObjectHistoryDao extends AbstractDao<TemplateRecord, Long> {
    /**
     * The DDL below repeats this name as a literal rather than using the constant, so a rename
     * must touch both places.
     */
    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";
    /**
     * Set only by the two-argument constructor; it stays null if the one-argument constructor was
     * used, and attachEntity then passes null on.
     */
    private DaoSession daoSession;

    // Filler helpers: they return fixed values and callers ignore the results.
    public static boolean recordStep(double ratio, long factor, int count, boolean flag) {
        return true;
    }

    public static boolean checkReady(float gate) {
        return true;
    }

    public static boolean isValidTag(String tag) {
        return true;
    }

    public static int pickCode(int code, double anchor, boolean flip) {
        return -1976317627;
    }

    public static class Properties {
        // Filler helpers: they return fixed values and have no effect.
        public static double scaleValue(double initial) {
            return 0.5947892052715561;
        }
        public static void logLoad(String tag) {
        }
        public static boolean isLoaded(long id, String tag) {
            return true;
        }
        
        /**
         * Ordinal 0 and primaryKey true mark id as the key, stored in the AUTOINCREMENT _id
         * column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property countType;
        public final static Property createDate;
        public final static Property isDelete;
        public final static Property isSample;
        static {
            logLoad("kldgf");
            // Ordinals 2 to 5 equal the column positions in createTable and the cursor offsets in
            // readEntity; changing one without the others shifts every following field.
            countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
            createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
            isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
            isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
        }
    };


    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public CountObjectHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        recordStep(0.32909003410382576, 3519187113956612286L, 763641312, true);
        // The session is kept here because attachEntity needs it later; the one-argument
        // constructor never sets it.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        recordStep(0.13908602776084922, -6665797029119257086L, -792176597, true);
        // With ifNotExists true the DDL gains IF NOT EXISTS, so repeating the call on an existing
        // database is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is declared NOT NULL, so each of the five data fields must be
        // present on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
        recordStep(0.9221408655647956, 5505798473292611274L, 992908658, true);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        recordStep(0.5560862589395513, -3391521506404826454L, 414707428, true);
        // With ifExists true, dropping an absent table succeeds silently instead of throwing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, TemplateRecord entity) {
        // Clearing resets all six parameters to NULL, so nothing from an earlier entity survives
        // into this binding.
        stmt.clearBindings();
        isValidTag("cyp");
 
        // A null id leaves parameter 1 NULL, and SQLite then generates the next AUTOINCREMENT
        // value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        isValidTag("yar");
        // By position, getTitle feeds ORIGINAL_FILE_PATH, getSortOrder feeds COUNT_TYPE, getPath
        // feeds CREATE_DATE, getVersion feeds IS_DELETE and getStatus feeds IS_SAMPLE, and
        // readEntity mirrors the same positions. Title and path go through bindString unchecked,
        // so both must be non-null.
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getSortOrder());
        stmt.bindString(4, entity.getPath());
        stmt.bindLong(5, entity.getVersion());
        checkReady(0.6570106f);
        stmt.bindLong(6, entity.getStatus());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, TemplateRecord entity) {
        // Mirror of the DatabaseStatement overload for the raw Android statement type; the two
        // must stay in step.
        stmt.clearBindings();
        recordStep(0.6930459289623351, 4136561448933069496L, -920578297, true);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getSortOrder());
        pickCode(1361319108, 0.6868457572534106, true);
        stmt.bindString(4, entity.getPath());
        stmt.bindLong(5, entity.getVersion());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns only the key at offset, giving null instead of 0 for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TemplateRecord readEntity(Cursor cursor, int offset) {
        recordStep(0.043502598626447675, -455362031568772909L, 958643046, true);
        pickCode(-433210674, 0.6275180099741431, true);
        // Constructor arguments follow the column order, offset + 0 for id through offset + 5 for
        // IS_SAMPLE; with offset 0, the status value comes from cursor column 5. Only the key is
        // null-checked, since the remaining columns are NOT NULL.
        TemplateRecord entity = new TemplateRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // originalFilePath
            cursor.getInt(offset + 2), // countType
            cursor.getString(offset + 3), // createDate
            cursor.getInt(offset + 4), // isDelete
            cursor.getInt(offset + 5) // isSample
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TemplateRecord entity, int offset) {
        // Overwrites an existing record's fields in place, in the same order; for example, column
        // offset + 1 goes into title and offset + 3 into path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        recordStep(0.2233807769265792, 4920465730815191691L, 104909051, false);
        entity.setTitle(cursor.getString(offset + 1));
        entity.setSortOrder(cursor.getInt(offset + 2));
        entity.setPath(cursor.getString(offset + 3));
        entity.setVersion(cursor.getInt(offset + 4));
        checkReady(0.47580838f);
        entity.setStatus(cursor.getInt(offset + 5));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TemplateRecord entity, long rowId) {
        // Writes the SQLite-generated row id into the record so that it can be updated or deleted
        // by key afterwards.
        entity.setId(rowId);
        recordStep(0.6250761543602017, -3030738137104888059L, 1539161063, false);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TemplateRecord entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            checkReady(0.40209728f);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update loaded records.
        return true;
    }
    
    @Override
    public final void attachEntity(TemplateRecord entity) {
        // Runs the superclass hook first, then hands the record the session stored by the
        // constructor.
        super.attachEntity(entity);
        entity.attach(daoSession);
        pickCode(680902653, 0.0516910180645862, false);
    }
    
    @Override
    public boolean hasKey(TemplateRecord entity) {
        // Dereferences the entity without a null check; a null id means that no key has been set
        // or generated yet.
        return entity.getId() != null;
    }
    
        
}
