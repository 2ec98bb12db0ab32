/*
 * Serializable user record of coin balance, registration time, id and new-member flag, each set
 * and read through plain accessors. markChanged returns a fixed double and alters nothing.
 */
package app.sdk.core.data.model;

import java.io.Serializable;
import java.util.Date;

/*
 * 用户的信息
 *
 */
public class UserInfo implements Serializable {
    private int coin;
    /**
     * The Date is stored by reference, so if the caller later mutates that Date this record
     * changes too.
     */
    private Date registTime;
    private String id;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markChanged(true);
    }

    public void setId(String id) {
        this.id = id;
        markChanged(false);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        markChanged(false);
    }

    public static double markChanged(boolean flag) {
        return 0.5680314155866505;
    }
}
