package com.app.feature.filescan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.app.feature.filescan.model.FileItem;
import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.feature.filescan.ui.media.select.ImageViewerActivity;
import app.core.feature.filescan.ui.media.select.VideoSelectActivity;
import media.PhotoManager;

@RunWith(RobolectricTestRunner.class)
public class MediaViewerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
    }

    private FileItem add(Uri uri, String name, long size) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, "/sdcard/" + name);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.SIZE, size);
        app.getContentResolver().insert(uri, values);
        FileItem item = new FileItem();
        item.title = name;
        item.filePath = "/sdcard/" + name;
        item.imagePath = item.filePath;
        item.fileSize = size;
        return item;
    }

    private List<String> names(Uri uri) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    @Test
    public void openedImageIsSelectedAndDeleted() {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ArrayList<FileItem> list = new ArrayList<>();
        list.add(new FileItem().groupTitle("2023-11-15"));
        list.add(add(images, "sea.jpg", 1000));
        list.add(add(images, "hill.jpg", 3000));
        PhotoManager.getInstance().setItems(list, 0, 0);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
                new Intent(app, ImageViewerActivity.class).putExtra("pos", 2)).setup().get();

        viewer.findViewById(R.id.tv_choose).performClick();
        assertEquals("删除 (1/2)", ((TextView) viewer.findViewById(R.id.btn_optimize)).getText().toString());
        assertEquals(1, PhotoManager.getInstance().getSelectedCount());
        viewer.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[sea.jpg]", names(images).toString());
        assertEquals("删除 (0/1)", ((TextView) viewer.findViewById(R.id.btn_optimize)).getText().toString());
        assertEquals(0, PhotoManager.getInstance().getTotalSize());
    }

    @Test
    public void openedVideoIsSelectedAndDeleted() {
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ArrayList<FileItem> list = new ArrayList<>();
        list.add(new FileItem().groupTitle("2023-11-15"));
        list.add(add(videos, "clip.mp4", 5000));
        PhotoManager.getInstance().setItems(list, 0, 0);
        VideoSelectActivity player = Robolectric.buildActivity(VideoSelectActivity.class,
                new Intent(app, VideoSelectActivity.class).putExtra("pos", 1)).setup().get();

        player.findViewById(R.id.tv_choose).performClick();
        player.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", names(videos).toString());
        assertEquals("删除 (0/0)", ((TextView) player.findViewById(R.id.btn_optimize)).getText().toString());
    }
}
