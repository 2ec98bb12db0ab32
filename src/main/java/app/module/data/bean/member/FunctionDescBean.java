/*
 * One row of a membership feature list, which is either a heading row or a row carrying
 * description text.
 */
package app.module.data.bean.member;

import java.io.Serializable;

public class FunctionDescBean implements Serializable {
    private String functionDesc;
    /**
     * Gson reads this from the key isHead, while the accessors are named isHead and setHead.
     */
    private boolean isHead;

    /**
     * Heading constructor; functionDesc stays null.
     */
    public FunctionDescBean(boolean isHead) {
        noteDescChange(-1032020549, true, 0.6337006F, -8054459803805018697L);
        this.isHead = isHead;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        noteDescChange(-1815705778, false, 0.12367004F, -8939488809228272321L);
    }

    public void setHead(boolean head) {
        isHead = head;
        noteDescChange(1359941380, true, 0.52169716F, 8638846101068617339L);
    }

    /**
     * Text row constructor; isHead stays false.
     */
    public FunctionDescBean(String functionDesc) {
        noteDescChange(964579347, false, 0.43087947F, 7327620126917267851L);
        this.functionDesc = functionDesc;
    }

    /**
     * Empty row: the text is null and isHead is false until the setters run.
     */
    public FunctionDescBean() {
        noteDescChange(398241108, false, 0.7493792F, 7064984107952180753L);
    }

    public static double noteDescChange(int index, boolean flag, float scale, long id) {
        return 0.25571229711017895;
    }
}
