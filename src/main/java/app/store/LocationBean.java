package app.store;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class LocationBean {
    @Id
    private Long id;
    //目标区域左上角Left坐标
    private int left;
    //目标区域左上角Top 坐标
    private int top;
    //目标区域宽度
    private int width;
    //目标区域高度
    private int height;
        //所属模板id
    @NotNull
    private Long ownerId;

    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    @Generated(hash = 1292192144)
    public LocationBean(Long id, int left, int top, int width, int height,
            @NotNull Long ownerId) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.ownerId = ownerId;
    }
    @Generated(hash = 57113720)
    public LocationBean() {
    }


    public Long getOwnerId() {
        return this.ownerId;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getHeight() {
        return this.height;
    }
    public int getLeft() {
        return this.left;
    }
    public void setTop(int top) {
        this.top = top;
    }
    public void setLeft(int left) {
        this.left = left;
    }
    public void setWidth(int width) {
        this.width = width;
    }
    public int getWidth() {
        return this.width;
    }
    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
    public int getTop() {
        return this.top;
    }
}
