package br.com.daldadex.pf.ui.activity;

import android.content.Intent;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import support.LoginController;
import support.PaymentController;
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
        if (application != null && !application.isLoggedIn()) {
            Intent intent = SplashActivity_.intent(this).fromLogout(true).get();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
