/*
 * Loads the device's images from MediaStore through a CursorLoader and shows them in a four-column
 * grid, with a full-width date header before each day's images. bindCursor turns the cursor into
 * FileItem rows for ImageSelectAdapter. Tapping an image hands the whole list and the current
 * counts to the shared PhotoManager singleton, then opens ImageViewerActivity with request code
 * 19. When that activity returns, onActivityResult reads the selected count and total size back
 * from PhotoManager and refreshes the list. Deletion removes the selected images' MediaStore rows
 * by file path, then drops them from the adapter.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.app.feature.filescan.model.FileItem;
import app.cleaner.tools.filemanager.AppResources;
import app.core.feature.filescan.ui.media.select.ImageViewerActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.annotations.ParamAnnotation;

import media.PhotoManager;

import app.util9.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 图片列表
 */

public class ImageListFragment extends CursorFileListFragment {
    /**
     * Built on the first call to getAdapter, which also attaches the selection and click
     * listeners.
     */
    private ImageSelectAdapter adapter;

    /**
     * The arguments bundle is empty, but setting it means getArguments returns a bundle rather
     * than null.
     */
    public static ImageListFragment newInstance() {
        Bundle bundle = new Bundle();

        ImageListFragment fragment = new ImageListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getDialogTitle() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    @SuppressLint("Range")
    public void bindCursor(Cursor data) {
        // Rows are built in cursor order: a date header, then that day's images, then the next
        // header. If no image survives, one placeholder row is added.
        List<FileItem> items = new ArrayList<>();
        if (data != null) {
            int groupCount = 0;
            int pos = data.getPosition();

            // Only a cursor still positioned before its first row is read. A cursor that has
            // already been advanced is skipped, and the adapter's list stays as it was.
            if (pos == -1) {
                String group = null;
                while (data.moveToNext()) {
                    long fileSize = data.getLong(data.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Zero-byte entries are skipped entirely, so they never start a date group of
                    // their own.
                    if (fileSize == 0) {
                        continue;
                    }
                    // 加入日期信息
                    String thisGroup = DateUtils2.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED))
                            * 1000), "yyyy-MM-dd");
                    // DATE_MODIFIED holds seconds, hence the multiply by 1000 for Date. Because
                    // the loader sorts newest first, images from the same day are adjacent, so a
                    // header is added only when the day string changes. For days D1, D1, D2 the
                    // rows are: header D1, two images, header D2, one image, and groupCount ends
                    // at 2.
                    if (!thisGroup.equals(group)) {
                        group = thisGroup;
                        groupCount++;
                        items.add(new FileItem().groupTitle(group));
                    }

                    // 文件名(带 . )
                    String fileName = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));

                    String title = "图片：" + fileName;

                    // -----  去掉拓展名 ------------------
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        // Only the last dot counts: "a.b.png" becomes "a.b", and a name with no
                        // dot is kept whole.
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            fileName = fileName.substring(0, index);
                        }
                    }

                    // The same path serves as the thumbnail source and as the match key for
                    // deletion in onDeleteConfirmed.
                    String filePath = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DATA));

                    FileItem item = new FileItem();
                    item.title = fileName;
                    item.id = data.getString(data.getColumnIndex(MediaStore.MediaColumns._ID));
                    item.imagePath = filePath;
                    item.filePath = filePath;
                    item.fileSize = fileSize;
                    items.add(item);
                }
                if (items.isEmpty()) {
                    items.add(new FileItem().noData("当前手机无图片文件"));
                }

                // Stores the number of header rows in the inherited ignoredCount;
                // onDeleteConfirmed lowers it when a selected non-image row is removed.
                ignoredCount = groupCount;
                getAdapter().setList(items);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 19 is the request code used in onItemClick. The viewer works on the selection held by
        // PhotoManager, so the counts are read back from there and every row is redrawn to show
        // the changed check marks.
        if (requestCode == 19) {
            if (getAdapter() != null) {
                selectedCount = PhotoManager.getInstance().getSelectedCount();
                totalSize = PhotoManager.getInstance().getTotalSize();
                getAdapter().notifyDataSetChanged();
                updateDeleteButton();
                updateCheckAllState();
            }
        }
    }

    @Override
    public ImageSelectAdapter getAdapter() {
        // Created lazily so the fragment and the layout manager's span lookup share one adapter
        // instance.
        if (adapter == null) {
            adapter = new ImageSelectAdapter();
            adapter.setOnSelectListener(this::onItemSelectChanged);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }
        return adapter;
    }

    // 列表项点击事件
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header and placeholder rows do not open the viewer.
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }

        // The viewer gets the same FileItem objects and counts. The "pos" extra is the adapter
        // position, so it counts header rows as well.
        PhotoManager.getInstance().setItems((ArrayList<FileItem>) adapter.getData(), totalSize, selectedCount);

        startActivityForResult(new Intent(getActivity(), ImageViewerActivity.class)
                .putExtra("pos", position), 19);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Images take one of the 4 spans. Headers and the placeholder, whose type is not 0, take
        // all 4, so each sits on its own row.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        return manager;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projections = {MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE
        };
        // Newest first; bindCursor's day grouping depends on this order.
        return new CursorLoader(getActivity(), getContentUri(), projections, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }

    @Override
    public void onDeleteConfirmed() {
        List<FileItem> selected = adapter.getSelectedItems();

        // Image rows are deleted from MediaStore by matching their file path. Any other selected
        // row only lowers ignoredCount. Every selected item is then removed from the adapter.
        for (FileItem item : selected) {
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(),
                        MediaStore.Images.Media.DATA + "=?",
                        new String[]{item.filePath});
            } else {
                ignoredCount--;
            }
            getAdapter().remove(item);
        }
    }

    @Override
    public String[] getPermissionList() {
        String[] permissions;
        // From Android 13 (TIRAMISU) on, image access uses READ_MEDIA_IMAGES; earlier versions
        // request both external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }
}
