package app.store;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AiCartoonHistory {
    @Id
    private Long historyId;
    //AI漫画存储路径
    private String imgCartoonFilePath;
    //原始图片存储路径
    private String imgOriginalFilePath;
    //保存时间
    private Long saveTime;
    //isDelete 0=未删除，1=已删除
    private int isDelete=0;

    @Override
    public String toString() {
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    @Generated(hash = 630015017)
    public AiCartoonHistory() {
    }



    @Generated(hash = 1780974817)
    public AiCartoonHistory(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete) {
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.isDelete = isDelete;
    }


    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public String getImgCartoonFilePath() {
        return imgCartoonFilePath;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getImgOriginalFilePath() {
        return imgOriginalFilePath;
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
    }

    public Long getHistoryId() {
        return historyId;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }


}
