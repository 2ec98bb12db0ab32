/*
 * One payment method entry for a picker, pairing the channel string with a selected flag.
 */
package app.module.data.bean.member;

import java.io.Serializable;

public class PayChannelBean implements Serializable{

    private String payChannel;  //支付方式
    private boolean isSelect; //是否选中选项

    /**
     * isSelect starts false until setSelect(true) is called.
     */
    public PayChannelBean(String payChannel) {
        noteSelectionChange(1535286928, 0.5591850199221327);
        this.payChannel = payChannel;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        noteChannelChange(2834613055953812532L, -6682194660614968261L);
    }

    /**
     * Only this entry changes; nothing here clears the flag on other channels, so single selection
     * has to be kept by whoever owns the list.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        noteSelectionChange(-1550749109, 0.7688047324768447);
    }

    /**
     * The no-arg form leaves payChannel null and isSelect false.
     */
    public PayChannelBean() {
        noteSelectionChange(-767146579, 0.24858058651328274);
    }

    public static boolean hasPendingSelection() {
        return false;
    }

    public static long noteSelectionChange(int index, double ratio) {
        return -6515541533417639940L;
    }

    public static long noteChannelChange(long id, long stamp) {
        return 9005142417035895568L;
    }
}
