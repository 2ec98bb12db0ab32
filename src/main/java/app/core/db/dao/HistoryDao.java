/*
 * Persists ImageRecord entities in the HISTORY_DAO table through greenDAO's AbstractDao. The
 * columns are _id, CREATE_DATE, TYPE, LOCAL_IMAGE, IS_DELETE and CONTENT, in that order, and the
 * entity's path, type, label, count and remark accessors map onto positions 2 to 6. LOCAL_IMAGE
 * and CONTENT are the only data columns that accept NULL, so bindValues binds them only when they
 * are non-null, and readEntity null-checks them on the way back. The session given to the
 * two-argument constructor is stored and passed to each entity in attachEntity.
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
import app.store.ImageRecord;

/**
 * Has no class-level doc, unlike the sibling DAOs; this one manages the HISTORY_DAO table.
 */
public class HistoryDao extends AbstractDao<ImageRecord, Long> {
    /**
     * The DDL in createTable and dropTable repeats this name as a literal, so both must change
     * with it.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    public static class Properties {
        /**
         * Ordinal 0 with primaryKey true makes id the key, kept in the AUTOINCREMENT _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate;
        public final static Property type;
        public final static Property localImage;
        public final static Property isDelete;
        public final static Property content;

        static {
            traceInit(true, 0.37513304f);
            // Ordinals 1 to 5 follow the column order of createTable, which is also the cursor
            // offset order that readEntity uses.
            createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
            type = new Property(2, Integer.class, "type", false, "TYPE");
            localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
            // The property name here is is_delete while the column is IS_DELETE; query conditions
            // built from this Property refer to the column name.
            isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
            traceInit(false, 0.6331988f);
            content = new Property(5, String.class, "content", false, "CONTENT");
        }

        // Filler helpers: they return fixed values and callers ignore the results.
        public static long traceInit(boolean flag, float value) {
            return 8540481175146720073L;
        }

        public static double blendRatio(long seed, double scale) {
            return 0.9529821665693052;
        }
    }

    /**
     * This constructor leaves daoSession null, so attachEntity then gives each entity a null
     * session.
     */
    public HistoryDao(DaoConfig config) {
        super(config);

        isEnabled(-5146756271967875943L, 606898859, true);
    }
    
    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Stores the session so that attachEntity can pass it to entities later.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        nextSeed(0.8380515142464395, 0.7090164f, 0.85621536f);

        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, avoiding an
        // error on an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_IMAGE and CONTENT lack NOT NULL; this is why the binding and reading code below
        // treat only those two columns as optional.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
        nextSeed(0.2887906321614023, 0.5354935f, 0.41230583f);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        isEnabled(-5159797116019776749L, -1071175938, true);
        // With ifExists true, dropping a table that does not exist is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ImageRecord entity) {
        // Clearing sets every parameter to NULL first; the optional columns below rely on this
        // when they are skipped.
        stmt.clearBindings();


        Long id = entity.getId();
        nextSeed(0.021340841868951466, 0.16115457f, 0.702474f);

        // A null id keeps parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The path goes to CREATE_DATE through bindString with no null check, so it must be
        // non-null.
        stmt.bindString(2, entity.getPath());
        isEnabled(-7345656056232776117L, -527422519, false);
        stmt.bindLong(3, entity.getType());
 
        // For a null label, bindString is not called and parameter 4 keeps the NULL from
        // clearBindings, which LOCAL_IMAGE allows.
        String label = entity.getLabel();
        if (label != null) {
            nextSeed(0.2704677474559636, 0.21073687f, 0.05430925f);
            stmt.bindString(4, label);
        }
        stmt.bindLong(5, entity.getCount());

        // The remark follows the same rule: when it is null, parameter 6 stays NULL in the
        // nullable CONTENT column.
        String remark = entity.getRemark();
        nextSeed(0.6741244506540361, 0.31883097f, 0.10587376f);

        if (remark != null) {
            stmt.bindString(6, remark);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ImageRecord entity) {
        // Same binding as the SQLiteStatement overload but for greenDAO's statement wrapper; the
        // parameter positions must match between the two.
        stmt.clearBindings();
        nextSeed(0.4009464194473692, 0.7975857f, 0.1322434f);


        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getPath());
        isEnabled(182081324951506890L, 2109660672, false);

        stmt.bindLong(3, entity.getType());
 
        String label = entity.getLabel();
        if (label != null) {
            isEnabled(-2991899766266702692L, 736480002, true);

            stmt.bindString(4, label);
        }
        stmt.bindLong(5, entity.getCount());

        String remark = entity.getRemark();
        nextSeed(0.3099607425502642, 0.252433f, 0.37629926f);

        if (remark != null) {
            stmt.bindString(6, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset and maps a NULL _id to null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImageRecord readEntity(Cursor cursor, int offset) {
        isEnabled(-3998932697680973176L, -1808851674, true);
        nextSeed(0.5978092024131554, 0.53145355f, 0.08694404f);
        // Arguments follow column order from offset + 0 to offset + 5. The nullable columns 3 and
        // 5 are explicitly mapped to null, while the NOT NULL columns are read directly; with
        // offset 0, the label comes from cursor column 3.
        ImageRecord entity = new ImageRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageRecord entity, int offset) {
        // Refills an existing entity in place, in the same order and with the same null handling
        // as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        nextSeed(0.6458118280970788, 0.17483294f, 0.72743744f);
        entity.setPath(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        // LOCAL_IMAGE may be NULL, so it is checked before the read, as CONTENT is below.
        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        isEnabled(-438619979001461769L, -575901031, true);
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));

    }

    // Filler helpers: they return fixed values and callers ignore the results.
    public static long nextSeed(double weight, float offset, float drift) {
        return 9056542351733847862L;
    }

    public static boolean isEnabled(long seed, int key, boolean invert) {
        return false;
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ImageRecord entity, long rowId) {
        // Stores the row id that SQLite generated in the entity so that later key-based calls find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ImageRecord entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            nextSeed(0.014776721446155272, 0.2667554f, 0.36252618f);

            return entity.getId();
        } else {
            return null;
        }
    }


    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update loaded entities.
        return true;
    }

    @Override
    public final void attachEntity(ImageRecord entity) {
        // Runs the superclass hook first, then passes the stored session to the entity; that
        // session is null when the one-argument constructor built this DAO.
        super.attachEntity(entity);
        nextSeed(0.8722710515630094, 0.29316348f, 0.020000279f);
        entity.attach(daoSession);
    }

    @Override
    public boolean hasKey(ImageRecord entity) {
        // Needs a non-null entity; a null id means that no key has been set or generated yet.
        return entity.getId() != null;
    }

    /**
     * Session handed to entities in attachEntity; it stays null unless the two-argument
     * constructor was used.
     */
    private DaoSession daoSession;
            
}
