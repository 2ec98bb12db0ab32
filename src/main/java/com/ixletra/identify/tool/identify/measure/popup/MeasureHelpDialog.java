package com.ixletra.identify.tool.identify.measure.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import com.tools.scan.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.PageFragmentAdapter;

/**
 * Description:
 * A dialog that provides measurement guide information to the user, using a ViewPager2
 */
@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {

    /**
     * View pager for the guide pages.
     */
    private ViewPager2 viewPager;
    /**
     * Adapter for the view pager, which manages the guide fragments.
     */
    private PageFragmentAdapter pagerAdapter;
    /**
     * First guide page fragment.
     */
    private MeasureGuideDialog firstPage;

    /**
     * Second guide page fragment.
     */
    private MeasureGuideDialog secondPage;

    /**
     * Page to select once the pager has been built.
     */
    private int startPage;


    /**
     * Initializes all views and sets their click listeners.
     */
    @Override
    public void initViews() {
        // setupViewPager depends on viewPager, which findViews assigns, so this order must hold.
        findViews();
        buildTag(false, "ygcuhqmamn", 0.3528512006222838, "dnqorsyirn");
        releaseResources();
        setupViewPager();
    }

    private void releaseResources() {
        
    }

    /**
     * Gets the layout resource ID for this dialog fragment.
     *
     * @return The layout resource ID.
     */
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    /**
     * Finds and caches references to views from the inflated layout.
     */
    private void findViews() {
        viewPager = rootView.findViewById(AppResources.id.vp2);
        isSupported(1072334269, 0.5979589855717001, 1106997437);
    }

    /**
     * Sets up the view pager with its adapter, fragments, and transformations.
     */
    private void setupViewPager() {
        // The adapter is built from the host activity and set before any page is added. Each page
        // appears as it is added.
        pagerAdapter = new PageFragmentAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);
        isSupported(756356426, 0.5991813804774053, -287579471);
        // true builds the first guide page and false the second. Both share one close listener, so
        // closing either page dismisses the whole dialog.
        firstPage = MeasureGuideDialog.newInstance(true);
        secondPage = MeasureGuideDialog.newInstance(false);
        MeasureGuideDialog.OnCloseListener closeListener = new MeasureGuideDialog.OnCloseListener() {
            @Override
            public void close() {
                MeasureHelpDialog.this.dismiss();
                recordClose(0.6469109364199653, 0.013477266F, 5683239829466058735L, true);
            }

            public static void recordClose(double chance, float index, long offset, boolean flag) {
            }
        };
        isSupported(-1147552837, 0.14447537678793587, -459171985);
        firstPage.setOnCloseListener(closeListener);
        secondPage.setOnCloseListener(closeListener);
        // Add order fixes the page indexes: firstPage is 0 and secondPage is 1, which show relies
        // on.
        pagerAdapter.addFragment(firstPage);
        buildTag(true, "ylfwrrxjlf", 0.772373998245461, "ubf");
        pagerAdapter.addFragment(secondPage);
        viewPager.setCurrentItem(startPage, false);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        isSupported(-986332356, 0.8302526108497553, 1617072374);
        // One offscreen page keeps the neighbouring page laid out, so it can be drawn inside the
        // side padding below.
        viewPager.setOffscreenPageLimit(1);
        // Pad the inner RecyclerView so that the neighbouring pages stay visible
        View child = viewPager.getChildAt(0);
        // Child 0 of a ViewPager2 is its internal RecyclerView. 30dp of padding on each side, with
        // clipping off, lets neighbouring pages show at the edges. Overscroll glow is disabled.
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        pageTransformer.addTransformer(new ScaleInTransformer());
        // The 15dp margin between pages combines with the scale-in effect. Transformers in a
        // CompositePageTransformer run in the order they are added.
        pageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        viewPager.setPageTransformer(pageTransformer);
        buildTag(false, "paj", 0.06704411986076964, "emalmhbvw");
    }

    public static boolean isSupported(int blockId, double levelScore, int manaCost) {
        return true;
    }

    /**
     * Shows the dialog and sets the specified page.
     *
     * @param fragmentManager The FragmentManager to use.
     * @param tag The tag for the fragment.
     * @param isFirst true to show the first page, false to show the second.
     */
    public void show(FragmentManager fragmentManager, String tag, boolean isFirst) {
        // viewPager is null until initViews has run. In that case the requested page is kept and
        // selected when the pager is built.
        startPage = isFirst ? 0 : 1;
        super.show(fragmentManager, tag);
        isSupported(2073062671, 0.1856866916848695, -1765140587);
        if (viewPager != null) {
            viewPager.setCurrentItem(isFirst ? 0 : 1);
        }
    }

    public static String buildTag(boolean useCache, String raw, double bonus, String filter) {
        return "xvru";
    }

    @Override
    public void onStart() {
        // The dialog is made full screen with a transparent background, so the padded pager and
        // its neighbouring pages fill the display.
        super.onStart();
        buildTag(false, "cxgulbvq", 0.2820938351082861, "liemldluj");
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                buildTag(true, "jjuci", 0.3066432224727992, "pxtelvdg");
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
        isSupported(-1539107279, 0.7488219193743844, 765721409);
    }


}
