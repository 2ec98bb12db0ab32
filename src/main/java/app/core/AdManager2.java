/*
 * Starts image capture and gallery picking for an Activity or Fragment, asking for the camera or
 * image-read permission first when it is not yet granted. The permission methods call captureImage
 * or a pick method either at once or from the grant callback. On a permanent denial they open the
 * app settings screen, but only if the system had not asked for a rationale before the request.
 * rationaleShown is set just before each request and read in the denial callback. tempImageFile
 * keeps the capture target so the result handler can read the photo, and one instance is shared
 * through getInstance.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

import app.annotations.NonNullAnnotation;

public class AdManager2 {
    /**
     * Target file of the latest camera capture. Each captureImage call replaces it, so a second
     * capture started before the first result arrives points it at the new file.
     */
    private File tempImageFile;
    /**
     * Set from shouldShowRequestPermissionRationale before each request. When it is false and the
     * permission ends up denied forever, the denial handler sends the user to settings.
     */
    private boolean rationaleShown;

    public File getTempImageFile() {
        return tempImageFile;
    }

    public void setTempImageFile(File tempImageFile) {
        this.tempImageFile = tempImageFile;
    }

    public boolean isRationaleShown() {
        return rationaleShown;
    }

    /**
     * Writes the photo into a tmpImg folder under the app's internal files directory, named by
     * System.currentTimeMillis plus ".jpg". The camera app reaches that file through a
     * FileProvider whose authority is the package name plus ".fileprovider", which must match the
     * provider declared for the app. Nothing happens if getFilesDir returns null.
     */
    public void captureImage(Activity activity) {
        if (activity.getFilesDir() != null) {
            String path = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            // The folder is created when missing so the camera has somewhere to write the file.
            if (!FileUtils.isDir(path)) {
                FileUtils.createOrExistsDir(path);
            }
            tempImageFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempImageFile);
            // The result arrives in the activity's onActivityResult under request code 4001, where
            // the photo is found through getTempImageFile.
            activity.startActivityForResult(IntentUtils.getCaptureIntent(uri), 4001);
        }
    }

    public void requestCameraPermission(Activity activity) {
        if (PermissionUtils.isGranted("CAMERA")) {
            captureImage(activity);
        } else {
            rationaleShown = false;
            // Read before the request. True means the user declined earlier without choosing never
            // ask again, so a later permanent denial does not lead to settings.
            rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNullAnnotation List<String> permissionsGranted) {
                    captureImage(activity);
                }

                @Override
                public void onDenied(@NonNull @NonNullAnnotation List<String> permissionsDeniedForever, @NonNull @NonNullAnnotation List<String> permissionsDenied) {
                    // Only a permanent denial with no rationale beforehand opens settings, with
                    // request code 30001. A plain denial does nothing.
                    if (permissionsDeniedForever.size() > 0) {
                        if (!rationaleShown) {
                            PermissionSettingsHelper.getInstance().openSettings(activity, 30001);
                        }
                    }
                }
            }).request();
        }
    }

    public void pickImageFromActivity(Activity activity) {
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    public void pickImageFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickIntent(), 4000);
    }

    private Intent createPickIntent() {
        Intent intentPick = new Intent(Intent.ACTION_PICK);
        intentPick.setType("image/*");
        return intentPick;
    }

    /**
     * When both hosts are given, activity wins. With both null the permission is still checked or
     * requested, but nothing is launched afterwards.
     */
    public void requestStoragePermissionThenPick(Activity activity,
                                                 Fragment fragment) {
        String[] permissions = null;
        // API 33 and up use READ_MEDIA_IMAGES. Older versions request the library's STORAGE group
        // and check READ_EXTERNAL_STORAGE for the rationale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }

        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) {
                    pickImageFromActivity(activity);
                } else if (fragment != null) {
                    pickImageFromFragment(fragment);
                }
            } else {
                PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullAnnotation List<String> permissionsGranted) {
                        if (activity != null) {
                            pickImageFromActivity(activity);
                        } else if (fragment != null) {
                            pickImageFromFragment(fragment);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullAnnotation List<String> permissionsDeniedForever, @NonNull @NonNullAnnotation List<String> permissionsDenied) {
                        if (permissionsDeniedForever.size() > 0) {
                            if (!rationaleShown) {
                                if (activity != null) {
                                    // Storage denials open settings with request code 3000,
                                    // through whichever host was passed.
                                    PermissionSettingsHelper.getInstance().openSettings(activity, 3000);
                                } else if (fragment != null) {
                                    PermissionSettingsHelper.getInstance().openSettingsForFragment(fragment, 3000);
                                }
                            }
                        }
                    }
                }).request();
            }
        }
    }

    /**
     * The holder class loads on the first getInstance call and creates the one shared instance.
     */
    public static class SingletonHolder {
        private static AdManager2 INSTANCE = new AdManager2();

        private SingletonHolder() {
        }

        public static AdManager2 getInstance() {
            return INSTANCE;
        }
    }

    public static AdManager2 getInstance() {
        return AdManager2.SingletonHolder.getInstance();
    }

    private AdManager2() {
    }
}
