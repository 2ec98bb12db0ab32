// Stand-in for the plib video player library (a private AAR): a vertical pager over the caller's
// adapter that plays the current page's video in a VideoView.
package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;

public class ListPlayerView extends FrameLayout {
    /** Event sent when the current page starts playing. */
    public static final int EVENT_PLAY_BEGIN = 2004;

    public interface OnPagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int previous);
    }

    private final RecyclerView pager;
    private final VideoView videoView;
    private final IVodPlayer player = new IVodPlayer() {
    };
    private final List<String> urls = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private IVodPlayerListener playerListener;
    private OnPagerListener pagerListener;
    private boolean scrollPreviousEnable;
    private boolean paused;
    private int current = -1;

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        pager = new RecyclerView(context);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (state != RecyclerView.SCROLL_STATE_IDLE || position == RecyclerView.NO_POSITION || position == current) {
                    return;
                }
                if (position < current && !scrollPreviousEnable) {
                    pager.scrollToPosition(current);
                } else {
                    select(position);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        videoView.setOnPreparedListener(mp -> {
            if (!paused) {
                videoView.start();
            }
            if (playerListener != null) {
                playerListener.onPlayerEvent(pager.findViewHolderForAdapterPosition(current), player, EVENT_PLAY_BEGIN, new Bundle());
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (playerListener != null) {
                playerListener.onPlayerIdle(pager.findViewHolderForAdapterPosition(current), player, new Bundle());
            }
        });
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(RecyclerView.Adapter adapter, IVodPlayerListener listener) {
        this.adapter = adapter;
        this.playerListener = listener;
        pager.setAdapter(adapter);
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setPagerListener(OnPagerListener listener) {
        pagerListener = listener;
    }

    public void addData(List<String> paths) {
        urls.addAll(paths);
        adapter.notifyDataSetChanged();
    }

    public void setCurrent(int position) {
        pager.scrollToPosition(position);
        select(position);
    }

    private void select(int position) {
        if (position < 0 || position >= urls.size()) {
            return;
        }
        int previous = current;
        current = position;
        videoView.setVideoPath(urls.get(position));
        if (pagerListener != null) {
            pagerListener.onPageSelected(pager.findViewHolderForAdapterPosition(position), position, previous);
        }
    }

    public void remove(int position) {
        urls.remove(position);
        adapter.notifyItemRemoved(position);
    }

    public void clear() {
        urls.clear();
        current = -1;
        videoView.stopPlayback();
        adapter.notifyDataSetChanged();
    }

    public void pause() {
        paused = true;
        videoView.pause();
    }

    public void resume() {
        paused = false;
        if (current >= 0) {
            videoView.start();
        }
    }

    public void destroy() {
        videoView.stopPlayback();
        pager.setAdapter(null);
    }
}
