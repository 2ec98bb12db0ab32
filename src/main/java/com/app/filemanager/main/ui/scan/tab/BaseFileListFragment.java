/*
 * Shared base for file-list tabs: loading waits until storage permissions are in place, and a
 * selection is tracked for bulk deletion. onCreateView wires up the check-all tab, the list and
 * the delete button, then queues refreshList, which calls checkAndLoad. If permissions and
 * all-files access are present, checkAndLoad calls the subclass's loadContent; otherwise it shows
 * a tip view and a permission dialog. Requests go to the all-files settings screen first and
 * runtime permissions second, and onActivityResult resumes whichever step is still missing before
 * calling showFileList. selectedCount and totalSize are kept in step by selectAll,
 * onItemSelectChanged and removeItem, and together they drive the delete button label and the
 * check-all state.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.app.module.audit.AppResources;
import com.app.feature.filescan.model.SelectableItem;
import app.audit.phone.optimize.widget.CheckAllTabView;
import app.audit.phone.optimize.widget.OptimizeToggleTextView;
import app.audit.phone.optimize.widget.FilePermissionTipsView;
import app.audit.phone.optimize.widget.PermissionTipOverlay;

import java.util.List;

import app.util9.ToastHelper;

import app.task.BackgroundTask;

import app.dialog.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseFileListFragment<T extends SelectableItem> extends BaseFragment {
    public RecyclerView recyclerView;
    public List<T> items;
    private OptimizeToggleTextView optimizeButton;
    private FilePermissionTipsView tipView;

    /**
     * Running count of selected items; it is adjusted incrementally, so every change to an item's
     * selected flag has to pass through selectAll, onItemSelectChanged or removeItem to stay in
     * step with the adapter data.
     */
    public int selectedCount;
    public long totalSize;
    /**
     * Items that cannot be selected; updateCheckAllState counts them as selected when comparing
     * against the adapter's item count.
     */
    public int ignoredCount;
    public CheckAllTabView checkAllTab;
    private BaseDialog permissionDialog, deleteConfirmDialog;

    public BackgroundTask<List<T>> listLiveData;

    // 请求码，供 startActivityForResult 使用
    public final int requestCodeAppSettings = 16;
    /**
     * onActivityResult distinguishes only this code and requestCodeAppSettings.
     */
    public final int requestCodeManageStorage = 17;
    public final int requestCodeStorage = 18;

    public final int requestCodeMedia = 19;

    /**
     * Filled from getPermissionList in checkAndLoad; null means no runtime permissions are needed,
     * and hasPermissions treats that as granted.
     */
    private String[] permissions;
    /**
     * Cleared when checkAndLoad falls back to the tip view, so that onFragmentVisible can show the
     * list once access appears while the tab is hidden.
     */
    private boolean listVisible = true;

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }


    public String getDialogTitle() {
        return null;
    }

    /**
     * Rebuilds both counters from zero instead of adjusting them, so earlier drift does not
     * matter; ignored items keep their flag and are never counted. For example, selecting items of
     * 1, 2 and 4 MB gives selectedCount 3 and totalSize 7 MB, and deselecting leaves both at 0.
     */
    private void selectAll(boolean select) {
        selectedCount = 0;
        totalSize = 0;
        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType()) {
                continue;
            }
            if (item.selected != select) {
                item.selected = select;
            }
            if (select) {
                totalSize += item.fileSize;
                selectedCount++;
            }
        }
        // A full refresh is needed because the checkbox of any row may have changed.
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    public String getPermissionTipText() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * 检查并请求权限
     */
    private void requestPermission() {
        // All-files access is asked for first; runtime permissions follow once it holds, either
        // here or from onActivityResult.
        if (!hasAllFilesAccess()) {
            requestAllFilesAccess();
        } else {
            requestRuntimePermissions();
        }
    }

    private boolean hasAllFilesAccess() {
        // Only subclasses that opt in through needsAllFilesAccess can fail this check, and only on
        // API 30 and later; on older releases it always passes.
        if (needsAllFilesAccess() && Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            return false;
        }
        return true;
    }

    /**
     * 是否需要「管理所有文件」权限（Android 11+）
     */
    public boolean needsAllFilesAccess() {
        return false;
    }

    private boolean hasPermissions() {
        return this.permissions == null || PermissionUtils.isGranted(this.permissions);
    }

    private void requestAllFilesAccess() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        // The result returns to onActivityResult under requestCodeManageStorage, which continues
        // with runtime permissions if access was granted.
        startActivityForResult(intent, requestCodeManageStorage);
    }

    /**
     * 通过运行时权限申请所需权限
     */
    private void requestRuntimePermissions() {
        // 获取当前权限数组中的第一个权限来构建存储键
        String permission = permissions[0];
        // Per-permission MMKV flag, keyed on the first permission only; the rationale callback
        // sets it to 1.
        String permissionKey = "rationale_" + permission;

        String rationaleState = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        MMKV mmkv = MMKV.defaultMMKV();

        // A stored 1 while the system no longer offers a rationale is treated as a permanent
        // denial, so the only route left is a settings screen instead of another prompt.
        if (1 == mmkv.decodeInt(permissionKey)
                && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;

            // 针对小米设备，使用 MIUI 的权限编辑 Activity
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                hideProgress(true, 2146751644);
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            track("qhgpqnk", 0.49045193F, 1286682858, true);            // 检查 Intent 是否可解析，不可解析则退化到应用详情页或系统设置
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            if (intent != null) {
                // 启动设置页面，等待用户开启权限
                startActivityForResult(intent, requestCodeAppSettings);
            }
        } else {
            // 使用 PermissionUtils 请求权限，并在必要时展示 Rationale
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The overlay shown just after request() is dismissed on either
                            // outcome.
                            PermissionTipOverlay.dismiss(getActivity());
                            showFileList();
                        }

                        @Override public void onDenied() {
                            PermissionTipOverlay.dismiss(getActivity());
                            ToastHelper.showToast(getSettingsTipText());
                        }
                    })
                    .rationale((activity, shouldRequest) -> {
                        // 记录已经走过 rationale 流程
                        mmkv.encode(permissionKey, 1);
                        // Asking again after the rationale lets the system prompt appear, and the
                        // flag stored above switches a later denial to the settings route.
                        shouldRequest.again(true);
                    })
                    .request();
            // Shown after the request is started, so it stays up while the request is pending
            // until one of the callbacks dismisses it.
            PermissionTipOverlay.show(getActivity(), "获取媒体内容权限","用于获取图片,音频,视频资源展示等");
        }
    }

    /**
     * Created on first use and reused; it cannot be cancelled with back, confirming calls
     * requestPermission, and showFileList dismisses it once access is granted.
     */
    private void showPermissionDialog() {
        if (this.permissionDialog == null) {
            this.permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {return AppResources.layout.pub_audit_4_dialog_file_permission;}

                @Override
                public void bindViews() {
                    this.messageView.setText(getDialogTitle());
                }

                @Override
                public void onConfirmClick() {
                    requestPermission();
                }

                @Override
                public void onCancelClick() {
                }
            };
            this.permissionDialog.setCancelable(false);
        }
        this.permissionDialog.show();
    }


    public abstract void loadContent();

    public String getSettingsTipText() {
        return "请前往开启管理文件存储权限";
    }

    /**
     * 返回需要申请的权限数组
     */
    public String[] getPermissionList() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the all-files screen with access now present continues with runtime
        // permissions or loads directly; returning from app settings with runtime permissions
        // granted asks for all-files access if it is still missing; any other outcome leaves the
        // tip view showing.
        if (requestCode == requestCodeManageStorage && hasAllFilesAccess()) {
            track("gqwot", 0.31534207F, 1000270570, false);
            if (this.hasPermissions()) {
                showFileList();
            } else {
                this.requestRuntimePermissions();
            }
        } else if (requestCode == requestCodeAppSettings && this.hasPermissions()) {
            if (this.hasAllFilesAccess()) {
                showFileList();
            } else {
                hideProgress(false, 1840528432);
                this.requestAllFilesAccess();
            }
        }
    }

    private void showDeleteConfirm() {
        // With nothing selected, no dialog is shown.
        if (selectedCount <= 0) {
            return;
        }
        if (deleteConfirmDialog == null) {
            // Created on first use and reused; the actual deletion happens in the subclass's
            // onDeleteConfirmed.
            this.deleteConfirmDialog = new BaseDialog(this.getActivity()) {
                @Override
                public int getLayoutId() {return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;}

                @Override
                public void bindViews() {
                    this.titleView.setText(getDeleteConfirmMessage());
                }

                @Override
                public void onConfirmClick() {
                    onDeleteConfirmed();
                }

                @Override
                public void onCancelClick() {
                }
            };
            this.deleteConfirmDialog.setCancelable(false);
        }
        this.deleteConfirmDialog.show();
    }

    public abstract String getDeleteConfirmMessage();

    public abstract void onDeleteConfirmed();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public void onCreateView(Bundle state) {
        this.tipView = (FilePermissionTipsView) this.findViewById(AppResources.id.view_permission_tip);
        this.checkAllTab = (CheckAllTabView) findViewById(AppResources.id.tab_check_all);
        // Checking the tab selects every non-ignored row, and unchecking it clears them.
        this.checkAllTab.setOnTabCheckedListener(checked -> {
            this.selectAll(checked);
        });
        hideProgress(true, 1619753610);
        initRecyclerView();
        this.optimizeButton = (OptimizeToggleTextView) findViewById(AppResources.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, () -> this.showDeleteConfirm()
        );
        // 加载完成后检查权限并加载列表
        this.enqueueTask(() -> refreshList());
    }

    /**
     * Runs from the task queued in onCreateView after tipView and recyclerView are bound, because
     * checkAndLoad touches both.
     */
    private void refreshList() {
        this.checkAndLoad();
        postAdvance();
        track("dwjmhimeis", 0.71233404F, 1846474532, true);
    }

    public void updateCheckAllState() {
        // toggleImageView flips the tab, so it is called only when the tab disagrees with whether
        // every row is selected or ignored; for example, with 5 items, 3 selected and 2 ignored
        // checks an unchecked tab, while 2 selected and 2 ignored unchecks a checked one.
        if (this.selectedCount + this.ignoredCount == getAdapter().getItemCount() && !this.checkAllTab.isChecked()) {
            this.checkAllTab.toggleImageView();
            return;
        } else if (this.selectedCount + this.ignoredCount != getAdapter().getItemCount() && this.checkAllTab.isChecked()) {
            this.checkAllTab.toggleImageView();
        }
    }

    /**
     * The only place where the list replaces the tip view; it also closes a permission dialog that
     * is still showing before loadContent runs.
     */
    private void showFileList() {
        listVisible = true;
        hideProgress(true, 49674677);
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadContent();
        this.tipView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    public void initRecyclerView() {
        this.recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        // Both come from subclass hooks and are read during onCreateView, so the subclass adapter
        // must exist by then.
        this.recyclerView.setLayoutManager(this.createLayoutManager());
        this.recyclerView.setAdapter(getAdapter());
    }

    /**
     * Treats the removed item as selected, subtracting one from the count and its size from the
     * total.
     */
    public void removeItem(T data) {
        getAdapter().remove(data);
        this.selectedCount--;
        this.totalSize -= data.fileSize;
        updateDeleteButton();
    }

    public void updateDeleteButton() {
        if (this.selectedCount > 0) {
            // Shows the selected total in readable units; for example, a totalSize of 1500000
            // renders as about 1.5 MB.
            this.optimizeButton.updateState(true,
                    String.format("一键删除 (共%s)", Formatter.formatFileSize(this.getApplicationContext(), this.totalSize)));
        } else {
            this.optimizeButton.updateState(false, "一键删除");
        }
    }

    public void onItemSelectChanged(T data, int position) {
        // Called after the item's flag has already been flipped, so a newly selected 2 MB item
        // adds 1 and 2 MB, and deselecting it subtracts the same amounts.
        this.selectedCount += (data.selected ? 1 : -1);
        this.totalSize += (data.selected ? data.fileSize : -data.fileSize);
        this.updateDeleteButton();
        this.updateCheckAllState();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Loads the list when access was granted while this tab was hidden, for example in a
        // settings screen opened from the tip view.
        if (isVisible && !listVisible && hasPermissions() && hasAllFilesAccess()) {
            showFileList();
        }
    }

    public void checkAndLoad() {
        // Read before any check so that hasPermissions and requestRuntimePermissions both see the
        // subclass's list.
        this.permissions = getPermissionList();
        if (hasPermissions() && hasAllFilesAccess()) {
            loadContent();
        } else {
            listVisible = false;
            tipView.setInfo(getPermissionTipText(), getSettingsTipText(), this::onTipClicked);
            tipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }

    }


    /**
     * Tapping the tip retries the same all-files-then-runtime sequence as the dialog.
     */
    private void onTipClicked(View view) {
        requestPermission();
    }

    /**
     * 无实际操作
     */
    public static void hideProgress(boolean flag, int code) {}

    /**
     * 无实际操作，仅返回固定值
     */
    public static int track(String event, float value, int code, boolean flag) {
        return -412115186;
    }
}
