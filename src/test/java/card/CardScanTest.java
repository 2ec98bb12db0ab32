package card;

import static ocr.Pages.follow;
import static ocr.Pages.rows;
import static ocr.Pages.tap;
import static ocr.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.tools.module.ui.module.identify.scan.CertificateScanActivity;
import app.tools.module.ui.module.identify.scan.CertificateScanResultActivity;
import ocr.Pages;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.CertificateScanFragment;

/**
 * Job 3, card scanning: from the card scan page (LegacyModule's CertificateScanFragment) the user
 * picks an ID card or a bank card, picks its photo in the scanner and sees the fields read from it;
 * the daily limit of ten scans a card type stops the scan past it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardScanTest {

    @Before
    public void start() {
        Pages.start();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        for (String key : new String[]{"SCAN_ID_CARD_USE", "SCAN_ID_CARD_FIRST_TIME", "SCAN_BANK_CARD_USE", "SCAN_BANK_CARD_FIRST_TIME"}) {
            MMKV.defaultMMKV().removeValueForKey(key);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void idCardShowsItsFields() throws Exception {
        CertificateScanResultActivity result = scan(R.id.ll_id_card, Pages.photo("id.jpg", "110105199003071234"));
        String fields = rows(result.findViewById(R.id.rv_content));
        assertTrue(fields, fields.contains("公民身份证号码 110105199003071234"));
        assertTrue(fields, fields.contains("出生 19900307"));
        assertTrue(fields, fields.contains("性别 男"));

        tap(result.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("公民身份证号码:110105199003071234\n"));
    }

    @Test
    public void bankCardShowsItsFields() throws Exception {
        CertificateScanResultActivity result = scan(R.id.ll_bank_card, Pages.photo("bank.jpg", "6222 0202 0011 2233 446", "0728"));
        String fields = rows(result.findViewById(R.id.rv_content));
        assertTrue(fields, fields.contains("银行卡卡号 6222 0202 0011 2233 446"));
        assertTrue(fields, fields.contains("有效期 07/28"));
        assertTrue(fields, fields.contains("银行名称 中国工商银行"));
        assertTrue(fields, fields.contains("银行卡类型 借记卡"));
    }

    @Test
    public void dailyLimitStopsTheScanPastIt() throws Exception {
        // Nine ID card scans today: the tenth is allowed, and after it the limit is reached.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        CertificateScanResultActivity result = scan(R.id.ll_id_card, Pages.photo("id.jpg", "110105199003071234"));

        tap(result.findViewById(R.id.tv_continue));
        assertNull("no new scan starts", shadowOf(result).getNextStartedActivity());
        assertTrue("the limit dialog shows", result.getSupportFragmentManager().findFragmentByTag("reachedLimit").isAdded());
        assertEquals(10, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));
    }

    /** Taps a card on the card scan page, picks the photo in the scanner and opens the result it leads to. */
    private static CertificateScanResultActivity scan(int card, File photo) {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CertificateScanFragment.newInstance()).commitNow();
        tap(page.findViewById(card));
        CertificateScanActivity scanner = follow(page, CertificateScanActivity.class);
        scanner.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return follow(scanner, CertificateScanResultActivity.class);
    }
}
