/*
 * Shows a camera identification entry with a plant/animal toggle above a list of past
 * identification records. Creation registers the fragment with EventBus, finds the views, wires
 * their clicks and builds the history list, in that order. History is read on an IO thread and
 * handed back to the adapter, with an empty-state image shown when nothing comes back. Tapping
 * identify checks camera permission and either starts the camera activity with the current type or
 * shows a permission dialog whose success result starts it. An AppEvent named
 * "IDENTIFY_AUDIT_REFRESH_HISTORY" reloads the list, and the EventBus registration is dropped in
 * onDestroy.
 */
package app.tools.feature.ui.feature.index.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.tools.feature.AppResources;
import app.pub.identify.module.identify.popup.permission.CameraPermissionDialog;
import main.feature.identify.ui.identify.adapter.audit.AuditResultAdapter;
import app.main.module.ui.module.identify.page.IdentifyCameraActivity;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.core.AccessTokenManager;
import app.core.HistoryRepository;

import app.store.RecordSummary;

import app.listener.ResultCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.event.AppEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Image recognition history fragment; supports animal/plant toggle
 */
public class IdentifyHistoryFragment extends BaseFragment {

    private TextView identifyTextView, typeNameView;
    private ImageView sampleImage, emptyHistoryImage;
    private RecyclerView historyList;
    private AuditResultAdapter historyAdapter;
    private CameraPermissionDialog permissionTipDialog;

    /** Current recognition type: 4=plant, 5=animal */
    private int currentType = 5;

    /**
     * Attaches an empty Bundle so getArguments() returns non-null for fragments built here.
     */
    public static IdentifyHistoryFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyHistoryFragment fragment = new IdentifyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // onCreateView on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views must be found first, because bindClicks and setupHistoryList both dereference
        // them.
        initViews();
        bindClicks();
        setupHistoryList();
    }

    private void initViews() {
        identifyTextView = (TextView) findViewById(AppResources.id.tv_identify);
        typeNameView = (TextView) findViewById(AppResources.id.tv_current_type_name);
        sampleImage = (ImageView) findViewById(AppResources.id.iv_sample);
        emptyHistoryImage = (ImageView) findViewById(AppResources.id.iv_empty_history);
        historyList = (RecyclerView) findViewById(AppResources.id.rv_history);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(identifyTextView, () -> onIdentifyClicked());
        QfqFunctionUtil.setClickEvent(typeNameView, () -> toggleIdentifyType());
    }

    private void onIdentifyClicked() {
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        // With permission already granted the dialog is skipped and the camera opens at once.
        if (PermissionUtils.isGranted("CAMERA")) {
            openCameraIdentify();
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        // One dialog instance is kept and reused, but its callback is set again on every call.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionDialog();
        }
        permissionTipDialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    openCameraIdentify();
                }
            }
        });
        // Showing only while attached, with a live child manager and the dialog not already added,
        // avoids adding the same dialog twice or using a destroyed manager.
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !permissionTipDialog.isAdded()) {
            permissionTipDialog.showDialog(getChildFragmentManager());
        }
    }

    private void openCameraIdentify() {
        // The camera screen receives currentType, so it opens in whichever mode the toggle last
        // selected.
        IdentifyCameraActivity.start(getContext(), currentType);
    }

    private void toggleIdentifyType() {
        // Flips between the two values: starting from 5, the first tap gives 4, so the label and
        // sample image switch to the plant resources.
        currentType = (currentType == 5)
                ? 4 : 5;
        typeNameView.setText(getString(
                currentType == 4
                        ? AppResources.string.pub_identify_plant_identify
                        : AppResources.string.pub_identify_animal_identify));
        sampleImage.setImageResource(
                currentType == 4
                        ? AppResources.drawable.pub_idenitfy_4_plant_sample_img
                        : AppResources.drawable.pub_idenitfy_4_animal_sample_img);
    }

    private void setupHistoryList() {
        // Fetches the token of kind 2 ahead of time when it needs a refresh; the null callback
        // means the result is not awaited here.
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts 21dp of spacing between the vertically stacked history items.
        historyList.addItemDecoration(new LinearSpacingDecoration(
                SizeUtils.dp2px(21), LinearLayoutManager.VERTICAL, false));
        historyAdapter = new AuditResultAdapter();
        historyList.setAdapter(historyAdapter);
        loadHistory();
    }

    private void loadHistory() {
        // loadAllHistory runs off the main thread; ThreadUtils delivers onSuccess back on the main
        // thread, where touching views is allowed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordSummary>>() {
            @Override
            public List<RecordSummary> doInBackground() throws Throwable {
                return HistoryRepository.getInstance().loadAllHistory();
            }

            @Override
            public void onSuccess(List<RecordSummary> history) {
                // A null or empty result shows the empty image. INVISIBLE keeps the image's layout
                // space when records exist.
                if (history == null || history.size() == 0) {
                    emptyHistoryImage.setVisibility(View.VISIBLE);
                } else {
                    emptyHistoryImage.setVisibility(View.INVISIBLE);
                }
                // The adapter receives the list as is, including null.
                if (historyAdapter != null) {
                    historyAdapter.setItems(history);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so the fragment stops receiving events after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode means loadHistory is always started from the UI thread here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // Null events and empty names are ignored; only an exact match on the event name triggers
        // a reload.
        if (event != null && !StringUtils.isEmpty(event.event)) {
            if (event.event.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
                loadHistory();
            }
        }
    }
}
