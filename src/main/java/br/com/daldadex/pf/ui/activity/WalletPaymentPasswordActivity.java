/*
 * Shows a password prompt fragment over the activity's content and hands the entered password to a
 * payment password callback taken from a shared singleton in onCreate. Pressing continue passes
 * the password to that callback, if there is one, and finishes the activity. Cancelling first
 * restores the view states saved when the prompt was shown, then finishes. Back finishes directly.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;

import br.com.daldadex.sdk.android.payment.core.infrastructure.client.AbstractPaymentPasswordCallback;

import java.util.ArrayList;
import java.util.List;

import support.FragmentNavigator;
import support.PasswordFragment;
import support.PasswordFragmentFactory;
import o.WalletPaymentCallback;
import support.ViewStateHelper.ViewState;
import support.ViewStateHelper;
import br.com.daldadex.pf.R;

public class WalletPaymentPasswordActivity extends BaseLoggedActivity {

    private PasswordFragment passwordPrompt;
    private AbstractPaymentPasswordCallback passwordCallback;
    /**
     * Holds the view states captured after the prompt is shown, and is replaced by whatever
     * saveStates or restoreStates returns.
     */
    private List<ViewState> actions = new ArrayList<>();

    void applyTheme() {
        super.configureTheme();
    }

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once here; if it is null, continue still closes the screen but the password goes
        // nowhere.
        passwordCallback = WalletPaymentCallback.getInstance().getPasswordCallback();
        setupPrompt();
    }

    private void setupPrompt() {
        passwordPrompt = PasswordFragmentFactory.getInstance().createPasswordFragment();

        passwordPrompt.setListener(new PasswordFragment.Listener() {

            @Override
            public void onContinueClicked(String password) {
                if(passwordCallback!=null) {
                    passwordCallback.onPassword(password);
                }

                closeScreen();
            }


            @Override
            public void cancel() {
                actions = ViewStateHelper.restoreStates(actions);
                closeScreen();
            }
        });

        // raw values are the enter and pop-exit animation resources
        FragmentNavigator.showFragment(getSupportFragmentManager(), passwordPrompt, android.R.id.content, true,
                R.anim.token_logon_management_activity_show_5, 0, 0, R.anim.token_logon_management_activity_show_6);
        // Runs after showFragment, so the states are saved with the prompt already in place, and
        // cancel can later restore them.
        actions = ViewStateHelper.saveStates(this, android.R.id.content, actions);
    }

    private void closeScreen() {
        finish();
    }

    /**
     * Back only finishes: it neither calls the password callback nor restores the saved states.
     */
    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

}
