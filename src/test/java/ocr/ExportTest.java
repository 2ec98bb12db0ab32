package ocr;

import static ocr.Pages.tap;
import static ocr.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.base.core.account.AccountManager;
import app.core2.ObjectCache;
import app.toolbox.identify.ui.identify.dialog.AdVipTipDialog;
import lib.shared.platform.application.CommonApplication;
import server.AppServer;
import parser.ResultParser;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrResultActivity;

/**
 * Job 2, export: on the OCR result page the export tool converts the recognised page to the chosen
 * format and saves it in Downloads; a user who is not logged in is not asked for VIP.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest {

    @Before
    public void start() {
        Pages.start();
    }

    @Test
    public void recognisedPageIsSavedAsTxtInDownloads() throws Exception {
        File page = Pages.photo("page.jpg", "2026", "15 12");
        ObjectCache.getInstance().put("IDENTIFY_WORD_DATA", new ResultParser().parse(
                "{\"log_id\":1,\"words_result_num\":2,\"words_result\":[{\"words\":\"2026\"},{\"words\":\"15 12\"}]}"));
        // The result page as the OCR page opens it for a recognised picture.
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, new Intent()
                .putExtra("showSaveFunction", true).putExtra("picFilePath", page.getAbsolutePath())).setup().get();
        tap(row(result.findViewById(R.id.rv_content), 3));
        View dialog = dialog(result, "ocrExport");
        tap(row(dialog.findViewById(R.id.rv_content), 2));
        tap(dialog.findViewById(R.id.tv_export));

        waitFor("the export success", () -> result.getSupportFragmentManager().findFragmentByTag("ocrExport") != null
                && ((DialogFragment) result.getSupportFragmentManager().findFragmentByTag("ocrExport"))
                .getChildFragmentManager().findFragmentByTag("exportSuccess") != null);
        DialogFragment export = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("ocrExport");
        View success = ((DialogFragment) export.getChildFragmentManager().findFragmentByTag("exportSuccess")).getDialog().getWindow().getDecorView();
        String shown = ((TextView) success.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(shown, shown.matches("Saved to Download/" + result.getPackageName() + "/\\d{4}(_\\d\\d){5}\\.txt"));

        assertEquals("2026\n15 12", download(result, shown.substring(shown.lastIndexOf('/') + 1)));
    }

    @Test
    public void loggedInUserWithoutVipWatchesAVideoToExport() throws Exception {
        // The SDK started and the user logged in, as the application and the splash do; the billing
        // stand-in answers that this user has not paid.
        Application app = RuntimeEnvironment.getApplication();
        int calls = AppServer.STATE.log().size();
        ((CommonApplication) app).initSdk();
        // The SDK reports its start once a process; when an earlier test started it, it is up already.
        long until = System.currentTimeMillis() + 3000;
        waitFor("the ad SDK", () -> System.currentTimeMillis() > until
                || AppServer.STATE.log().subList(calls, AppServer.STATE.log().size()).toString().contains("/ad/report"));
        AccountManager.getInstance().init(app);
        waitFor("the login", () -> AccountManager.getInstance().getSession().isLoggedIn());

        File page = Pages.photo("page.jpg", "42");
        ObjectCache.getInstance().put("IDENTIFY_WORD_DATA", new ResultParser().parse(
                "{\"log_id\":1,\"words_result_num\":1,\"words_result\":[{\"words\":\"42\"}]}"));
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, new Intent()
                .putExtra("showSaveFunction", true).putExtra("picFilePath", page.getAbsolutePath())).setup().get();
        tap(row(result.findViewById(R.id.rv_content), 3));
        View dialog = dialog(result, "ocrExport");
        tap(row(dialog.findViewById(R.id.rv_content), 2));
        tap(dialog.findViewById(R.id.tv_export));

        // Not VIP: the unlock prompt instead of the export.
        DialogFragment export = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("ocrExport");
        AdVipTipDialog[] tip = new AdVipTipDialog[1];
        waitFor("the unlock prompt", () -> {
            for (Fragment f : export.getChildFragmentManager().getFragments()) {
                if (f instanceof AdVipTipDialog) {
                    tip[0] = (AdVipTipDialog) f;
                }
            }
            return tip[0] != null;
        });
        assertNull("nothing is exported yet", export.getChildFragmentManager().findFragmentByTag("exportSuccess"));

        // Watching the video unlocks this export.
        tap(tip[0].getDialog().getWindow().getDecorView().findViewById(R.id.ll_experience));
        waitFor("the export success", () -> export.getChildFragmentManager().findFragmentByTag("exportSuccess") != null);
        View success = ((DialogFragment) export.getChildFragmentManager().findFragmentByTag("exportSuccess")).getDialog().getWindow().getDecorView();
        String shown = ((TextView) success.findViewById(R.id.tv_content)).getText().toString();
        assertEquals("42", download(result, shown.substring(shown.lastIndexOf('/') + 1)));
    }

    /** The text of the file of that name in the app's folder of Downloads, as the media store keeps it. */
    static String download(FragmentActivity activity, String name) throws Exception {
        ContentResolver resolver = activity.getContentResolver();
        try (Cursor row = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Downloads._ID},
                MediaStore.Downloads.RELATIVE_PATH + " =? and " + MediaStore.Downloads.DISPLAY_NAME + " =?",
                new String[]{"Download/" + activity.getPackageName() + "/", name}, null)) {
            assertTrue(name + " is in Downloads", row.moveToNext());
            Uri uri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row.getLong(0));
            try (InputStream in = resolver.openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        }
    }

    static View dialog(FragmentActivity activity, String tag) {
        Pages.idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " shows", fragment != null && fragment.getDialog().isShowing());
        return fragment.getDialog().getWindow().getDecorView();
    }

    /** The row at position of a list, laid out as on screen. */
    static View row(View list, int position) {
        RecyclerView rows = (RecyclerView) list;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
