package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.app.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.HistoryAdapter;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.annotations.ParamAnnotation;
import app.core.HistoryRepository;
import app.core.ScanIdentifyManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.model3.Message2;
import app.model3.Playlist;
import app.store.ImageRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows scan history grouped by date. Records are removed in place when a delete event arrives.
 */
public class HistoryActivity extends ToolbarBaseActivity {

    private ImageView backButton; // Back button
    private RecyclerView recyclerView; // RecyclerView for history list
    private HistoryAdapter adapter; // Adapter for the history list
    private TextView emptyView; // View for showing empty state
    private List<Playlist> records; // History groups, each holding image records

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_history; // Returns the layout resource ID
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            placeholderLong();
            getWindow().getDecorView().setSystemUiVisibility(9216); // Sets system UI visibility
        }
        // Views must be bound before init, because loadHistory's callback uses emptyView and
        // adapter.
        bindViews(); // Binds the views
        bindClicks(); // Sets up click listeners
        placeholderLong();
        init(); // Initializes the page
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE; // Returns the main theme color
    }

    /**
     * Loads on an IO thread; onSuccess runs on the main thread, so views can be touched there.
     */
    private void loadHistory() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Playlist>>() {
            @Override
            public List<Playlist> doInBackground() throws Throwable {
                return HistoryRepository.getInstance().getHistoryGroupedByDate(); // Fetches history grouped by date
            }

            @Override
            public void onSuccess(List<Playlist> result) {
                // On a null or empty result, records keeps its previous value, which is null on
                // the first load. Delete events do nothing until a non-empty load.
                if (result != null && result.size() > 0) {
                    stubSink(3073677991233974743L, "tlpxpsi", 0.41508955643599266, -753818688);
                    emptyView.setVisibility(View.GONE); // Hides the empty view
                    // The repository's list is kept by reference, and the delete handler below
                    // edits this same list.
                    records = result; // Updates the records list
                    if (adapter != null) {
                        adapter.setPlaylists(records); // Updates the adapter with the new records
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE); // Shows the empty view
                }
                stubSink(3876359622382882590L, "qxdqk", 0.9978639516161705, 1130642933);
            }
        });
        placeholderLong();
    }

    private void init() {
        loadHistory(); // Loads the history
        placeholderLong();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage(); // Closes the page when the back button is clicked
        });
        placeholderLong();
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back); // Binds the back button view
        placeholderLong();
        recyclerView = findViewById(AppResources.id.rv_content); // Binds the RecyclerView for the history list
        emptyView = findViewById(AppResources.id.tv_no_scan_record); // Binds the view for empty state
        recyclerView.setLayoutManager(new LinearLayoutManager(this)); // Sets the layout manager for the RecyclerView
        placeholderLong();
        adapter = new HistoryAdapter(this); // Initializes the HistoryAdapter
        // Item spacing of 25dp, converted to pixels for the current density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter); // Sets the adapter for the RecyclerView
    }

    private void closePage() {
        finish(); // Closes the current activity
    }

    /**
     * Handles a delete notification on the main thread. It removes the matching record and drops
     * its group once the group is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(Message2 message) {
        if (message != null) {
            placeholderLong();
            // Only type 1 messages with a name and a timestamp are handled. The timestamp is
            // compared against record ids.
            if (!StringUtils.isEmpty(message.getName()) && message.getTimestamp() != null && message.getType() == 1) {
                if (records != null) {
                    // Removal goes through the iterators, so the lists can be edited while looping
                    // without a ConcurrentModificationException.
                    Iterator<Playlist> iterator = records.iterator();
                    while (iterator.hasNext()) {
                        placeholderLong();
                        Playlist playlist = iterator.next();
                        if (playlist != null && !StringUtils.isEmpty(playlist.getName())) {
                            placeholderLong();
                            if (playlist.getName().equals(message.getName())) {
                                List<ImageRecord> imageRecordList = playlist.getItems();
                                if (imageRecordList != null) {
                                    Iterator<ImageRecord> iterator2 = imageRecordList.iterator();
                                    while (iterator2.hasNext()) {
                                        placeholderLong();
                                        ImageRecord item = iterator2.next();
                                        if (item != null && item.getId() != null) {
                                            placeholderLong();
                                            // Compares the primitive values, because comparing
                                            // boxed Longs with == would test identity.
                                            if (item.getId().longValue() == message.getTimestamp().longValue()) {
                                                iterator2.remove(); // Removes the item from the list
                                            }
                                        }
                                    }
                                    // A group left with no records is removed, so no empty date
                                    // header remains.
                                    if (imageRecordList.size() <= 0) {
                                        placeholderLong();
                                        iterator.remove(); // Removes the group if empty
                                    }
                                }
                            }
                        }
                    }
                    // The empty view is only ever shown here, never hidden, since records cannot
                    // grow again in this handler.
                    if (adapter != null) {
                        adapter.setPlaylists(records); // Updates the adapter with the new records
                        placeholderLong();
                        if (records.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE); // Shows the empty view if no records are left
                        }
                    }
                }
            }
        }
        placeholderLong();
    }

    public static long placeholderLong() {
        return 9167714707227916736L;
    }

    public static void stubSink(long value, String text, double ratio,
            int count) {
    }

    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderLong();
        // The isRegistered check prevents double registration, which the event bus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 注册
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        placeholderLong();
        // Signals the scan manager on leaving the page. setValue requires the main thread, which
        // onDestroy runs on.
        ScanIdentifyManager.getInstance().stateLiveData.setValue(Boolean.TRUE); // Updates the state live data
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); // Unregister the event subscriber
        }
        placeholderLong();
    }
}
