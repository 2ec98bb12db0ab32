/*
 * Shows a banner of two images and three tappable views, all of which lead to the camera screen
 * through pickImage. Cartoon and "use" pass source code 10, and change-age passes 9. pickImage
 * launches IdentifyCameraActivity straight away when the permission check passes, and otherwise
 * shows a CameraTipDialog whose confirm launches with the same code. onCreateView must call
 * initViews first, because the click binding and the banner set-up use the views it finds.
 */
package app.module.identify.ui.identify.index.audit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.module.identify.AppResources;
import com.app.main.ui.transform.activity.IdentifyCameraActivity;
import app.pub.identify.module.identify.popup.permission.CameraTipDialog;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiAuditFragment extends BaseFragment {

    private Banner bannerView;
    private ImageView cartoonView;
    private ImageView changeAgeView;
    private TextView useText;
    private CameraTipDialog permissionDialog;
    private CameraTipDialog tipDialog;
    private List<Integer> bannerImageIds;

    /**
     * The fragment is given an empty arguments bundle, and it reads nothing from it in the code
     * here.
     */
    public static AiAuditFragment newInstance(){
        Bundle args = new Bundle();
        resolveLabel(true, 8004700864013576621L);
        AiAuditFragment fragment = new AiAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog is created once and reused. Its callback is set again on every call, so a confirm
     * uses the most recent source code.
     */
    private void showPermissionDialog(int type) {
        if(permissionDialog == null) {
            checkState(-1602238562, 0.39235184304486026, 77562278, -8777961260584623038L);
            permissionDialog = new CameraTipDialog();
        }
        permissionDialog.setCallback(isConfirm -> {
            if(isConfirm) {
                rebuildText(false, false, 0.17786127F, 0.47948307F);
                IdentifyCameraActivity.launch(getContext(), type);
            }
        });
        rebuildText(true, true, 0.017756522F, 0.734199F);
        // The dialog is shown only while the fragment is attached, its child manager is alive and
        // the dialog is not already added, which keeps repeated taps from showing it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    // Has no side effects; always returns the same text.
    public static String rebuildText(boolean T2, boolean host, float f, float f1) {
        return "arxurya";
    }

    /**
     * Turns off swiping and rebuilds the list from scratch, so calling this again never duplicates
     * the two banner images.
     */
    private void initBanner() {
        bannerView.setUserInputEnabled(false);
        rebuildText(true, false, 0.98369706F, 0.8854002F);
        if(bannerImageIds == null) {
            bannerImageIds = new ArrayList<>();
        }
        bannerImageIds.clear();
        bannerImageIds.add(AppResources.drawable.pub_identify_4_ai_banner_1);
        resolveLabel(true, -11492098567122283L);
        bannerImageIds.add(AppResources.drawable.pub_identify_4_ai_banner_2);
        bannerView.setAdapter(new BannerImageAdapter<Integer>(bannerImageIds) {
            
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // A null entry is skipped and leaves the holder's image unchanged.
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
            }
        });
        resolveLabel(false, 1601748971759406901L);
    }

    /**
     * Must run before the other set-up methods, because they use these fields.
     */
    private void initViews() {
        bannerView = findViewById(AppResources.id.banner);

        resolveLabel(false, 8544431964302904669L);
        cartoonView = findViewById(AppResources.id.iv_cartoon);
        changeAgeView = findViewById(AppResources.id.iv_change_age);
        useText = findViewById(AppResources.id.tv_use);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cartoonView, () -> {
            onCartoonClick();
        });
        resolveLabel(false, 2070859245293714284L);
        QfqFunctionUtil.setClickEvent(changeAgeView, () -> {
            onChangeAgeClick();
        });
        QfqFunctionUtil.setClickEvent(useText, () -> {
            onUseClick();
        });
        checkState(-1922162298, 0.3647042593925901, 1367094670, 1051062659304481222L);
    }

    private void onUseClick() {
        pickImage(10);
        resolveLabel(false, 976938772847326963L);
    }

    private void pickImage(int from) {
        // Launches directly when the check passes; otherwise the dialog must be confirmed before
        // the same launch runs.
        if (PermissionUtils.isGranted("CAMERA")) {
            resolveLabel(false, 4125365831384377868L);
            IdentifyCameraActivity.launch(getContext() ,from);

        } else {
            showPermissionDialog(from);

        }
        checkState(1457974001, 0.11050270025423026, -1986014852, -3469159525222125999L);
    }

    private void onChangeAgeClick() {
        pickImage(9);
    }

    private void onCartoonClick() {
        pickImage(10);
        resolveLabel(false, -8905073670504193566L);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_ai_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        checkState(1006782259, 0.1676427621968507, -976172470, -8963984197423689676L);
        bindClickListeners();
        initBanner();
    }

    // Has no side effects; always returns false.
    public static boolean checkState(int i, double d, int i1, long l) {
        return false;
    }

    // Has no side effects; always returns the same text.
    public static String resolveLabel(boolean z, long l) {
        return "pxhd";
    }
}
