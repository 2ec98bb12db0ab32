package com.weather.app.ui.app.identify.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.ApiClient;
import app.account.WebRouter;
import app.config6.NetworkService;
import app.config6.SdkManager;
import app.config6.ShareService;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void hot() throws Exception {
        System.out.println("server " + AppServer.start(0));
        SdkManager.getInstance().registerService(NetworkService.class, new ApiClient());
        SdkManager.getInstance().registerService(ShareService.class, new WebRouter());
        CitySearchActivity a = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_hot_city);
        for (int i = 0; i < 50 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("items " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " toast " + ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText());
        android.widget.EditText et = a.findViewById(R.id.et_search);
        et.setText("  ");
        a.findViewById(R.id.iv_search_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("empty toast " + ShadowToast.getTextOfLatestToast() + " shown " + ShadowToast.shownToastCount());
        et.setText("hang");
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView sr = a.findViewById(R.id.rv_search_result);
        for (int i = 0; i < 50 && (sr.getAdapter().getItemCount() < 1); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("search items " + sr.getAdapter().getItemCount() + " vis " + a.findViewById(R.id.rl_search_result).getVisibility() + " children " + sr.getChildCount());
        sr.getChildAt(0).performClick();
        System.out.println("finishing " + a.isFinishing() + " result " + shadowOf(a).getResultCode() + " " + shadowOf(a).getResultIntent().getExtras());
    }
}
