package br.com.daldadex.pf.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.Contingency;
import br.com.daldadex.pf.api.model.Key;
import br.com.daldadex.pf.model.Account;
import br.com.daldadex.pf.model.User;
import o.SearchSwiftCodeActivity_;
import o.LogonPasswordRequest;
import support.AnalyticsScreen;

/**
 * The login screen in two steps: the customer's agency and account, then the electronic password on the first
 * commit's virtual-keyboard fragment (o.SearchSwiftCodeActivity_), which builds the logon's password request
 * (o.LogonPasswordRequest) and posts it on the event bus. The app opens it from the launcher, after a journey
 * (JornadapfProcessModuleFlowActivity) and to sign in again for a user (the fragment's openLoginPassword); its
 * generated subclass LoginPasswordActivity_ takes the extras (user, accounts, profile, skipIntro, contingency,
 * fromJourney, keys), sets the layout and binds the views, then calls afterViews. Access, with the agency and
 * account filled, shows the password step for that user; opened with a user, the screen starts on that step.
 */
public class LoginPasswordActivity extends BaseActivity {

    protected User user;
    protected boolean fromJourney;
    protected ArrayList<Account> accounts;
    protected String profile;
    protected boolean skipIntro;
    protected Contingency contingency;
    /** The virtual keyboard's keys (two digits and a code each), as the account step's answer gives them. */
    protected ArrayList<Key> keys;

    protected EditText agencyInput;
    protected EditText accountInput;
    protected TextView messageView;
    protected View formView;

    protected SearchSwiftCodeActivity_ passwordStep;
    private boolean passwordStepPending;

    /** Shows the agency and account of the user the screen was opened for, and goes on to that user's password. */
    protected void afterViews() {
        if (user != null) {
            agencyInput.setText(user.getAgency());
            accountInput.setText(user.getAccount());
            passwordStepPending = true;
        }
    }

    /** The password step shows once the screen has started (the fragment's views exist from then on). */
    @Override
    protected void onStart() {
        super.onStart();
        if (passwordStepPending) {
            passwordStepPending = false;
            showPasswordStep();
        }
    }

    /** Access: agency and account must be filled; then the password step opens for that user. */
    protected void onAccessClicked() {
        String agency = agencyInput.getText().toString().trim();
        String account = accountInput.getText().toString().trim();
        if (agency.isEmpty() || account.isEmpty()) {
            showMessage(getString(R.string.login_password_agency_account_missing));
            return;
        }
        messageView.setVisibility(View.GONE);
        if (user == null) {
            user = new User();
        }
        user.setAgency(agency);
        user.setAccount(account);
        showPasswordStep();
    }

    /** The agency and account step gives way to the virtual keyboard, shown with the user and the keys. */
    protected void showPasswordStep() {
        formView.setVisibility(View.GONE);
        passwordStep = new SearchSwiftCodeActivity_();
        getSupportFragmentManager().beginTransaction().replace(R.id.login_password_container, passwordStep).commitNow();
        passwordStep.showData(user, keys, profile, false, contingency, false, false, fromJourney);
    }

    protected void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    /** The user the screen signs in: the one it was opened for, with the agency and account entered. */
    public User getLoginUser() {
        return user;
    }

    /** The password request the password step posted last, or null before one. */
    public LogonPasswordRequest getPasswordRequest() {
        return passwordStep != null ? passwordStep.presenter.getPasswordRequest() : null;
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
