/*
 * Describes a playback view that can show errors. It receives a Navigator, a Controller and a
 * Listener as collaborators, and it exposes visibility, title, loading state, error code or
 * message and a DisplayMode. The nested interfaces set what those collaborators must implement.
 */
package o;

public interface PlaybackErrors {
    void setNavigator(PlaybackErrors.Navigator navigator);

    void setController(PlaybackErrors.Controller controller);

    void setVisible(boolean visible);

    void setTitle(String title);

    void reset();

    void showErrorCode(int code);

    void showError(String error);

    void setListener(PlaybackErrors.Listener listener);

    void setDisplayMode(PlaybackErrors.DisplayMode displayMode);

    int getState();

    void setLoading(boolean loading);

    enum DisplayMode {
        DEFAULT,
        MINIMAL,
        CHROMELESS
    }

    /**
     * Two bind overloads. One binds a Marker to a BindResult, the other to a PlaybackErrors view
     * with a visibility flag.
     */
    public interface ViewBinder {
        void bind(Marker marker, BindResult switchTv);

        void bind(Marker marker, PlaybackErrors switchTv, boolean visible);
    }

    /**
     * Declares no methods, so any class can implement it just to be passed to ViewBinder.bind.
     */
    interface Marker {

    }

    /**
     * Error categories that Navigator.handleError receives.
     */
    enum ErrorType {
        EMBEDDING_DISABLED, BLOCKED_FOR_APP, NOT_PLAYABLE, NETWORK_ERROR, UNAUTHORIZED_OVERLAY,
        PLAYER_VIEW_TOO_SMALL, PLAYER_VIEW_NOT_VISIBLE, EMPTY_PLAYLIST, AUTOPLAY_DISABLED,
        USER_DECLINED_RESTRICTED_CONTENT, USER_DECLINED_HIGH_BANDWIDTH,
        UNEXPECTED_SERVICE_DISCONNECTION, INTERNAL_ERROR, UNKNOWN
    }

    interface Navigator {
        void retry();

        void close();

        void goBack();

        void openUrl(String url);

        void handleError(ErrorType type);

        void goHome();
    }

    interface Controller {
        void play();

        void pause();

        void seek(int position);

        void stop();

        void setMuted(boolean muted);
    }

    interface Listener {
        void onResult(boolean result);
    }
}
