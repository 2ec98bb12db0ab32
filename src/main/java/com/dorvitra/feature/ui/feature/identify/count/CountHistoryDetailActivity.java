/*
 * Shows one saved count result: the stored image with the located objects drawn over it, the
 * object total, a unit label and a delete action. init reads the record kept in ObjectCache under
 * a fixed key and closes the screen at once if there is none. Delete sets the record's version to
 * 1 and writes it through the count DAO on an IO thread. When the write succeeds, it posts a type
 * 2 Message2 carrying the record's path and id so the history list can drop the record. The screen
 * finishes whether or not the write worked.
 */
package com.dorvitra.feature.ui.feature.identify.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.mirezo.feature.AppResources;
import app.core.identify.ui.widget.photo.PhotoLocationView;

import java.util.ArrayList;
import java.util.List;

import app.core.HistoryRepository;

import app.store.LocationBean;
import app.store.TemplateRecord;

import app.core2.ObjectCache;

import app.annotations.ParamAnnotation;

import org.greenrobot.eventbus.EventBus;

import app.model3.Message2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends ToolbarBaseActivity {

    private ImageView backButton;
    private LinearLayout deleteButton;
    private PhotoLocationView resultView;

    private TextView totalCountView;
    private TextView unitView;

    /**
     * Holds copies of the record's boxes that are handed to the result view; it stays null when
     * the record has no locations.
     */
    private List<LocationBean> locationBeans;

    private TemplateRecord countRecord;


    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_count_history_detail;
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
        initViews();
        setListeners();

        init();
    }

    private void init() {
        // Anything that is not a TemplateRecord, including a missing entry, leaves countRecord
        // null and closes the screen.
        Object object = ObjectCache.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");


        if (object instanceof TemplateRecord) {
            countRecord = (TemplateRecord) object;
        }

        if (countRecord == null) {
            finish();
            return;
        }

        if (resultView != null) {
            // The view receives the record's sort order and a flag that is true only when the
            // status equals 1.
            resultView.setCountTypeAndSample(countRecord.getSortOrder(),countRecord.getStatus()==1);
        }

        if (!StringUtils.isEmpty(countRecord.getTitle())) {

            // The title is used as an image file path. If that file cannot be decoded, neither the
            // image nor the boxes are set.
            Bitmap bm = ImageUtils.getBitmap(countRecord.getTitle());
            if (bm != null) {
                if (resultView != null) {
                    resultView.setImageBitmap(bm);
                    if (countRecord != null&&countRecord.getLocations()!=null) {
                        // Each box is copied field by field (left, top, height and width) into a
                        // new LocationBean, so the view holds its own objects rather than the ones
                        // in the record.
                        locationBeans = new ArrayList<>();
                        for (LocationBean gptCollectClassItemBean :
                                countRecord.getLocations()) {
                            LocationBean locationBean = new LocationBean();

                            locationBean.setLeft(gptCollectClassItemBean.getLeft());
                            locationBean.setTop(gptCollectClassItemBean.getTop());
                            locationBean.setHeight(gptCollectClassItemBean.getHeight());
                            locationBean.setWidth(gptCollectClassItemBean.getWidth());

                            locationBeans.add(locationBean);
                        }
                    }
                    // This is also reached when the record has no locations, in which case null is
                    // passed to the view.
                    resultView.setLocationBeanList(locationBeans);
                }

            }
        }
        if (countRecord != null) {
            int count = 0;
            if(countRecord.getLocations()!=null){
                // The displayed total is the number of boxes: seven locations show 7, and a null
                // location list shows 0.
                count = countRecord.getLocations().size();
            }
            String unit = null;
            // Sort orders 1201 and 1202 select one unit string and 1203 and 1204 select another.
            // Any other value leaves unit null, so the unit text stays as laid out.
            switch (countRecord.getSortOrder()){
                case 1201:
                case 1202:
                    unit = getString(AppResources.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unit = getString(AppResources.string.pub_identify_a_unit);
                    break;
            }
            if(!StringUtils.isEmpty(unit)){
                unitView.setText(unit);
            }

            totalCountView.setText(count+"");
        }



    }


    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(deleteButton, () -> onDeleteClicked());
    }

    private void onBackClicked() {
        finish();
    }

    private void onDeleteClicked() {
        if (countRecord != null) {

            // The version is set before the IO task starts, so the in-memory record keeps it even
            // if the DAO write later fails.
            countRecord.setVersion(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Returns false when the DAO is missing or update throws, and in that case
                    // onSuccess skips both the toast and the event.
                    if (HistoryRepository.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryRepository.getInstance().getCountObjectDao().update(countRecord);
                            return true;
                        } catch (Exception s) {
                            s.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // Only a true result shows the toast and notifies the list; finish runs in
                    // every case.
                    if (result != null) {
                        if (result) {

                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_delete_success));

                            // Tell the history list which record was removed
                            Message2 updateHistoryMessageEvent = new Message2();
                            // The name and timestamp must equal a group title and a record id on
                            // the list screen, otherwise nothing is removed there.
                            updateHistoryMessageEvent.setName(countRecord.getPath());
                            updateHistoryMessageEvent.setTimestamp(countRecord.getId());
                            updateHistoryMessageEvent.setType(2);
                            EventBus.getDefault().post(updateHistoryMessageEvent);
                        }
                    }

                    finish();
                }
            });
        }
    }
    private void initViews() {
        backButton = (ImageView) findViewById(AppResources.id.iv_back);
         deleteButton = (LinearLayout) findViewById(AppResources.id.ll_delete);
         resultView = (PhotoLocationView) findViewById(AppResources.id.iv_result);
         totalCountView = (TextView) findViewById(AppResources.id.tv_total_count);
         unitView = (TextView) findViewById(AppResources.id.tv_unit);
    }



}
