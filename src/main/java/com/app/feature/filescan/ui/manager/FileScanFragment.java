/*
 * Builds a four-tab screen whose tabs pick among image, video, installed-app and music scan pages
 * shown in a ViewPager2. The tab strip and the pager each listen to the other. Each moves the
 * other only when their positions differ, so a change on either side updates both without looping.
 * A selected tab's text is enlarged and recolored, and an unselected tab's text is reset.
 */
package com.app.feature.filescan.ui.manager;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.app.feature.filescan.AppResources;
import com.app.filemanager.main.ui.scan.tab.ImageListFragment;
import com.app.filemanager.main.ui.scan.tab.MusicFileFragment;
import com.app.filemanager.main.ui.scan.tab.VideoScanFragment;
import com.app.filemanager.main.ui.scan.tab.InstalledAppFragment;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNullAnnotation;

public class FileScanFragment extends BaseFragment {
    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static FileScanFragment newInstance() {
        Bundle bundle = new Bundle();
        FileScanFragment fragment = new FileScanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Titles and fragments share indexes, so their order must match; titles.length also sets
        // the page count.
        final String[] titles = {"图片", "视频", "软件", "音乐"};
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(ImageListFragment.newInstance());
        fragments.add(VideoScanFragment.newInstance());
        fragments.add(InstalledAppFragment.newInstance());
        fragments.add(MusicFileFragment.newInstance());

        TabLayout tabLayout = (TabLayout) findViewById(AppResources.id.tab_layout);
        // The fixed bound of 4 must equal titles.length. A larger bound makes titles[i] throw, and
        // a smaller one leaves pages without tabs.
        for (int i = 0; i < 4; i++) {
            //通过复用的方式创建tab
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(AppResources.layout.pub_audit_4_tab_indicator_view);
            ((TextView) tab.getCustomView()).setText(titles[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        ViewPager2 pager = (ViewPager2) findViewById(AppResources.id.viewPager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NonNullAnnotation
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built up front rather than a new one, so each position maps
                // to the same fragment object from the list.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //让tab跟随页面切换(保持二者一致)
                if (tabLayout.getSelectedTabPosition() != position) {
                    // selectTab triggers onTabSelected below, which sees the pager already at this
                    // position and does not move it again.
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                applyTabTextStyle((TextView) tab.getCustomView(), true);

                // This check breaks the feedback loop with onPageSelected. Passing false switches
                // pages without a scroll animation.
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabTextStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Page 0 matches the tab that TabLayout selects by default when the first tab is added.
        pager.setCurrentItem(0, false);
    }

    /**
     * A selected tab gets 17sp text in full-alpha blue; an unselected one gets 15sp text in
     * full-alpha gray.
     */
    private void applyTabTextStyle(TextView tv, boolean selected) {
        if (selected) {
            tv.setTextSize(17f);
            tv.setTextColor(0xff2d7dff);
        } else {
            tv.setTextSize(15f);
            tv.setTextColor(0xff939393);
        }
    }
}
