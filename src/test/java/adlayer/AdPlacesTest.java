package adlayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ads2.AdCallbacks;
import adstandin.StandInAd;
import app.assistant.widget.ad.BannerAdView;
import app.assistant.widget.ad.RoundedFeedAdView;
import app.banner.BannerRequest;
import app.config6.SdkManager;
import com.newscan.clearvision.R;

/** Job 2: the interstitial a result page asks for, the feed ad in a dialog, the banner on a page. */
@RunWith(RobolectricTestRunner.class)
public class AdPlacesTest {
    private FragmentActivity page;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Ads.startSdk(RuntimeEnvironment.getApplication());
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Ads.visible(page);
    }

    @After
    public void tearDown() {
        StandInAd.loadError = null;
    }

    /** The interstitial call of the result pages (e.g. the temperature page's "clickTab_interaction"). */
    private void askInterstitial(String code) {
        BannerRequest request = new BannerRequest(page);
        request.setTitle(code);
        SdkManager.getAdService().loadAd(request, new AdCallbacks.AdShowCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + message);
            }

            @Override
            public void onStateChanged(boolean success) {
                events.add("closed " + success);
            }

            @Override
            public void onResponse(boolean success, String json) {
            }

            @Override
            public void onSkip() {
            }
        });
    }

    @Test
    public void aResultPageShowsTheInterstitialUntilClosed() throws Exception {
        askInterstitial("clickTab_interaction");
        View screen = page.getWindow().getDecorView();
        assertTrue(Ads.until(() -> Ads.texts(screen).contains("[Ad][Close]"), 2_000));
        assertTrue(events.contains("show"));
        Ads.click(screen, "Ad");
        Ads.click(screen, "Close");
        Ads.run(100);
        assertFalse(Ads.texts(screen).contains("[Ad]"));
        assertTrue(events.toString(), events.contains("click") && events.contains("closed true"));
    }

    @Test
    public void anInterstitialThatFailsToLoadLetsThePageGoOn() throws Exception {
        StandInAd.loadError = "no fill";
        askInterstitial("lcountcance_interaction");
        Ads.run(1_000);
        assertFalse(Ads.texts(page.getWindow().getDecorView()).contains("[Ad]"));
        assertTrue(events.toString(), events.contains("error no fill") && events.contains("closed false"));
    }

    @Test
    public void theCheckInResultDialogShowsItsFeedAd() throws Exception {
        // the check-in result dialog is a dialog-styled page with this layout
        page.setContentView(R.layout.pub_newcomer_4_dialog_checkin_result);
        Ads.visible(page);
        RoundedFeedAdView feed = page.findViewById(R.id.qfq_feed);
        // the dialog's own code is hidden and decodes to "", so its request goes out under the page's name
        feed.setAdCode("CheckinResultDialog");
        assertTrue(Ads.until(() -> Ads.texts(feed).contains("[Ad]"), 2_000));
        // its close button takes the ad away
        Ads.click(feed, "\u00d7");
        assertFalse(Ads.texts(feed).contains("[Ad]"));
    }

    @Test
    public void aPageBannerLoadsAndReloadsOnItsInterval() throws Exception {
        BannerAdView banner = new BannerAdView(page, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_banner_ad_code, "")
                .addAttribute(R.attr.pub_banner_ad_interval, "10000").build());
        ((ViewGroup) page.findViewById(android.R.id.content)).addView(banner);
        banner.loadAd();
        assertTrue(Ads.until(() -> Ads.texts(banner).contains("[Ad]"), 2_000));
        Ads.click(banner, "\u00d7");
        assertFalse(Ads.texts(banner).contains("[Ad]"));
        // the next banner comes with the interval
        assertTrue(Ads.until(() -> Ads.texts(banner).contains("[Ad]"), 11_000));
    }
}
