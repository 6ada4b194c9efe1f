package br.com.daldadex.pf.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.Contingency;
import br.com.daldadex.pf.model.Account;
import br.com.daldadex.pf.model.User;
import o.setActiveIndicatorSize;
import support.AnalyticsScreen;

/**
 * The login screen: the customer's agency and account, and the electronic password. The app opens it from the
 * launcher, after a journey (JornadapfProcessModuleFlowActivity) and to sign in again (the virtual-keyboard
 * screen's openLoginPassword); its generated subclass LoginPasswordActivity_ takes the extras (user, accounts,
 * profile, skipIntro, contingency, fromJourney), sets the layout and binds the views, then calls afterViews.
 * Access builds the password request of the logon (o.setActiveIndicatorSize: password, ownership, contingency)
 * and posts it on the event bus for the backend layer; a missing field is told on the screen.
 */
public class LoginPasswordActivity extends BaseActivity {

    protected User user;
    protected boolean fromJourney;
    protected ArrayList<Account> accounts;
    protected String profile;
    protected boolean skipIntro;
    protected Contingency contingency;

    protected EditText agencyInput;
    protected EditText accountInput;
    protected EditText passwordInput;
    protected TextView messageView;

    private setActiveIndicatorSize passwordRequest;

    /** Shows the agency and account of the user the screen was opened for. */
    protected void afterViews() {
        if (user != null) {
            agencyInput.setText(user.getAgency());
            accountInput.setText(user.getAccount());
        }
    }

    /** Access: each field must be filled; then the logon's password request goes out. */
    protected void onAccessClicked() {
        String agency = agencyInput.getText().toString().trim();
        String account = accountInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        if (agency.isEmpty() || account.isEmpty()) {
            showMessage(getString(R.string.login_password_agency_account_missing));
            return;
        }
        if (password.isEmpty()) {
            showMessage(getString(R.string.login_password_password_missing));
            return;
        }
        messageView.setVisibility(View.GONE);
        if (user == null) {
            user = new User();
        }
        user.setAgency(agency);
        user.setAccount(account);
        passwordRequest = new setActiveIndicatorSize();
        passwordRequest.setElectronicPassword(password);
        passwordRequest.setContingency(contingency);
        loadingDialogDelayed();
        postEvent(passwordRequest);
    }

    protected void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    /** The user the screen signs in: the one it was opened for, with the agency and account entered. */
    public User getLoginUser() {
        return user;
    }

    /** The password request of the last access, or null before one. */
    public setActiveIndicatorSize getPasswordRequest() {
        return passwordRequest;
    }

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public String gaScreenName() {
        return AnalyticsScreen.PASS_LOGIN.getScreenName();
    }
}
