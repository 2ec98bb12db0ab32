package app.store;

import app.core.db.dao.CountObjectHistoryDao;
import app.core.db.dao.CountObjectLocationDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

@Entity(active = true)
public class TemplateRecord {
    @Id
    private Long id;
    //模板名称
    private String title;
    //排序
    private int sortOrder;
    //图片地址
    private String path;
    private int status;
    private int version;
    @ToMany(referencedJoinProperty = "ownerId")
    private List<LocationBean> locations;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CountObjectHistoryDao templateRecordDao;


@Generated(hash = 2890387)
    public TemplateRecord(Long id, String title, int sortOrder, String path,
            int version, int status) {
        this.id = id;
        this.title = title;
        this.sortOrder = sortOrder;
        this.path = path;
        this.version = version;
        this.status = status;
    }
@Generated(hash = 302723661)
    public TemplateRecord() {
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getPath() {
        return this.path;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public int getSortOrder() {
        return this.sortOrder;
    }
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getVersion(){
        return version;
    }
    public void setVersion(int version){
        this.version=version;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1877774455)
    public List<LocationBean> getLocations() {
        if (locations == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CountObjectLocationDao targetDao = daoSession.getLocationBeanDao();
            List<LocationBean> locationsNew = targetDao._queryTemplateRecord_Locations(id);
            synchronized (this) {
                if (locations == null) {
                    locations = locationsNew;
                }
            }
        }
        return locations;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 2000227361)
    public synchronized void resetLocations() {
        locations = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1533180812)
    public void delete() {
        if (templateRecordDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        templateRecordDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (templateRecordDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        templateRecordDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (templateRecordDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        templateRecordDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1446084297)
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        templateRecordDao = daoSession != null ? daoSession.getTemplateRecordDao() : null;
    }
    public int getStatus() {
        return this.status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
