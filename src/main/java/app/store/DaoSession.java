/*
 * Builds one DAO per table for a single session and exposes them, plus an entity-class lookup used
 * by greenDAO's generic session calls. The constructor clones each DaoConfig from the master's map
 * and gives the clone the requested identity scope. It then creates the DAO with that clone and
 * this session, and registers the DAO under its entity class. Attached entities call the getters
 * below to reach their own DAO and related DAOs, and clear empties every identity scope at once.
 */
package app.store;

import app.core.db.dao.AiCartoonHistoryDao;
import app.core.db.dao.CountObjectHistoryDao;
import app.core.db.dao.CountObjectLocationDao;
import app.core.db.dao.HistoryDao;
import app.core.db.dao.IdentifyAuditHistoryDao;
import app.data.db.dao.IdentifyRecordDao;
import app.core.db.dao.RareBeanDao;
import app.core.db.dao.ResultBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, each a clone, so the identity cache created for this session is not
     * shared with the master's map or with other sessions.
     */
    private final DaoConfig aiCartoonHistoryConfig;
    private final DaoConfig templateRecordConfig;
    private final DaoConfig locationBeanConfig;
    private final DaoConfig imageRecordConfig;
    private final DaoConfig eventConfig;
    private final DaoConfig settingsConfig;
    private final DaoConfig rareBeanConfig;
    private final DaoConfig screenshotConfig;

    /**
     * Field and getter names differ from the DAO class names; the constructor fixes the pairing,
     * for example templateRecordDao is a CountObjectHistoryDao.
     */
    private final AiCartoonHistoryDao aiCartoonHistoryDao;
    private final CountObjectHistoryDao templateRecordDao;
    private final CountObjectLocationDao locationBeanDao;
    private final HistoryDao imageRecordDao;
    private final IdentifyAuditHistoryDao eventDao;
    private final IdentifyRecordDao settingsDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao screenshotDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone comes before initIdentityScope; with type Session the clone gets its own
        // entity cache, and with None no cache is kept.
        aiCartoonHistoryConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        aiCartoonHistoryConfig.initIdentityScope(type);

        templateRecordConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        templateRecordConfig.initIdentityScope(type);

        locationBeanConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        locationBeanConfig.initIdentityScope(type);

        imageRecordConfig = daoConfigMap.get(HistoryDao.class).clone();
        imageRecordConfig.initIdentityScope(type);

        eventConfig = daoConfigMap.get(IdentifyAuditHistoryDao.class).clone();
        eventConfig.initIdentityScope(type);

        settingsConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        settingsConfig.initIdentityScope(type);

        rareBeanConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanConfig.initIdentityScope(type);

        screenshotConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        screenshotConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are ready, and each receives this session,
        // which entities loaded through them are attached to.
        aiCartoonHistoryDao = new AiCartoonHistoryDao(aiCartoonHistoryConfig, this);
        templateRecordDao = new CountObjectHistoryDao(templateRecordConfig, this);
        locationBeanDao = new CountObjectLocationDao(locationBeanConfig, this);
        imageRecordDao = new HistoryDao(imageRecordConfig, this);
        eventDao = new IdentifyAuditHistoryDao(eventConfig, this);
        settingsDao = new IdentifyRecordDao(settingsConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanConfig, this);
        screenshotDao = new ResultBeanDao(screenshotConfig, this);

        // Keys are entity classes, so a generic call such as insert(entity) finds the DAO from the
        // object's class; for example, an ImageRecord resolves to HistoryDao and a RecordDetail to
        // ResultBeanDao.
        registerDao(AiCartoonHistory.class, aiCartoonHistoryDao);
        registerDao(TemplateRecord.class, templateRecordDao);
        registerDao(LocationBean.class, locationBeanDao);
        registerDao(ImageRecord.class, imageRecordDao);
        registerDao(RecordSummary.class, eventDao);
        registerDao(IdentifyRecord.class, settingsDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(RecordDetail.class, screenshotDao);
    }
    
    /**
     * Only cached entities are dropped; database rows are untouched, and later loads build new
     * objects instead of returning earlier instances.
     */
    public void clear() {
        aiCartoonHistoryConfig.clearIdentityScope();
        templateRecordConfig.clearIdentityScope();
        locationBeanConfig.clearIdentityScope();
        imageRecordConfig.clearIdentityScope();
        eventConfig.clearIdentityScope();
        settingsConfig.clearIdentityScope();
        rareBeanConfig.clearIdentityScope();
        screenshotConfig.clearIdentityScope();
    }

    public AiCartoonHistoryDao getAiCartoonHistoryDao() {
        return aiCartoonHistoryDao;
    }

    /**
     * Used by TemplateRecord.attach so an attached template can delete, refresh and update itself.
     */
    public CountObjectHistoryDao getTemplateRecordDao() {
        return templateRecordDao;
    }

    /**
     * TemplateRecord.getLocations uses this DAO to load the LocationBean rows whose ownerId equals
     * the template's id.
     */
    public CountObjectLocationDao getLocationBeanDao() {
        return locationBeanDao;
    }

    /**
     * Used by ImageRecord.attach so an attached record can delete, refresh and update itself.
     */
    public HistoryDao getImageRecordDao() {
        return imageRecordDao;
    }

    public IdentifyAuditHistoryDao getEventDao() {
        return eventDao;
    }

    public IdentifyRecordDao getSettingsDao() {
        return settingsDao;
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    /**
     * ImageRecord.getEntries queries this DAO for the RecordDetail rows whose resultId equals the
     * record's id.
     */
    public ResultBeanDao getScreenshotDao() {
        return screenshotDao;
    }

}
