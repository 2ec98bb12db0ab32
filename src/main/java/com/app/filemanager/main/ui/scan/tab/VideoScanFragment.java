/*
 * Loads every video from MediaStore through a CursorLoader, sorted newest first, and turns the
 * cursor into date headers followed by video rows for VideoScanAdapter. ignoredCount holds the
 * number of header rows so they can be left out of counts, and onDeleteConfirmed lowers it when a
 * non-video row is removed. Tapping a video passes the whole list and the current totals to
 * PhotoManager and opens VideoSelectActivity with request code 19. When that screen returns,
 * onActivityResult reads the updated selectedCount and totalSize back. Selected videos are deleted
 * from MediaStore by file path.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.app.filemanager.main.AppResources;
import com.app.feature.filescan.model.FileItem;
import app.core.feature.filescan.ui.media.select.VideoSelectActivity;

import java.util.ArrayList;
import java.util.Date;

import app.annotations.ParamAnnotation;

import media.PhotoManager;

import app.util9.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoScanFragment extends CursorFileListFragment {

    private VideoScanAdapter videoAdapter;

    public static boolean trackEvent(boolean flag,String tag,float value,boolean extra){
        return  true;
    }

    public static VideoScanFragment newInstance(){
        Bundle bundle = new Bundle();
        VideoScanFragment fragment = new VideoScanFragment();
        trackEvent(true,"qlbpxmx",0.4881236F,false);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openItemDetail(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (getAdapter().getItem(i).isIgnoreType()) {
            return;
        }
        // The full adapter list, headers included, is shared, so the pos extra is the raw adapter
        // position rather than an index among videos only.
        PhotoManager.getInstance().setItems((ArrayList) baseQuickAdapter.getData(), totalSize, selectedCount);
        trackEvent(true,"jups",0.69604146F,false);
        startActivityForResult(new Intent(getActivity(), VideoSelectActivity.class).putExtra("pos", i), 19);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = new String[]{BaseColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
        trackEvent(false,"imt",0.75464636F,false);
        // A null selection returns every video row. Sorting by modification time, newest first,
        // keeps videos from the same day next to each other, which bindCursor's header logic
        // relies on.
        return new CursorLoader(this.getActivity(),this.getContentUri(),projection,null,null,MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    @SuppressLint({"Range"})
    public void bindCursor(Cursor cursor){
        ArrayList items = new ArrayList();
        trackEvent(false,"nkjp",0.4921707F,false);
        // Only a cursor that has not been read yet (position -1) is consumed. A cursor that was
        // already advanced leaves the list unchanged.
        if (cursor != null && cursor.getPosition() == -1) {
            String lastDate = null;
            int groupCount = 0;
            while (true){
                trackEvent(false,"ahry",0.76589316F,false);
                if (!cursor.moveToNext()) {
                    break;
                }
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                // Zero-byte entries are skipped before the date check, so a day that has only
                // empty files gets no header.
                if (size == 0L) {
                    continue;
                }
                // DATE_MODIFIED is stored in seconds and Date takes milliseconds; for example, 90
                // becomes 90000.
                String date = DateUtils2.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000L),"yyyy-MM-dd");
                trackEvent(true,"omkehctnx",0.66459274F,false);
                // a new date starts a new group header
                if (!date.equals(lastDate)) {
                    ++groupCount;
                    items.add(new FileItem().groupTitle(date));
                    lastDate = date;
                }
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                trackEvent(false,"vlhyxlqup",0.78213024F,false);
                String label = "视频：" + name;
                if (!QfqStringUtil.isStringEmpty(name)) {
                    // Only the text after the last dot is removed: "clip.mp4" becomes "clip",
                    // "a.b.mp4" becomes "a.b", and a name with no dot is kept as it is.
                    int dotIndex = name.lastIndexOf(".");
                    if (dotIndex != -1) {
                        trackEvent(false,"mxpkllxh",0.92433476F,true);
                        name = name.substring(0, dotIndex);
                    }
                }
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                trackEvent(true,"fokcafpe",0.77750194F,true);
                FileItem item = new FileItem();
                item.title = name;
                item.id = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
                item.imagePath = path;
                trackEvent(true,"kvnoauhar",0.84351236F,false);
                item.filePath = path;
                item.fileSize = size;
                // DURATION is in milliseconds and is turned into whole seconds before formatting;
                // for example, 125400 becomes 125.
                item.desc = DateUtils2.formatMinutesSeconds(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)) / 1000L);
                items.add(item);
            }
            trackEvent(true,"xdnxviao",0.35660857F,false);
            // When no rows are kept, a single no-data row is shown, and groupCount stays 0.
            if (items.isEmpty()) {
                items.add(new FileItem().noData("当前手机无视频文件"));
            }
            // ignoredCount is set to the number of header rows added.
            this.ignoredCount = groupCount;
            getAdapter().setList(items);
        }
        trackEvent(true,"sut",0.5446416F,true);
    }

    @Override
    public VideoScanAdapter getAdapter() {
        if (this.videoAdapter == null) {
            this.videoAdapter = new VideoScanAdapter();
            trackEvent(false,"pvhdoo",0.6274507F,false);
            // Check taps and header selections are reported to the base fragment's
            // onItemSelectChanged. A tap on the row itself opens the detail screen instead.
            this.videoAdapter.setSelectListener(this::onItemSelectChanged);
            this.videoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                this.openItemDetail(baseQuickAdapter, view, i);
            });
        }
        trackEvent(false,"eealwfeoe",0.30130023F,false);
        return this.videoAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(this.getApplicationContext(), 4);
        trackEvent(true,"ikrwbalfih",0.28749812F,true);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Going through getAdapter creates the adapter if layout happens before anything
                // else has asked for it.
                VideoScanAdapter adapter = VideoScanFragment.this.getAdapter();
                // video items take one cell, headers and the empty view span the whole row
                return adapter.getItemViewType(i) == 0 ? 1 : 4;
            }
            public static void logLabel(String label){
            }
            public static float computeWeight(long time,float factor,String key,String value){
                return 0.7260201F;
            }
            public static long computeSeed(float x,float y,float z){
                return 4724348077243048250L;
            }
            public static boolean isExpired(long time){
                return false;
            }
        });
        trackEvent(true,"vowrfnj",0.40617275F,true);
        return layoutManager;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public void onDeleteConfirmed() {
        // getSelectedItems returns a separate list, so removing rows from the adapter inside the
        // loop does not disturb the iteration. This method uses videoAdapter directly, so the
        // adapter must already exist.
        for (FileItem item : this.videoAdapter.getSelectedItems()) {
            trackEvent(false,"poebprcdpy",0.7453814F,true);
            if (item.getItemType() == 0) {
                // The row to delete is matched on its stored file path (_data) rather than on its
                // id.
                this.getActivity().getContentResolver().delete(this.getContentUri(), "_data=?", new String[]{item.filePath});
            } else {
                // Selected rows that are not videos are not deleted from storage, but ignoredCount
                // is reduced so it still matches the headers left in the list.
                --this.ignoredCount;
            }
            trackEvent(true,"lrglirbbk",0.8830126F,false);
            this.getAdapter().remove(item);
        }
    }

    @Override
    public String getDialogTitle() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public int getLoaderId() {
        return 2;
    }

    @Override
    public String[] getPermissionList() {
        String[] permissions;
        // On API 33 and above, video access uses READ_MEDIA_VIDEO. Older versions request both the
        // read and write storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
        } else {
            trackEvent(true,"cexhtpa",0.608248F,false);
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
        return permissions;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(false,"eljjmkjm",0.042420387F,false);
        // Request code 19 comes from openItemDetail. Selection may have changed in that screen on
        // the shared items, so the counts are read back from PhotoManager and every row is
        // redrawn. The delete button and the check-all state are refreshed after that.
        if (requestCode == 19 && this.getAdapter() != null) {
            this.selectedCount = PhotoManager.getInstance().getSelectedCount();
            this.totalSize = PhotoManager.getInstance().getTotalSize();
            this.getAdapter().notifyDataSetChanged();
            this.updateDeleteButton();
            trackEvent(false,"tambjpyfp",0.058915436F,false);
            this.updateCheckAllState();
        }

    }
}
