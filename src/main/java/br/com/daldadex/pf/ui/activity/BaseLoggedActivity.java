package br.com.daldadex.pf.ui.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import app.PaymentController;
import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderCustomView;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.tabbar.TabBarCustomizeView;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;
import support.LoginController;
import support.TransactionAnimationHelper;

/**
 * Base of the screens that need a logged customer. The generated subclasses inject the application,
 * the controllers and the customer's data (kept across recreation) into the fields below. A screen
 * resumed after the session ended sends the customer back to the start.
 */
public abstract class BaseLoggedActivity extends BaseActivity {

    /** Segment code of the personnalite customers. */
    private static final int SEGMENT_PERSONNALITE = 4;

    protected CustomApplication application;
    protected LoginController loginController;
    protected PaymentController paymentController;
    protected TransactionAnimationHelper transactionAnimationHelper;

    protected User user;
    protected AuthenticationResponse authenticationResponse;
    protected HashedCpf hashedCpf;
    protected int segment;

    /** The default header of the screen that the context belongs to, if it shows one. */
    public static HeaderView getHeaderView(Context context) {
        ToolbarHeaderView toolbarHeader = findToolbarHeader(context);
        return toolbarHeader != null ? toolbarHeader.getHeaderView() : null;
    }

    /** The customizable header of the screen that the context belongs to, if it shows one. */
    public static HeaderCustomView getHeaderCustomView(Context context) {
        ToolbarHeaderView toolbarHeader = findToolbarHeader(context);
        return toolbarHeader != null ? toolbarHeader.getCustomHeader() : null;
    }

    /** The tab bar of the screen that the context belongs to, if it shows one. */
    public static TabBarView getTabBarView(Context context) {
        BaseActivity activity = findActivity(context);
        return activity != null ? (TabBarView) activity.findViewById(R.id.tab_bar) : null;
    }

    /** The customizable tab bar of the screen that the context belongs to, if it shows one. */
    public static TabBarCustomizeView getTabBarCustomizeView(Context context) {
        BaseActivity activity = findActivity(context);
        return activity != null ? (TabBarCustomizeView) activity.findViewById(R.id.customize_bar) : null;
    }

    private static ToolbarHeaderView findToolbarHeader(Context context) {
        BaseActivity activity = findActivity(context);
        return activity != null ? activity.headerToolbarView : null;
    }

    private static BaseActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public int getSegment() {
        return segment;
    }

    public boolean isPersonnalite() {
        return segment == SEGMENT_PERSONNALITE;
    }

    @Override
    protected void configureTheme() {
        setTheme(isPersonnalite() ? THEME_PERSONNALITE : THEME_DEFAULT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isValidSession();
    }

    /**
     * Whether the customer's session is still on. When it has ended, sends the customer back to the start (the
     * SDK callbacks call this when they learn that the session expired).
     */
    public boolean isValidSession() {
        if (application == null || application.isLoggedIn()) {
            return true;
        }
        Intent intent = SplashActivity_.intent(this).fromLogout(true).get();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        return false;
    }
}
