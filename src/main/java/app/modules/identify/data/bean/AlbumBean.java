/*
 * The bean implements Serializable and holds only a String, a boolean and an int, so all of its
 * state serializes. The path is fixed at construction, while check and position start as false and
 * 0 until set.
 */
package app.modules.identify.data.bean;

import java.io.Serializable;

/**
 * One album picture: its path, whether it is checked and its place in the selection order.
 */
public class AlbumBean implements Serializable {

    private String path;
    private boolean check;
    private int position;

    public AlbumBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
