/*
 * Tests the file manager tab against a fake MediaStore and an installed test package. setUp
 * registers TestMediaProvider as the media authority and inserts two images, a video and a song,
 * and each test grants or denies media permissions before open() finds the tab's fragment. tab()
 * switches the pager and waits for its list. click() and confirm() select or open a row, then
 * accept the deletion dialog. names() reads the provider to check what was really deleted.
 */
package com.app.feature.filescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.feature.filescan.model.AppItem;
import com.app.feature.filescan.model.FileItem;
import com.app.feature.filescan.ui.manager.FileScanFragment;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.app.filemanager.main.ui.scan.tab.BaseFileListFragment;
import com.google.android.material.tabs.TabLayout;
import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.audit.phone.optimize.widget.PermissionTipOverlay;
import app.client.feature.home.HomeActivity;
import app.core.feature.filescan.ui.media.select.ImageViewerActivity;
import app.core.feature.filescan.ui.media.select.VideoSelectActivity;
import app.util9.DateUtils2;
import server.AppServer;
import tabs.Tabs;

@RunWith(RobolectricTestRunner.class)
public class FileScanTest {
    /**
     * Each Uri's second path segment (images, video or audio) is what TestMediaProvider stores as
     * a row's kind.
     */
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    private Application app;
    private HomeActivity home;
    private FileScanFragment screen;

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        app = Tabs.start();
        // Registers an external storage directory, whose path matches the "/sdcard/" prefix given
        // to each file's data column.
        ShadowEnvironment.addExternalDir("sdcard");
        Utils.init(app); // as utilcode's provider does at start
        // Every content resolver call under MediaStore's authority now reaches the in-memory
        // provider, including the app's own queries and deletions.
        Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
        // Dates are in seconds. sea is 100 s newer than hill, so both fall on the same day, and
        // sea is listed first.
        addMedia(IMAGES, "sea.jpg", 1000, 1_700_000_100L, 0);
        addMedia(IMAGES, "hill.jpg", 3000, 1_700_000_000L, 0);
        // The duration is 125_900 ms, that is 125.9 s, which the video tab shows as 02:05 with the
        // fraction dropped.
        addMedia(VIDEOS, "clip.mp4", 5000, 1_700_000_000L, 125_900);
        addMedia(AUDIO, "song.mp3", 4000, 1_700_000_000L, 0);
        // Registers one package with the label Game, which is the only entry the apps tab is
        // expected to list.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(game);
    }

    private void addMedia(Uri uri, String name, long size, long modified, long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, "/sdcard/" + name);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        // The duration is written for every kind; the provider's single table has the column for
        // all rows.
        values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        app.getContentResolver().insert(uri, values);
    }

    private List<String> names(Uri uri) {
        List<String> names = new ArrayList<>();
        // A null selection still filters by kind, so each Uri lists only its own files.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /** The file manager's tab on the home screen, after the app's start. */
    private void open() {
        home = Tabs.homeTab("QFQ_FILE_SCAN");
        // Finds the fragment whose view holds the tab layout, that is, the tab's own screen.
        screen = FragmentManager.findFragment(home.findViewById(R.id.tab_layout));
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseFileListFragment<?>> T tab(int position) throws InterruptedException {
        ((TabLayout) screen.getView().findViewById(R.id.tab_layout)).getTabAt(position).view.performClick();
        // The pager tags its child fragments "f" plus the position. The wait ends only when that
        // page is resumed and its adapter holds rows, so the callers never see an empty list.
        Tabs.waitFor(() -> {
            Fragment page = screen.getChildFragmentManager().findFragmentByTag("f" + position);
            return page != null && page.isResumed() && ((BaseFileListFragment<?>) page).getAdapter().getItemCount() > 0;
        });
        return (T) screen.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static void click(BaseFileListFragment<?> page, int position, int viewId) {
        // In the media tabs, position 0 is the day header, so the first file sits at position 1.
        View row = page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    private static void confirm() {
        // The dialog's buttons are only found once the looper has run its layout.
        Tabs.idle(); // the dialog lays out its buttons
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_positive).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> titles(BaseFileListFragment<?> page) {
        List<String> titles = new ArrayList<>();
        for (Object item : page.getAdapter().getData()) {
            // The apps tab holds AppItem entries, and every other tab holds FileItem entries,
            // including the day header.
            titles.add(item instanceof AppItem ? ((AppItem) item).title : ((FileItem) item).title);
        }
        return titles;
    }

    @Test
    public void tabsListMediaAndAppsAndTheSelectedImageIsDeleted() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        open();

        BaseFileListFragment<?> images = tab(0);
        String day = DateUtils2.formatDate(new java.util.Date(1_700_000_000_000L), "yyyy-MM-dd");
        assertEquals("[" + day + ", sea, hill]", titles(images).toString());
        // Marks sea, the 1000-byte image, so the delete button shows that total.
        click(images, 1, R.id.iv_yes);
        assertEquals("一键删除 (共" + Formatter.formatFileSize(app, 1000) + ")", text(images.getView(), R.id.btn_optimize));
        images.getView().findViewById(R.id.btn_optimize).performClick();
        confirm();
        // Two entries, the header plus hill, mean the deletion has reached the list.
        Tabs.waitFor(() -> titles(images).size() == 2);
        assertEquals("[" + day + ", hill]", titles(images).toString());
        assertEquals("[hill.jpg]", names(IMAGES).toString());

        BaseFileListFragment<?> videos = tab(1);
        assertEquals("[" + day + ", clip]", titles(videos).toString());
        assertEquals("02:05", text(videos.recyclerView.findViewHolderForAdapterPosition(1).itemView, R.id.tv_desc));

        BaseFileListFragment<?> apps = tab(2);
        assertEquals("[Game]", titles(apps).toString());

        BaseFileListFragment<?> music = tab(3);
        assertEquals("[song]", titles(music).toString());
        assertEquals(Formatter.formatFileSize(app, 4000) + " " + day, ((FileItem) music.getAdapter().getData().get(0)).desc);
    }

    @Test
    public void openedImageAndVideoAreSelectedAndDeletedInTheirViewers() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        open();

        // Row 2 is hill. The viewer counts its selection against the two images, giving 1/2, and
        // after deleting hill it shows 0/1 for sea.
        click(tab(0), 2, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        viewer.findViewById(R.id.tv_choose).performClick();
        assertEquals("删除 (1/2)", text(viewer.getWindow().getDecorView(), R.id.btn_optimize));
        viewer.findViewById(R.id.btn_optimize).performClick();
        confirm();
        assertEquals("[sea.jpg]", names(IMAGES).toString());
        assertEquals("删除 (0/1)", text(viewer.getWindow().getDecorView(), R.id.btn_optimize));

        click(tab(1), 1, 0);
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoSelectActivity.class.getName(), intent.getComponent().getClassName());
        VideoSelectActivity player = Robolectric.buildActivity(VideoSelectActivity.class, intent).setup().get();
        player.findViewById(R.id.tv_choose).performClick();
        player.findViewById(R.id.btn_optimize).performClick();
        confirm();
        assertEquals("[]", names(VIDEOS).toString());
    }

    @Test
    public void afterDeletingAnEarlierImageTheViewerStaysOnItsImage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // lake's time lies between sea's and hill's, so the list reads sea, lake, hill and row 1
        // opens sea.
        addMedia(IMAGES, "lake.jpg", 2000, 1_700_000_050L, 0);
        open();

        click(tab(0), 1, 0);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.tv_choose).performClick();
        View switcher = viewer.findViewById(R.id.is_switcher);
        // The swipe runs right to left, from x 300 to x 50, and moves the viewer from the chosen
        // sea to lake. The first deletion therefore removes sea while lake is shown.
        switcher.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 10, 0));
        switcher.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 10, 0));
        viewer.findViewById(R.id.btn_optimize).performClick();
        confirm();
        // the image shown is lake's still: choosing and deleting it leaves hill
        viewer.findViewById(R.id.tv_choose).performClick();
        viewer.findViewById(R.id.btn_optimize).performClick();
        confirm();
        assertEquals("[hill.jpg]", names(IMAGES).toString());
    }

    @Test
    public void withoutMediaPermissionTheTabAsksForItInsteadOfListing() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        open();
        // The permission explanation dialog is shown asynchronously, so the test waits until it is
        // up before reading the tab.
        Tabs.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        BaseFileListFragment<?> images = (BaseFileListFragment<?>) screen.getChildFragmentManager().findFragmentByTag("f0");
        assertEquals(View.VISIBLE, images.getView().findViewById(R.id.view_permission_tip).getVisibility());
        assertEquals(View.GONE, images.recyclerView.getVisibility());
        assertEquals("照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));

        // Accepting the explanation asks for the permission, which starts utilcode's request
        // screen and lays the tip overlay over the home screen.
        confirm();
        // utilcode's permission request screen (its main-process variant on a device)
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName()
                .startsWith(UtilsTransActivity.class.getName()));
        ViewGroup content = home.findViewById(android.R.id.content);
        // The overlay is added last to the content view, so it is that view's final child.
        View overlay = content.getChildAt(content.getChildCount() - 1);
        assertTrue(overlay instanceof PermissionTipOverlay);
        assertEquals("获取媒体内容权限", text(overlay, R.id.tv_title));
    }
}
