/*
 * Receives notice of playback starting, of the current QueueTitle changing and of each new
 * PlaybackState.
 */
package o;

public interface PlaybackCallback {
  void onItemChanged(QueueTitle paramQueueTitle);
  
  void onStarted();
  
  void onStateChanged(PlaybackState paramPlaybackState);
}
