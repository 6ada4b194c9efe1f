/*
 * Plays one YouTube offer and reports playback events to an InteractionTracker. onCreate reads the
 * offer key and URL from the launch intent, initializes the player view with the key and attaches
 * the tracker. When the player calls onInitialized, the controller is stored, the video is loaded
 * by URL and the two inner handlers are registered. Start, end, pause, play and back each become
 * an intent stamped with the controller's current time. The activity finishes when the video ends
 * or the user goes back.
 */
package br.com.daldadex.android.oferta;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;

import o.AlertInfo;
import common.InteractionTracker;
import common.R;
import common.YouTubeController;

public class PlayerViewYouTubeActivity extends YouTubeBaseActivity implements YouTubeController.Listener {

    private Intent launchIntent;
    private YouTubePlayerView playerView;
    private YouTubeController controller;

    private RelativeLayout container;

    private ControlHandler controlHandler;
    private PlaybackHandler playbackHandler;
    private InteractionTracker tracker;

    /**
     * Static, so these are shared by every instance and keep their values after the activity is
     * destroyed.
     */
    protected static String offerUrl;
    protected static String offerKey;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube);

        launchIntent = getIntent();
        if(launchIntent != null) {
            offerUrl = launchIntent.getStringExtra("offer_url");
            offerKey = launchIntent.getStringExtra("offer_key");
        }
        playerView = (YouTubePlayerView) findViewById(R.id.player);
        container = (RelativeLayout) findViewById(R.id.container);

        controlHandler = new ControlHandler();
        playbackHandler = new PlaybackHandler();

        // The key goes to initialize and the URL later to loadVideo; this activity is the listener
        // that receives onInitialized.
        playerView.initialize(offerKey, this);

        tracker = InteractionTracker.attach(this);
    }

    @Override public void onStop() { super.onStop(); }

    @Override
    public void onInitialized(YouTubeController.PlayerView view, YouTubeController e, boolean wasRestored) {

        controller = e;

        // A restored player skips loadVideo, so the URL is loaded only on a fresh initialization.
        if(!wasRestored){
            controller.loadVideo(offerUrl);
        }

        controller.setMode(YouTubeController.Mode.MINIMAL);

        // Handlers are registered only after controller is assigned, so their calls to
        // controller.getCurrentTime find it set.
        controller.setControlListener(controlHandler);
        controller.setPlaybackListener(playbackHandler);
    }

    @Override public void onAlert(YouTubeController.PlayerView view, AlertInfo info) {

    }

    final class ControlHandler implements YouTubeController.ControlListener {

        private ControlHandler() { }

        @Override
        public void onReady() { }

        @Override
        public void onStart() {
            tracker.track(createVideoIntent("START", controller.getCurrentTime()));
        }

        @Override
        public void onEnd() {
            tracker.track(createVideoIntent("END", controller.getCurrentTime()));
            finish();
        }

        @Override
        public void onSeek() { }

        @Override
        public void onMessage(String message) { }

        @Override
        public void onTrack(YouTubeController.Track track) { }
    }

    final class PlaybackHandler implements YouTubeController.PlaybackListener {

        private PlaybackHandler() { }

        @Override public void onFullscreen(boolean b) { }

        @Override
        public void onPause() {
            tracker.track(createVideoIntent("PAUSE", controller.getCurrentTime()));
        }

        @Override
        public void onPlay() {
            tracker.track(createVideoIntent("PLAY", controller.getCurrentTime()));
        }

        @Override public void onBuffering() { }

        @Override public void onProgress(int i) { }
    }

    /** Builds the intent that reports a player event together with the current playback time. */
    private Intent createVideoIntent(String message, int time) {
        // For example, a pause at time 42 gives action video_interaction with video_event PAUSE
        // and video_event_time 42.
        Intent trackIntent = new Intent("video_interaction");
        trackIntent.putExtra("video_event_time", time);
        trackIntent.putExtra("video_event", message);
        return trackIntent;
    }

    @Override
    public void onBackPressed() {
        // Before initialization there is no controller to read the time from, so back is not
        // tracked; super.onBackPressed still runs in both cases.
        if(controller != null) {
            tracker.track(createVideoIntent("BACK", controller.getCurrentTime()));
            finish();
        }
        super.onBackPressed();
    }
}
