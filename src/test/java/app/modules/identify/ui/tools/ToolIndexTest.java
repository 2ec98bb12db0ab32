/*
 * Covers the tool index tab ("QFQ_TOOL_INDEX"). Rows of its rv_tool list open ToolDetailActivity
 * as the level page, the compass page or the focus timer, and a row of its rv_content list starts
 * a countdown in place. Time moves only through idleFor on the looper clock, which drives both the
 * focus timer and the row countdown. row reads one TextView from a bound list item, so that item
 * has to be laid out first.
 */
package app.modules.identify.ui.tools;

import static app.modules.identify.ui.tools.ToolTabs.follow;
import static app.modules.identify.ui.tools.ToolTabs.idle;
import static app.modules.identify.ui.tools.ToolTabs.idleFor;
import static app.modules.identify.ui.tools.ToolTabs.tapRow;
import static app.modules.identify.ui.tools.ToolTabs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirezo.identify.ui.tool.activity.ToolDetailActivity;
import com.newscan.clearvision.R;
import com.velladex.toolkit.feature.tools.dialogs.FocusSuccessDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tabs.Tabs;

/**
 * The tool index tab (工具, review tab list) opens the level and compass knowledge pages with their questions and
 * answers, and the focus page whose 25-minute timer ends in its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolIndexTest {

    @ClassRule
    public static final ExternalResource REVIEW_TABS = Tabs.reviewTabs();

    private static String row(View page, int position, int id) {
        RecyclerView list = page.findViewById(R.id.rv_content);
        // findViewHolderForAdapterPosition gives null for an item that is not laid out, which ends
        // in a NullPointerException here.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void levelAndCompassPagesShowTheirQuestionsAndAnswers() {
        FragmentActivity tab = Tabs.homeTab("QFQ_TOOL_INDEX");
        tapRow(tab, R.id.rv_tool, 0);
        Activity level = follow(tab, ToolDetailActivity.class);
        assertEquals(level.getString(R.string.pub_identify_gradienter_baike), text(level, R.id.tv_title));
        // Passing the content root makes row look up rv_content inside the detail page rather than
        // the tab.
        assertEquals("水平仪是什么？", row(level.findViewById(android.R.id.content), 0, R.id.tv_question));
        assertTrue(row(level.findViewById(android.R.id.content), 0, R.id.tv_answer).startsWith("水平仪是检测物体表面"));

        tapRow(tab, R.id.rv_tool, 1);
        Activity compass = follow(tab, ToolDetailActivity.class);
        assertEquals(compass.getString(R.string.pub_identify_compass_knowledge), text(compass, R.id.tv_title));
        assertEquals("指南针的原理是什么？", row(compass.findViewById(android.R.id.content), 0, R.id.tv_question));
    }

    @Test
    public void focusTimerRunsTwentyFiveMinutesAndEndsInItsDialog() {
        FragmentActivity tab = Tabs.homeTab("QFQ_TOOL_INDEX");
        tapRow(tab, R.id.rv_tool, 2);
        FragmentActivity focus = follow(tab, ToolDetailActivity.class);
        assertEquals("25:00", text(focus, R.id.tv_time));
        focus.findViewById(R.id.tv_start).performClick();
        idleFor(1000);
        // One second after start, 25:00 becomes 24:59.
        assertEquals("24:59", text(focus, R.id.tv_time));
        // Another 25 minutes is more than the time left, so the timer has surely run out.
        idleFor(25 * 60 * 1000L);
        Fragment page = focus.getSupportFragmentManager().getFragments().get(0);
        // The page is the activity's first fragment and the dialog is the page's first child
        // fragment, so a casting failure here means another fragment came first.
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof FocusSuccessDialog);
        // Once the dialog shows, the clock is back at 25:00.
        assertEquals("25:00", text(focus, R.id.tv_time));
        dialog.getDialog().findViewById(R.id.tv_complete).performClick();
        idle();
        // Tapping complete removes the dialog, and idling lets the removal finish before the
        // children are counted.
        assertTrue(page.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void knowledgeRowCountsDownOnceTapped() {
        FragmentActivity tab = Tabs.homeTab("QFQ_TOOL_INDEX");
        // Before any tap, row 1 shows the to-complete text.
        assertEquals(tab.getString(R.string.pub_identify_to_complete), row(Tabs.page(tab).requireView(), 1, R.id.tv_status));
        tapRow(tab, R.id.rv_content, 1);
        // The tap starts a five-minute countdown that already shows 04:59, and it drops to 04:58
        // one second later.
        assertEquals("04:59", row(Tabs.page(tab).requireView(), 1, R.id.tv_status));
        idleFor(1000);
        assertEquals("04:58", row(Tabs.page(tab).requireView(), 1, R.id.tv_status));
    }
}
