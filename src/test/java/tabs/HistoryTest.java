/*
 * Checks the identify history screen using two saved word results. It stores them directly through
 * HistoryRepository, opens the history from the identify tab and checks that the days are listed
 * newest first. It then opens the newer record's detail page, zooms its photo with a double tap
 * and deletes the record from the detail page. The test waits on the asynchronous list and on the
 * detail page finishing, then compares the list and the repository's grouping.
 */
package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tabs.Tabs.follow;
import static tabs.Tabs.idle;
import static tabs.Tabs.tap;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.HistoryRepository;
import app.store.ImageRecord;
import server.AppServer;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.HistoryActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.HistoryDetailActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PhotoViewActivity;

/**
 * The identify history: from the history entry of the identify tab, picked on the home
 * screen after the app's start, saved results listed by date; one opened, its photo zoomed, then
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * The app server starts once, before any test in the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        // Each test starts from the plain app start, without the sensor setup that the grid tests
        // use.
        Tabs.start();
    }

    @Test
    public void savedResultsAreListedByDateOpenedZoomedAndDeleted() throws Exception {
        // Both records are written before the history is opened, so the list finds them on its
        // first load.
        long older = save("2026-12-01", Color.BLUE, "first words");
        long newer = save("2026-12-14", Color.RED, "second words");

        FragmentActivity tab = Tabs.homeTab("QFQ_IDENTIFY");
        Tabs.tapShown(tab.findViewById(R.id.ll_history_record));
        HistoryActivity history = follow(tab, HistoryActivity.class);
        RecyclerView days = history.findViewById(R.id.rv_content);
        // The list fills in after the activity starts, so the test waits for an adapter holding
        // both days before reading any rows.
        Tabs.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2);
        // The idle lets the rows get laid out, so each day has a view holder for dateOf to read.
        idle();
        // The later date comes first, so the list is ordered newest first.
        assertEquals("2026-12-14", dateOf(days, 0));
        assertEquals("2026-12-01", dateOf(days, 1));

        // Each day row holds its own nested list of covers; the first cover of the first row is
        // the newer record.
        RecyclerView covers = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_item);
        Tabs.tapShown(covers.findViewHolderForAdapterPosition(0).itemView);
        HistoryDetailActivity detail = follow(history, HistoryDetailActivity.class);

        // The detail page is still alive underneath the photo viewer, so its delete button is
        // tapped further down.
        tap(detail, R.id.iv_cover);
        PhotoViewActivity photo = follow(detail, PhotoViewActivity.class);
        PhotoView view = photo.findViewById(R.id.photo_view);
        Tabs.waitFor(() -> view.getDrawable() != null);
        // The check on 300 pixels confirms that the loaded drawable is the photo Tabs.photo wrote.
        assertEquals(300, view.getDrawable().getIntrinsicWidth());
        float fitted = view.getDisplayRect().width();
        doubleTap(view);
        // The zoom passes only if the displayed width grows past 1.5 times the fitted width; for
        // example, a fitted width of 400 must become more than 600.
        assertTrue("zoomed in", view.getDisplayRect().width() > fitted * 1.5f);

        tap(detail, R.id.tv_delete);
        // Deleting finishes the detail page, and the wait holds until that has happened, before
        // the toast is read.
        Tabs.waitFor(detail::isFinishing);
        assertEquals("Delete success", Tabs.toast());
        idle();
        // The list on the history page refreshes once the detail page is gone, leaving only the
        // older day.
        assertEquals(1, days.getAdapter().getItemCount());
        assertEquals("2026-12-01", dateOf(days, 0));
        // The repository's grouping by date also shows a single day.
        assertEquals(1, HistoryRepository.getInstance().getHistoryGroupedByDate().size());
        assertNotNull(HistoryRepository.getInstance().getHistoryDao().load(newer));
        assertNotNull(HistoryRepository.getInstance().getHistoryDao().load(older));
    }

    /** A saved word result, as the identify result pages store it: its date, its photo, its text. */
    private static long save(String date, int color, String text) throws Exception {
        ImageRecord record = new ImageRecord();
        // Type 2 is the value the saved word results carry here.
        record.setType(2);
        record.setPath(date);
        record.setLabel(Tabs.photo(color).getPath());
        record.setRemark(text);
        return HistoryRepository.getInstance().getHistoryDao().insertOrReplace(record);
    }

    private static String dateOf(RecyclerView days, int position) {
        // The view holder exists only for a laid-out row, so callers idle before calling this.
        return ((TextView) days.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_date)).getText().toString();
    }

    /**
     * Two down and up pairs land at the view's center, 100 ms apart, and each pair starts its own
     * gesture, so the detector reads them as one double tap.
     */
    private static void doubleTap(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 150, MotionEvent.ACTION_UP, x, y, 0));
        // The idle runs the work the taps queued, so the new scale is in place before the display
        // rect is measured.
        idle();
    }
}
