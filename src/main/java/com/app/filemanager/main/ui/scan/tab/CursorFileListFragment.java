/*
 * Loads a file list through a CursorLoader and reloads it whenever the subclass's content Uri
 * changes. loadContent registers a ContentObserver once and then starts the loader. Each change
 * notification destroys and restarts the loader so that a fresh query runs. Finished cursors go to
 * the subclass's bindCursor, after which the delete button and check-all state are refreshed, and
 * onDestroy unregisters the observer, destroys the loader and clears the handler.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.app.feature.filescan.model.FileItem;

// 通过 ContentObserver 监听内容 Uri 的变化，变化时重新创建 CursorLoader 查询数据
public abstract class CursorFileListFragment extends BaseFileListFragment<FileItem> {

    private Handler handler;
    private LoaderManager loaderManager;
    private ContentResolver contentResolver;
    private ContentObserver contentObserver;

    /**
     * Makes every cursor-based tab pass the all-files access check on API 30 and later.
     */
    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }

    @Override
    public void loadContent() {
        registerObserver();
        toggleLoading(true);
        startLoader();
    }

    public void registerObserver() {
        // Keeps repeated loadContent calls from registering duplicate observers.
        if (contentObserver != null) {
            return;
        }
        toggleLoading(false);

        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }

        // A no-argument Handler binds to the calling thread's looper, so onChange runs on the
        // thread that first called loadContent.
        handler = new Handler();
        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reloadData();
            }
        };

        // With false, changes to descendant Uris are not delivered.
        contentResolver.registerContentObserver(getContentUri(), false, contentObserver);
    }

    /**
     * initLoader reuses an existing loader with the same id, so the old loader is destroyed first
     * to force a new query.
     */
    public void reloadData() {
        if (loaderManager != null) {
            toggleLoading(false);
            loaderManager.destroyLoader(getLoaderId());
        }
        startLoader();
        toggleLoading(true);
    }

    private void startLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Any other id returns null; this class only ever starts the single id from
                // getLoaderId.
                if (id == getLoaderId()) {
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // Counters and controls are refreshed only after the subclass has rebuilt its list
                // from the cursor.
                bindCursor(data);
                updateDeleteButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    /**
     * 创建用于查询数据的 CursorLoader
     */
    public abstract CursorLoader createCursorLoader();

    /**
     * 子类实现此方法，处理加载完成的 Cursor
     */
    public abstract void bindCursor(Cursor cursor);

    /**
     * 子类返回 Loader ID
     */
    public abstract int getLoaderId();

    /**
     * 返回需要监听变化的内容 Uri
     */
    public abstract Uri getContentUri();

    @Override
    public void onDestroy() {
        // The observer is removed first so no reload can start during teardown; the loader and any
        // pending handler messages are then dropped.
        if (contentObserver != null && contentResolver != null) {
            toggleLoading(true);
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        toggleLoading(true);
        super.onDestroy();
    }

    /**
     * 无实际操作，仅返回固定值
     */
    public static long toggleLoading(boolean show) {
        return 5546502628990218701L;
    }
}
