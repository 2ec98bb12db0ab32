/*
 * A process-wide holder of one mutable page list. getOcrPicItems returns the live list itself, so
 * screens add to it and read it in place. clearItems must run before a new session, or the old
 * pages stay in the list.
 */
package manager;

import java.util.ArrayList;
import java.util.List;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.OcrPicItem;

/**
 * Holds the OCR pages of the current session: the camera screen fills the list, the pages screen
 * and the result screen read it.
 */
public class PhotoManager {

    private static final PhotoManager INSTANCE = new PhotoManager();

    private final List<OcrPicItem> ocrPicItems = new ArrayList<>();

    public static PhotoManager getInstance() {
        return INSTANCE;
    }

    public List<OcrPicItem> getOcrPicItems() {
        return ocrPicItems;
    }

    public void clearItems() {
        ocrPicItems.clear();
    }
}
