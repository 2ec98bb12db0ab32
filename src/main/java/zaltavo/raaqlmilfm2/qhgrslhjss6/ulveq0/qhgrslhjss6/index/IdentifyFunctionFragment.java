/*
 * Shows a grid of recognition feature cards and launches the screen that matches the tapped card.
 * The creation arguments choose a style number and a comma-separated list of type codes.
 * onCreateView reads them, binds the RecyclerView and builds one CardItem per index of the
 * parallel title, type, icon and background arrays. It keeps only cards whose type appears in the
 * list, then gives each card a layout and span for the style. Adapter taps reach
 * handleFunctionClick, which checks camera permission for every type except 1, shows a tip dialog
 * when permission is missing and reruns the click after a grant; openFunction maps each type code
 * to its destination.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CardItem;
import app.pub.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import com.app.main.ui.transform.activity.IdentifyCameraActivity;
import app.pub.identify.module.identify.popup.permission.CameraTipDialog;
import com.tools.scan.module.scan.ui.thermal.ThermalImageGuideDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.IdentifyTypeAdapter;
import com.app.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import scanapp.module.main.ui.main.identify.activity.ScanRareActivity;
import com.obmeren.module.ui.module.identify.activity.GenerateQrCodeIndexActivity;
import app.module.identify.ui.widget.decoration.GridEdgeDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.core.AccessTokenManager;
import app.core.ThermalGuideManager;
import app.core.ScanIdentifyManager;

import app.listener.ResultCallback;

import vch.qqf.common.utils.Base64Utils;

/**
 * 智能识别页面
 */
public class IdentifyFunctionFragment extends BaseFragment{
    /**
     * Cards actually shown, in the order given by typeIds; cleared and refilled rather than
     * replaced on rebuild, and handed to the adapter at the end of assignViewTypes.
     */
    private List<CardItem> items;
    private RecyclerView recyclerView;

    /**
     * Icons for the default style; index i must line up with titleIds[i] and itemTypes[i], so
     * reordering one array without the others attaches icons and titles to the wrong feature.
     */
    private final int[] iconsV2 = {
            AppResources.drawable.pub_identify_4_measure_icon_v2,
            AppResources.drawable.pub_identify_4_qr_code_icon_v2,
            AppResources.drawable.pub_identify_4_word_icon_v2,
            AppResources.drawable.pub_identify_4_fruit_icon_v2,
            AppResources.drawable.pub_identify_4_plant_icon_v2,
            AppResources.drawable.pub_identify_4_animal_icon_v2,
            AppResources.drawable.pub_identify_4_car_icon_v2,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v2,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v2,
            AppResources.drawable.pub_identify_4_x_ray_icon_v2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v2,
            AppResources.drawable.pub_identify_4_count_icon_v2,
    };

    /**
     * Backgrounds for the default style, indexed like iconsV2; buildItems uses this pair for every
     * style number other than 3, 4, 5 and 6.
     */
    private final int[] bgV2 = {
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
    };


    /**
     * Icons for style 3; its first entry reuses the v4 measure icon while the rest use v3 artwork.
     */
    private final int[] iconsV3 = {
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v3,
            AppResources.drawable.pub_identify_4_word_icon_v3,
            AppResources.drawable.pub_identify_4_fruit_icon_v3,
            AppResources.drawable.pub_identify_4_plant_icon_v3,
            AppResources.drawable.pub_identify_4_animal_icon_v3,
            AppResources.drawable.pub_identify_4_car_icon_v3,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v3,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v3,
            AppResources.drawable.pub_identify_4_x_ray_icon_v3,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v3,
            AppResources.drawable.pub_identify_4_count_icon_v3,
    };

    /**
     * Backgrounds for style 3, paired by index with iconsV3.
     */
    private final int[] bgV3 = {
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg,
    };

    /**
     * Icons for style 4; this style has no background array, so buildItems leaves bgIds null and
     * never calls setBgResId.
     */
    private final int[] iconsV4 = {
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v4,
            AppResources.drawable.pub_identify_4_word_icon_v4,
            AppResources.drawable.pub_identify_4_fruit_icon_v4,
            AppResources.drawable.pub_identify_4_plant_icon_v4,
            AppResources.drawable.pub_identify_4_animal_icon_v4,
            AppResources.drawable.pub_identify_4_car_icon_v4,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v4,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v4,
            AppResources.drawable.pub_identify_4_x_ray_icon_v4,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v4,
            AppResources.drawable.pub_identify_4_count_icon_v4,
    };

    /**
     * Icons for style 5, which has 14 slots instead of 12; the last two slots belong to types 13
     * and 14, which buildItems appends only for this style. Entries of 0 are passed to CardItem
     * unchanged.
     */
    private final int[] iconsV5 = {
            0,
            AppResources.drawable.pub_identify_4_qr_code_icon_v5,
            AppResources.drawable.pub_identify_4_word_icon_v5,
            AppResources.drawable.pub_identify_4_fruit_icon_v5,
            AppResources.drawable.pub_identify_4_plant_icon_v5,
            AppResources.drawable.pub_identify_4_animal_icon_v5,
            AppResources.drawable.pub_identify_4_car_icon_v5,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v5,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v5_special,
            AppResources.drawable.pub_identify_4_x_ray_icon_v5_2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0
    };

    /**
     * Backgrounds for style 5, also 14 long, so bgIds[i] exists for every index the loop reaches
     * once titleIds and itemTypes are grown; index 12 (type 13) is 0 and index 13 holds the
     * thermal background for type 14.
     */
    private final int[] bgV5 = {
            AppResources.drawable.pub_identify_4_measure_v5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            AppResources.drawable.pub_identify_4_count_object_bg_v5,
            0,
            AppResources.drawable.pub_identify_4_thermal_img_bg_v5,
    };

    /**
     * Icons for style 6, indexed like titleIds and itemTypes and paired with bgV6.
     */
    private final int[] iconsV6 = {
            AppResources.drawable.pub_identify_4_measure_icon_v6,
            AppResources.drawable.pub_identify_4_qr_code_icon_v6,
            AppResources.drawable.pub_identify_4_word_icon_v6,
            AppResources.drawable.pub_identify_4_fruit_icon_v6,
            AppResources.drawable.pub_identify_4_plant_icon_v6,
            AppResources.drawable.pub_identify_4_animal_icon_v6,
            AppResources.drawable.pub_identify_4_car_icon_v6,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v6,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v6,
            AppResources.drawable.pub_identify_4_x_ray_icon_v6,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v6,
            AppResources.drawable.pub_identify_4_count_icon_v6,
    };

    // 背景资源适配V6 布局
    private final int[] bgV6 = {
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
    };

    /**
     * Created in setupRecyclerView with a listener that forwards taps to handleFunctionClick;
     * assignViewTypes gives it the finished list.
     */
    private IdentifyTypeAdapter itemAdapter;

    /**
     * Title string per index; not final because buildItems replaces it with a 14-entry copy for
     * style 5.
     */
    private int[] titleIds = {
            AppResources.string.pub_identify_measure,
            AppResources.string.pub_identify_qr_code_identify,
            AppResources.string.pub_identify_word_identify,
            AppResources.string.pub_identify_fruit_identify,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_ai_painter,
            AppResources.string.pub_identify_face_age_change,
            AppResources.string.pub_identify_X_ray_simulator,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_scan_count,

    };

    /**
     * Type code per index, the value matched against typeIds and switched on in openFunction; for
     * example index 0 pairs code 7 with the measure title and icon, and index 1 pairs code 1 with
     * the QR code entry. Not final for the same reason as titleIds.
     */
    private int[] itemTypes = {
            7,
            1,
            2,
            3,
            4,
            5,
            6,
            10,
            9,
            8,
            11,
            12,
    };

    /**
     * Comma-separated type codes from the arguments; it decides both which cards appear and their
     * order, and when it is null or empty no card is shown.
     */
    private String typeIds;
    /**
     * Created on the first tap that finds permission missing, then reused.
     */
    private CameraTipDialog cameraTipDialog;

    // 布局样式  3为v3版本  4为v4版本  5为v5版本  6为v6版本  其余为v2版本
    private int styleType = 2;
    // 判断是否从AI模块进入此界面
    private boolean fromAi = false;

    /**
     * 创建 Fragment 实例
     *
     * @param indexStyleType 布局风格  v3风格为3 v4风格为4
     * @param typeIds        功能展示范围
     */
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds, boolean isFromAi) {
        // The bundle keys here must match those read in onCreateView; a fragment built without
        // these arguments keeps style 2, a null typeIds and fromAi false.
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getContentLayoutId() {
        // Layout holding the rv_content grid that bindViews looks up.
        return AppResources.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public boolean isToolbarEnabled() {
        // The fragment supplies no toolbar of its own.
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are read first because styleType drives every later step; bindViews must set
        // recyclerView before setupRecyclerView uses it, and buildItems must fill items before
        // assignViewTypes walks them and passes them to the adapter.
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            // A missing flag reads as false, so the default type-id array is used in openFunction.
            fromAi = getArguments().getBoolean("isFromAi");
        }
        // 初始化view
        bindViews();
        // 设置RV显示
        setupRecyclerView();
        // 构建Item
        buildItems();
        // 指定view type
        assignViewTypes();
    }

    /**
     * 初始化view
     */
    private void bindViews() {
        // Every later step assumes this lookup found the grid in the layout from
        // getContentLayoutId.
        recyclerView = findViewById(AppResources.id.rv_content);
    }

    /**
     * 设置RV显示
     */
    private void setupRecyclerView() {
        // Style 4 uses three columns, so a span of 3 fills a row; all other styles use two. The
        // decoration gets the same column count as the layout manager, with 10dp spacing for
        // styles 4 and 6 and 15dp otherwise, converted to pixels by SizeUtils.dp2px.
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridEdgeDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6){
                recyclerView.addItemDecoration(new GridEdgeDecoration(SizeUtils.dp2px(10), 2));
            }else {
                recyclerView.addItemDecoration(new GridEdgeDecoration(SizeUtils.dp2px(15), 2));
            }
        }

        // The adapter receives the style, and each selection calls back with the card's type code.
        itemAdapter = new IdentifyTypeAdapter(this, styleType, new IdentifyTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                handleFunctionClick(type);
            }
        });
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * 构建Item
     */
    private void buildItems() {
        int[] iconIds;
        List<CardItem> list = new ArrayList<>();

        // Stays null for style 4, which makes the loop skip background assignment.
        int[] bgIds = null;
        // 设置icon和背景
        if (styleType == 3) {
            iconIds = iconsV3;
            bgIds = bgV3;
        } else if (styleType == 4) {
            iconIds = iconsV4;
            bgIds = null;
        } else if (styleType == 5) {
            iconIds = iconsV5;
            bgIds = bgV5;
            // For style 5 the title and type arrays are grown to the 14 entries of iconsV5;
            // Arrays.copyOf pads the new slots with 0, and the next lines fill them with the red
            // envelope title as type 13 and the thermal imaging title as type 14. The copies
            // replace the fields, so a second call copies to the same length and writes the same
            // values.
            titleIds = Arrays.copyOf(titleIds, iconsV5.length);
            itemTypes = Arrays.copyOf(itemTypes, iconsV5.length);
            titleIds[titleIds.length - 2] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;
            itemTypes[itemTypes.length - 2] = 13;
            titleIds[titleIds.length - 1] = AppResources.string.pub_identify_thermal_imaging_scanner;
            itemTypes[itemTypes.length - 1] = 14;
        } else if (styleType == 6) {
            iconIds = iconsV6;
            bgIds = bgV6;
        } else {
            iconIds = iconsV2;
            bgIds = bgV2;
        }
        // The loop length comes from itemTypes, so the chosen icon and background arrays must be
        // at least as long: 12 for most styles, 14 for style 5.
        for (int i = 0; i < itemTypes.length; i++) {
            CardItem item = new CardItem(itemTypes[i], getResources().getString(titleIds[i]), iconIds[i]);
            // The type 13 title resource is stored Base64-encoded, so it is decoded with
            // Base64Utils.decodeStr and replaces the raw string given to the constructor.
            if (itemTypes[i] == 13) {
                item.setTitle(Base64Utils.decodeStr(getResources().getString(titleIds[i])));
            }
            if (bgIds != null) {
                item.setBgResId(bgIds[i]);
            }
            list.add(item);
        }

        // The same list object is kept across calls, so a rebuild only changes its contents.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        // Cards follow typeIds order, not array order. For "12,7,,x,2", 12 and 7 are added, the
        // empty segment is skipped, and parsing x throws NumberFormatException, which the catch
        // logs, so 2 is never reached. An unknown id adds nothing, and a repeated id adds the same
        // CardItem again.
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                String[] ids = typeIds.split(",");
                for (int i = 0; i < ids.length; i++) {
                    if (!StringUtils.isEmpty(ids[i])) {
                        int id = Integer.parseInt(ids[i]);
                        for (CardItem item : list) {
                            if (item.getType() == id) {
                                items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 指定view type
     */
    private void assignViewTypes() {
        // Span counts grid columns set up in setupRecyclerView, and the view type stored on each
        // card is a layout resource id.
        for (CardItem item : items) {
            // Style 4: the type 7 card spans all three columns with its own layout; every other
            // card takes one cell.
            if (styleType == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                // Style 5: these types become full-width image-title cards; 7 and 12 get a width
                // fraction of 0.256 with ratio h,189:43, and 14 gets 0.384 with h,189:44, each
                // with its own title image and description.
                if (item.getType() == 7
                        || item.getType() == 12
                        || item.getType() == 14
                        || item.getType() == 15) {
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(AppResources.string.pub_identify_simulate_thermal_imagery_desc));
                    }
                } else if (item.getType() == 13) {
                    // Type 13 spans both columns and its description is Base64-decoded, like its
                    // title in buildItems.
                    item.setSpan(2);
                    item.setDesc(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_get_red_envelope_desc)));
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                } else if (item.getType() == 8 || item.getType() == 11) {
                    // Types 8 and 11 keep a single-column span and share one layout, differing
                    // only in their description strings.
                    item.setDesc(item.getType() == 8 ? getString(AppResources.string.pub_identify_x_ray_desc) : getString(AppResources.string.pub_identify_temperature_measure_desc));
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    // Type 9 takes a full row with a layout of its own.
                    item.setSpan(2);
                    item.setDesc(getString(AppResources.string.pub_identify_face_age_change_desc));
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else {
                    // Every other type uses the common single-cell v5 layout.
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (styleType == 6){
                // Style 6: every card spans both columns, giving one card per row.
                item.setSpan(2);
                item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v6);
            }else {
                // Style 3 sets no span, so each card keeps the span CardItem starts with; the
                // default style gives only type 7 a full row.
                if (styleType == 3) {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type);
                } else {
                    if (item.getType() == 7) {
                        item.setSpan(2);
                    }
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v2);
                }
            }
        }
        // itemAdapter is set in setupRecyclerView, which onCreateView runs first, so on that path
        // the list always reaches the adapter.
        if (itemAdapter != null) {
            itemAdapter.setItems(items);
        }
        // Token kinds 1, 2 and 3 are each fetched only when needsRefresh reports it, with a null
        // callback, so nothing here waits for the result.
        if (AccessTokenManager.getInstance().needsRefresh(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().needsRefresh(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    /**
     * 处理点击事件
     */
    private void handleFunctionClick(int type) {
        // -1 is ignored. Type 1 opens QR code generation, which needs no camera, so it skips the
        // permission check.
        if (type == -1) return;
        if (type == 1) {
            openFunction(type);
            return;
        }
        // 拍照类型的功能需要CAMERA权限
        if (hasCameraPermission()) {
            openFunction(type);
        } else {
            showCameraTip(type);
        }
    }

    private boolean hasCameraPermission() {
        // Checked on each tap rather than cached, so a permission changed in system settings takes
        // effect on the next tap.
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 显示相机权限提示
     */
    private void showCameraTip(int type) {
        // The dialog is reused, but the callback is replaced on every call, so it always carries
        // the type of the latest tap.
        if (cameraTipDialog == null) {
            cameraTipDialog = new CameraTipDialog();
        }

        cameraTipDialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean granted) {
                // On a grant the click runs through handleFunctionClick again, which rechecks
                // permission before opening the feature.
                if (granted) {
                    // 重新执行点击操作
                    dispatchFunctionClick(IdentifyFunctionFragment.this,type);
                }
            }
        });

        // Showing is skipped when the fragment is detached, its child manager is destroyed or the
        // dialog is already added, so repeated taps never add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            cameraTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * 从外部转发功能点击事件
     */
    public static void dispatchFunctionClick(IdentifyFunctionFragment fragment, int type) {
        // Static entry that routes a click through the given instance's private handler, keeping
        // the permission check on that path.
        fragment.handleFunctionClick(type);
    }

    /**
     * 执行功能点击事件
     */
    private void openFunction(int type) {
        // Each type code maps to one destination; codes not matched below fall through to the last
        // branch.
        if (type == 1) {
            Intent intent = new Intent(getContext(), GenerateQrCodeIndexActivity.class);
            startActivity(intent);
        } else if (type == 10 || type == 9) {
            // Types 10 and 9 share one launch call, which receives the type.
            IdentifyCameraActivity.launch(getContext(), type);
        } else if (type == 7) {
            ScanIdentifyManager.getInstance().openModeActivity(getContext(), true);
        } else if (type == 8) {
            ScanIdentifyManager.getInstance().openXRayScan(getContext());
        } else if (type == 11) {
            startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
        } else if (type == 12) {
            ScanIdentifyManager.getInstance().openListActivity(getContext());
        } else if (type == 13) {
            Intent intent = new Intent(getContext(), ScanRareActivity.class);
            startActivity(intent);
        } else if (type == 14) {
            // Type 14 shows the thermal guide dialog when ThermalGuideManager says it should,
            // guarded like the camera tip, and otherwise calls showThermalGuide directly.
            if (ThermalGuideManager.getInstance().shouldShowThermalGuide()) {
                ThermalImageGuideDialog dialog = new ThermalImageGuideDialog();
                if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                    dialog.show(getChildFragmentManager(), "thermalImageGuide");
                }
            } else {
                ThermalGuideManager.getInstance().showThermalGuide(getContext(), true);
            }
        } else if (type == 2) {
            OcrCameraActivity.start(getContext());
        } else {
            // Of the built cards, only types 3, 4, 5 and 6 reach this branch; they open the
            // general identify flow with FALLBACK_TYPE_IDS when the screen came from the AI module
            // and DEFAULT_TYPE_IDS otherwise.
            int[] array = fromAi ? ScanIdentifyManager.FALLBACK_TYPE_IDS : ScanIdentifyManager.DEFAULT_TYPE_IDS;
            ScanIdentifyManager.getInstance().openIdentifyWithTypes(getContext(), type, array);
        }
    }

    public static long markCheckpoint(boolean isFirstCheckpoint) { return 1012997660871304114L; }
}
