/*
 * Checks the export of a recognised page, and the HTTP helper's failure path, against the local
 * app server. The export test recognises a picked page through Pages, opens the export dialog from
 * a row of the result list, picks a format and taps export. As the user is not VIP, an unlock
 * prompt opens among the export dialog's child fragments; after the video an exportSuccess dialog
 * names the saved file, which is then read back from MediaStore Downloads. The other test calls an
 * unknown server path and checks that both the status code and the body reach onFailure.
 */
package ocr;

import static ocr.Pages.tap;
import static ocr.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.http.AsyncLoader;
import app.http.HttpRequest2;
import app.toolbox.identify.ui.identify.dialog.AdVipTipDialog;
import server.AppServer;
import tabs.Tabs;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrResultActivity;

/**
 * Export, from the result page of a page recognised after the app's start: the export tool
 * converts the recognised page to the chosen format and saves it in Downloads; the logged-in user
 * without VIP watches a video to unlock it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void afterTheVideoTheRecognisedPageIsSavedAsTxtInDownloads() throws Exception {
        // The two lines given to the picker become the recognised text; the export must contain
        // exactly "2026\n15 12".
        OcrResultActivity result = Pages.recognised(Pages.picked("2026", "15 12"));
        // Row 3 of the result list opens the export dialog; row 2 of the dialog's list is the
        // format whose file ends in .txt, as the name check below shows.
        tap(row(result.findViewById(R.id.rv_content), 3));
        View dialog = dialog(result, "ocrExport");
        tap(row(dialog.findViewById(R.id.rv_content), 2));
        tap(dialog.findViewById(R.id.tv_export));

        // Not VIP: the unlock prompt instead of the export.
        DialogFragment export = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("ocrExport");
        AdVipTipDialog[] tip = new AdVipTipDialog[1];
        // The one-slot array lets the lambda hand the found dialog out; waitFor polls until the
        // prompt is shown.
        waitFor("the unlock prompt", () -> (tip[0] = Tabs.find(export.getChildFragmentManager(), AdVipTipDialog.class)) != null);
        // Before the video, no export has run, so the success dialog is absent.
        assertNull("nothing is exported yet", export.getChildFragmentManager().findFragmentByTag("exportSuccess"));

        // Watching the video unlocks this export.
        tap(tip[0].getDialog().getWindow().getDecorView().findViewById(R.id.ll_experience));
        waitFor("the export success", () -> export.getChildFragmentManager().findFragmentByTag("exportSuccess") != null);
        View success = ((DialogFragment) export.getChildFragmentManager().findFragmentByTag("exportSuccess")).getDialog().getWindow().getDecorView();
        String shown = ((TextView) success.findViewById(R.id.tv_content)).getText().toString();
        // The file name is four digits followed by five underscore-and-two-digit groups, then
        // .txt, under the app's own folder of Download.
        assertTrue(shown, shown.matches("Saved to Download/" + result.getPackageName() + "/\\d{4}(_\\d\\d){5}\\.txt"));
        // The name is the part after the last '/', which download() then looks up by display name.
        assertEquals("2026\n15 12", download(result, shown.substring(shown.lastIndexOf('/') + 1)));
    }

    @Test
    public void aCallTheServerRefusesReportsItsStatusAndAnswer() {
        String[] failure = new String[1];
        // The base URL comes from the system property that AppServer sets; the path "convert/none"
        // matches no server call.
        HttpRequest2.get(System.getProperty(AppServer.SETTING) + "convert/none", new AsyncLoader.StringCallback() {
            @Override
            public void onSuccess(String result) {
                failure[0] = "success " + result;
            }

            @Override
            public void onFailure(int code, String reason) {
                failure[0] = code + " " + reason;
            }
        });
        waitFor("the answer", () -> failure[0] != null);
        // The reason is the server's raw answer body, trailing newline included, so onFailure
        // receives the body unchanged.
        assertEquals("404 {\"code\":404,\"msg\":\"unknown call /convert/none\"}\n", failure[0]);
    }

    /** The text of the file of that name in the app's folder of Downloads, as the media store keeps it. */
    static String download(FragmentActivity activity, String name) throws Exception {
        ContentResolver resolver = activity.getContentResolver();
        // The lookup uses both the relative path (with its trailing '/') and the display name, so
        // a file of the same name in another folder does not match.
        try (Cursor row = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Downloads._ID},
                MediaStore.Downloads.RELATIVE_PATH + " =? and " + MediaStore.Downloads.DISPLAY_NAME + " =?",
                new String[]{"Download/" + activity.getPackageName() + "/", name}, null)) {
            // An empty cursor fails here with the file name in the message, rather than later on
            // row.getLong.
            assertTrue(name + " is in Downloads", row.moveToNext());
            Uri uri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row.getLong(0));
            try (InputStream in = resolver.openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads in 4096-byte blocks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        }
    }

    static View dialog(FragmentActivity activity, String tag) {
        // Idling first lets pending fragment transactions commit, so findFragmentByTag can see a
        // dialog that was just shown.
        Pages.idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " shows", fragment != null && fragment.getDialog().isShowing());
        return fragment.getDialog().getWindow().getDecorView();
    }

    /** The row at position of a list as the screen shows it. */
    static View row(View list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be used.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }
}
