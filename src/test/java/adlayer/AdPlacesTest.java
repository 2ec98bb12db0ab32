/*
 * Checks three ad placements against the app server started before each test: the interstitial the
 * body-part page asks for as it opens, the feed ad on the QFQ_IDENTIFY tab, and the BannerAdView
 * widget placed on a bare FragmentActivity. Each test reads what a view shows through Ads.texts
 * and matches bracketed labels such as "[Ad][Close]". It waits with Ads.until, which reports
 * whether a condition came true within a number of milliseconds, or with Ads.run.
 * StandInAd.loadError makes ad loads fail while it is set, and it is cleared after every test.
 */
package adlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adstandin.StandInAd;
import app.assistant.widget.ad.BannerAdView;
import app.assistant.widget.ad.RoundedFeedAdView;
import app.client.feature.home.HomeActivity;
import com.mirezo.module.ui.module.identify.body.BodyPartSelectActivity;
import com.newscan.clearvision.R;
import server.AppServer;
import tabs.Tabs;

/**
 * The interstitial a page of the app asks for as it opens, the feed ad on the identify tab, the
 * banner widget.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before Tabs.start so the server is already answering when the app starts.
        AppServer.start(0);
        Tabs.start();
    }

    @After
    public void tearDown() {
        // The field is static, so a failure set by one test would otherwise make every later ad
        // load in the same JVM fail too.
        StandInAd.loadError = null;
    }

    /** The AI tab's third card, the body-part page it opens. */
    private static BodyPartSelectActivity bodyPartPage(HomeActivity home) throws Exception {
        // Position 2 of the tab page's rv_content list is the third card; its view holder must
        // already be laid out, or findViewHolderForAdapterPosition returns null and the click
        // throws.
        RecyclerView grid = Tabs.page(home).getView().findViewById(R.id.rv_content);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Lets the click start the page before follow looks for the started activity.
        Tabs.idle();
        BodyPartSelectActivity page = Tabs.follow(home, BodyPartSelectActivity.class);
        // Under Robolectric the page is otherwise never reported visible to the window manager.
        Ads.visible(page);
        return page;
    }

    /**
     * The body-part page as the AI tab's third card opens it asks for its interstitial
     * ("selectposition_interaction", BodyPartSelectActivity.java:42) as it opens.
     */
    @Test
    public void aPageShowsItsInterstitialUntilClosed() throws Exception {
        BodyPartSelectActivity page = bodyPartPage(Tabs.homeTab("QFQ_AI"));
        View screen = page.getWindow().getDecorView();
        // Waits up to 2 000 ms for the interstitial, which shows with its Close control as
        // "[Ad][Close]".
        assertTrue(Ads.until(() -> Ads.texts(screen).contains("[Ad][Close]"), 2_000));
        Ads.click(screen, "Close");
        // A short run lets the close take effect before the screen is read again.
        Ads.run(100);
        assertFalse(Ads.texts(screen).contains("[Ad]"));
        // Closing the ad must leave the page itself open.
        assertFalse(page.isFinishing());
    }

    /** The same page when its interstitial fails to load (the network gone after the start): no ad, the page stays. */
    @Test
    public void anInterstitialThatFailsToLoadLetsThePageGoOn() throws Exception {
        HomeActivity home = Tabs.homeTab("QFQ_AI");
        // Set after the home tab is up and before the page opens, so only the interstitial's load
        // fails.
        StandInAd.loadError = "no fill";
        BodyPartSelectActivity page = bodyPartPage(home);
        Ads.run(1_000);
        // With no ad, the screen shows only the page's own three body-part choices.
        assertEquals("[Left hand][Right hand][Right foot]", Ads.texts(page.getWindow().getDecorView()));
        assertFalse(page.isFinishing());
    }

    @Test
    public void theIdentifyTabShowsItsFeedAd() throws Exception {
        HomeActivity home = Tabs.homeTab("QFQ_IDENTIFY");
        Ads.visible(home);
        RoundedFeedAdView feed = Tabs.page(home).getView().findViewById(R.id.pub_feed_ad_view);
        // The feed ad gets 2 000 ms to load and show.
        assertTrue(Ads.until(() -> Ads.texts(feed).contains("[Ad]"), 2_000));
        // its close button takes the ad away
        Ads.click(feed, "\u00d7");
        assertFalse(Ads.texts(feed).contains("[Ad]"));
    }

    /**
     * No page of the app shows this banner widget: nothing in src/main/java or res creates
     * app.assistant.widget.ad.BannerAdView (the web ad page's banner, AdPopupActivity.java:234, is
     * com.app.sdk.ad.view.BannerAdView), so it is put on a bare page.
     */
    @Test
    public void aPageBannerLoadsAndReloadsOnItsInterval() throws Exception {
        // The banner loads through the SDK, so the SDK's config has to be there before the widget
        // is made.
        Ads.startSdk(RuntimeEnvironment.getApplication());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Ads.visible(page);
        // An empty ad code and an interval of 10000 ms; the later wait of 11 000 ms covers one
        // interval plus a margin.
        BannerAdView banner = new BannerAdView(page, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_banner_ad_code, "")
                .addAttribute(R.attr.pub_banner_ad_interval, "10000").build());
        ((ViewGroup) page.findViewById(android.R.id.content)).addView(banner);
        // Nothing here loads the banner on its own, so the load is started by hand.
        banner.loadAd();
        assertTrue(Ads.until(() -> Ads.texts(banner).contains("[Ad]"), 2_000));
        Ads.click(banner, "\u00d7");
        assertFalse(Ads.texts(banner).contains("[Ad]"));
        // the next banner comes with the interval
        assertTrue(Ads.until(() -> Ads.texts(banner).contains("[Ad]"), 11_000));
    }
}
