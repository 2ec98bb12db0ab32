/*
 * Callback that reports progress for one selectable item together with its index.
 */
package app.util3;

import com.app.feature.filescan.model.SelectableItem;

public interface ResultCallback<T extends SelectableItem> {

    void onProgress(T t, int index);
}
