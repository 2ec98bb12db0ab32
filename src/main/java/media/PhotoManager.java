/*
 * A process-wide singleton that one screen fills with setItems and another reads. deleteItem
 * adjusts the count and size by one item's state. Opening a row stores a copy of the tab's rows
 * together with the current totals.
 */
package media;

import com.app.feature.filescan.model.FileItem;

import java.util.ArrayList;

/**
 * Selection store shared by the media tabs and the preview screens: the list handed over when a
 * row is opened, and the count and size of the rows marked for deletion.
 */
public class PhotoManager {
    private static final PhotoManager instance = new PhotoManager();

    private ArrayList<FileItem> items = new ArrayList<>();
    private long totalSize;
    private int selectedCount;

    public static PhotoManager getInstance() {
        return instance;
    }

    public void setItems(ArrayList<FileItem> items, long totalSize, int selectedCount) {
        // A copy: the preview drops the header rows from its list, the tab keeps its own.
        this.items = new ArrayList<>(items);
        this.totalSize = totalSize;
        this.selectedCount = selectedCount;
    }

    public ArrayList<FileItem> getItems() {
        return items;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Called after an item's mark changed (and, cleared, after it was deleted): the totals follow it.
     */
    public void deleteItem(FileItem item) {
        // item.selected must already hold the new state. For example, marking a 2048-byte item
        // adds 1 and 2048 to the totals, and clearing the mark takes 1 and 2048 back off. Calling
        // it twice for one change counts that change twice.
        selectedCount += item.selected ? 1 : -1;
        totalSize += item.selected ? item.fileSize : -item.fileSize;
    }
}
