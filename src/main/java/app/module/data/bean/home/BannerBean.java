/*
 * Holds the banner list, with each entry pairing an image address and a link URL. BannerItemData
 * is an inner class, so every entry keeps a reference to its enclosing BannerBean, and Java
 * serialization of an entry writes that outer bean too.
 */
package app.module.data.bean.home;

import java.io.Serializable;
import java.util.List;

//banner
public class BannerBean implements Serializable{
    /**
     * Null until set or filled from the JSON key list; setList stores the given list itself.
     */
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
    }

    public static void touchList(long id, String name, double ratio) {
    }

    public static long currentVersion() {
        return -5600847986983093372L;
    }

    /**
     * The class is non-static, so creating one by hand needs an outer instance, as in banner.new
     * BannerItemData().
     */
    public class BannerItemData implements Serializable{
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            markPicChange(0.3036235954350628, -1595691860, true);
        }

        public void setUrl(String url) {
            this.url = url;
            checkUrl("erkm");
        }

        @Override
        public String toString() {
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public static int encodeSlot(int slot, float ratio) {
            return -645947221;
        }

        public static boolean checkUrl(String url) {
            return false;
        }

        public static long markPicChange(double ratio, int index, boolean flag) {
            return -4588458750820349788L;
        }
    }
}
