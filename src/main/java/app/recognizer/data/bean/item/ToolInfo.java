/*
 * Holds a tool entry made of a numeric id, a resIconId and a toolName, and is serializable as a
 * whole. The constructor sets all three fields, and the setters may replace them afterwards.
 */
package app.recognizer.data.bean.item;

import java.io.Serializable;

public class ToolInfo implements Serializable {
    private int id;
    private int resIconId;
    private String toolName;

    /**
     * initFlag has an empty body, so construction amounts to the three assignments.
     */
    public ToolInfo(int id, int resIconId, String toolName) {
        initFlag(true);
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }


    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }


    public void setId(int id) {
        this.id = id;
        computeCode(false,0.5402347931962767,-635740103,0.6446748884395107);
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
        computeCode(false,0.3644059850143435,713072731,0.8153139456447225);
    }

    /**
     * Returns one fixed int whatever the arguments.
     */
    public static int computeCode(boolean z10, double d10,int i10, double d11){
        return 479756566;
    }

    public static void initFlag(boolean z10){
    }

    public static float scoreTool(boolean z10, String str,long t){
        return 0.49448967f;
    }
}
