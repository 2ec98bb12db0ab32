/*
 * Maps LocationBean objects to rows of a six-column SQLite table through greenDAO. bindValues
 * writes an entity into an insert or update statement, readEntity fills one from a cursor row, and
 * updateKeyAfterInsert copies the new row id back. Column order is shared by the Properties
 * ordinals, the CREATE statement, the bind indices and the cursor offsets, and all four must
 * change together. _queryTemplateRecord_Locations lists the rows whose OWNER_ID matches a given
 * value.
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
import app.store.LocationBean;

/**
 * DAO for table "COUNT_OBJECT_LOCATION_DAO" (LocationBean rows).
 */
public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Ordinal, Java type, field name, primary-key flag and column name of each column; the ordinal
     * is the column's position in the table.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property top = new Property(2, int.class, "top", false, "TOP");
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property ownerId = new Property(5, Long.class, "ownerId", false, "OWNER_ID");
    }

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
    }

    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Names are quoted so that column names such as LEFT, an SQL keyword, are accepted; the
        // rectangle columns are NOT NULL and OWNER_ID is the only nullable value column.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"LEFT\" INTEGER NOT NULL ," +
                "\"TOP\" INTEGER NOT NULL ," +
                "\"WIDTH\" INTEGER NOT NULL ," +
                "\"HEIGHT\" INTEGER NOT NULL ," +
                "\"OWNER_ID\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Clearing first leaves any unbound index as NULL, so a null id lets SQLite assign the
        // next AUTOINCREMENT key instead of reusing the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are 1-based and follow the column order; the int fields always bind because
        // their columns are NOT NULL.
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(6, ownerId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // stay identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(6, ownerId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        LocationBean entity = new LocationBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Columns are read from offset onward in table order; isNull keeps a NULL id or owner as
        // null instead of a number.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setOwnerId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    private Query<LocationBean> _queryTemplateRecord_LocationsQuery;

    /** The rows that belong to one owner row (the owner's to-many relation). */
    public List<LocationBean> _queryTemplateRecord_Locations(Long ownerId) {
        // The query is built once under the lock with a placeholder value, so concurrent first
        // calls share one query. forCurrentThread then gives each thread its own copy, so setting
        // its parameter does not disturb other threads.
        synchronized (this) {
            if (_queryTemplateRecord_LocationsQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ownerId.eq(null));
                _queryTemplateRecord_LocationsQuery = queryBuilder.build();
            }
        }
        Query<LocationBean> query = _queryTemplateRecord_LocationsQuery.forCurrentThread();
        query.setParameter(0, ownerId);
        return query.list();
    }
}
