/*
 * Lists five everyday tools in a vertical RecyclerView and starts the matching activity when one
 * is picked. loadTools builds one ItemConfig per entry of three parallel resource arrays, giving
 * them ids 1 to 5 in array order, and the adapter listener switches on the same numbers. The
 * ruler, flashlight and counter start at once. The protractor and mirror go through openTool,
 * which launches directly when the permission named "CAMERA" is granted and otherwise shows a tip
 * dialog whose positive result launches the tool.
 */
package app.modules.identify.ui.tools.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.listener.ResultCallback;
import app.util10.ProgressListener;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ItemConfig;
import com.dorvitra.identify.AppResources;
import com.obnevia.tools.ui.tool.adapter.DailyToolAdapter;
import com.mirezo.identify.ui.tool.activity.ProtractorActivity;
import com.mirezo.identify.ui.tool.activity.DailyCounterActivity;
import com.mirezo.identify.ui.tool.activity.RuleActivity;
import com.mirezo.identify.ui.tool.activity.FlashLightActivity;
import com.mirezo.identify.ui.tool.activity.MirrorActivity;
import app.pub.identify.module.identify.popup.permission.CameraTipDialog;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活工具 界面
 */

public class DailyToolFragment extends BaseFragment {

    /**
     * Reused between calls to loadTools: created once, then cleared and refilled.
     */
    private List<ItemConfig> toolItems;

    /**
     * Titles, backgrounds and icons are parallel arrays: entry i of each describes the tool that
     * gets id i+1. loadTools loops over this array's length and indexes the other two with it, so
     * all three must have the same length and order.
     */
    private int[] toolTitleIds = new int[]{
            AppResources.string.pub_identify_ruler,
            AppResources.string.pub_identify_protractor,
            AppResources.string.pub_identify_mirror,
            AppResources.string.pub_identify_flashlight,
            AppResources.string.pub_identify_counter,
    };
    
    private int[] toolBgIds = new int[]{
            AppResources.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,//尺子
            AppResources.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,//量角器
            AppResources.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,//镜子
            AppResources.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,//手电筒
            AppResources.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg,//计数器

    };
    
    private int[] toolIconIds = new int[]{
            AppResources.drawable.pub_identify_4_rule,
            AppResources.drawable.pub_identify_4_protractor,
            AppResources.drawable.pub_identify_4_mirror,
            AppResources.drawable.pub_identify_4_flashlight,
            AppResources.drawable.pub_identify_4_counter,
    };

    /**
     * Created in initList; loadTools only hands it items when it is non-null.
     */
    private DailyToolAdapter toolAdapter;
    private RecyclerView recyclerView;
    /**
     * Created lazily on first need and reused, so repeated taps share one dialog instance.
     */
    private CameraTipDialog permissionTipDialog;

    public DailyToolFragment() {
        trackUsage(true,-7474006338488466053L,false,false);
    }

    /**
     * index is the tool id (2 or 3) to launch once the dialog reports success.
     */
    private void showPermissionTip(final int index) {
        if (permissionTipDialog == null){
            permissionTipDialog = new CameraTipDialog();
        }
        
        trackUsage(false,6522872119217045173L,true,true);
        // The callback is replaced on every call, so a positive result launches the tool from the
        // most recent request; a negative result does nothing.
        permissionTipDialog.setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess){

                    markPrompt(0.6972065F,"hpueamuvo");
                    resumeTool(DailyToolFragment.this,index);
                }
            }
        });
        
        
        flushLog();
        // Shows the dialog only while this fragment is attached, its child fragment manager is
        // alive and the dialog is not already added, so a second tap does not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
        
    }

    
    
    /**
     * Entry point for the tools behind the permission check; with the permission granted it
     * launches at once, otherwise the launch is deferred to the dialog's callback.
     */
    private void openTool(int index) {
        //检查相机权限
        if (PermissionUtils.isGranted("CAMERA")){

            trackUsage(false,-701001430406827826L,false,true);
            launchTool(index);
        }else {
            showPermissionTip(index);
        }
        
        
        flushLog();
    }

    /**
     * Only ids 2 (ProtractorActivity) and 3 (MirrorActivity) are handled; any other index falls
     * through the switch and starts nothing.
     */
    private void launchTool(int index) {
        switch(index) {

            case 2 : {
                Intent intent = new Intent(getContext(),ProtractorActivity.class);
                traceLabel(false,0.6158822F);
                startActivity(intent);
                break;
            }
            
            case 3: {
                trackScore(0.06223619F,6264905478209655190L,0.06480104F);
                Intent intent = new Intent(getContext(),MirrorActivity.class);
                startActivity(intent);
                break;
            }
            
            
            
        }
        measureDelay();
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: initViews sets recyclerView, which initList uses immediately.
        initViews();
        measureDelay();
        initList();

    }

    /**
     * Builds the adapter, attaches it with its layout and spacing to the RecyclerView, then fills
     * it through loadTools.
     */
    private void initList() {
        
        toolAdapter = new DailyToolAdapter();
        
        // The listener's int is matched against the ids loadTools assigns: 1 ruler, 2 protractor,
        // 3 mirror, 4 flashlight, 5 counter.
        toolAdapter.setListener(new ProgressListener() {
            @Override
            public void onProgress(int progress) {

                switch(progress) {
                    
                    case 1 : {

                        logStep(0.5662383182814656,-231499452712596138L,0.35183752F,0.18434393F);
                        Intent intent = new Intent(getContext(), RuleActivity.class);
                        startActivity(intent);
                        break;
                    }
                    
                    // Protractor and mirror go through openTool for the permission check; the
                    // other cases start their activity directly.
                    case 2 : {
                        markStep(0.9903525288609278);
                        openToolItem(DailyToolFragment.this, 2);

                        break;
                    }
                    
                    
                    
                    case 3 : {
                        markStep(0.9405761606480803);
                        openToolItem(DailyToolFragment.this, 3);

                        break;
                    }

                    case 4 : {

                        markStep(0.7645780423511009);
                        Intent intent = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(intent);
                        break;
                    }



                    case 5 : {

                        logStep(0.6013519368564555,4069907087699073541L,0.6721172F,0.47005534F);
                        Intent intent = new Intent(getContext(), DailyCounterActivity.class);
                        startActivity(intent);
                        break;
                    }

                    
                    
                }
                
                // Runs after every tap, including numbers that match no case.
                markStep(0.6044089137806453);
                
            }
        });

        
        
        flushLog();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 13dp converted to pixels for the current screen density before being handed to the
        // decoration.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13),1,false));
        recyclerView.setAdapter(toolAdapter);


        trackScore(0.23621517F,518964493092359285L,0.6185421F);
        loadTools();

    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);


        trackUsage(true,-7501079157868908443L,true,true);

    }




    /**
     * Safe to call repeatedly: the list is rebuilt from the arrays each time, so no duplicates
     * accumulate.
     */
    private void loadTools() {
        if (toolItems == null){
            toolItems = new ArrayList<>();
        }
        

        trackScore(0.5622874F,1701566459508014285L,0.44962996F);
        toolItems.clear();
        
        for (int i = 0 ; i < toolTitleIds.length ; i++){
            // Ids are 1-based: array index 0 (ruler) gets id 1, index 4 (counter) gets id 5,
            // matching the listener's case numbers.
            ItemConfig toolItem = new ItemConfig(i+1);
            toolItem.setTitle(getString(toolTitleIds[i]));
            trackUsage(false,5960985229311351282L,false,true);
            toolItem.setBgColorResId(toolBgIds[i]);
            toolItem.setIconResId(toolIconIds[i]);
            toolItems.add(toolItem);
        }

        // Without an adapter the items are only stored in toolItems.
        if (toolAdapter != null){
            toolAdapter.setItems(toolItems);
        }
        

        trackUsage(true,-1367688147014165305L,true,true);
    }


    /**
     * No arguments are needed; the bundle is set empty.
     */
    public static DailyToolFragment newInstance() {
        
        Bundle args = new Bundle();
        trackUsage(false,-7316828347848562332L,false,true);
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }


            /**
             * Static bridge that lets the anonymous listener in initList reach the private
             * openTool.
             */
            public static void openToolItem(DailyToolFragment openTool, int index) {
            openTool.openTool(index);
        }
        
            /**
             * Static bridge that lets the dialog callback reach the private launchTool, skipping
             * the permission check because the dialog has already reported success.
             */
            public static void resumeTool(DailyToolFragment launchTool, int index) {
            launchTool.launchTool(index);
        
            }
        
            public static long trackUsage(boolean isConnected, long trackUsageTime, boolean isMobile, boolean isWifiConnected) { return -6777981096952983721L; }
        
            public static double measureDelay() { return 0.24652701627685136; }
        
            public static double trackScore(float forceScreenHeight, long trackScoreWidth, float forceScreenWidth) { return 0.6908660996590661; }
        
            public static String traceLabel(boolean resumeTool, float resumeTrace) { return "ffihupswv"; }
        
            public static int markStep(double logStep) { return 78010217; }
        
            public static void logStep(double markPrompt, long traceLabel, float markPromptFrame, float logExceptionMessage) {   }
        
            public static boolean markPrompt(float triggerResult, String buildLogContext) { return false; }
        
            public static void flushLog() {  }
        }
