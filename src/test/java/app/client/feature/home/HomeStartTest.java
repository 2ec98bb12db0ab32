/*
 * Robolectric tests of the cold start, driven through HomeStart, which returns controllers for the
 * privacy, splash and home activities. Agreeing must finish the privacy and splash pages and leave
 * home with more than one visible tab. Refusing must finish all three. The privacy hint's two
 * links must each start AdWebActivity. A request to a path the local AppServer does not know must
 * reach onFailure carrying the server's message.
 */
package app.client.feature.home;

import static app.client.feature.home.HomeStart.idle;
import static app.client.feature.home.HomeStart.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.newscan.clearvision.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config6.NetworkService;
import app.config6.SdkManager;
import app.entry.MgApplication;
import app.feature.main.web.page.AdWebActivity;
import app.sdk.main.privacy.PrivacyActivity;
import app.util9.HttpRequestBuilder;
import eoj8.squkakoqa4.mnow6.tabbar.ModulePagerView;

import server.AppServer;

/**
 * The cold start: the Application initialises, the splash asks the privacy page; agreeing
 * leads through the splash to the home screen with its tabs, refusing closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    /** The app's server stand-in on this machine, before the Application starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void agreeingLeadsThroughTheSplashToTheHomeTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MgApplication);
        HomeStart start = HomeStart.toPrivacyPage();
        // The agreed flag is read with the home activity as the Context, and it must still be
        // false before agree() is called.
        assertFalse(PrivacyActivity.isPrivacyAgreed(start.home.get()));

        start.agree();
        assertTrue(start.privacy.get().isFinishing());
        // Idles the main looper for the splash's delay; without this the splash never hands over
        // and home is not yet shown.
        idleFor(HomeStart.SPLASH_MILLIS);

        assertTrue(start.splash.get().isFinishing());
        HomeActivity home = start.home.get();
        assertFalse(home.isFinishing());
        ModulePagerView tabs = HomeActivity.getTabHost(home);
        // Checks the tab host's parent container, not just the pager, since the whole tab area
        // must be visible.
        assertEquals(View.VISIBLE, ((View) tabs.getParent()).getVisibility());
        assertTrue("tabs: " + tabs.getPageSize(), tabs.getPageSize() > 1);
        assertEquals(View.VISIBLE, tabs.getBottomTabView().getVisibility());
    }

    @Test
    public void aCallTheServerRefusesGetsTheServersAnswer() {
        HomeStart.toHome();
        JSONObject[] failure = new JSONObject[1];
        // Posts to the share service's base URL joined with a path the server does not serve, so
        // the callback's onFailure is expected rather than success.
        HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getBaseUrl(), "application/none")
                .execute(new NetworkService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject err) {
                        // A null error body becomes an empty object so the polling loop still
                        // stops; the assertion then fails on an empty msg instead of with a
                        // NullPointerException.
                        failure[0] = err == null ? new JSONObject() : err;
                    }
                });
        // At most 100 rounds of 100 ms, which is 10 seconds of looper time, ending as soon as
        // onFailure has stored a value.
        for (int i = 0; i < 100 && failure[0] == null; i++) {
            idleFor(100);
        }
        assertEquals("unknown call /application/none", failure[0].optString("msg"));
    }

    @Test
    public void theHintsLinksOpenTheAgreementAndThePolicyPages() {
        HomeStart start = HomeStart.toPrivacyPage();
        PrivacyActivity privacy = start.privacy.get();
        TextView hint = privacy.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.getText().length(), ClickableSpan.class);
        // Exactly two spans are expected, one for the agreement and one for the policy, so a third
        // link or a missing link fails here.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(hint);
            idle();
            assertFalse(privacy.isFinishing());
            // getNextStartedActivity removes the intent it returns, so each pass checks the
            // activity started by that pass's click.
            assertEquals(AdWebActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void refusingClosesTheApp() {
        HomeStart start = HomeStart.toPrivacyPage();
        start.refuse();
        idle();
        assertTrue(start.privacy.get().isFinishing());
        assertFalse(PrivacyActivity.isPrivacyAgreed(start.home.get()));
        assertTrue(start.splash.get().isFinishing());
        assertTrue(start.home.get().isFinishing());
    }
}
