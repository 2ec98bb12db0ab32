/*
 * Models a response holding a status code, a message, a QTime value and a list of QfqAdInfo
 * entries, each describing one ad's banner, url, title, type, content and size. Getters return
 * what the setters stored, and each setter's helper call returns a constant that is discarded.
 */
package app.sdk.core.data.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    private int status;
    private String message;
    private int QTime;

    /**
     * Null until setModel runs; the list is stored by reference as given, so readers should check
     * for null and for an empty list before taking entries.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        fixedResponseCode(-1480351965, 0.4367218F);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        ignoreResponseValues(257412221, -7333890173092261642L);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        fixedResponseCode(93680668, 0.9161905F);
    }

    public void setStatus(int status) {
        this.status = status;
        fixedResponseCode(-123578955, 0.85102546F);
    }

    // The helpers below return fixed values and ignore their arguments.
    public static void ignoreResponseValues(int number, long value) {}

    public static String emptyResponseText(long value, String text, float ratio) {
        return "";
    }

    public static void ignoreResponseRatios(float ratio, double first, double second) {}

    public static void ignoreResponseTexts(String text, String otherText) {}

    public static int fixedResponseCode(int number, float ratio) {
        return 1513649881;
    }

    /**
     * Static nested and Serializable, so an entry can be created and serialized on its own,
     * without an enclosing AdResponse instance.
     */
    public static class QfqAdInfo implements Serializable {
        private String banner; //1张大图
        private String url;
        private String title;
        /**
         * A plain int with no meaning assigned to its values in this code; it reads 0 until
         * setType is called.
         */
        private int type;
        private String content;
        /**
         * Width and height are plain ints with no unit stated in the code; each reads 0 until its
         * setter runs.
         */
        private int width;
        private int height;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            fixedAdInfoRatio(false, 8441542927155882943L, 8331761346717222176L);
        }

        public void setContent(String content) {
            this.content = content;
            fixedAdInfoFlag(false);
        }

        public void setHeight(int height) {
            this.height = height;
            fixedAdInfoFlag(true);
        }

        public void setTitle(String title) {
            this.title = title;
            fixedAdInfoFlag(false);
        }

        public void setType(int type) {
            this.type = type;
            fixedAdInfoFlag(false);
        }

        public void setUrl(String url) {
            this.url = url;
            fixedAdInfoFlag(false);
        }

        public void setWidth(int width) {
            this.width = width;
            fixedAdInfoRatio(true, 6618658417797230757L, 4133209092899052817L);
        }

        // The helpers below return fixed values and ignore their arguments.
        public static float fixedAdInfoRatio(boolean flag, long first, long second) {
            return 0.8361134F;
        }

        public static boolean fixedAdInfoFlag(boolean flag) {
            return false;
        }


    }
}
