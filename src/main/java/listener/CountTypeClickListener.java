/*
 * Callback for a count-type list; it receives the tapped item.
 */
package listener;

import com.app.common.bean.counttype.CountTypeItem;

/**
 * Receives the count type picked in a count-type list.
 */
public interface CountTypeClickListener {
    void onItemClick(CountTypeItem item);
}
