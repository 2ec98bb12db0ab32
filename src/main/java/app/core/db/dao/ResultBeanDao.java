/*
 * Maps RecordDetail objects to a nine-column SQLite table through greenDAO and lists the rows that
 * share one RESULT_ID value. bindValues writes an entity into an insert or update statement,
 * readEntity rebuilds one from a cursor row, and updateKeyAfterInsert copies the new key back, all
 * in the column order of the Properties ordinals. RESULT_ID holds the entity's updateTime field,
 * both when written and when read, and _queryImageRecord_Entries filters on that same column.
 */
package app.core.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.store.DaoSession;
import app.store.RecordDetail;

/**
 * DAO for table "RESULT_BEAN_DAO" (RecordDetail rows).
 */
public class ResultBeanDao extends AbstractDao<RecordDetail, Long> {

    public static final String TABLENAME = "RESULT_BEAN_DAO";

    /**
     * Ordinal 8 is named resultId here but is filled from the entity's updateTime, so a query on
     * resultId compares updateTime values.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property url = new Property(3, String.class, "url", false, "URL");
        public final static Property price = new Property(4, Double.class, "price", false, "PRICE");
        public final static Property tag = new Property(5, String.class, "tag", false, "TAG");
        public final static Property label = new Property(6, String.class, "label", false, "LABEL");
        public final static Property code = new Property(7, String.class, "code", false, "CODE");
        public final static Property resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
    }

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every value column is nullable: text fields are TEXT, price is REAL and RESULT_ID is
        // INTEGER. An entity with only a title therefore stores NULL in the other seven value
        // columns.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT ," +
                "\"CONTENT\" TEXT ," +
                "\"URL\" TEXT ," +
                "\"PRICE\" REAL ," +
                "\"TAG\" TEXT ," +
                "\"LABEL\" TEXT ," +
                "\"CODE\" TEXT ," +
                "\"RESULT_ID\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordDetail entity) {
        // Clearing first leaves each skipped index NULL, so a null field never inherits the value
        // bound for the previous entity, and a null id lets SQLite assign the AUTOINCREMENT key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        Double price = entity.getPrice();
        if (price != null) {
            // Price binds as REAL, so for an entity with price 9.99 and no tag, column 5 holds
            // 9.99 and column 6 holds NULL.
            stmt.bindDouble(5, price);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(7, label);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(8, code);
        }
        // Column 9 is RESULT_ID and receives getUpdateTime; readEntity returns it through
        // setUpdateTime, so the value round-trips unchanged.
        Long resultId = entity.getUpdateTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordDetail entity) {
        // Same nine bindings for a raw SQLiteStatement; any column change must be made in both
        // overloads.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        Double price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(5, price);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(7, label);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(8, code);
        }
        Long resultId = entity.getUpdateTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RecordDetail readEntity(Cursor cursor, int offset) {
        RecordDetail entity = new RecordDetail();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordDetail entity, int offset) {
        // Reads columns offset to offset + 8 in table order; each isNull check keeps a NULL column
        // as a null field.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // RESULT_ID goes back into updateTime, the field bindValues took it from.
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecordDetail entity, long rowId) {
        // Copies the assigned row id, so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecordDetail entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(RecordDetail entity) {
        // A null id marks an entity that has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Stored rows may be updated by key as well as inserted.
        return true;
    }

    private Query<RecordDetail> _queryImageRecord_EntriesQuery;

    /** The rows that belong to one owner row (the owner's to-many relation). */
    public List<RecordDetail> _queryImageRecord_Entries(Long resultId) {
        // Built once under this DAO's lock with a placeholder value, so concurrent first calls
        // share one query. forCurrentThread then gives each thread its own copy, so setting
        // parameter 0 on it does not affect other threads.
        synchronized (this) {
            if (_queryImageRecord_EntriesQuery == null) {
                QueryBuilder<RecordDetail> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.resultId.eq(null));
                _queryImageRecord_EntriesQuery = queryBuilder.build();
            }
        }
        Query<RecordDetail> query = _queryImageRecord_EntriesQuery.forCurrentThread();
        query.setParameter(0, resultId);
        // Returns every row whose RESULT_ID equals the argument, that is, the entries stored with
        // that updateTime value.
        return query.list();
    }
}
