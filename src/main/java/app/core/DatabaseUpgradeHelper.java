/*
 * Runs the greenDAO schema upgrade by handing MigrationHelper.migrate a fixed list of DAO classes
 * and a callback whose two methods drop and recreate every table through DaoMaster.
 * MigrationHelper decides when to call dropAll and createAll. This class supplies only those table
 * operations and the list of DAOs to carry across.
 */
package app.core;

import android.content.Context;

import app.migration.MigrationHelper;
import app.core.db.dao.AiCartoonHistoryDao;
import app.core.db.dao.CountObjectHistoryDao;
import app.core.db.dao.CountObjectLocationDao;
import app.core.db.dao.HistoryDao;
import app.core.db.dao.IdentifyAuditHistoryDao;
import app.data.db.dao.IdentifyRecordDao;
import app.core.db.dao.RareBeanDao;
import app.core.db.dao.ResultBeanDao;
import app.store.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级辅助类
 */
public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {
    public DatabaseUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * oldVersion and newVersion are not inspected, so the same full migration runs for any version
     * change.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        /* 实现数据库升级 */
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            @Override
            public void dropAll(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }

            @Override
            public void createAll(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }
        }, HistoryDao.class, AiCartoonHistoryDao.class
                , ResultBeanDao.class
                , RareBeanDao.class
                , CountObjectHistoryDao.class
                , CountObjectLocationDao.class
                , IdentifyRecordDao.class
                , IdentifyAuditHistoryDao.class);
    }
}
