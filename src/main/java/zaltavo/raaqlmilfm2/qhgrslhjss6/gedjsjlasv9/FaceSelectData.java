/*
 * Holds a list of FaceSelectItem entries and the index of the current one. The two are set
 * independently, so nothing keeps currentPosition inside the list's bounds. The static helpers
 * either have empty bodies or return constants, whatever their arguments.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;
import java.util.List;

public class FaceSelectData implements Serializable {

    /**
     * The setter stores the given list reference, so later changes the caller makes to that list
     * show through the getter.
     */
    private List<FaceSelectItem> transformFaceSelectItemBeanList;
    /**
     * Defaults to 0 even when the list is null or empty. Negative values or values past the end
     * are stored unchecked.
     */
    private int currentPosition;

    public List<FaceSelectItem> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setTransformFaceSelectItemBeanList(List<FaceSelectItem> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void notifyPositionChange(int position, long seed, long extra) {
    }

    public static String formatStatus(String msg, float score) {
        return "cigyr";
    }

    public static void applyOffset(long offset, int total, float score) {
    }

    public static void clearPositions() {
    }

    public static float resolveWeight(boolean flag, long uid, double score) {
        return 0.6931894f;
    }
}
