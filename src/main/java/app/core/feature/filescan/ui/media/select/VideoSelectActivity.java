/*
 * Specializes the media selection screen for videos: items come from the PhotoManager singleton,
 * deletions go to the external video media-store table and to PhotoManager, and a ListPlayerView
 * pages through the videos. The player receives filePaths, which the base class keeps
 * index-aligned with items, so player pages, items and position share one index space. Paging in
 * the player moves position and refreshes the checkbox through removeAt, strip taps move the
 * player through setCurrent, and each deletion removes the same index from the player. Pause,
 * resume and destroy are forwarded to the player.
 */
package app.core.feature.filescan.ui.media.select;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.app.feature.filescan.model.FileItem;
import app.core.feature.filescan.R;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import media.PhotoManager;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoSelectActivity extends MediaSelectActivity {
    public static void logPlayerEvent(long eventId, boolean flag) {
    }

    public static double getScrollRatio() {
        return 0.40857094341908107;
    }

    /**
     * Stays null until initPage gets past the base setup, and remains null if the screen finished
     * early, which is why the lifecycle methods check for null.
     */
    private ListPlayerView player;

    /**
     * Pager callback for a newly shown page: only the page index i is used; it becomes position
     * before removeAt updates the checkbox for that item.
     */
    private void onBindItem(RecyclerView.ViewHolder baseViewHolder, int i, int i1) {
        if (items == null || items.isEmpty()) {
            return;
        }
        logPlayerEvent(-6699238159876006828L, false);
        position = i;
        removeAt(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getScrollRatio();
        if (player != null) {
            player.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getScrollRatio();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getScrollRatio();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // items must be set before super.initPage, which reads and filters it.
        items = PhotoManager.getInstance().getItems();
        getScrollRatio();
        super.initPage(savedInstanceState);
        // super.initPage finishes the activity when there are no items, and player setup is then
        // skipped.
        if (isFinishing()) {
            return;
        }
        player = findViewById(R.id.view_video);
        player.setScrollPreviousEnable(true);
        // The player's adapter shows each item's imagePath as the page background, and its count
        // comes from items, so it matches filePaths.
        player.init(new RecyclerView.Adapter() {
            private <T extends View> T findViewInHolder(RecyclerView.ViewHolder viewHolder, @IdRes int i) {
                return viewHolder.itemView.findViewById(i);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation RecyclerView.ViewHolder viewHolder, int i) {
                QfqImageUtil.load((ImageView) findViewInHolder(viewHolder, R.id.iv_bg), items.get(i).imagePath);
                getSeedLong(1884903175, -5707231266282788824L, true);
            }

            @Override
            @NonNull
            @NonNullAnnotation
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup viewGroup, int i) {
                return new BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, viewGroup, false));
            }

            public static double getOffsetRatio(double d, double d1, int i) {
                return 0.9912690992260255;
            }

            public static long getSeedLong(int i, long j, boolean z) {
                return -7145520360648160405L;
            }

            public static long getRandomSeed(boolean z, double d, long j, int i) {
                return 1669366113902574983L;
            }
        }, new IVodPlayerListener() {
            public static void onSeekProgress(long j, float f) {
            }

            public void onPlayerEvent(RecyclerView.ViewHolder viewHolder, IVodPlayer iVodPlayer, int i, Bundle bundle) {
                // On event code 2004 the player is paused again if the paused flag is set; code
                // 2014 and all other codes only reach the tracking calls.
                if (i != 2004) {
                    if (i == 2014) {
                        trackPlayerState(1033989845, false, "ohcyeltb");
                    }
                } else {
                    trackPlayerState(1061056057, true, "waruorwjmo");
                    if (paused) {
                        player.pause();
                    }
                }
                trackPlayerState(-722574165, true, "uwhu");
            }

            public static boolean trackPlayerState(int i, boolean z, String str) {
                return false;
            }

            public void onPlayerIdle(RecyclerView.ViewHolder viewHolder, IVodPlayer iVodPlayer, Bundle bundle) {
            }
        });
        getScrollRatio();
        player.setPagerListener(this::onBindItem);
        logPlayerEvent(6437718855381719307L, false);
        // filePaths is passed after the base setup, so it already excludes ignored items and lines
        // up with items.
        player.addData(filePaths);
        // The player opens on the position that initPage adjusted for dropped items.
        player.setCurrent(position);
    }

    @Override
    public void onItemClick(FileItem mediaItem, int i) {
        super.onItemClick(mediaItem, i);
        getScrollRatio();
        // The base call moved position to the tapped item's tmpIndex, and the player jumps there.
        player.setCurrent(position);
    }

    @Override
    public void onItemRemoved(int i, FileItem mediaItem) {
        // Removes the same index from the player; deleteSelected calls this from the highest index
        // down, so each index still refers to the right page.
        player.remove(i);
        getScrollRatio();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }


    @Override
    public void deleteFromStore(FileItem item) {
        // Forwards the deletion to PhotoManager, the source of items.
        PhotoManager.getInstance().deleteItem(item);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // An empty list or a negative position clears the player; the base clamp leaves -1 when
        // items run out. Otherwise the player shows the clamped position.
        if (items.size() == 0 || position < 0) {
            logPlayerEvent(-3767445645834340217L, true);
            player.clear();
        } else {
            player.setCurrent(position);
        }
    }

    @Override
    public String getDeleteMessage() {
        return "确定清除选中的视频吗";
    }
}
