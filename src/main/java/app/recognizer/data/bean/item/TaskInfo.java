/*
 * Describes a task by a type number, a title, a description and two time amounts, and can be
 * written with standard Java serialization. The constructor fills every field except remainTime,
 * which stays 0 until setRemainTime is called. No code keeps remainTime within totalTime or ties
 * the two together.
 */
package app.recognizer.data.bean.item;

import java.io.Serializable;

public class TaskInfo implements Serializable {

    private int typeId;
    private String title;
    private String desc;
    private long totalTime;
    private long remainTime;

    /**
     * The initTimer call runs before any field is assigned and its return value is not kept, so
     * the fields depend only on the four arguments.
     */
    public TaskInfo(int typeId, String title, String desc, long totalTime) {
        initTimer(false);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }


    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }


    public void setDesc(String desc) {
        this.desc = desc;
        calcRatio(-2077584150,0.2746461685920104);
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        calcRatio(-2010645393,0.42648215220121277);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        calcProgress(0.8258175195254379,3716370894918325536L,-1559569979,7739934978768785617L);
    }


    /**
     * Returns the same long for either argument.
     */
    public static long initTimer(boolean z10){
        return 7384493491621734245L;
    }

    public static double calcProgress(double d10,long j10,int i10,long t){
        return 0.7304942273727154;
    }

    public static double calcRatio(int i10,double d10){
        return 0.880968571223073;
    }

}
