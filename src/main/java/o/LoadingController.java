package o;

import android.view.View;

/** Shows or hides a screen's loading view (a progress indicator laid over its content). */
public class LoadingController {

    private final View loadingView;

    public LoadingController(View loadingView) {
        this.loadingView = loadingView;
    }

    public void setLoading(boolean loading) {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
