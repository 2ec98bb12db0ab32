// Stand-in for the plib video player library (a private AAR): what the list player reports.
package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface IVodPlayerListener {
    void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle params);

    void onPlayerIdle(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle params);
}
