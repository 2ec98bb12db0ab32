/*
 * Shows a prompt to bind a payment account, with a close icon and a bind button. Each click first
 * sends a statistics event under the shared scan event name. Close notifies the host through the
 * callback and dismisses. Bind starts an asynchronous login of type 2 through the SDK login
 * service. On success it notifies the host and dismisses; on failure it stays open with a toast so
 * the user can try again. The host is optional and is set with setCallback.
 */
package app.module.identify.ui.identify.scan.popup;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.vujky1.yclckovbl1.RoundTextView;
import app.module.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.util9.ToastHelper;

import app.config6.SdkManager;
import app.config6.LoginService;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 支付宝绑定弹窗
 */
public class AlipayBindDialog extends BaseDialogFragment {
    private static final String TAG = AlipayBindDialog.class.getSimpleName();

    
    private ImageView closeView;
    private RoundTextView bindButton;
    private UnbindCallback callback;
    /**
     * close() is invoked when the user closes the dialog; onUnbindSuccess() is invoked only after
     * the login started by the bind button reports success.
     */
    public interface UnbindCallback {
        void close();
        void onUnbindSuccess();
    }
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }
    
    @Override
    public void initViews() {
        // Views must be looked up before listeners are attached, because the click helper receives
        // the view fields.
        bindViews();
        bindClickEvents();
        setupDone();
    }
    
    private void setupDone() {

    }
    
    private void bindViews() {
        closeView = rootView.findViewById(AppResources.id.iv_close);
        bindButton = rootView.findViewById(AppResources.id.tv_bind);
    }
    
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClick);
    }
    
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc","unbindzfb_closeBtn").send();
        // 关闭弹窗
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }
    
    private void onBindClick() {
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc","bindingBtn").send();
        bindAlipay();
    }
    
    private void bindAlipay() {
        // 绑定支付宝逻辑
        if(SdkManager.getLoginService() != null){
            // The result arrives later through the callback, so the dialog closes only on success
            // and stays open after a failure.
            SdkManager.getLoginService().loginWithType(getActivity(), 2, new LoginService.SimpleLoginCallback() {
                @Override
                public void onLoginFinished(boolean loginSuccess,String info) {
                    if(loginSuccess){
                        if(callback != null) callback.onUnbindSuccess();
                        dismiss();
                    }else{
                        // Prefers the message from the login result; when it is null or empty,
                        // shows a fixed message stored in encoded form and decoded at runtime.
                        if(!StringUtils.isEmpty(info)){
                            ToastHelper.showToast(info);
                        }else{
                            ToastHelper.showToast(Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
                        }

                    }
                }
            });
        }
    }
    
    /**
     * May stay null; every use checks it first.
     */
    public void setCallback(UnbindCallback callback) {
        this.callback = callback;
    }


}
