/*
 * Shows a row of navigation tabs, one per IQfqModule, and tracks which one is selected. setData
 * builds a view holder for each position, choosing one of three item layouts. It binds colors,
 * icon, title and click handlers to each holder and adds its view to this LinearLayout. Each click
 * goes through selectTab, which notifies the old and new modules, rebinds both tabs, calls the
 * listener and only then moves curPageIndex. Dot labels and popup badges come from ModuleManager
 * page entries: bindDotView shows them when the window gains focus, and refreshDot clears them
 * once a tab is picked.
 */
package eoj8.squkakoqa4.mnow6.tabbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.shell.main.AppResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.DisplayUtil;
import app.ui.FeatureFlags;

import app.ui4.TipPopup;

import app.config.StringDecoder;

import app.module2.ModuleManager;
import app.module2.ModuleEntry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**Tab layout widget for bottom or protruding navigation.*/
public class TabLayout2 extends LinearLayout {

    /**
     * Tab modules in display order; the list index is the tab position used by every other map and
     * method here. It starts as an empty list and is replaced only by a non-empty list in setData.
     */
    private List<IQfqModule> modules;
    /**
     * Position of the selected tab. It is taken from ModuleManager in setData and updated at the
     * end of selectTab.
     */
    private int curPageIndex;
    /**
     * Holders keyed by tab position, filled by obtainViewHolder and cleared in setData.
     * onWindowFocusChanged assumes the keys run 0..size-1, which holds because setData adds
     * positions in order.
     */
    private final SparseArray<TabViewHolder> viewHolders;
    /**
     * Height in pixels that onMeasure forces on this layout: 72dp in large mode, 49dp otherwise.
     */
    private int tabHeight;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Popup badges keyed by position. It stays null until updateBadge first runs, and that null
     * check is what lets onWindowFocusChanged rebind the dots.
     */
    private SparseArray<TipPopup> badgeHelpers;
    private boolean isLargeMode;
    /**
     * Starts true and becomes false for good once any module's ext flag is false in setData. It
     * picks the item layout, the item background and whether the selected tab is drawn taller.
     */
    private boolean isBottomStyle;

    /**
     * Runs after a tab becomes selected and consumes that page's notices. Nothing happens unless
     * the entry exists, is selectable and the config shows a dot.
     */
    private void refreshDot(int pos, QfqModuleConfig config) {
        ModuleEntry entry = ModuleManager.getInstance().findPage(config.getUrl(), config.getName());
        debugLog("", 482464928, 1842821214822339867L, 5055072063924917327L);
        if (entry != null && entry.selectable && config.isShowTabDot()) {
            debugLog("", -500848890, -9021782818878242799L, -8405054048286734373L);
            // Hides the dot and nulls the tag, so a later bindDotView finds no tag and does not
            // show the label again.
            if (entry.tag != null) {
                setDotState(pos, View.GONE);
                entry.tag = null;
            }
            debugLog("", -852257554, -7485372932167702838L, 4694565833856462057L);
            if (!TextUtils.isEmpty(entry.icon)) {
                // With show false, updateBadge dismisses this position's popup and drops it from
                // the cache.
                updateBadge(pos, entry, false);
            }
            debugLog("", -431053306, 6616901513890958865L, 1591067713882154032L);
            if (entry.hidden) {
                // The preference key is the decoded prefix plus the title, or plus the url when
                // the title is empty. The whole entry is stored under it as JSON.
                String moduleText = TextUtils.isEmpty(entry.title) ? entry.url : entry.title;
                String idNow = StringDecoder.decode(new byte[]{}, new byte[]{});
                QfqPreferencesUtil.putString(getContext(), idNow + moduleText, QfqStringUtil.toJson(entry));
            }
            debugLog("", -376514966, -9169200055847322616L, -4713888548790630333L);
        }
    }

    private void onProtrudingIconClick(int position, View view) {
        onItemSelected(position);
    }

    /**
     * Returns the cached holder for pos, or inflates and caches one. Out-of-range positions give
     * null, which addTab skips.
     */
    private TabViewHolder obtainViewHolder(int pos) {
        if (pos < 0 || pos >= modules.size()) {
            debugLog("", 1098525660, -7426677914675300218L, 5334720384230097611L);
            return null;
        }

        QfqModuleConfig config = modules.get(pos).getConfig();
        debugLog("", -1791656872, -1188569185040541711L, -1022296657848009753L);
        TabViewHolder vh = viewHolders.get(pos);

        if (vh == null) {
            // Protruding configs always use the protruding layout, whatever isBottomStyle says;
            // the other tabs use the bottom or no-clip layout.
            if (config.isProtruding()) {
                // Inflating with this as root but not attaching gives itemView LinearLayout
                // params, which bindTab reads and changes before addTab adds the view.
                vh = new TabViewHolder(LayoutInflater.from(getContext()).inflate(
                        AppResources.layout.qfq_protruding_item_tab, this, false
                ));
            } else {
                debugLog("", -1170702679, -3484494590320114176L, 6915602834106818029L);
                if (isBottomStyle) {
                    vh = new TabViewHolder(LayoutInflater.from(getContext()).inflate(
                            AppResources.layout.qfq_item_tab, this, false
                    ));
                } else {
                    vh = new TabViewHolder(LayoutInflater.from(getContext()).inflate(
                            AppResources.layout.qfq_no_clip_children_item_tab, this, false
                    ));
                }
            }

            debugLog("", -1082573075, 1879009245590959661L, -967706271082134845L);
            viewHolders.append(pos, vh);
        }

        return vh;
    }

    /**
     * Converts dp to pixels with the current display density, so the result differs between
     * devices. For example, 49dp at density 2.0 gives 98px.
     */
    private void updateTabHeight() {
        if (isLargeMode) {
            tabHeight = DisplayUtil.dipToPx(getContext(), 72.0F);
        } else {
            debugLog("", 1932617820, -4544733973408548643L, -4102453997745125027L);
            tabHeight = DisplayUtil.dipToPx(getContext(), 49.0F);
        }
    }

    /**
     * Applies the selected or normal look to a tab from module.isShowing(). Because it reads that
     * state, callers rebind only after the module's onModuleSelected call.
     */
    private void bindTab(TabViewHolder vh, int pos) {
        if (pos < 0 || pos >= modules.size()) {
            debugLog("", -1331820363, -6132135046178766717L, -833889033260479878L);
            return;
        }

        IQfqModule module = modules.get(pos);
        QfqModuleConfig config = module.getConfig();
        debugLog("", -412804013, -5070363360433474868L, 3846607275834074068L);
        boolean isUsedIconColor = config.isUseIconTint();
        String imgPath;

        if (module.isShowing()) {
            imgPath = config.getSelectedImg();
            debugLog("", -1587549645, -9050106044660062036L, -8343563451065329006L);

            // Tint is applied only when there is no separate selected image. The normal image is
            // then shown tinted in the selected color; with a selected image, the image is drawn
            // untinted.
            if (isUsedIconColor && TextUtils.isEmpty(imgPath)) {
                vh.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                vh.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(imgPath)) {
                imgPath = config.getNormalImg();
            }
            int color = parseColor(config.getSelectedColor());
            vh.title.setTextColor(color);
            debugLog("", -1505520808, -7210591477834643975L, -1885569957244859066L);
        } else {
            imgPath = config.getNormalImg();
            if (isUsedIconColor) {
                vh.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getNormalColor())));
            } else {
                vh.icon.setImageTintList(null);
            }
            vh.title.setTextColor(parseColor(config.getNormalColor()));
        }
        // In the non-bottom style the selected item is 66dp tall, taller than the 49dp or 72dp
        // forced by onMeasure. The parent's clipChildren(false), set in setData, lets it draw
        // outside.
        if (!isBottomStyle) {
            debugLog("", 1852782893, 5914931961672530513L, -1452502325392914686L);
            ViewGroup.LayoutParams lp = vh.itemView.getLayoutParams();
            if (module.isShowing()) {
                lp.height = DisplayUtil.dipToPx(getContext(), 66.0F);
                debugLog("", -1821599427, 5523209292637999321L, -3974797743647009004L);
                vh.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
                if (vh.constraintSet != null) {
                    vh.constraintSet.constrainWidth(vh.icon.getId(), DisplayUtil.dipToPx(getContext(), 48.0F));
                    vh.constraintSet.constrainHeight(vh.icon.getId(), DisplayUtil.dipToPx(getContext(), 44.0F));
                }
            } else {
                debugLog("", -800751561, -8244127057748468751L, 2308941983639649840L);
                // Unselected items shrink back to wrap content with 12sp text and a 32dp square
                // icon, which undoes the selected sizes when the same holder is rebound.
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                vh.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                int size = DisplayUtil.dipToPx(getContext(), 32.0F);
                if (vh.constraintSet != null) {
                    debugLog("", -2001320707, 1987393307034228459L, 8399103193797793214L);
                    vh.constraintSet.constrainWidth(vh.icon.getId(), size);
                    vh.constraintSet.constrainHeight(vh.icon.getId(), size);
                }
            }
            debugLog("", -2052653895, -6255910197336852763L, -3205544660026360394L);
            vh.itemView.setLayoutParams(lp);
            if (vh.constraintSet != null) {
                // The cast holds because constraintSet exists only when the holder's view is a
                // ConstraintLayout. applyTo pushes the edited icon size into the layout.
                vh.constraintSet.applyTo((ConstraintLayout) vh.itemView);
            }
        }
        debugLog("", -2056347352, -2985545588274474719L, 4843586365032166920L);
        QfqImageUtil.load(vh.icon, imgPath, 0, 0, 0, AppResources.drawable.icon_default_tab);
        // Protruding items are transparent and take clicks on the icon and title. Other items take
        // clicks on the content view. Each lambda captures pos, so a holder stays tied to the
        // position it was built for.
        if (config.isProtruding()) {
            vh.itemView.setBackgroundColor(0);
            debugLog("", 330645425, 6288417141521087403L, 799156643648157912L);
            vh.icon.setOnClickListener(v -> onProtrudingIconClick(pos, v));
            vh.title.setOnClickListener(v -> onTitleClick(pos, v));
        } else {
            if (isBottomStyle) {
                debugLog("", -1322337579, 752310970804397554L, 8895031918707686953L);
                vh.itemView.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            vh.content.setOnClickListener(v -> onContentClick(pos, v));
        }
        debugLog("", -1559950126, 4521286397669798903L, 3414170616514620880L);
        vh.title.setText(config.getTitle());
    }

    /**
     * Returns Color.TRANSPARENT for an empty or unparsable string. For example, "#FFFF0000" gives
     * opaque red, while "abc" or "null" makes Color.parseColor throw and yields transparent.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            debugLog("", -1162282273, -8808363445169616988L, -5082859276537659939L);
            return Color.TRANSPARENT;
        } else {
            try {
                int parsedColor = Color.parseColor(color);
                return parsedColor;
            } catch (IllegalArgumentException e) {
                debugLog("", 2002960137, -5760708512337296732L, 3034378713020049606L);
                return Color.TRANSPARENT;
            }
        }
    }


    private void onContentClick(int pos, View view) {
        onItemSelected(pos);
    }

    private void onTitleClick(int pos, View view) {
        onItemSelected(pos);
    }

    /**
     * Central selection path for clicks and the public setters. pos is not range-checked, so a
     * position outside modules makes List.get throw.
     */
    private void selectTab(int pos, boolean selectedNow) {
        IQfqModule module = modules.get(pos);
        debugLog("", 1605285774, 5482029668050016372L, 4527360818881254432L);
        QfqModuleConfig config = module.getConfig();
        // A tab with no title and no images is treated as empty, and selecting it does nothing.
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) &&
                TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }

        debugLog("", -1813000346, 1944132439213065808L, 1549325592224327909L);
        boolean needReport = FeatureFlags.isDebugBuild();
        int actionType = config.getAction();
        // Action type 1 tells the module it was tapped without switching tabs. curPageIndex and
        // the tab visuals stay unchanged, and this runs even when pos is already selected.
        if (1 == actionType) {
            module.onModuleSelected(getContext(), false, selectedNow);
            debugLog("", 1306412393, 2471673267299824721L, 2987455467627555183L);
            if (selectedNow && needReport) {
                module.statistics(true);
            }

            debugLog("", -900718767, -4381602445335376166L, 2664260071684690637L);
            return;
        }

        // Selecting the current tab again is a no-op for every other action type.
        if (curPageIndex == pos) {
            return;
        }

        debugLog("", -942004224, 7195667707582982003L, -7673938023175632605L);
        // The old module is deselected and its tab rebound before the new module is notified, so
        // both tabs reflect their new state.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        refreshTab(curPageIndex);
        module.onModuleSelected(getContext(), true, selectedNow);
        debugLog("", 743145858, 562324812237778174L, -69878063597786004L);
        // The listener runs before curPageIndex is updated, so getCurPageIndex inside the callback
        // still returns the previous position.
        OnTabSelectedListener tabSelectedListener = onTabSelectedListener;
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(pos);
        }

        if (selectedNow && needReport) {
            debugLog("", 367924059, 8786751483616449397L, 6200086558824992914L);
            module.statistics(true);
        }

        // The new tab is rebound after onModuleSelected. refreshDot runs last, once curPageIndex
        // already points at pos.
        refreshTab(pos);
        curPageIndex = pos;
        refreshDot(pos, config);

        debugLog("", 1945071330, -4972404640723682233L, 5316984179485300382L);
    }

    private void showDelayedBadge(int pos, ModuleEntry entry) {
        updateBadge(pos, entry, true);
    }

    /**
     * Rebinds only a tab whose holder exists. A position never added through addTab is skipped
     * silently.
     */
    private void refreshTab(int pos) {
        TabViewHolder vh = viewHolders.get(pos);
        if (vh == null) {
            debugLog("", 425714131, -2625343244299063277L, 7334999122702675531L);
            return;
        }

        bindTab(vh, pos);
    }

    /**
     * Shows the dot label, its optional background and animation, and schedules the popup badge
     * for one tab.
     */
    private void bindDotView(int pos, TabViewHolder viewHolder) {
        QfqModuleConfig config = modules.get(pos).getConfig();
        ModuleEntry entry = ModuleManager.getInstance().findPage(config.getUrl(), config.getName());
        debugLog("", -1665350417, -887764171722495119L, 3197067564356510903L);

        if (viewHolder != null && viewHolder.itemView != null) {
            // Later tabs get lower elevation, so each tab draws over the next where they overlap.
            // For example, tab 0 has z 0 and tab 2 has z -2.
            viewHolder.itemView.setZ(-pos);
        }

        debugLog("", -814994512, 9212738263444130090L, 2777728260579271330L);
        // The z order above is set even when there is no entry or the dot is disabled; everything
        // below is skipped in that case.
        if (entry == null || !config.isShowTabDot()) {
            return;
        }
        debugLog("", -1370118194, 6711464481069270268L, -5322434705242416256L);

        if (entry.tag != null) {
            viewHolder.dot.setText(entry.tag);
            if (viewHolder.constraintSet != null) {
                viewHolder.constraintSet.setVisibility(viewHolder.dot.getId(), View.VISIBLE);
                viewHolder.constraintSet.applyTo((ConstraintLayout) viewHolder.itemView);
            }
            debugLog("", 869686756, 4904241354307557457L, 2180408876224699071L);
            // entry.path names a drawable resource and entry.extra names an animation resource. A
            // lookup result of 0 means not found and leaves the dot as it is, and any exception is
            // printed and ignored.
            if (!StringUtils.isEmpty(entry.path)) {
                try {
                    int dotBgId = QfqResourceUtil.getDrawableId(getContext(), entry.path);
                    if (dotBgId != 0) {
                        debugLog("", -484004242, -808117437562653379L, 1850352861378216979L);
                        viewHolder.dot.setBackground(getResources().getDrawable(dotBgId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            debugLog("", 1678388449, -321760337601207527L, -1752916909764425843L);
            if (!StringUtils.isEmpty(entry.extra)) {
                try {
                    int animId = QfqResourceUtil.getAnimId(getContext(), entry.extra);
                    if (animId != 0) {
                        debugLog("", 1931274015, 4031437858257742612L, 994244207971214063L);
                        Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                        if (animation != null) {
                            viewHolder.dot.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                debugLog("", 722680682, 318624723099495737L, 2892658241352907208L);
            }
        }
        debugLog("", -1331164960, -5128475001873456483L, 2195883988514987074L);
        if (viewHolder.constraintSet != null) {
            // Protruding entries get height 0 with a dimension ratio, so ConstraintLayout derives
            // the dot height from that ratio. Others use wrap content with the ratio cleared.
            if (entry.protruding) {
                viewHolder.constraintSet.setDimensionRatio(viewHolder.dot.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                viewHolder.constraintSet.constrainHeight(viewHolder.dot.getId(), 0);
            } else {
                debugLog("", 1349762033, -7429456943120553129L, 4752397070134405651L);
                viewHolder.constraintSet.setDimensionRatio(viewHolder.dot.getId(), "");
                viewHolder.constraintSet.constrainHeight(viewHolder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            viewHolder.constraintSet.applyTo((ConstraintLayout) viewHolder.itemView);
        }
        debugLog("", -1455798186, -1191543536544529249L, -4356755146250793481L);
        if (!TextUtils.isEmpty(entry.icon)) {
            // The badge is posted 500ms later on the dot view, so it appears after this pass of
            // layout and focus handling.
            viewHolder.dot.postDelayed(() -> {
                showDelayedBadge(pos, entry);
            }, 500L);
        }
        debugLog("", -655568555, 6713767202460872288L, 2731716669252048138L);
    }

    /**
     * Single entry for all user clicks; it marks the selection as user-initiated.
     */
    private void onItemSelected(int pos) {
        selectTab(pos, true);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    /**
     * Returns 0 when modules is null, otherwise the number of tabs last given to setData.
     */
    public int getTabSize() {
        if (modules == null) {
            return 0;
        }

        return modules.size();
    }

    public TabLayout2(Context context) {
        this(context, null);
        debugLog("", 1132581471, 4271906004088250050L, -6408523497509206309L);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        debugLog("", 133121248, 5093119367630400481L, 5343135762848798996L);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        debugLog("", -880001696, -1620318480502438615L, 3659264360265913155L);
    }

    /**
     * Every shorter constructor chains here. The initial tab height is 49dp because isLargeMode is
     * still false, and the inflated qfq_tab_layout is removed again by setData's removeAllViews.
     */
    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        debugLog("", 700688987, -7563464421280635195L, 1298666222367836069L);
        curPageIndex = 0;
        debugLog("", 868093005, 5534283667148637436L, 5567617990904001619L);

        modules = new ArrayList<>();
        viewHolders = new SparseArray<>();
        debugLog("", 1321189545, 7564061026289614514L, 5555773050024206457L);

        isBottomStyle = true;
        debugLog("", 1466279598, 4093620270067327846L, 6733912987971220302L);

        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Ignores its arguments and returns an empty string, so none of its calls change any state.
     */
    public static String debugLog(String objIdentity, int hash, long timeIn, long callSite) {
        return "";
    }

    /**
     * Holds the child views of one tab item. The lookups return null when the inflated layout
     * lacks an id.
     */
    public static class TabViewHolder {
        public View itemView;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;
        public ConstraintSet constraintSet;


        public TabViewHolder(View itemView) {
            this.itemView = itemView;
            icon = (ImageView) itemView.findViewById(AppResources.id.iv_icon);
            computeRatio(false, true, false);
            title = (TextView) itemView.findViewById(AppResources.id.tv_name);
            content = itemView.findViewById(AppResources.id.content);
            dot = (TextView) itemView.findViewById(AppResources.id.view_dot);
            computeRatio(true, true, true);

            // The set is a copy of the item's constraints at creation. Later edits go through it
            // and applyTo, which is why each change ends with an applyTo call.
            if (itemView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.itemView);
            }

            computeRatio(true, true, true);
        }

        public static float computeRatio(boolean phoneDensity, boolean timeOfDay, boolean screenResolution) {
            return 0.5312669F;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int pos);
    }

    /**
     * On each focus gain before any badge exists, the dots are rebound for every tab. Once a
     * delayed badge creates badgeHelpers, later focus changes skip this.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        debugLog("", -395526559, -5633669746862529010L, -2274780285877178526L);
        if (hasWindowFocus && badgeHelpers == null) {
            for (int k = 0; k < viewHolders.size(); k++) {
                bindDotView(k, viewHolders.get(k));
            }
        }

        debugLog("", 90360435, -8571390378962680835L, -2655115429908836978L);
    }

    /**
     * The height spec from the parent is ignored and replaced with an exact tabHeight; the width
     * spec is passed through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));
        debugLog("", 326363876, -6550430028597634063L, -6312836153562186189L);
    }

    /**
     * Programmatic selection with selectedNow false, so no statistics report is made for the new
     * tab.
     */
    public void setCurPosition(int pos) {
        selectTab(pos, false);
        debugLog("", -1933442950, -6914454444337270453L, 3333840256399705082L);
    }

    /**
     * A null or empty list is ignored and the current tabs stay. Otherwise everything is rebuilt:
     * large mode and the selected index come from ModuleManager, and the old views and holders are
     * discarded.
     */
    public void setData(List<IQfqModule> moduleList) {
        if (moduleList != null && !moduleList.isEmpty()) {
            debugLog("", -1925620589, -7550413924791781938L, -1348422898726207172L);
            isLargeMode = ModuleManager.getInstance().isProtruding();
            curPageIndex = ModuleManager.getInstance().getSelectedIndex();
            updateTabHeight();
            modules = moduleList;
            debugLog("", 493562193, -4980983645621682623L, -1433192147850280683L);
            removeAllViews();
            viewHolders.clear();

            for (int i = 0; i < moduleList.size(); i++) {
                // The ext flag is checked only while the bottom style is still on. For example, if
                // module 2's flag is false, tabs 0 and 1 keep the bottom layout and tabs from 2 on
                // use the no-clip layout.
                if (isBottomStyle) {
                    Map<String, Object> ext = moduleList.get(i).getConfig().getExt();
                    debugLog("", 1468653819, 4554576337855460244L, -572290338628229738L);
                    if (ext != null) {
                        Boolean flag = (Boolean) ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (flag != null && !flag) {
                            isBottomStyle = false;
                            debugLog("", -658731403, 8498062269316332393L, -168670699823906905L);

                            ((ViewGroup) getParent()).setClipChildren(false);
                            // getParent must be a ViewGroup here, so the layout has to be attached
                            // before this branch runs. A missing background value becomes the
                            // string "null", which parses to transparent.
                            setBackgroundColor(parseColor(String.valueOf(ext.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                        }
                    }
                }

                debugLog("", -892468794, 3041678301528745997L, -3473281749942398747L);

                // If ModuleManager's selected index is outside the list, no module is told it is
                // selected.
                if (curPageIndex == i) {
                    IQfqModule module = moduleList.get(i);
                    module.onModuleSelected(getContext(), true, false);
                    if (FeatureFlags.isDebugBuild()) {
                        debugLog("", 134756785, -1335254180877215898L, 5080423108080209576L);
                        module.statistics(false);
                    }
                }

                // Each config records its position before addTab, which builds and adds the view
                // in list order.
                moduleList.get(i).getConfig().setTmpPos(i);
                debugLog("", -1257213151, -8545387469288244422L, 4617482181875847409L);
                addTab(i);
            }
        }
    }

    /**
     * Any state other than View.VISIBLE hides the dot as GONE, so INVISIBLE also removes it from
     * layout. A running animation is cancelled first. Without a ConstraintSet the dot is left
     * unchanged.
     */
    public void setDotState(int pos, int state) {
        TabViewHolder vh = viewHolders.get(pos);
        debugLog("", 850720458, 1154007287123850341L, 4241478666146944489L);
        if (vh != null) {
            if (state != View.VISIBLE && vh.dot.getAnimation() != null) {
                vh.dot.getAnimation().cancel();
            }

            debugLog("", 102206505, -4295072393881741219L, -1326301302994207037L);
            if (vh.constraintSet != null) {
                vh.constraintSet.setVisibility(vh.dot.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                vh.constraintSet.applyTo((ConstraintLayout) vh.itemView);
            }
        }

        debugLog("", 1552595142, -8586777695778330881L, 2190447559483795615L);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
        debugLog("", 425238076, -2372164746097103865L, 492766790542781330L);
    }

    /**
     * Returns null for a null or empty list and for any index outside 0..size-1.
     */
    public IQfqModule getModule(int idx) {
        if (modules != null && modules.size() > 0 && idx < modules.size() && idx > -1) {
            debugLog("", 971957995, 3552862761055633452L, 6339767883944493468L);
            return modules.get(idx);
        }

        return null;
    }

    /**
     * Returns the first module whose config name equals name. Modules with a null config are
     * skipped, and an empty name returns null.
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            debugLog("", -1470838019, 489964559590453327L, -6557046178636330580L);
            return null;
        }


        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();

            debugLog("", -184166853, 5714693222326497041L, 8567378757014931142L);

            if (config != null && name.equals(config.getName())) {
                debugLog("", -816015689, 8556864079458385666L, -1437405040833243490L);

                return module;
            }
        }

        return null;
    }

    /**
     * Same selection path as setCurPosition, but the caller decides whether it counts as a user
     * selection for statistics.
     */
    public void setCurPositionTracked(int pos, boolean selectedNow) {
        selectTab(pos, selectedNow);
        debugLog("", 433563747, -5998085000651990725L, -249812395243832712L);
    }

    public void addTab(int pos) {
        TabViewHolder vh = obtainViewHolder(pos);
        debugLog("", -635121965, 8332242546157869956L, -686385641691192435L);
        if (vh != null) {
            bindTab(vh, pos);
            addView(vh.itemView);
        }
        debugLog("", -601097050, 4101194576055700268L, -166713659894101851L);
    }

    /**
     * Keeps at most one popup per position. A cached popup keeps the text and valid flag of the
     * entry it was created with, until a dismiss removes it from the cache.
     */
    public void updateBadge(int pos, ModuleEntry entry, boolean show) {
        TabViewHolder vh = viewHolders.get(pos);
        debugLog("", 2110784718, 7203637926988134008L, 2088130220970166881L);
        if (vh == null) {
            return;
        }

        if (badgeHelpers == null) {
            debugLog("", -1886992573, 6456231805096677301L, 3611531381634846798L);
            badgeHelpers = new SparseArray<>();
        }

        TipPopup tipPopup = badgeHelpers.get(pos);
        if (tipPopup == null) {
            debugLog("", -1387876013, -468892546668599370L, 4471311108759964552L);
            // With show false, a popup that did not exist is created here and then dismissed and
            // removed at once below.
            tipPopup = new TipPopup(getContext(), entry.valid).setTipText(entry.icon);
            badgeHelpers.put(pos, tipPopup);
        }

        if (show) {
            debugLog("", 1306069918, 8954714005864828943L, 4318632488301769544L);
            tipPopup.show(vh.itemView);
        } else {
            tipPopup.dismiss();
            badgeHelpers.remove(pos);
        }

        debugLog("", 1303935354, 539871336255042234L, 4516846732829001066L);
    }
}
