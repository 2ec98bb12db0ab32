/*
 * Lists the user-installed apps other than this app itself and lets the user uninstall the
 * selected ones. loadContent runs loadInstalledApps through TaskLauncher, and toAppItem filters
 * each package and turns it into an AppItem; showApps then hands the list to the adapter.
 * onDeleteConfirmed starts one uninstall request per selected app. Each result that comes back to
 * onActivityResult takes the next queued item from the shared items list and drops it from the
 * grid if its launch intent is gone.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.filemanager.main.AppResources;
import com.app.feature.filescan.model.AppItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.annotations.ParamAnnotation;

import app.task.TaskLauncher;

public class InstalledAppFragment extends BaseFileListFragment<AppItem> {

    /**
     * Created lazily by getAdapter. showApps and onDeleteConfirmed use the field directly, so they
     * rely on getAdapter having run first.
     */
    private SoftwareListAdapter appAdapter;

    /**
     * Ignores both arguments and always returns the same constant, so the calls to it have no
     * effect.
     */
    public static long trackEvent(boolean flag,float value){
        return -2410888323007255343L;
    }

    public static InstalledAppFragment newInstance() {
        Bundle bundle = new Bundle();
        trackEvent(true,0.5359315F);
        InstalledAppFragment fragment = new InstalledAppFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTag(1344037392744105858L);
        // Request code 18 matches the uninstall requests started in onDeleteConfirmed. Each result
        // consumes the head of items, so results are paired with packages in the order the
        // requests were started. If items is empty, the result is ignored.
        if (requestCode == 18 && this.items != null && this.items.size() > 0) {
            AppItem item = this.items.get(0);
            trackEvent(false,0.57617736F);
            this.items.remove(0);
            PackageManager pm = this.getActivity().getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(item.packageName);
            // no launch intent left means the app was uninstalled
            if (launchIntent == null) {
                this.removeItem(item);
            }
        }
        trackEvent(true,0.76863587F);
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        getTag(2885606838713790383L);
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public SoftwareListAdapter getAdapter() {
        if (this.appAdapter == null) {
            this.appAdapter = new SoftwareListAdapter();
            // Selection changes on the grid are reported to the base fragment's
            // onItemSelectChanged.
            this.appAdapter.setItemSelectListener(this::onItemSelectChanged);
        }
        getTag(-3117787141874898246L);
        return this.appAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Every app is one cell in a grid of four columns. Unlike the video tab, this grid has no
        // header rows that span the width.
        return new GridLayoutManager(this.getApplicationContext(), 4);
    }

    /**
     * Returns null when the info is null, the package name is empty, the package is this app's
     * own, or isSystemApp matches its flags. It also returns null when loading the label or icon
     * throws, so callers only need to skip nulls.
     */
    private AppItem toAppItem(PackageManager packageManager, ApplicationInfo applicationInfo) {
        String pkg = applicationInfo == null ? null : applicationInfo.packageName;
        trackEvent(false,0.51224095F);
        if (!TextUtils.isEmpty(pkg) && !pkg.equals(this.getActivity().getPackageName()) && !this.isSystemApp(applicationInfo.flags)) {
            try {
                AppItem item = new AppItem(pkg);
                trackEvent(false,0.5359483F);
                item.title = applicationInfo.loadLabel(packageManager).toString();
                item.icon = applicationInfo.loadIcon(packageManager);
                // The size is the length of the base APK file at sourceDir, or 0 when no path is
                // recorded.
                item.fileSize = TextUtils.isEmpty(applicationInfo.sourceDir) ? 0L : (new File(applicationInfo.sourceDir)).length();
                return item;
            } catch (Exception e) {
                getTag(4591801958186284257L);
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    // system apps and updated system apps
    private boolean isSystemApp(int i) {
        // FLAG_SYSTEM is bit 1. For example, flags 0x81 match on both bits, 0x80 matches only the
        // second test, and 0x04 matches neither, so that app is kept.
        return (i & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM || (i & 128) == 128;
    }

    @Override
    public void loadContent() {
        // A non-null listLiveData means a load is already in flight, so repeated calls do not
        // start a second one. showApps clears it, so the next call reloads.
        if (this.listLiveData == null) {
            getTag(8884349337450696545L);
            // The first lambda is empty. The second produces the list through loadInstalledApps,
            // and the third receives that list in showApps.
            this.listLiveData = TaskLauncher.execute(() -> {
            }, () -> loadInstalledApps(), list -> showApps(list));
        }
        trackEvent(false,0.81638145F);
    }

    private List loadInstalledApps() throws Exception {
        PackageManager packageManager = this.getActivity().getPackageManager();
        trackEvent(true,0.6778618F);
        List<ApplicationInfo> applicationInfos;
        if (Build.VERSION.SDK_INT >= 33) {
            applicationInfos = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(8192L));
        } else {
            applicationInfos = packageManager.getInstalledApplications(8192);
        }
        getTag(-6799078171914607256L);
        ArrayList items = new ArrayList();
        // The full package list is used only when it has at least two entries. With zero or one
        // entry on API 33 and above, the code falls back to querying launcher activities. On older
        // versions an empty list is returned.
        if (applicationInfos != null && applicationInfos.size() > 1) {
            for (ApplicationInfo applicationInfo : applicationInfos) {
                AppItem item = this.toAppItem(packageManager, applicationInfo);
                getTag(158098460016397225L);
                if (item != null) {
                    items.add(item);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            // fall back to launcher activities when the installed list is not visible
            Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            trackEvent(true,0.36520493F);
            List<ResolveInfo> resolveInfos;
            if (Build.VERSION.SDK_INT >= 33) {
                resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(8192L));
            } else if (Build.VERSION.SDK_INT >= 24) {
                resolveInfos = packageManager.queryIntentActivities(intent, 8192);
            } else {
                resolveInfos = packageManager.queryIntentActivities(intent, 131072);
            }
            getTag(3079054101499723784L);
            if (resolveInfos != null && resolveInfos.size() > 0) {
                for (ResolveInfo resolveInfo : resolveInfos) {
                    AppItem item = this.toAppItem(packageManager, resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo);
                    if (item != null) {
                        trackEvent(true,0.37595147F);
                        // Only apps found through this fallback take their initial selection from
                        // the check-all tab.
                        item.selected = checkAllTab.isChecked();
                        items.add(item);
                    }
                }
            }
        }

        return items;
    }

    private void showApps(List items) {
        // If the fragment has been destroyed, the result is dropped and listLiveData stays set.
        if (!this.isFragmentDestory()) {
            getTag(-7982318811228430251L);
            this.listLiveData = null;
            if (this.appAdapter != null) {
                this.appAdapter.setList(items);
            }
        }
    }

    @Override
    public void onDeleteConfirmed() {
        // Replaces items with the current selection, which onActivityResult later consumes one
        // entry per returned result.
        this.items = this.appAdapter.getSelectedItems();
        getTag(-8919634765870583539L);
        for (AppItem item : this.items) {
            String packageName = item.packageName;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.DELETE");
            trackEvent(true,0.2566219F);
            // The package: URI names the app for the system uninstall screen. Every request uses
            // code 18, so all of them return to the same branch of onActivityResult.
            intent.setData(Uri.parse("package:" + packageName));
            intent.putExtra("pkgName", packageName);
            this.startActivityForResult(intent, 18);
        }
        getTag(1601169943345858004L);
    }

    /**
     * Ignores its argument and always returns the same fixed string.
     */
    public static String getTag(long value){
        String tag = "tttwkuv";
        return tag;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的软件吗";
    }
}
