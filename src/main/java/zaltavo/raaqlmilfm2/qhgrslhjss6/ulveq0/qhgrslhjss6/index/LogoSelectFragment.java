/*
 * Lets the user pick a logo image, either from a fixed horizontal list of built-in drawables or
 * from an image chosen from storage, and hands the result to the host activity's updateQrCode. The
 * list items are SelectableIcon objects shared with QrCodeLogoAdapter. selectedIndex tracks the
 * one highlighted item, and every change unmarks the old item before marking a new one. A built-in
 * choice is decoded from its resource, and clearing passes null instead of a bitmap. Picking from
 * storage goes through a permission dialog, then a picker started on this fragment, and the picked
 * image comes back through onActivityResult.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.dorvitra.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.SelectableIcon;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.QrCodeLogoAdapter;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;
import com.obmeren.module.ui.module.identify.activity.CreateQrCodeActivity;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.annotations.ParamAnnotation;

import app.core.AdManager2;

import app.listener.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LogoSelectFragment extends BaseFragment {

    private ImageView clearIcon;
    private ImageView albumIcon;
    private RecyclerView recyclerView;
    private StoragePermissionDialog permissionDialog;
    private QrCodeLogoAdapter adapter;
    // 当前选中的下标
    private int selectedIndex = -1;
    // 初始的数据
    private List<SelectableIcon> logoItems;
    private boolean initialized;
    // 默认logo图片
    private int[] logoResIds = {
            AppResources.drawable.pub_identify_4_alipay_icon,
            AppResources.drawable.pub_identify_4_wechat_icon,
            AppResources.drawable.pub_identify_4_qq_icon,
            AppResources.drawable.pub_identify_4_wetchat_pay_icon,
            AppResources.drawable.pub_identify_4_jd_icon,
            AppResources.drawable.pub_identify_4_weibo_icon
    };

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first because setupLogoList uses recyclerView.
        initViews();
        setClickListeners();
        setupLogoList();
    }

    private void initViews() {
        recyclerView = findViewById(AppResources.id.rv_content);
        clearIcon = findViewById(AppResources.id.iv_clear);
        albumIcon = findViewById(AppResources.id.iv_album);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(clearIcon, () -> onClearClick());
        QfqFunctionUtil.setClickEvent(albumIcon, () -> onAlbumClick());
    }

    // 设置Logo列表
    private void setupLogoList() {
        // The same list object is reused and cleared, so each call rebuilds exactly one unselected
        // item per resource id, six in all.
        if (logoItems == null) {
            logoItems = new ArrayList<>();
        }
        logoItems.clear();
        // 初始化数据
        for (int i = 0; i < logoResIds.length; i++) {
            SelectableIcon item = new SelectableIcon(logoResIds[i]);
            logoItems.add(item);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // A value of -1 means nothing is selected. Otherwise the old item is unmarked and
                // refreshed first, so at most one item stays highlighted. The payload string is
                // passed with notifyItemChanged to ask for a partial rebind.
                if (selectedIndex != -1) {
                    logoItems.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                logoItems.get(position).setSelect(true);
                adapter.notifyItemChanged(position, "更新背景");

                // 记录当前选中的下标
                selectedIndex = position;

                // localPosition holds a drawable resource id, not a list position. The host is
                // updated only when decoding gives a non-null bitmap and the activity is a
                // CreateQrCodeActivity.
                int localPosition = logoItems.get(selectedIndex).getIconResId();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), localPosition);
                if (bitmap != null && getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                    ((CreateQrCodeActivity) getActivity()).updateQrCode(bitmap);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The 12dp gap is converted to pixels for the spacing decoration.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 0, false));
    }

    // 清除点击事件
    private void onClearClick() {
        // Removes the list highlight, then sends null to the host in place of a logo bitmap.
        clearSelection();
        ((CreateQrCodeActivity) getActivity()).updateQrCode(null);
    }

    // 相册点击事件
    private void onAlbumClick() {
        showPermissionDialog();
    }

    // 清除选中
    private void clearSelection() {
        // This does nothing when nothing is selected. Otherwise it unmarks the item, refreshes its
        // row and resets the index to -1.
        if (selectedIndex != -1) {
            logoItems.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    // 查看存储权限的弹框
    private void showPermissionDialog() {
        // The dialog and its callback are built once. A true result starts the image picker
        // through AdManager2 with this fragment, so the picked image arrives in onActivityResult.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        AdManager2.getInstance().pickImageFromFragment(LogoSelectFragment.this);
                    }
                }
            });
        }
        // Skipped when the fragment is detached or its child manager is destroyed, and also when
        // the dialog is already showing, so it is never shown twice.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 checks the permission again on return: from API 33 it checks
        // READ_MEDIA_IMAGES, below that it checks the string STORAGE, and it opens the picker only
        // if the permission is granted.
        if (requestCode == 3000) { // 判断权限
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    AdManager2.getInstance().pickImageFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    AdManager2.getInstance().pickImageFromFragment(this);
                }
            }
        } else if (requestCode == 4000 && data != null) {
            Bitmap bitmap = null;
            InputStream inputStream = null;
            try {
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Only a decoded image is used. The list highlight is cleared before the bitmap goes
            // to the host, so no built-in item stays marked while a picked image is in use.
            if (bitmap != null) {
                clearSelection();
                ((CreateQrCodeActivity) getActivity()).updateQrCode(bitmap);
            }
        }
    }

    public interface LogoCallback {
        void onLogoSelected(Bitmap bitmap);
    }
}
