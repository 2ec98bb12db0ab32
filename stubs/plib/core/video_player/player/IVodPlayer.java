// Stand-in for the plib video player library (a private AAR): the player handle its listeners get.
package plib.core.video_player.player;

public interface IVodPlayer {
}
