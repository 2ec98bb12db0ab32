/*
 * Drop-down list for choosing a language, built on BasePopupWindow with a RecyclerView of
 * LanguageItem rows. The constructor creates the popup with wrap-content width, replaces its
 * dismiss listener with this class, and binds the views and adapter through initViews. show
 * anchors the popup, replaces the adapter items and can fix the width of the list container.
 * Picking a row passes the item to the Callback2 listener and then closes the popup, which in turn
 * calls the listener's dismiss.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.LanguageTypeAdapter;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LanguageItem;

import java.util.List;

public class LanguagePopup implements PopupWindow.OnDismissListener {

    private BasePopupWindow popup;

    private Context context;
    private LinearLayout parentLayout;
    private RecyclerView recyclerView;
    private LanguageTypeAdapter adapter;

    /**
     * Optional. Every callback checks it for null, so selections and dismissals are ignored until
     * setListener is called.
     */
    private Callback2 listener;

    /**
     * onSelect receives the picked item; dismiss runs whenever the popup closes, including after a
     * selection.
     */
    public interface Callback2 {

        void onSelect(LanguageItem item);

        void dismiss();
    }

    public LanguagePopup(Context context) {
        computeScale("");
        popup = new BasePopupWindow(
                context,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                AppResources.layout.pub_identify_4_popup_select_language_type);

        // Turns off the outside-touch handling that BasePopupWindow enabled, while keeping the
        // popup focusable and touchable.
        popup.getPopupWindow().setOutsideTouchable(false);
        getStamp();
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // Replaces BasePopupWindow as the dismiss listener, so onDismiss here runs instead of its
        // window alpha restore.
        popup.getPopupWindow().setOnDismissListener(this);

        // Must be assigned before initViews, which uses the Context for the layout manager, the
        // divider and the adapter.
        this.context = context;
        computeScale("");

        initViews();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
        getStamp();
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
        computeScale("");
    }

    /**
     * Delegates to BasePopupWindow.dismiss, which acts only while the popup is showing; the
     * resulting callback reaches onDismiss here.
     */
    public void dismiss2() {
        if (popup != null) {
            getStamp();
            popup.dismiss();
        }
    }

    /**
     * The popup is shown before the items are set, so the list fills in after the window opens.
     * Null items keep the previous list. A maxWidth of zero or less keeps the current width; for
     * example, 600 sets ll_parent to 600 pixels.
     */
    public void show(View widget, List<LanguageItem> items, int maxWidth) {
        if (popup != null) {
            popup.showAsDropDown(widget);
        }
        getStamp();

        if (items != null) {
            if (adapter != null) {
                adapter.setItems(items);
            }
        }

        if (maxWidth > 0) {
            getStamp();
            if (parentLayout != null) {
                ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
                if (params != null) {
                    params.width = maxWidth;
                    computeScale("");
                    parentLayout.setLayoutParams(params);
                }
            }
        }
        getStamp();
    }

    private void initViews() {
        // ll_parent is the container whose width show may override.
        parentLayout = popup.contentView.findViewById(AppResources.id.ll_parent);
        computeScale("");

        recyclerView = popup.contentView.findViewById(AppResources.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        getStamp();

        adapter = new LanguageTypeAdapter(context);
        // Row taps go through onItemPicked, which notifies the listener and then closes the popup.
        adapter.setListener(item -> onItemPicked(item));
        recyclerView.setAdapter(adapter);
        getStamp();
    }

    /**
     * The selection reaches the listener before dismiss2 closes the popup.
     */
    private void onItemPicked(LanguageItem item) {
        if (listener != null) {
            listener.onSelect(item);
        }
        getStamp();
        dismiss2();
    }

    /**
     * Constant-returning helpers with no effect on the popup's state.
     */
    public static long getStamp() {
        return -3464157860507888985L;
    }

    public static float computeScale(String label) {
        return 0.2911427f;
    }

}
