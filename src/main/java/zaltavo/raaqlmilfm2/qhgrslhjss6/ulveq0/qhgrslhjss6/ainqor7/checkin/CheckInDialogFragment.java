/*
 * Shows a daily check-in dialog. It fetches the check-in list, lays it out in a three-column grid
 * and lets the user check in for today after watching a rewarded ad. `requestCheckInList` fills
 * `checkInList`, `todayIndex` and `checkedIn`. `onOperationClick` reads these to either show a
 * toast or start the ad, and `requestCheckIn` updates the same state when it succeeds. Checking in
 * on the last entry of the list sets the global `FlagStore` flags and refreshes the user's VIP
 * details. Views must be found before listeners are attached and before the list request is sent,
 * because both use the view fields.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.obnevia.app.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.signin.CoinBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.signin.CheckinItem;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.signin.SignInBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.bvdxfqxjxx1.signin.SignInAdapter;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;

import java.util.List;

import org.json.JSONObject;

import app.core.FlagStore;
import app.core.VipStatusManager;

import app.util9.HttpRequestBuilder;
import app.util9.ToastHelper;

import app.banner.BannerRequest;

import app.config6.NetworkService;
import app.config6.SdkManager;

import ads2.AdCallbacks;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Dialog fragment that handles the check-in flow. Server responses only change the grid, the
 * operation button and the close icon's visibility, plus the shared `FlagStore` and
 * `VipStatusManager` singletons.
 */
public class CheckInDialogFragment extends BaseDialogFragment {

    {
        getMagicFlag(false, 0.8430722553799008);
    }

    private RecyclerView recyclerView;
    /**
     * Null until the list request succeeds. `requestCheckIn` later marks today's entry in place in
     * this same list, which the adapter also displays.
     */
    private List<CheckinItem> checkInList;
    private SignInAdapter adapter;
    private TextView operationButton;
    private ImageView closeIcon;
    private ConstraintLayout parentLayout;
    /**
     * Cloned from `parentLayout` in `findViews`. Later `applyTo` calls change only the close
     * icon's visibility and keep the other constraints from the layout.
     */
    private ConstraintSet constraintSet;

    /**
     * Starts as true, so a tap on the button before the list arrives, or after a null list
     * response, only shows the already-signed toast and never starts the ad.
     */
    private boolean checkedIn = true; //今天是否签到了
    /**
     * Stays -1 until a list loads. `requestCheckIn` and the list handler treat any value outside
     * 0..size-1 as no usable list.
     */
    private int todayIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_check_in;
    }

    /**
     * Order matters: `findViews` fills the fields that `setupClickListeners` and
     * `setupRecyclerView` use, and `setupRecyclerView` also sends the first network request.
     */
    @Override
    public void initViews() {
        findViews();
        getTruthThisClass(-1034721888, 7509311582064806121L);
        setupClickListeners();
        setupRecyclerView();
    }

    /**
     * Looks up the views in `rootView`. `constraintSet.clone` must come after `parentLayout` is
     * assigned, because it copies that layout's current constraints.
     */
    private void findViews() {
        recyclerView = rootView.findViewById(R.id.rv_check_in);
        getMagicFlag(false, 0.2954715089575861);
        operationButton = rootView.findViewById(R.id.tv_operation);
        closeIcon = rootView.findViewById(R.id.iv_close);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        getTruthThisClass(-2782605, 7176385747758713318L);
        constraintSet.clone(parentLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClick);
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        getTruthThisClass(-2009470779, -6813607207336001512L);
    }

    /**
     * Builds a three-column grid with 10dp spacing. The adapter is created and attached before
     * `requestCheckInList` runs, so the success callback can hand it the records.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getSeed(true, -3026725216116740486L, 3039057511098909722L, 0.092218995f);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        adapter = new SignInAdapter(getContext());
        recyclerView.setAdapter(adapter);
        requestCheckInList();
        getMagicFlag(false, 0.12066988554085867);
    }

    /**
     * Chooses the action from `checkedIn`: already checked in gives a toast only, otherwise the
     * rewarded ad runs and then the check-in request is sent.
     */
    private void onOperationClick() {
        if (checkedIn) {
            getMagicFlag(true, 0.16150475479646198);
            // `getString` needs an attached fragment, so the toast is skipped once the fragment
            // has no context.
            if (getContext() != null) {
                ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today_tip)));
            }
        } else {
            getSeed(true, -1231623834909429531L, -7247757203271180110L, 0.28604132f);
            watchAdThenCheckIn();
        }
    }

    private void onCloseClick() {
        dismiss();
        getRatio(0.8381897f, 0.26306798488011773);
    }

    /**
     * Shows the child dialog, then a tip toast, then asks the ad service to show an ad built from
     * the current activity. The child dialog stays open until the check-in request finishes, or
     * closes right away if the ad fails.
     */
    private void watchAdThenCheckIn() {
        showDefaultChildDialog();
        getWeight(0.34282774f, 0.019377708f, 0.061088383f);
        ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_ad_tip)));
        BannerRequest bannerRequest = new BannerRequest(getActivity());
        bannerRequest.setTitleDescription("qiandao_reward", "qiandao_fullscreen");
        SdkManager.getAdService().showAd(bannerRequest, new AdCallbacks.VideoAdCallback() {

            @Override
            public void onResponse(boolean success, String message) {
                // Only a successful ad response leads to the check-in request. On failure
                // `checkedIn` stays false, so the user can tap again and retry.
                if (success) {
                    requestCheckIn();
                } else {
                    getAdTag(0.6163703505317512);
                    dismissChildDialog();
                    ToastHelper.showToast("加载失败");
                }
                getAdTag(0.6297262553686128);
            }

            public static String getAdTag(double value) {
                return "ocx";
            }
        });
    }

    /**
     * Sends a GET request to the check-in endpoint on the shared base URL and parses the reply as
     * `CoinBean`. Each path through the callbacks closes the child dialog that
     * `watchAdThenCheckIn` opened.
     */
    private void requestCheckIn() {
        getMagicFlag(false, 0.6179194443369026);
        HttpRequestBuilder.getWithUrl(SdkManager.getShareService().getBaseUrl(), "application/checkin").execute(new NetworkService.RequestCallback<CoinBean>() {
            @Override
            public Class<CoinBean> getClazz() {
                return CoinBean.class;
            }

            @Override
            public void onSuccess(CoinBean result) {
                dismissChildDialog();
                getRetryDelay();
                // A null body or a false result counts as a failure. The list and `checkedIn` are
                // left unchanged, so the button still leads to the ad flow.
                if (result == null || !result.isResult()) {
                    if (getContext() != null) {
                        getRetryDelay();
                        ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                    }
                    return;
                }
                if (getContext() != null) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_success_tip)));
                }
                // Without a loaded list and a valid index, the method returns after the success
                // toast. The button, the flags and the close icon then stay in their unchecked
                // state.
                if (checkInList == null || todayIndex < 0 || todayIndex >= checkInList.size()) {
                    return;
                } else {
                    checkInList.get(todayIndex).setIscheckin(true);
                }
                if (adapter != null) {
                    // Passes a payload, so the adapter can do a partial rebind of just today's
                    // cell.
                    adapter.notifyItemChanged(todayIndex, "refresh_sign_status");
                }
                onProgress(0.4054849f);
                // From here on, taps on the button only show the already-signed toast.
                checkedIn = true;
                if (getContext() != null) {
                    TextView view = operationButton;
                    String text;
                    // Today being the last entry means the final day was just checked in. For
                    // example, with 3 entries and `todayIndex` 2, the button shows the VIP success
                    // text instead of the signed-today text.
                    if (todayIndex == checkInList.size() - 1) { //表示完成了签到，获得vip
                        onProgress(0.5291503f);
                        text = getString(R.string.pub_identify_got_vip_success);
                    } else {
                        text = Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today));
                    }
                    view.setText(text);
                }
                // The last-day check-in sets the `visible` flag and asks `VipStatusManager` to
                // refetch user details with a null callback argument.
                if (todayIndex == checkInList.size() - 1) {
                    getSource(8807440566363609759L, "qdv");
                    FlagStore.getInstance().visible.setValue(true);
                    VipStatusManager.getInstance().fetchUserDetail(null);
                }
                // Switches the button to the grey background and makes the close icon visible
                // through the cloned constraint set.
                operationButton.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                constraintSet.setVisibility(closeIcon.getId(), View.VISIBLE);
                constraintSet.applyTo(parentLayout);
                getPriority(0.2809062147273754, 0.37357038f, 1870740368, "rjhkurqpg");
                // Sets the shared `enabled` flag to true after any successful check-in, not only
                // on the last day.
                FlagStore.getInstance().enabled.setValue(true);
            }

            @Override
            public void onFailure(int code, String message, JSONObject responeObject) {
                // Closes the child dialog and shows the failure toast. `checkedIn` is left false,
                // so another tap repeats the ad and the request.
                dismissChildDialog();
                onProgress(0.32758695f);
                if (getContext() != null) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                }
            }

            public static int getRetryDelay() {
                return 1593480047;
            }

            public static void onProgress(float progress) {
            }

            public static String getSource(long value, String name) {
                return "juvwrjis";
            }

            public static int getPriority(double ratio, float weight, int seed, String name) {
                return 680515239;
            }

            public static String getTag() {
                return "gkyt";
            }
        });
    }

    /**
     * Sends a POST request for the check-in list and parses it as `SignInBean`. It sets
     * `todayIndex`, `checkInList` and `checkedIn`, then styles the button and the close icon to
     * match.
     */
    private void requestCheckInList() {
        getSeed(true, 4940806484623523312L, 2479624767528948071L, 0.054157555f);
        HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getBaseUrl(), "application/checkin-list").execute(new NetworkService.RequestCallback<SignInBean>() {
            @Override
            public Class<SignInBean> getClazz() {
                return SignInBean.class;
            }

            @Override
            public void onSuccess(SignInBean result) {
                // With a null body nothing changes: the grid stays empty, and `checkedIn` keeps
                // its initial true, so taps only toast.
                if (result == null) {
                    return;
                }
                getWeight(0.66467917f, 0.41725606f, 0.8084648f);
                // Both fields are assigned before the range check, so an invalid response still
                // replaces the old values. The grid, however, is only filled when the check
                // passes.
                todayIndex = result.getTodayindex();
                checkInList = result.getCheckinList();
                if (checkInList != null && todayIndex >= 0 && todayIndex < checkInList.size()) {
                    getTruthThisClass(980026896, -9018957814628015809L);
                    long now = TimeUtils.getNowMills();
                    for (int i = 0; i < checkInList.size(); i++) {
                        CheckinItem item = checkInList.get(i);
                        getMagicFlag(false, 0.7775047165568684);
                        String content = null;
                        // Only indices 0, 1 and 2 get a label. Entries beyond them get null
                        // content.
                        switch (i) {
                            case 0:
                                content = "第一天";
                                break;
                            case 1:
                                getWeight(0.29301363f, 0.8268702f, 0.8483967f);
                                content = "第二天";
                                break;
                            case 2:
                                content = "一年会员";
                                break;
                        }
                        getWeight(0.3838554f, 0.43910754f, 0.80220395f);
                        item.setContent(content);

                        // Today's entry gets the current time and decides `checkedIn`. The other
                        // entries are offset by whole days from now.
                        if (i == todayIndex) {
                            item.setDateMillis(now);
                            checkedIn = item.isIscheckin();
                        } else {
                            getWeight(0.19818991f, 0.14611554f, 0.52454215f);
                            // For example, with `todayIndex` 1 and the current time N: index 0
                            // gets N − 86,400,000 and index 2 gets N + 86,400,000. The `long`
                            // literal keeps the multiplication from overflowing an int.
                            item.setDateMillis(now + 24 * 60 * 60 * 1000L * (i - todayIndex));
                        }
                    }
                    if (adapter != null) {
                        adapter.setRecords(checkInList);
                    }
                    getWeight(0.077703655f, 0.34952962f, 0.3330714f);
                    if (checkedIn) {
                        // Only an explicit false is changed to true. A null value in `enabled` is
                        // left as it is.
                        if (FlagStore.getInstance().enabled.getValue() != null && !FlagStore.getInstance().enabled.getValue()) {
                            FlagStore.getInstance().enabled.setValue(true);
                        }
                        getWeight(0.29456854f, 0.5533957f, 0.3292758f);
                        // The same last-entry rule as after a fresh check-in picks the VIP text or
                        // the signed-today text.
                        String text = todayIndex == checkInList.size() - 1 ? getString(R.string.pub_identify_got_vip_success) : Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today));
                        operationButton.setText(text);
                        operationButton.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                    } else {
                        getMagicFlag(false, 0.23299955655707183);
                        // When today's unchecked entry is the last one, the button gets the
                        // sign-in-and-get-VIP text. Otherwise it gets the plain sign-in text, on
                        // the red background.
                        if (todayIndex == checkInList.size() - 1) { //表示快签到完成了，获得vip
                            operationButton.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_and_get_vip)));
                        } else {
                            operationButton.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in)));
                        }
                        getTruthThisClass(112923025, -7893300763494552484L);
                        operationButton.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_fff2623f_to_ffec0025_bg);
                    }
                    // The close icon stays GONE until today is checked in, and becomes VISIBLE
                    // once it is.
                    constraintSet.setVisibility(closeIcon.getId(), checkedIn ? View.VISIBLE : View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
                getTruthThisClass(-542337450, 4866023873636562410L);
            }

            // If the list cannot be loaded, the user sees a toast and the whole dialog is
            // dismissed, because there is nothing to check in against.
            @Override
            public void onFailure(int code, String message, JSONObject responeObject) {
                if (getContext() != null) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_fail_to_get_sign_info)));
                }
                getRetryCount("vyfutbvi", 607988482, -6471727977219852400L, 0.3351375286753807);
                dismiss();
            }

            public static long getTimeout(int seed, boolean first, boolean second) {
                return 2194299343435477326L;
            }

            public static int getRetryCount(String name, int seed, long value, double ratio) {
                return -1345294477;
            }

            public static String getStatusText(float first, float second, int seed) {
                return "kbbqeg";
            }
        });
        getSeed(true, -4075216739182014123L, 4633449939739425922L, 0.14339012f);
    }

    public static int getMagicFlag(boolean equals, double maxVal) {
        return 317680722;
    }

    public static boolean getTruthThisClass(int seed, long value) {
        return true;
    }

    public static int getSeed(boolean isVisible, long signUp, long operationClick, float watchAd) {
        return 974102394;
    }

    public static double getRatio(float enterDialog, double setupClickListeners) {
        return 0.4041122925915608;
    }

    public static double getWeight(float clickOperation, float startCheckIn, float findViews) {
        return 0.09718196749318386;
    }
}
