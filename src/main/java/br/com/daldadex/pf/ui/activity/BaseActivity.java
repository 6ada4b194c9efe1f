package br.com.daldadex.pf.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Map;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.sdk.android.core.exception.BackendException;
import de.greenrobot.event.EventBus;
import o.DoubleFieldTemplateRegularItem;

/**
 * Base of every screen. The generated subclasses (Name_) inject the extras and views into the fields
 * below and then call {@link #afterInjectBaseActivity()} and {@link #afterViewsBaseActivity()}.
 * The screen is registered on the event bus while started, and backend errors posted there reach
 * {@link #handleErrorAndShouldContinueToDefault} and then {@link #handleError}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The app theme, and the one of the personnalite segment. */
    protected static final int THEME_DEFAULT = 2132083310;
    protected static final int THEME_PERSONNALITE = 2132083483;

    /** Delay before the loading dialog of {@link #loadingDialogDelayed()} shows. */
    private static final long LOADING_DELAY_MS = 500L;

    protected String title;
    protected boolean shouldRegisterWebViewBroadcastReceiver;
    protected boolean statementToolbarEnabled;
    protected boolean headerToolbarEnabled;

    protected Toolbar toolbar;
    protected ToolbarStatementView statementToolbarView;
    protected TextView toolbarTitle;
    protected RelativeLayout relativeChatAction;
    protected ImageView imageChatAction;
    protected RelativeLayout relativeSearchAction;
    protected TextView editSearch;
    protected TypefacedTextView textActionAccountOnline;
    protected ViewGroup toolbarContainer;
    protected View toolbarOverlay;
    protected View homeToolbar;
    protected ImageView imageClearSearch;
    protected ToolbarHeaderView headerToolbarView;

    private Dialog loadingDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showLoading = this::showLoadingDialog;

    /** Operation keys of the backend calls this screen makes. */
    protected abstract List<String> getOpKeys();

    /** Name under which the screen is tracked. */
    public abstract String gaScreenName();

    protected void afterInjectBaseActivity() {
        configureTheme();
    }

    protected void afterViewsBaseActivity() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        if (statementToolbarView != null) {
            statementToolbarView.setVisibility(statementToolbarEnabled ? View.VISIBLE : View.GONE);
        }
        if (headerToolbarView != null) {
            headerToolbarView.setVisibility(headerToolbarEnabled ? View.VISIBLE : View.GONE);
        }
        String toolBarTitle = getToolBarTitle();
        if (toolBarTitle != null) {
            setToolbarTitle(toolBarTitle);
        }
    }

    /** Applies the app theme; the logged screens pick it by the customer's segment. */
    protected void configureTheme() {
        setTheme(THEME_DEFAULT);
    }

    private boolean uniclass;

    /** Keeps whether the customer is of the Uniclass segment, for the theme that setTheme() applies. */
    public void setUniclassState(boolean uniclass) {
        this.uniclass = uniclass;
    }

    public boolean isUniclass() {
        return uniclass;
    }

    /** Applies the app theme again (after the segment changed). */
    public void setTheme() {
        configureTheme();
    }

    /** Whether the screen shows the tab bar; screens without it override this. */
    protected boolean enableTabbar() {
        return true;
    }

    public String getToolBarTitle() {
        return title;
    }

    public Toolbar getToolbar() {
        if (toolbar == null && statementToolbarEnabled && statementToolbarView != null) {
            return statementToolbarView.getToolbar();
        }
        return toolbar;
    }

    public TextView getToolBarTitleView() {
        return toolbarTitle;
    }

    public void setToolbarTitle(String text) {
        title = text;
        if (statementToolbarEnabled && statementToolbarView != null) {
            statementToolbarView.setTittle(text);
        } else if (toolbarTitle != null) {
            toolbarTitle.setText(text);
        } else {
            setTitle(text);
        }
    }

    public void setToolbarTitle(int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    public void setToolbarTitle(int titleRes, int contentDescriptionRes) {
        setToolbarTitle(getString(titleRes));
        if (toolbarTitle != null) {
            toolbarTitle.setContentDescription(getString(contentDescriptionRes));
        }
    }

    public void onClickCloseImageSearch() {
        if (editSearch != null) {
            editSearch.setText(null);
        }
        if (relativeSearchAction != null) {
            relativeSearchAction.setVisibility(View.GONE);
        }
    }

    public void onClickClearImageSearch() {
        if (editSearch != null) {
            editSearch.setText(null);
        }
    }

    /** The resource id that a theme attribute points at. */
    public int getResourceFromAttr(int attr) {
        TypedValue value = new TypedValue();
        getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    public String getAdobePageName() {
        return gaScreenName();
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public void trackPage(Enum<?> page) {
        trackPage(page, null);
    }

    public void trackPage(Enum<?> page, Map<String, ?> params) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, page.name());
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void trackPageName(String pageName, android.app.Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void showLoadingDialog() {
        handler.removeCallbacks(showLoading);
        if (isFinishing() || (loadingDialog != null && loadingDialog.isShowing())) {
            return;
        }
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(new ProgressBar(this));
        loadingDialog.setCancelable(false);
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        loadingDialog.show();
    }

    /** Shows the loading dialog only if the work still runs after a short delay. */
    public void loadingDialogDelayed() {
        handler.removeCallbacks(showLoading);
        handler.postDelayed(showLoading, LOADING_DELAY_MS);
    }

    public void hideLoadingDialog() {
        handler.removeCallbacks(showLoading);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** Backend errors posted on the bus while the screen is started. */
    public void onEventMainThread(DoubleFieldTemplateRegularItem error) {
        if (handleErrorAndShouldContinueToDefault(error)) {
            handleError(error);
        }
    }

    /** Lets a screen handle an error itself; true lets the default handling run. */
    protected boolean handleErrorAndShouldContinueToDefault(DoubleFieldTemplateRegularItem error) {
        return true;
    }

    public void handleError(DoubleFieldTemplateRegularItem error) {
        hideLoadingDialog();
        if (isFinishing()) {
            return;
        }
        BackendException exception = error.getException();
        String message = exception != null ? exception.getLocalizedMessage() : null;
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> dialog.dismiss())
                .show();
    }

    /** A fragment that takes the back key while it is set on its activity. */
    public interface OnBackPressedListener {
        void onBackPressed();
    }

    private OnBackPressedListener onBackPressedListener;

    /** Hands the back key to the listener until null is set again. */
    public void setOnBackPressedListener(OnBackPressedListener listener) {
        onBackPressedListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (onBackPressedListener != null) {
            onBackPressedListener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
