/*
 * Maps RareBean objects to a three-column SQLite table through greenDAO: an id, a flag stored as
 * an integer and an optional DATE_TIME number. bindValues and readEntity convert in the column
 * order of the Properties ordinals.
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
import app.store.RareBean;

/**
 * DAO for table "RARE_BEAN_DAO" (RareBean rows).
 */
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN_DAO";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
    }

    public RareBeanDao(DaoConfig config) {
        super(config);
    }

    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite has no boolean type, so IS_RARE is an INTEGER NOT NULL column that holds 1 for
        // true and 0 for false.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"IS_RARE\" INTEGER NOT NULL ," +
                "\"DATE_TIME\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing leaves unbound indexes NULL, so a null id gets the next AUTOINCREMENT key and a
        // null dateTime stores NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        Long dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(3, dateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Same binding for a raw SQLiteStatement; keep both overloads identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        Long dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(3, dateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        RareBean entity = new RareBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        // Any nonzero value reads as true, so 1 gives true and 0 gives false, matching how
        // bindValues writes the flag.
        entity.setRare(cursor.getShort(offset + 1) != 0);
        // isNull keeps a missing DATE_TIME as null instead of a number.
        entity.setDateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Copies the assigned row id into the entity, so it can be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RareBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(RareBean entity) {
        // An entity without an id is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows may be updated in place by key, not only inserted and deleted.
        return true;
    }
}
