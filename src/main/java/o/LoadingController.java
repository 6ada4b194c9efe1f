package o;

import android.content.Context;
import android.view.View;

import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * Shows or hides a screen's loading: a loading view laid over its content, or, for the bean a generated
 * fragment builds from its activity (getInstance_), that activity's loading dialog.
 */
public class LoadingController {

    private final View loadingView;
    private final Context context;

    public LoadingController(View loadingView) {
        this.loadingView = loadingView;
        this.context = null;
    }

    private LoadingController(Context context) {
        this.loadingView = null;
        this.context = context;
    }

    /** The loading of a screen of this activity, as the screen's generated subclass builds it. */
    public static LoadingController getInstance_(Context context) {
        return new LoadingController(context);
    }

    public void setLoading(boolean loading) {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        } else if (context instanceof BaseActivity) {
            if (loading) {
                ((BaseActivity) context).showLoadingDialog();
            } else {
                ((BaseActivity) context).hideLoadingDialog();
            }
        }
    }
}
