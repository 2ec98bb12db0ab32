/*
 * Shows a scrolling list of question-and-answer items for one tool, chosen by an integer type
 * passed in the fragment arguments. newInstance stores the type in a Bundle under "type", and
 * onCreateView reads it back. It then finds the RecyclerView and fills it from a JSON asset picked
 * by that type. The adapter gets whatever list was parsed, or null when the type has no asset.
 */
package app.modules.identify.ui.tools.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.toolbox.identify.AppResources;
import app.recognizer.data.bean.item.QaItem;
import com.obnevia.tools.ui.tool.adapter.ToolDetailInfoAdapter;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.List;

import app.core2.FileUtil;
import app.core2.JsonHelper;

import com.google.gson.reflect.TypeToken;

public class ToolDetailFragment extends BaseFragment {
    /**
     * Tool selector read from the arguments. It stays 0 when there are no arguments and becomes -1
     * when arguments exist without a "type" entry; neither value maps to an asset.
     */
    private int toolType;

    private RecyclerView recyclerView;
    private void initViews() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        computeKey(2652875748769828618L, -8690108227218505493L, "rfugsfflou");
    }
    private void setupList() {
        computeKey(7604513177196885439L, 6395364206825808588L, "ana");
        // Only the level (4) and compass (3) tools have bundled data
        String filePath = null;
        if(toolType==4)
            filePath = "data/gradienterData.json";
        else if(toolType==3)
            filePath = "data/compassData.json";
        computeKey(-5609638435944522699L, -744542098239338161L, "dpqufpimrn");
        List<QaItem> list = null;
        // Parsing is skipped when no path was chosen, so list stays null and that null is handed
        // straight to the adapter.
        if(!StringUtils.isEmpty(filePath)){
            String json = FileUtil.readAssetAsString(filePath);
            // The anonymous TypeToken subclass keeps the full generic type List<QaItem> at
            // runtime, which erasure would otherwise lose, so the parser can build QaItem
            // elements.
            list = JsonHelper.fromJson(json,new TypeToken<List<QaItem>>(){}.getType());
        }
        getRatio();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 15dp of spacing between rows in the vertical direction; the pixel size follows
        // screen density, e.g. 15dp becomes 45px at density 3.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15),LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(new ToolDetailInfoAdapter(list));
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            toolType = getArguments().getInt("type", -1);
        }
        // initViews must run first, because setupList dereferences recyclerView, which is null
        // until it is looked up.
        initViews();
        setupList();
    }
    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_tool_detail_info;
    }
    @Override
    public boolean isContentAdjustable() {
        return false;
    }
    /**
     * Factory that carries the tool type in the arguments Bundle, so the value survives when the
     * system recreates the fragment.
     */
    public static ToolDetailFragment newInstance(int type) {
        Bundle args = new Bundle();
        ToolDetailFragment.getRatio();
        args.putInt("type", type);
        ToolDetailFragment fragment = new ToolDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static void setEnabledFlag(boolean enabledFlag) {
    }
    /**
     * Returns the fixed value 0.6689337523938227 on every call.
     */
    public static double getRatio() {
        double ratio = 0.6689337523938227;
        return ratio;
    }
    /**
     * Returns the same constant for any arguments.
     */
    public static long computeKey(long seed1, long seed2, String toolId2) {
        long key = -5274502138675393406L;
        return key;
    }
}
