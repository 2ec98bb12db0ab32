/*
 * Shows the grouped count history in a vertical list and keeps that list in step with deletions
 * made elsewhere. initPage registers the screen on the default EventBus, finds the views and wires
 * the back button. It then loads the groups on an IO thread while a loading dialog is shown. The
 * result either fills the adapter or, when it is null or empty, reveals the empty-state text.
 * deleteHistoryMessageEvent edits the same historyList in place when a deletion message arrives,
 * and onDestroy unregisters the screen from the bus.
 */
package com.dorvitra.feature.ui.feature.identify.count;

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

import com.mirezo.feature.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.HistoryAdapter2;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.core.HistoryRepository;

import app.store.TemplateRecord;

import app.annotations.ParamAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.model3.Catalog;
import app.model3.Message2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryActivity extends BaseDialogHostFragment {


    private TextView emptyView;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private HistoryAdapter2 adapter;

    /**
     * Holds the groups from the last load. It stays null until a load returns a non-empty result,
     * so any deletion event that arrives before then is ignored.
     */
    private List<Catalog> historyList;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
         // The isRegistered check means a repeated initPage does not register the screen twice,
         // which EventBus would reject with an exception.
         if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        setListeners();

        init();

    }

    private void initViews() {
        backButton = (ImageView) findViewById(AppResources.id.iv_back);
          recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        emptyView = (TextView) findViewById(AppResources.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
          adapter = new HistoryAdapter2(this);
        // The gap between items is 25dp converted to pixels for the screen density; the other two
        // arguments are passed as they stand.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25f),1,false));
        recyclerView.setAdapter(adapter);
    }


    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeScreen());
    }


    private void init() {
            loadHistory();
    }

    private void loadHistory() {
         // Both onSuccess and onFail close this dialog, so it is dismissed whether the IO task
         // succeeds or fails.
         showDefaultChildDialog();
         ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Catalog>>() {
            @Override
            public List<Catalog> doInBackground() throws Throwable {

                return HistoryRepository.getInstance().getGroupedCountHistory();
            }

            @Override
            public void onSuccess(List<Catalog> result) {
                dismissChildDialog();
                // A null or empty result leaves historyList and the adapter untouched and only
                // shows the empty text.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (adapter != null) {
                        adapter.setDays(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissChildDialog();
            }
        });} private void closeScreen() {
         finish();
     }


    // Removes a record deleted on the detail screen from the grouped history list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(Message2 object) {
        if (object == null) {
            return;
        }
        if (StringUtils.isEmpty(object.getName())) {
            return;
        }
        if (object.getTimestamp() == null) {
            return;
        }

        // Only type 2 messages are handled here, which is the type the detail screen posts after a
        // delete; any other type is ignored.
        if (object.getType() == 2) {
            if (historyList != null) {
                Iterator<Catalog> iterator = historyList.iterator();
                while (iterator.hasNext()) {
                    Catalog day = iterator.next();


                    if (day == null) {
                        continue;
                    }
                    if (StringUtils.isEmpty(day.getTitle())) {
                        continue;
                    }
                    // A group matches when its title equals the message name, which the detail
                    // screen fills from the record's path.
                    if (!day.getTitle().equals(object.getName())) {
                        continue;
                    }

                    List<TemplateRecord> dayDateList = day.getItems();

                    if (dayDateList != null) {

                        Iterator<TemplateRecord> iterator1 = dayDateList.iterator();
                        while (iterator1.hasNext()) {
                            TemplateRecord gptCollectBean = iterator1.next();
                            if (gptCollectBean == null) {
                                continue;
                            }
                            if (gptCollectBean.getId() == null) {
                                continue;
                            }
                            // The ids are compared as primitive longs, because == on two Long
                            // objects would test identity instead. For example, a record with id
                            // 42 matches timestamp 42 and is removed through the iterator, which
                            // avoids a ConcurrentModificationException.
                            if (gptCollectBean.getId().longValue() == object.getTimestamp().longValue()) {
                                iterator1.remove();

                            }

                        }
                        // A group left with no records is removed from the outer list, so no empty
                        // group remains.
                        if (dayDateList.size() <= 0) {

                            iterator.remove();
                        }
                    }


                }
                // The adapter is refreshed only after every group has been scanned. The empty text
                // is shown once the last group is gone, but it is never hidden here.
                if (adapter != null) {
                    adapter.setDays(historyList);
                    if (historyList.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

            // Unregistering stops later deletion events from reaching a screen that has been
            // destroyed.
            if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }



}
