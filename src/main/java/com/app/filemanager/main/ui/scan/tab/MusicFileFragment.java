/*
 * Lists audio files from the media store for a cursor-driven list base class, which calls back
 * here for the loader, adapter, layout, permissions and dialog text. createCursorLoader queries
 * id, path, name, modified time, MIME type and size, newest first. bindCursor turns each row with
 * a non-zero size into a FileItem and hands the list to one lazily created adapter. Deleting
 * removes each selected file row through the content resolver by its path, then drops the row from
 * the list.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.feature.filescan.model.FileItem;
import com.app.feature.filescan.AppResources;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util9.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Description 音乐文件
 */

public class MusicFileFragment extends CursorFileListFragment {
    private MusicListAdapter adapter;

    public static MusicFileFragment newInstance() {
        Bundle bundle = new Bundle();
        MusicFileFragment fragment = new MusicFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public Uri getContentUri() {
        return android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public MusicListAdapter getAdapter() {
        // Created once and reused. Selection changes are forwarded to this fragment's
        // onItemSelectChanged.
        if (adapter == null) {
            adapter = new MusicListAdapter();
            adapter.setOnSelectListener(this::onItemSelectChanged);
        }
        return adapter;
    }

    @Override
    public int getLoaderId() {
        // Identifies this query to its LoaderManager, so it must not clash with another loader id
        // there.
        return 1;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = {MediaStore.Audio.Media._ID, android.provider.MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.SIZE};

        // No selection filter is used, so all audio rows come back, sorted by DATE_MODIFIED
        // descending with the newest first.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {
        List<FileItem> list = new ArrayList<>();

        if (cursor != null) {

            String position = "pos:" + cursor.getPosition();
            // Only a cursor still before its first row is read. A cursor that was already moved is
            // skipped, and the adapter keeps its current data.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    // Zero-byte entries never reach the list.
                    if (fileSize == 0) {
                        continue;
                    }
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String title = "音频：" + fileName;
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        // Strips only the last extension: "song.live.mp3" becomes "song.live",
                        // while a name with no dot stays whole.
                        int index = fileName.lastIndexOf(".");
                        if (index != -1) {
                            fileName = fileName.substring(0, index);
                        }
                    }


                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

                    FileItem item = new FileItem();
                    item.title = fileName;
                    item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    // DATE_MODIFIED is in seconds and Date needs milliseconds, so it is multiplied
                    // by 1000; for example, 1700000000 seconds becomes 1700000000000 ms. The
                    // description is the formatted size, a space, then the date.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), fileSize) + " " + DateUtils2.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    item.filePath = path;
                    item.fileSize = fileSize;
                    list.add(item);
                }

                // An empty result still yields one type-12 placeholder row, so the adapter never
                // gets an empty list here.
                if (list.isEmpty()) {
                    list.add(new FileItem().noData("当前手机无音频文件"));
                }
                getAdapter().setList(list);
            }
        }
    }


    @Override
    public String[] getPermissionList() {
        // From API 33 on, only the audio media permission is asked for; below that, the legacy
        // write and read storage permissions are requested.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_AUDIO"} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public String getDialogTitle() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的音乐吗";
    }

    @Override
    public void onDeleteConfirmed() {
        // Reads the field directly, so getAdapter must already have created the adapter, or this
        // throws a NullPointerException.
        List<FileItem> selectedItems = adapter.getSelectedItems();
        for (FileItem item : selectedItems) {

            // Only type-0 rows are real files. A placeholder row skips the delete and is simply
            // removed.
            if (item.getItemType() == 0) {
                try {
                    getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    // A delete that throws SecurityException leaves the item in the list and moves
                    // on to the next one.
                    continue;
                }
            }
            // Reached after a delete that did not throw, or straight away for non-file rows.
            removeItem(item);
        }
    }
}
