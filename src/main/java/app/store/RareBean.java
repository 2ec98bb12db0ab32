package app.store;

import com.blankj.utilcode.util.TimeUtils;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RareBean {
    @Id
    private Long id;
    private boolean isRare;
    private Long dateTime;

    @Generated(hash = 614904)
    public RareBean(Long id, boolean isRare, Long dateTime) {
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    @Generated(hash = 1562885796)
    public RareBean() {
    }

    @Override
    public String toString() {
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime +
                ",格式化时间戳："+ (dateTime == null ? null : TimeUtils.millis2String(dateTime))+
                '}';
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public boolean isRare() {
        return isRare;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public void setRare(boolean rare) {
        isRare = rare;
    }
}
