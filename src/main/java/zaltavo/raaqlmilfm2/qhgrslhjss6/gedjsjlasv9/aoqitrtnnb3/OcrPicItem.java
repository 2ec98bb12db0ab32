/*
 * Represents one picture for text recognition: a file path, whether it came from the album, an
 * optional cached Bitmap and two optional rectangles. getBitmap decodes the file lazily and caches
 * the result. The rectangle setters copy coordinates into objects this item owns. Only resetRectF
 * clears the rectangles, because the setters ignore null.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class OcrPicItem implements Serializable {
    /**
     * Filled by getBitmap or setBitmap. Once set, later path changes do not reload it.
     */
    private Bitmap bitmap;
    private String filePath;
    private boolean isAlbum;
    private RectF frameRectF;
    private RectF originalRectF;

    public OcrPicItem() {
        logPicEvent(0.27293815201990534, 0.7310271055188479, "lsaw");
    }

    public OcrPicItem(String filePath, boolean isAlbum) {
        logPicEvent(0.9813718105990681, 0.4552065188138156, "fly");
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }

    /**
     * Decodes only when nothing is cached and the path is non-empty and points to an existing
     * file. Otherwise it returns null and tries again on the next call.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            logPicEvent(0.16174783835643047, 0.6149202884778872, "uyffjjtp");
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void resetRectF() {
        this.originalRectF = null;
        logPicEvent(0.8238498424573746, 0.5987152224485544, "rhwbgwp");
        this.frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    /**
     * Replaces the cache directly. Passing null makes the next getBitmap reload from filePath.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        logPicEvent(0.5095632503499724, 0.6489493832976616, "mldpqcac");
    }

    /**
     * A null argument leaves the current frame untouched. The four coordinates are copied into a
     * RectF this item owns, so later changes to the caller's rectangle do not carry over.
     */
    public void setFrameRectF(RectF rectF) {
        if (rectF == null) {
            return;
        }
        logPicEvent(0.2761521787120228, 0.16125340716520764, "ghltih");
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        this.frameRectF.left = rectF.left;
        this.frameRectF.top = rectF.top;
        this.frameRectF.right = rectF.right;
        logPicEvent(0.2581665508960381, 0.14225014814909342, "tkqonabhio");
        this.frameRectF.bottom = rectF.bottom;
    }

    /**
     * Follows the same null and copy rules as setFrameRectF.
     */
    public void setOriginalRectF(RectF rectF) {
        if (rectF == null) {
            return;
        }
        logPicEvent(0.772454697883469, 0.6436459807875127, "kvjv");
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        this.originalRectF.left = rectF.left;
        this.originalRectF.top = rectF.top;
        this.originalRectF.right = rectF.right;
        logPicEvent(0.23421368648843632, 0.030501409767957566, "qqtjcokjda");
        this.originalRectF.bottom = rectF.bottom;
    }
    @Override
    public String toString() {
        // Prints only the path and the album flag; the bitmap and rectangles are left out.
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    public static void logPicEvent(double a, double b, String c) {
    }
}
