/*
 * Builds PromptActivity on the agreement page's address and drives the button under its web view.
 * next taps the last child of the refresh layout's parent and reads the PrivacyActivity request it
 * starts. The second test agrees once and checks that consent is stored, taps the button again a
 * second later and exits from the privacy step, then delivers the canceled result. Delivering that
 * result throws under Robolectric, yet consent is already reset.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.newscan.clearvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import app.main.module.web.PromptActivity;
import app.sdk.main.privacy.PrivacyActivity;
import server.AppServer;

/**
 * The agreement page shows its page with a button under it that leads on to the privacy
 * step; cancelling there resets the consent and exits the app as PromptActivity writes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptTest {

    @Test
    public void agreementPageLeadsOnToThePrivacyStep() {
        PromptActivity prompt = agreementPage().get();
        assertEquals(page("agreement"), shadowOf(prompt.getWebView()).getLastLoadedUrl());
        // The step's intent and request code come from the shadow's record of
        // startActivityForResult.
        ShadowActivity.IntentForResult step = next(prompt);
        assertEquals(PrivacyActivity.class.getName(), step.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, step.requestCode);
    }

    @Test
    public void cancellingThePrivacyStepResetsConsentAndExits() {
        ActivityController<PromptActivity> prompt = agreementPage();
        PrivacyActivity agreed = Robolectric.buildActivity(PrivacyActivity.class, next(prompt.get()).intent).setup().get();
        CheckBox terms = agreed.findViewById(R.id.cb_privacy2);
        // The box is ticked only when the layout shows it; otherwise OK is tapped without it.
        if (terms.getVisibility() == View.VISIBLE) {
            terms.setChecked(true);
        }
        agreed.findViewById(R.id.tv_ok).performClick();
        // isPrivacyAgreed is read with the prompt as context, the state the cancel later clears.
        assertTrue(PrivacyActivity.isPrivacyAgreed(prompt.get()));

        // a second later the button is tapped again
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowActivity.IntentForResult step = next(prompt.get());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, step.intent).setup().get();
        privacy.findViewById(R.id.tv_exit_app).performClick();
        idle();
        // The exit button finishes the step with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        // the exit looks the activity service up under a hidden name, which here finds none
        assertThrows(NullPointerException.class, () -> shadowOf(prompt.get())
                .receiveResult(step.intent, shadowOf(privacy).getResultCode(), null));
        // Consent reads false even though delivering the result threw, so the reset runs before
        // the step that throws.
        assertFalse(PrivacyActivity.isPrivacyAgreed(prompt.get()));
    }

    /** The agreement page, opened with its page as the app's pages open web pages. */
    private static ActivityController<PromptActivity> agreementPage() {
        // The page to load travels in the "ext_webView_from_url" extra.
        Intent intent = new Intent().putExtra("ext_webView_from_url", page("agreement"));
        ActivityController<PromptActivity> prompt = Robolectric.buildActivity(PromptActivity.class, intent).setup();
        idle();
        return prompt;
    }

    /** Taps the button under the page and returns the step it asks for. */
    private static ShadowActivity.IntentForResult next(PromptActivity prompt) {
        // The button is found by position, as the last child of the refresh layout's parent; a
        // different layout order would hand back another view, and the cast or the clickable check
        // would fail.
        ViewGroup root = (ViewGroup) prompt.getRefreshLayout().getParent();
        TextView button = (TextView) root.getChildAt(root.getChildCount() - 1);
        assertTrue(button.isClickable());
        button.performClick();
        idle();
        // Null if the tap started nothing for a result.
        return shadowOf(prompt).getNextStartedActivityForResult();
    }

    /** A page of the app's server. */
    private static String page(String name) {
        try {
            // AppServer.start(0) is used for its return value, the base the server's paths are
            // appended to, here "web/" and the page name.
            return AppServer.start(0) + "web/" + name;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
