/*
 * Lets the user type text to turn into a QR code or start a camera scan, and sends both actions
 * through one gate in handleAction. For logged-in non-VIP users, that gate reads a use counter
 * from MMKV. When the counter is a multiple of three, it shows a reward dialog and defers the
 * action to the dialog's confirm callback; otherwise the action runs at once. Scanning first
 * registers the host Activity with the shared ScanIdentifyManager, then picks a permission dialog
 * or a direct scan by login and camera permission state; onDestroy clears that Activity again. The
 * entered text reaches CreateQrCodeActivity through ObjectCache rather than the Intent.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.obmeren.recognition.AppResources;
import app.toolbox.identify.ui.identify.dialog.AdCommonTipDialog;
import app.pub.identify.module.identify.popup.permission.CameraPermissionDialog;
import app.pub.identify.module.identify.popup.permission.CameraTipDialog;
import com.obmeren.module.ui.module.identify.activity.CreateQrCodeActivity;

import app.annotations.ParamAnnotation;
import app.core2.ObjectCache;
import app.config6.SdkManager;
import app.core.ScanIdentifyManager;
import app.core.VipStatusManager;
import app.listener.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码
 * 输入要生成二维码的文字内容，并提供扫一扫入口
 */
public class CreateQrCodeFragment extends BaseFragment {

    private ImageView scanImage;
    private EditText contentInput;
    private TextView createButton;
    private CameraPermissionDialog cameraPermissionDialog;
    private CameraTipDialog cameraTipDialog;
    /**
     * Created on first use in handleAction and reused; its listener is replaced on every gated
     * call, so the confirm callback runs the action type of the latest click.
     */
    private AdCommonTipDialog rewardDialog;
    /**
     * Defaults to true; onCreate overwrites it from the "fixContentTop" argument, and
     * isContentAdjustable returns it.
     */
    private boolean fixContentTop = true;
    private LinearLayout scanLayout;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_create_qr_code;
    }

    /**
     * 创建 Fragment 实例
     * @param fixContentTop 是否固定内容顶部
     * @return CreateQrCodeFragment 实例
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getBoolean returns false for a missing key, so only a missing bundle keeps the
        // true default.
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first because initListeners attaches click handlers to the views it
        // looks up.
        initViews();
        initListeners();
        initExtras();
    }

    @Override
    public boolean isContentAdjustable() {
        return fixContentTop;
    }

    /**
     * 初始化视图组件
     * 获取扫描按钮、内容输入框和生成按钮的引用
     */
    private void initViews() {
        scanImage = (ImageView) findViewById(AppResources.id.iv_scan_qr_code);
        contentInput = (EditText) findViewById(AppResources.id.et_content);
        createButton = (TextView) findViewById(AppResources.id.tv_create_qr_code);
        scanLayout = (LinearLayout) findViewById(AppResources.id.ll_scan_qr_code);
    }
    /**
     * 处理创建二维码按钮点击事件
     * 验证输入内容后执行生成二维码动作
     */
    private void onCreateQrCodeClick() {
        if (contentInput == null) {
            return;
        }
        // Trimming makes whitespace-only input such as "   " count as empty, so it only shows the
        // hint toast.
        String content = contentInput.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_input_qr_code_content_hint));
            return;
        }
        // Type 2 requests QR code generation; openQrCodeActivity reads the input again when it
        // runs.
        handleAction(2);
    }
    /**
     * 执行动作，根据类型决定是扫描还是生成二维码
     * @param type 处理类型，1代表扫描，2代表生成二维码
     */
    private void handleAction(int type) {
        // 已登录且非会员时，按使用次数先弹出激励弹窗，弹窗回调后再执行动作
        if (SdkManager.getSdkInfo().isLogin() && !VipStatusManager.getInstance().isVipValid()) {
            // A missing key reads as 0, and 0 % 3 == 0, so the dialog path is taken; a stored 4
            // gives 4 % 3 = 1, and the action runs straight away.
            int useCount = MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0);
            if (useCount % 3 == 0) {
                // Resets the stored count to 0 whenever the dialog path is taken.
                MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);
                if (rewardDialog == null) {
                    rewardDialog = new AdCommonTipDialog();
                }
                rewardDialog.setResultListener(new AdCommonTipDialog.ResultListener() {
                    @Override
                    public void onConfirm(int result) {
                        // The captured type decides which action runs after confirmation; onCancel
                        // runs neither.
                        if (type == 1) {
                            ScanIdentifyManager.getInstance().startScan(ScanIdentifyManager.getInstance().getActivity(), false);
                        } else if (type == 2) {
                            openQrCodeActivity();
                        }
                    }

                    @Override
                    public void onCancel(int result) {
                    }
                });
                // Shows only while the fragment is attached, its child manager is alive and the
                // dialog is not already added, so the same instance is never shown twice.
                if (isAdded() && !getChildFragmentManager().isDestroyed() && !rewardDialog.isAdded()) {
                    rewardDialog.showWithMode(getChildFragmentManager(), 1);
                }
                // Returns even when the guard above skipped the dialog, and in that case no action
                // runs.
                return;
            }
        }
        if (type == 1) {
            ScanIdentifyManager.getInstance().startScan(ScanIdentifyManager.getInstance().getActivity(), false);
        } else if (type == 2) {
            openQrCodeActivity();
        }
    }

    /**
     * 打开二维码生成页面
     */
    private void openQrCodeActivity() {
        // Stores the trimmed text under this key for the next screen instead of on the Intent;
        // after launching, the input is cleared so the next entry starts empty.
        ObjectCache.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentInput.getText().toString().trim());
        Intent intent = new Intent(getContext(), CreateQrCodeActivity.class);
        startActivity(intent);
        contentInput.setText("");
    }
    /**
     * 初始化监听器
     * 设置扫描按钮和生成按钮的点击事件
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
        QfqFunctionUtil.setClickEvent(createButton, this::onCreateQrCodeClick);
    }
    /**
     * 预留的初始化方法
     */
    private void initExtras() {

    }
    /**
     * 处理扫描按钮点击事件
     * 检查相机权限并决定是否启动扫描
     */
    private void onScanClick() {
        checkCameraAndScan();
    }
    /**
     * 检查相机权限并决定启动扫描的方式
     * 根据用户登录状态和权限状态显示相应的提示或直接启动扫描
     */
    private void checkCameraAndScan() {
        // Registers the current Activity first because handleAction and the direct scan below both
        // pass ScanIdentifyManager.getActivity() to startScan.
        ScanIdentifyManager.getInstance().setActivity(getActivity());
        boolean granted = PermissionUtils.isGranted("CAMERA");
        // Logged-in users reach the scan through handleAction and its reward gate with a false
        // flag; otherwise a granted permission scans directly with a true flag, and a missing one
        // shows the permission request dialog.
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isLogin()) {
            if (!granted) {
                showCameraPermissionTip();
            } else {
                handleAction(1);
            }
        } else if (granted) {
            ScanIdentifyManager.getInstance().startScan(ScanIdentifyManager.getInstance().getActivity(), true);
        } else {
            showCameraPermissionDialog();
        }
    }

    /**
     * 显示相机权限提示对话框
     * 创建并展示相机权限提示对话框
     */
    private void showCameraPermissionTip() {
        // Built once with a callback that sends a true result through handleAction; later calls
        // reuse the same dialog.
        if (cameraTipDialog == null) {
            cameraTipDialog = new CameraTipDialog();
            cameraTipDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        handleAction(1);
                    }
                }
            });
        }
        // Skips showing if the child manager is destroyed or the dialog is already added, so
        // repeated taps do not show it twice.
        if (!getChildFragmentManager().isDestroyed() && !cameraTipDialog.isAdded()) {
            cameraTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }
    /**
     * 显示相机权限对话框
     * 创建并展示相机权限请求对话框
     */
    private void showCameraPermissionDialog() {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
            cameraPermissionDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        // Scans with the fragment's current Activity and the true flag, the same
                        // as the direct not-logged-in path.
                        ScanIdentifyManager.getInstance().startScan(getActivity(), true);
                    }
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }
    /**
     * Fragment 销毁时的清理工作
     * 重置扫描管理器的 Activity 引用
     */
    @Override
    public void onDestroy() {
        // Clears the Activity registered in checkCameraAndScan so the shared manager does not keep
        // a reference after this fragment is destroyed.
        ScanIdentifyManager.getInstance().setActivity(null);
        super.onDestroy();
    }
}
