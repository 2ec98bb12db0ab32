/*
 * Shows a check-in icon that opens a check-in dialog when tapped, and reflects today's check-in
 * and reward state fetched from the server. The host must call setFragmentManager before a tap can
 * show the dialog. It must also call setSignData with a lifecycle owner, which subscribes the icon
 * to two FlagStore flags and then fires the request. The request callback writes those flags and
 * the observers turn them into the icon image and visibility, so the server reply reaches the UI
 * only through FlagStore.
 */
package app.identify.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.signin.SignInBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.signin.CheckinItem;
import com.obnevia.app.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.checkin.CheckInDialogFragment;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.core.FlagStore;

import app.util9.HttpRequestBuilder;

import app.config6.SdkManager;
import app.config6.NetworkService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInEntranceView extends FrameLayout {

    private static final String TAG = CheckInEntranceView.class.getName();

    private ImageView checkInIcon;

    /**
     * Created on the first tap and reused afterwards, so its isAdded state can stop a second show
     * while it is already open.
     */
    private CheckInDialogFragment signInDialog;
    private FragmentManager fragmentManager;


    public CheckInEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_sign_in_entrance, this);

        checkInIcon = findViewById(R.id.iv_check_in);

        QfqFunctionUtil.setClickEvent(checkInIcon,() -> onCheckInClicked());
    }

    /**
     * 用户点击打卡按钮
     */
    private void onCheckInClicked() {
        showSignInDialog();
    }

    /**
     * 显示签到弹框
     */
    private void showSignInDialog() {
        // The dialog instance is kept even when no manager is set, so a later tap reuses it.
        if (signInDialog == null) {
            signInDialog = new CheckInDialogFragment();
        }

        // 避免重复显示
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !signInDialog.isAdded()) {
            // Any exception from showing is printed and swallowed, so a failed show leaves the
            // view as it was.
            try {
                signInDialog.showDialog(fragmentManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Until this is set, or once the manager is destroyed, taps do nothing, because the dialog is
     * only shown through this manager.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    /**
     *  向服务器请求签到数据
     */
    private void getSignInData() {

        HttpRequestBuilder request = HttpRequestBuilder
                .postWithUrl(SdkManager.getShareService().getBaseUrl(), "application/checkin-list");

        request.execute(new NetworkService.RequestCallback<SignInBean>() {
            @Override
            public void onSuccess(SignInBean data) {
                if (data != null) {
                    // todayIndex is only used when it points inside the list; with seven items, an
                    // index of 7 or -1 leaves the enabled flag untouched.
                    int todayIndex = data.getTodayindex();
                    List<CheckinItem> checkinList = data.getCheckinList();
                    if (checkinList != null ) {
                        if (todayIndex >= 0 && todayIndex < checkinList.size()) {
                            // 设置当前签到按钮状态
                            boolean isCheckIn = checkinList.get(todayIndex).isIscheckin();
                            FlagStore.getInstance().enabled.setValue(isCheckIn);
                        }
                    }

                    // 是否已领取奖励，已领取时隐藏签到按钮
                    boolean isAward = false;
                    // Only a Boolean under the isAward key counts; a missing map, a missing key or
                    // a value of any other type keeps isAward false.
                    Map<String, Object> extra = data.getExtra();
                    if (extra != null) {
                        Object isAwardObject = data.getExtra().get("isAward");
                        if (isAwardObject instanceof Boolean) {
                            isAward = (boolean) isAwardObject;
                        }
                    }

                    // A claimed reward forces the signed-in image before the visible flag hides
                    // the icon, so the two flags agree.
                    if (isAward) {
                        FlagStore.getInstance().enabled.setValue(true);
                    }
                    FlagStore.getInstance().visible.setValue(isAward);
                }

            }

            // Failures are ignored, so both flags keep whatever values they held before the
            // request.
            @Override
            public void onFailure(int code, String message, JSONObject json) {
            }

            @Override
            public Class<SignInBean> getClazz() {
                return SignInBean.class;
            }
        });

    }


    public void setSignData(LifecycleOwner owner) {
        // Observers are registered before the request is sent, so the flag changes written by the
        // reply reach the icon.
        FlagStore.getInstance().enabled.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean todaySignInStatus) {
                String statusMessage = "todaySignInStatus ---->" + todaySignInStatus;
                // 签到状态改变时更新UI
                checkInIcon.setImageResource(todaySignInStatus ? R.drawable.pub_identify_4_signed_in_icon : R.drawable.pub_identify_4_sign_in_icon);
            }
        });
        FlagStore.getInstance().visible.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAward) {
                // The visible flag carries isAward, so true hides the icon; INVISIBLE keeps the
                // icon's layout space.
                checkInIcon.setVisibility(isAward ? View.INVISIBLE : View.VISIBLE);
            }
        });

        // The request only runs from here, so the icon state is fetched once per setSignData call.
        getSignInData();
    }

}
