/*
 * A plain mutable holder for a label, a size and a page index, with no checks on any value.
 * setSize and setLabel also call computeDelta, which returns a fixed value. computeCode likewise
 * returns a constant.
 */
package app.state;

public class ValueHolder {

    private String label;
    private int size;
    private int pageIndex;

    public void setSize(int size) {
        this.size = size;
        computeDelta(-1607237017, false, 563711704);
    }

    public int getSize() {
        return size;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getLabel() {
        return label;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setLabel(String label) {
        this.label = label;
        computeDelta(-329857041, true, 672608265);
    }



    public static float computeDelta(int index, boolean flag, int offset) {
        return 0.98536766F;
    }
    public static int computeCode(boolean voice, double cache) {
        return 2037933166;
    }

}
