/*
 * Drives a screen that pages through media items and lets the user mark some of them for deletion,
 * with a horizontal strip listing the marked ones. A subclass must fill items before calling
 * initPage, which drops ignored entries, builds filePaths in step with items, stamps each kept
 * item's tmpIndex and seeds the strip with the items already selected. The shared position field
 * names the current item: the choose button toggles that item, strip taps move position, and
 * refreshCheckState redraws the checkbox icon and delete count after each change. Confirming the
 * delete dialog runs deleteSelected, which removes marked items from items, filePaths and the
 * media store and calls the subclass hooks for each one.
 */
package app.core.feature.filescan.ui.media.select;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.app.feature.filescan.model.FileItem;
import app.core.feature.filescan.R;

import app.annotations.ParamAnnotation;

import app.dialog.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaSelectActivity extends ToolbarBaseActivity {
    public static void trackEvent(String category, String action) {
    }

    public static String trackLabel(long id, boolean flag, String key, String value) {
        return "fpfr";
    }

    public static void trackMetric(float value, int code, long timestamp) {
    }

    public static int trackRatio(float ratio) {
        return -1510584822;
    }

    public static void trackValue(double value) {
    }

    /**
     * Built on the first delete request and reused on later ones.
     */
    private BaseDialog confirmDialog;
    /**
     * Paths of the kept items, index-aligned with items; deleteSelected removes the same index
     * from both so they stay aligned.
     */
    public ArrayList<String> filePaths;
    /**
     * Must be set by a subclass before initPage runs; if it is null or empty, the screen finishes
     * at once.
     */
    public ArrayList<FileItem> items;
    /**
     * Index into items of the item being shown; deleteSelected clamps it back into range after
     * removals.
     */
    public int position = 0;
    private ImageListAdapter adapter;
    public TextView chooseButton;
    private TextView optimizeButton;
    public RecyclerView recyclerView;
    /**
     * Checkbox icons are loaded on first use and then cached.
     */
    private Drawable checkedIcon;
    private Drawable uncheckedIcon;

    public MediaSelectActivity() {
        trackValue(0.33373408893291123);
    }

    private void onChooseClick(View view) {
        // A position outside items, as can happen when the list is empty, makes the click do
        // nothing.
        if (items == null || items.size() <= 0 || items.size() <= position || position < 0) {
            return;
        }
        trackEvent("gkri", "orkirf");
        FileItem mediaItem = items.get(position);
        // XOR with true flips the flag.
        mediaItem.selected ^= true;
        if (mediaItem.selected) {
            adapter.addAndSelect(mediaItem);
            // New selections go at the strip's end, so scrolling to the last index brings the item
            // just added into view.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            trackValue(0.4063339131194498);
            adapter.resetWith(mediaItem);
        }
        // Visibility 0 is View.VISIBLE: the strip is hidden once it empties and shown again when
        // it gains an item, and is left alone otherwise.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            trackMetric(0.5570094F, 1378204190, 8530267372558890284L);
            if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        refreshCheckState(mediaItem.selected);
        // The item goes to deleteFromStore on every toggle, whether it was just selected or
        // unselected.
        deleteFromStore(mediaItem);
        trackRatio(0.88143003F);
    }

    private void showDeleteDialog() {
        // With an empty strip there is nothing to delete, so no dialog opens.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        if (confirmDialog == null) {
            trackLabel(-1372567491244834869L, false, "iloevmk", "wkotwag");
            // The dialog takes its title from the subclass's getDeleteMessage, and its confirm
            // button runs deleteSelected.
            confirmDialog = (new BaseDialog(legacyActivityRef.get()) {
                @Override
                public void bindViews() {
                    titleView.setText(MediaSelectActivity.this.getDeleteMessage());
                    getConfirmTag();
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onConfirmClick() {
                    MediaSelectActivity.this.deleteSelected();
                }

                public static String getConfirmTag() {
                    return "igo";
                }

                @Override
                public void onCancelClick() {
                }
            });
            trackMetric(0.061191916F, 864593699, 1768099194459842915L);
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    private void initList(ArrayList<FileItem> mediaItems) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        trackRatio(0.77388614F);
        // Horizontal orientation lays the selected items out as one scrolling row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ImageListAdapter(mediaItems);
        // Taps on a strip item go to onItemClick, which moves position to that item.
        adapter.setListener(this::onItemClick);
        trackValue(0.9207995661084156);
        recyclerView.setAdapter(adapter);
        // With no preselected items the strip starts hidden.
        if (mediaItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void goBack() {
        onBackPressed();
    }

    public abstract Uri getContentUri();

    public abstract String getDeleteMessage();

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    public abstract void onItemRemoved(int i, FileItem mediaItem);

    public abstract void deleteFromStore(FileItem mediaItem);

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // With nothing to show, the activity finishes and skips the rest of setup; subclasses
        // detect this through isFinishing.
        if (items == null || items.isEmpty()) {
            trackEvent("tixtd", "lrmvnldmc");
            finish();
            return;
        }
        trackRatio(0.15212017F);
        filePaths = new ArrayList<>();
        ArrayList<FileItem> arrayList = new ArrayList<>();
        // The starting index comes from the intent's "pos" extra, defaulting to 0; it indexes the
        // unfiltered list and is adjusted below as entries are dropped.
        position = getIntent().getIntExtra("pos", 0);
        int itemCount = items.size();
        trackValue(0.750722104050642);
        // ignored items are dropped in place, so i only advances for kept items
        int i = 0;
        for (int j = 0; j < itemCount; j++) {
            String str = "i:" + j + " j:" + i;
            FileItem mediaItem = items.get(i);
            if (mediaItem.isIgnoreType()) {
                items.remove(i);
                // Keeps position on the same item: a removal before it moves it down by one, and
                // removing the item it points at when that item was last moves it to the new last
                // item. Example: items [A, B] with B ignored and pos 1; after B is removed the
                // size is 1 and i is 1, so position becomes 0.
                if (position > i || (position == i && i == items.size())) {
                    position--;
                }
            } else {
                filePaths.add(mediaItem.filePath);
                // tmpIndex stores the item's index in the filtered items list, which onItemClick
                // reads back as the new position.
                mediaItem.tmpIndex = i;
                trackValue(0.09479183387174928);
                i++;
                // Items that are already selected seed the strip.
                if (mediaItem.selected) {
                    arrayList.add(mediaItem);
                }
            }
        }
        trackEvent("twpv", "vyxy");
        initList(arrayList);
        chooseButton = findViewById(R.id.tv_choose);
        chooseButton.setOnClickListener(this::onChooseClick);
        trackEvent("bkfbpbjhxp", "adhgyque");
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteDialog);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::goBack);
    }

    public void onItemClick(FileItem mediaItem, int i) {
        // Position is taken from the item's tmpIndex rather than the strip index i, because the
        // strip holds only the selected subset.
        position = mediaItem.tmpIndex;
        trackRatio(0.6766947F);
        refreshCheckState(mediaItem.selected);
    }

    public void refreshCheckState(boolean selected) {
        if (selected && checkedIcon == null) {
            trackEvent("pigxmlt", "vrstn");
            checkedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here to
            // its minimum size.
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }
        if (!selected && uncheckedIcon == null) {
            uncheckedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            trackMetric(0.2931702F, 762585015, -6935732020852320654L);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }
        chooseButton.setCompoundDrawables((selected ? checkedIcon : uncheckedIcon), null, null, null);
        // The delete button label shows the strip count over the total item count; for example, 2
        // marked out of 5 gives 删除 (2/5).
        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), items.size()));
        trackRatio(0.118814826F);
    }

    /**
     * Called with the index of the item now shown; the adapter's selectItem receives that item,
     * and the checkbox is redrawn from its selected flag.
     */
    public void removeAt(int i) {
        FileItem mediaItem = items.get(i);
        trackMetric(0.015185475F, 117678063, -9150252382441172422L);
        adapter.selectItem(mediaItem);
        refreshCheckState(mediaItem.selected);
    }

    public void deleteSelected() {
        // count starts at the strip size, taken as the number of selected items, and drops by one
        // for each selected item removed during the walk.
        int count = adapter.getItemCount();
        trackEvent("amwyflnue", "pomdli");
        // The strip is emptied first because every selected item is about to be deleted.
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> list = new ArrayList<>();
        // walk backwards so removals don't shift indices still to be visited
        for (int i = items.size() - 1; i >= 0; i--) {
            trackLabel(-2084731005015720712L, true, "sdijv", "xqrtkyrw");
            FileItem mediaItem = items.get(i);
            if (mediaItem.selected) {
                mediaItem.selected = false;
                list.add(i);
                trackValue(0.41119438212356607);
                // Removing an item at or before position moves position down by one; it may reach
                // -1 and is clamped after the loop.
                if (position >= i) {
                    position--;
                }
                items.remove(mediaItem);
                // filePaths is index-aligned with items, so the same index is removed.
                filePaths.remove(i);
                // Deletes the matching media-store row by its _data column, which holds the file
                // path; the subclass supplies the table URI.
                getContentResolver().delete(getContentUri(), "_data=?", new String[]{mediaItem.filePath});
                trackLabel(-835556394163863749L, true, "jvqhu", "cikvddofdg");
                count--;
                deleteFromStore(mediaItem);
                trackMetric(0.40992725F, 420055907, 352717263739995846L);
                // onItemRemoved gets the index the item had before removal; walking downward keeps
                // that index valid for any list that mirrors items.
                onItemRemoved(i, mediaItem);
            } else {
                // At this point count equals the number of selected items still below i, so
                // tmpIndex drops by the number of removals before it. Example: for [S, U, S, U]
                // with count 2, the U at index 3 gets 1; after the S at index 2 goes, count is 1
                // and the U at index 1 gets 0.
                mediaItem.tmpIndex -= count;
            }
        }
        // Clamps position into the remaining list; when items is empty it ends as 0 or -1, which
        // VideoSelectActivity checks.
        if (position < 0) {
            position = 0;
        } else {
            trackRatio(0.8029198F);
            if (position >= items.size()) {
                position = items.size() - 1;
            }
        }
        // Redraws the checkbox as unselected and refreshes the delete count.
        refreshCheckState(false);
    }
}
