/*
 * Drives an ID card scan through the app's screens under Robolectric. Before each test, start()
 * clears the stored scan count and its first-scan stamp. The scan() helper then walks from the
 * tools tab's tile through the scanner's first-time preview and the album pick to the result
 * screen. The first test reads the fields the result lists and copies. The second presets nine
 * scans for today, so the tenth result's continue button opens the limit dialog instead of a new
 * scan.
 */
package card;

import static ocr.Pages.follow;
import static ocr.Pages.rows;
import static ocr.Pages.texts;
import static ocr.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.client.feature.home.HomeActivity;
import app.tools.module.ui.module.identify.scan.CertificateScanActivity;
import app.tools.module.ui.module.identify.scan.CertificateScanResultActivity;
import app.toolbox.identify.ui.identify.dialog.CertificatePreviewDialog;
import app.toolbox.identify.ui.identify.dialog.ReachedLimitDialog;
import ocr.Pages;
import tabs.Tabs;

/**
 * Card scanning: from the card scan tile of the review tools tab (便捷, DailyToolFragment3) the
 * user picks the ID card's photo in the scanner and sees the fields read from it; the daily limit of
 * ten scans stops the scan past it. The bank card is not reached: opened from that tab the scanner
 * hides its bank card choice (CertificateScanActivity.java:159-160), and the card scan page that
 * offers it (CertificateScanFragment) belongs to LegacyModule, which the app registers for no tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardScanTest {

    /**
     * As a class rule, its setup and teardown run once around all of this class's tests, not
     * around each one.
     */
    @ClassRule
    public static final ExternalResource REVIEW_TABS = Tabs.reviewTabs();

    @Before
    public void start() {
        Pages.start();
        // MMKV has to be initialized before defaultMMKV() is called below.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Clearing both keys means no test inherits another's scan count. The limit test writes
        // its own values afterwards.
        for (String key : new String[]{"SCAN_ID_CARD_USE", "SCAN_ID_CARD_FIRST_TIME"}) {
            MMKV.defaultMMKV().removeValueForKey(key);
        }
        // Granted before any screen opens, so that the scanner's camera and the album's image
        // reads already have their permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void idCardShowsItsFields() throws Exception {
        // Every expected field comes from the number. Its digits 7 to 14 give the birth date
        // 19900307, and its seventeenth digit, 3, is odd, which is expected to read as 男.
        CertificateScanResultActivity result = scan(Pages.photo("id.jpg", "110105199003071234"));
        String fields = rows(result.findViewById(R.id.rv_content));
        assertTrue(fields, fields.contains("公民身份证号码 110105199003071234"));
        assertTrue(fields, fields.contains("出生 19900307"));
        assertTrue(fields, fields.contains("性别 男"));

        // Copying joins label and value with a colon and ends each field with a newline, unlike
        // the space-joined form that rows() reads from the list.
        Tabs.tapShown(result.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("公民身份证号码:110105199003071234\n"));
    }

    @Test
    public void dailyLimitStopsTheScanPastIt() throws Exception {
        // Nine ID card scans today: the tenth is allowed, and after it the limit is reached.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        CertificateScanResultActivity result = scan(Pages.photo("id.jpg", "110105199003071234"));

        Tabs.tapShown(result.findViewById(R.id.tv_continue));
        // Null means tapping continue started no activity at all, so the limit blocked the next
        // scan.
        assertNull("no new scan starts", shadowOf(result).getNextStartedActivity());
        ReachedLimitDialog limit = (ReachedLimitDialog) result.getSupportFragmentManager().findFragmentByTag("reachedLimit");
        assertTrue("the limit dialog shows", limit.isAdded());
        assertTrue(texts(limit.requireView()), texts(limit.requireView()).contains(result.getString(R.string.pub_identify_card_reached_limit)));
        assertEquals(10, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));

        Tabs.tapShown(limit.requireView().findViewById(R.id.tv_ok));
        assertFalse("OK closes the limit dialog", limit.isAdded());
    }

    /**
     * Taps the card scan tile of the tools tab; in the scanner, closes the first-time card preview by
     * its scan button, taps the album button, picks the photo in the album and opens the result it leads to.
     */
    private static CertificateScanResultActivity scan(File photo) {
        HomeActivity home = Tabs.homeTab("QFQ_DAILY_TOOL_3");
        RecyclerView tiles = Tabs.page(home).requireView().findViewById(R.id.rv_content);
        // The tile at position 3 must be laid out before findViewHolderForAdapterPosition can
        // return its holder; for an unbound item it returns null.
        tiles.scrollToPosition(3);
        // Lets the scroll and layout finish on the main looper before the holder is looked up.
        Tabs.idle();
        tiles.findViewHolderForAdapterPosition(3).itemView.performClick();
        CertificateScanActivity scanner = follow(home, CertificateScanActivity.class);
        CertificatePreviewDialog preview = (CertificatePreviewDialog) scanner.getSupportFragmentManager().findFragmentByTag("preview");
        // This preview is expected only because start() removed the stored keys. A test that
        // presets them still sees it here, since the limit test passes through this line.
        assertTrue("the first-time card preview shows", preview != null && preview.isAdded());
        Tabs.tapShown(preview.requireView().findViewById(R.id.tv_scan));
        assertFalse("the scan button closes the card preview", preview.isAdded());
        Tabs.tapShown(scanner.findViewById(R.id.album_button));
        // Hands the photo's file Uri to the scanner as the album's pick. The scanner then reads
        // the photo and opens its result screen.
        Tabs.pick(scanner, Uri.fromFile(photo));
        return follow(scanner, CertificateScanResultActivity.class);
    }
}
