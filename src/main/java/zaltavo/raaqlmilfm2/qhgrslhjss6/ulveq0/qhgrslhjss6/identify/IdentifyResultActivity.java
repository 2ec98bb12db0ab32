/*
 * Shows the outcome of one image identification and lets the user save it to history. An integer
 * type from the launching Intent selects which result object to take from the in-memory
 * ObjectCache. Each entry in that result becomes one swipeable page in a ViewPager2 with a dot
 * indicator, and the captured picture sits above the pages in a collapsible app bar. Saving is a
 * chain: trySaveImage guards against repeat taps, a permission check or dialog decides whether to
 * go on, copyImageAndSave copies the picture on an IO thread, and then saveResultRecord and
 * saveRecordsInBackground write one history row plus one detail row per result. The saveInProgress
 * and saved flags are shared by these steps, and the failure branches clear saveInProgress so a
 * later tap can retry.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.obmeren.pub.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.CarResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.FruitResultBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.PlantAndFruitResultBean;
import com.obmeren.pub.module.pub.dialog.SlideTipDialog;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.PageFragmentAdapter;
import main.feature.identify.ui.identify.dialog.SaveResultActivity;
import main.feature.identify.ui.identify.dialog.SaveSuccessActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.IdentifyResultFragment;
import app.identify.sdk.ui.widget.AppBarOffsetListener;
import app.identify.sdk.ui.widget.PageIndicatorView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import app.core.HistoryRepository;
import app.core.ScanIdentifyManager;

import app.store.ImageRecord;
import app.store.RecordDetail;

import app.core2.ObjectCache;
import app.core2.FileUtil;

import app.annotations.ParamAnnotation;

import app.listener.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends ToolbarBaseActivity {
    private ImageView backView;
    /**
     * -1 means the Intent gave no type, and initPage then closes the screen. The codes 3, 4, 5 and
     * 6 select the fruit, plant, animal and car caches in init and saveResultRecord; any other
     * value shows no pages and saves no detail rows.
     */
    private int identifyType = -1;
    private ImageView contentImage;
    private TextView saveText;
    private PageFragmentAdapter pageAdapter;
    private ViewPager2 viewPager;
    private PageIndicatorView indicatorView;

    /**
     * The cached results are kept here because saveResultRecord reads them again later, when the
     * user saves.
     */
    private FruitResultBean fruitData;
    private PlantAndFruitResultBean animalData;
    private PlantAndFruitResultBean plantData;
    private CarResultBean carData;

    private StoragePermissionDialog albumPermissionDialog;
    private SlideTipDialog slideTipDialog;

    /**
     * Defaults to true, so the save button shows unless the Intent passes false.
     */
    private boolean showSaveFunction = true;
    public boolean extraFlag = false;

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {

        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction",true);
        }
        // finish() does not end this method, so the return is needed. Without it, the view lookups
        // and listeners below would run on a screen that is closing.
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent()!=null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);  //Draw behind the status bar with dark status bar icons
        }
        // The order matters. initViews fills the view fields that bindListeners and init use. init
        // builds pageAdapter, which showSlideTipIfNeeded reads to count pages.
        initViews();
        bindListeners();

        init();

        showSlideTipIfNeeded();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isContentPaddingEnabled() {
        return false;
    }

    private void init(){
        saveText.setText(getResources().getString(R.string.pub_identify_save));

        // Each branch uses the cached object only if it has the expected class. A missing or
        // mismatched entry leaves the pager without an adapter and the data field null.
        if (identifyType == 3) {
            Object data = ObjectCache.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (data instanceof FruitResultBean) {
                fruitData = (FruitResultBean) data;
                setupResultPages(null,fruitData.getResult());
            }
        } else if (identifyType == 4) {
            Object data = ObjectCache.getInstance().get("IDENTIFY_PLANT_DATA");
            if (data instanceof PlantAndFruitResultBean) {
                plantData = (PlantAndFruitResultBean) data;
                setupResultPages(null, plantData.getResult());
            }
        } else if (identifyType == 5) {
            Object data = ObjectCache.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (data instanceof PlantAndFruitResultBean) {
                animalData = (PlantAndFruitResultBean) data;
                setupResultPages(null,animalData.getResult());
            }
        }else if (identifyType == 6) {
            Object data = ObjectCache.getInstance().get("IDENTIFY_CAR_DATA");
            if (data instanceof CarResultBean) {
                carData = (CarResultBean) data;
                // Only car results pass a colour string; the other types pass null to every page.
                setupResultPages(carData.getColor_result(), carData.getResult());
            }
        }

        // No BitmapFactory.Options are passed, so the picture is decoded at full resolution. If
        // decoding fails, decodeStream returns null and the image view is left empty.
        File tmpFile = FileUtil.getPictureFile(getApplicationContext());
        if (tmpFile.exists()) {
            try {
                Bitmap downsampledBitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(tmpFile)));
               contentImage.setImageBitmap(downsampledBitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Written on the IO thread in copyImageAndSave and read on the main thread by saveResultRecord
     * after onSuccess, where it becomes the record label.
     */
    private String tmpImagePath;
    /**
     * Copies the captured picture to tmpImg/<current millis>.jpg under the app's external files
     * directory. Any exception makes doInBackground return null, which takes the failure branch in
     * onSuccess.
     */
    private void copyImageAndSave(){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    //图片保存成功后，保存识别历史记录
                    tmpImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/" + "tmpImg" + "/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileUtil.getPictureFile(getApplicationContext()), new File(tmpImagePath));
                }catch (Exception e){
                    e.printStackTrace();
                    return null;
                }
                return tmpImagePath;
            }
            @Override
            public void onSuccess(String path) {
                // A null or empty path means the copy threw. The failure toast is shown and the
                // in-progress flag is cleared so the user can try again.
                if (!StringUtils.isEmpty(path)) {
                    saveResultRecord();
                }else{
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saveInProgress = false;
                }
            }
        });
    }
    
    private void bindListeners(){
        QfqFunctionUtil.setClickEvent(backView,()->onBackClick());
        QfqFunctionUtil.setClickEvent(saveText,()-> onSaveClick());

        QfqFunctionUtil.setClickEvent(continuePhotoText,()-> onContinuePhotoClick());
        QfqFunctionUtil.setClickEvent(scanStatusView,()-> toggleAppBar());
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scroll states are ignored, so appBarState always holds the last
                // settled state, which toggleAppBar reads. Expanded shows the full-screen prompt
                // and icon; collapsed shows the half-screen prompt and close icon.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    }else{
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //请在此处更新小圆点指示器的信息
                indicatorView.currentIndex = position;
                // Setting currentIndex alone does not repaint the view; invalidate makes it redraw
                // with the new dot highlighted.
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(contentImage, () -> {
            openPhotoView();
        });
    }

    private void onSaveClick() {
        trySaveImage();
    }

    /**
     * appBarState starts as EXPANDED, which matches the layout's initial state. So the first tap
     * collapses the bar.
     */
    private void toggleAppBar(){
        if (appBarState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        }else{
            appBarLayout.setExpanded(true);
        }
    }

    private void onBackClick() {
        reopenIdentify();
    }

    private boolean saveInProgress = false;
    private boolean saved = false;
    /**
     * From API 33 only READ_MEDIA_IMAGES is checked; below that the storage permission group is
     * used. If granted, the copy starts at once. Otherwise the dialog decides, through its
     * callback, whether to continue or cancel.
     */
    private void checkStoragePermission(){
        String[] permissionStr = null;
        if (Build.VERSION.SDK_INT >= 33) {
            permissionStr = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }else{
            permissionStr = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if(permissionStr != null && permissionStr.length > 0) {
            if (PermissionUtils.isGranted(permissionStr)) {
                copyImageAndSave();
            }else{
                showAlbumPermissionDialog();
            }
        }
    }

    /**
     * Uses request code 100. onActivityResult treats result code 101 for this request as a request
     * to save.
     */
    private void startSaveResultActivity(int saveOrCopy) {
        Intent intent = new Intent(this, SaveResultActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY",saveOrCopy);
        intent.putExtra("IDENTIFY_TYPE",identifyType);
        startActivityForResult(intent,100);
    }

    private void openPhotoView(){
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileUtil.getPictureFile(this).getAbsolutePath());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 101) {
                //请在此处实现保存操作
                trySaveImage();
            }
        }else if (requestCode == 3000) {
            //识别完成后，若需要将图片保存到本地相册则须判断相册权限是否开启
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyImageAndSave();
                }else{
                    saveInProgress = false;
                }
            }else{
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    copyImageAndSave();
                }else {
                    saveInProgress = false;
                }
            }
        }
    }

    /**
     * Builds a new adapter on each call, with one fragment per result and the same colour string
     * on each. For example, 3 results give 3 pages, an indicator pageCount of 3, and the pager
     * starting at page 0. A null list gives zero pages.
     */
    private void setupResultPages(String colorResult,List<CommonResult> results){
        pageAdapter = new PageFragmentAdapter(this);
        viewPager.setAdapter(pageAdapter);
        if (results != null) {
            for (CommonResult result : results) {
                pageAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType,result,colorResult));
            }
        }
        //请在此处更新小圆点指示器的界面展示
        indicatorView.pageCount = pageAdapter.getItemCount();
        indicatorView.updateState();

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    private void onContinuePhotoClick() {
       reopenIdentify();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs whenever this screen is destroyed, including after reopenIdentify finishes it. It
        // pushes true to the manager's state LiveData on the main thread.
        ScanIdentifyManager.getInstance().stateLiveData.setValue(true);
    }

    private void openSaveSuccess() {
        Intent intent = new Intent(this, SaveSuccessActivity.class);
        startActivity(intent);
    }

    /**
     * The record stores the type, the current day formatted with the yyyy-MM-dd pattern in its
     * path field, and the copied image path in its label. resultBeans stays null when the matching
     * data is missing or empty; then only the main record is inserted.
     */
    private void saveResultRecord(){
        ImageRecord record = new ImageRecord();
        record.setType(identifyType);
        record.setPath(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setLabel(tmpImagePath);

        List<CommonResult> resultBeans = null;
        String colorResult = null;
        if (identifyType == 3) {
            if (fruitData != null && fruitData.getResult() != null && fruitData.getResult().size() > 0) {
                resultBeans = fruitData.getResult();
            }
        }else if (identifyType == 4) {
            if (plantData != null && plantData.getResult() != null && plantData.getResult().size() > 0) {
                resultBeans = plantData.getResult();
            }
        }else if (identifyType == 5) {
            if (animalData != null && animalData.getResult() != null && animalData.getResult().size() > 0) {
                resultBeans = animalData.getResult();
            }
        }else if (identifyType == 6) {
            if (carData != null && carData.getResult() != null && carData.getResult().size() > 0) {
                resultBeans = carData.getResult();
                colorResult = carData.getColor_result();
            }
        }
        saveRecordsInBackground(record,resultBeans,colorResult);
    }

    /**
     * 插入识别历史记录
     *
     * @param label 如果是车识别，这个值是车的颜色
     */
    private void saveRecordsInBackground(ImageRecord record,List<CommonResult> resultList,String label) {
        //图片保存成功后，将相关信息保存到数据库
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {

            @Override
            public Long doInBackground() throws Throwable {
                // -1 is returned when the DAO is unavailable or the insert throws. onSuccess
                // treats any id of 0 or less as a failed save.
                long id = -1;
                try {
                    if (record != null && HistoryRepository.getInstance().getHistoryDao() != null) {
                        // The returned row id is stored on every detail row through setUpdateTime.
                        // This links each detail row to this record.
                        id = HistoryRepository.getInstance().getHistoryDao().insertOrReplace(record);
                        if (resultList != null && resultList.size() > 0) {
                            for (CommonResult resultBean : resultList) {
                                RecordDetail detail = new RecordDetail();
                                detail.setUpdateTime(id);

                                //判断，如果有车的颜色信息，则赋值
                                if (label != null && !StringUtils.isEmpty(label)){
                                    detail.setLabel(label);
                                }
                                if (!StringUtils.isEmpty(resultBean.getName())) {
                                    detail.setTag(resultBean.getName());
                                }
                                if (!StringUtils.isEmpty(resultBean.getYear())) {
                                    detail.setCode(resultBean.getYear());
                                }
                                // The score is always copied. The name, year and baike fields are
                                // copied only when they are non-empty, so empty values keep the
                                // detail's defaults.
                                detail.setPrice(resultBean.getScore());
                                if (resultBean.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                                        detail.setContent(resultBean.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                                        detail.setTitle(resultBean.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                                        detail.setUrl(resultBean.getBaike_info().getDescription());
                                    }
                                }

                                HistoryRepository.getInstance().getSettingsDao().insertOrReplace(detail);
                            }
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }catch (Throwable t) {
                    return id;
                }
                return id;
            }
            @Override
            public void onSuccess(Long id) {
                // Setting saved makes every later trySaveImage show only the "already saved"
                // toast.
                if (id != null && id > 0) {
                    saveInProgress = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));

                    openSaveSuccess();
                } else {
                    saveInProgress = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }
    
    private boolean fromWidget;
    /**
     * Starts identification again for the same type, then finishes this screen, which triggers
     * onDestroy.
     */
    private void reopenIdentify(){
        ScanIdentifyManager.getInstance().openIdentify(this,identifyType);
        this.finish();
    }

    private void trySaveImage(){
        // Three states: already saved shows a toast; in progress ignores the tap; idle marks the
        // save as in progress and starts the permission check.
        if (saved) {
            //图片已保存
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        }else if (saveInProgress){
            //保存图片中，等待结果
        }else{
            saveInProgress = true;
            checkStoragePermission();
        }
    }

    private void showSlideTipIfNeeded(){
        // The tip applies only when there is more than one page to swipe. The MMKV key
        // showSlideTip limits it to one showing, and the key is set only after show() is called.
        if (pageAdapter != null && pageAdapter.getItemCount() > 1) {
            boolean hasShowHint = MMKV.defaultMMKV().decodeBool("showSlideTip",false);
            if (!hasShowHint) {
                if (slideTipDialog == null) {
                    slideTipDialog = new SlideTipDialog();
                }
                // Showing on a destroyed FragmentManager would throw, and isAdded prevents adding
                // the same dialog twice.
                if (!getSupportFragmentManager().isDestroyed() && !slideTipDialog.isAdded()) {
                    slideTipDialog.show(getSupportFragmentManager(), "slideTips");
                    MMKV.defaultMMKV().encode("showSlideTip",true);
                }
            }
        }
    }
    /**
     * The dialog and its callback are created once and reused on later taps. A positive result
     * goes straight to copyImageAndSave without checking the permission again.
     */
    private void showAlbumPermissionDialog(){
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        //点击去开启相册权限
                        copyImageAndSave();
                    }else{
                        //点击取消
                        saveInProgress = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private ImageView scanStatusView;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private TextView screenStatusText;
    private TextView continuePhotoText;

    /**
     * Initial value matching the expanded app bar. onStateChanged updates it only on settled
     * states.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;
    private void initViews(){
        backView = (ImageView)findViewById(R.id.iv_back);
        contentImage = (ImageView)findViewById(R.id.iv_content);
        saveText = (TextView)findViewById(R.id.tv_copy_save);
        continuePhotoText = (TextView)findViewById(R.id.tv_continue_photo);
        screenStatusText = (TextView)findViewById(R.id.tv_screen_status);
        scanStatusView = (ImageView)findViewById(R.id.iv_scan_status);
        collapsingToolbar = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = (AppBarLayout)findViewById(R.id.app_bar_layout);

        viewPager = (ViewPager2) findViewById(R.id.vp2);
        indicatorView = (PageIndicatorView) findViewById(R.id.indicator_view);

        //根据UI尺寸设置图片展示高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // The picture keeps a 376:132 width-to-height ratio. For example, a 1080 px wide screen
        // gives 1080 * 132 / 376 = 379.1, which is cast down to 379 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(layoutParams);

        //沉浸式状态栏下，返回按钮下移避开状态栏
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        // Content is drawn behind the status bar, so the back button is moved down by the status
        // bar height plus 14dp.
        layoutParams1.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14f);
        backView.setLayoutParams(layoutParams1);

        // Keeps the collapsed toolbar at least as tall as the status bar, so collapsed content
        // does not slide under it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // GONE rather than INVISIBLE, so a hidden save button takes no space in the layout.
        saveText.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }
}
