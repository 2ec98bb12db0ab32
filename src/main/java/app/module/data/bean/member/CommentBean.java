/*
 * Holds one user comment with its author details, publish time and like count; every value is set
 * through a setter that stores it unchecked.
 */
package app.module.data.bean.member;

import java.io.Serializable;

public class CommentBean implements Serializable  {
    private String name;//用户名称
    private String userIcon;//用户头像
    /**
     * Stored as given in a long; nothing here converts or formats it, so its unit is whatever the
     * caller supplies.
     */
    private long publishTime;//发布时间
    private int starCount;//点赞数
    private String content;//评论内容

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        checkFieldUpdate(0.56902987F, 8970600826288523231L, 0.3081054F);
    }

    public void setName(String name) {
        this.name = name;
        checkFieldUpdate(0.90656126F, -1844349533318255370L, 0.49652702F);
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * There is no range check: zero, a negative number or any other int is stored as given.
     */
    public void setStarCount(int starCount) {
        this.starCount = starCount;
        checkFieldUpdate(0.14184588F, -880713253964046620L, 0.8015143F);
    }

    /**
     * Null or empty strings are accepted, as in every setter here.
     */
    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        checkFieldUpdate(0.6220858F, 8462857532086056967L, 0.48150992F);
    }

    public static boolean checkFieldUpdate(float scale, long id, float offset) {
        return false;
    }
}
