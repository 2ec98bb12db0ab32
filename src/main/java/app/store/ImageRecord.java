package app.store;

import app.core.db.dao.HistoryDao;
import app.core.db.dao.ResultBeanDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

@Entity(active = true)
public class ImageRecord {

    @Id
    private Long id;

    private String path;
    private String remark;
    private Integer type;
    //title标题
    private String label;
    private int count;
    @ToMany(referencedJoinProperty = "resultId")
    private List<RecordDetail> entries;
    @Generated(hash = 391197391)
    private transient HistoryDao imageRecordDao;
    @Generated(hash = 1836983579)
    public ImageRecord(Long id, String path, Integer type, String label,
            int count, String remark) {
        this.id = id;
        this.path = path;
        this.type = type;
        this.label = label;
        this.count = count;
        this.remark = remark;
    }
    @Generated(hash = 1636620034)
    public ImageRecord() {
    }
    public String getPath() {
        return this.path;
    }
    public void setPath(String path) {
        this.path = path;
    }
   
    public int getCount() {
        return this.count;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public String getRemark() {
        return this.remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getLabel() {
        return this.label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Integer getType() {
        return this.type;
    }
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 568791971)
    public List<RecordDetail> getEntries() {
        if (entries == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getScreenshotDao();
            List<RecordDetail> entriesNew = targetDao
                    ._queryImageRecord_Entries(id);
            synchronized (this) {
                if (entries == null) {
                    entries = entriesNew;
                }
            }
        }
        return entries;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1211492369)
    public synchronized void resetEntries() {
        entries = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (imageRecordDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        imageRecordDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (imageRecordDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        imageRecordDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (imageRecordDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        imageRecordDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 768977361)
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        imageRecordDao = daoSession != null ? daoSession.getImageRecordDao() : null;
    }

    @Generated(hash = 366263547)
    private transient DaoSession daoSession;

  
}
