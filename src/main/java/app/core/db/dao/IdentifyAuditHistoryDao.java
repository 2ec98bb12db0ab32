/*
 * Maps RecordSummary objects to rows of a six-column SQLite table through greenDAO, converting
 * each field to and from its column in the order of the Properties ordinals. Only the primary key
 * and IDENTIFY_TYPE are always set. The other value columns accept NULL, and a null field is
 * stored and read back as null.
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
import app.store.RecordSummary;

/**
 * DAO for table "IDENTIFY_AUDIT_HISTORY_DAO" (RecordSummary rows).
 */
public class IdentifyAuditHistoryDao extends AbstractDao<RecordSummary, Long> {

    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_DAO";

    /**
     * Each entry pairs an ordinal with a column; index 5 is named identifyType, and the entity
     * carries it as its count field through getCount and setCount.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property amount = new Property(4, Double.class, "amount", false, "AMOUNT");
        public final static Property identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");
    }

    public IdentifyAuditHistoryDao(DaoConfig config) {
        super(config);
    }

    public IdentifyAuditHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TIME and IDENTIFY_TYPE are INTEGER and AMOUNT is REAL; only IDENTIFY_TYPE is NOT NULL,
        // which is why it binds from a plain int.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT ," +
                "\"TIME\" INTEGER ," +
                "\"REMARK\" TEXT ," +
                "\"AMOUNT\" REAL ," +
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordSummary entity) {
        // Clearing first leaves every unbound index NULL. A null id then lets SQLite assign the
        // AUTOINCREMENT key, and a null name, time, remark or amount stores NULL rather than the
        // previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
        Double amount = entity.getAmount();
        if (amount != null) {
            // Amount binds as REAL, so an entity with amount 12.5 and no remark stores 12.5 in
            // column 5 and NULL in column 4.
            stmt.bindDouble(5, amount);
        }
        // IDENTIFY_TYPE binds unconditionally from getCount, matching its NOT NULL column.
        stmt.bindLong(6, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordSummary entity) {
        // Same binding for a raw SQLiteStatement; keep both overloads identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
        Double amount = entity.getAmount();
        if (amount != null) {
            stmt.bindDouble(5, amount);
        }
        stmt.bindLong(6, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RecordSummary readEntity(Cursor cursor, int offset) {
        RecordSummary entity = new RecordSummary();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordSummary entity, int offset) {
        // Fields are read from offset onward in column order; isNull keeps NULL columns as null
        // fields, and the last column fills the count with getInt.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmount(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setCount(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecordSummary entity, long rowId) {
        // Stores the assigned row id in the entity, so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecordSummary entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(RecordSummary entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
