/*
 * Screen for confirming a cheque contract by SMS: showSmsDialog places a dialog fragment in the
 * info container, and initToolbar styles the toolbar title, sets it as the action bar and shows
 * the online-account action.
 */
package br.com.daldadex.pf.ui.activity;

import android.widget.Button;

import java.util.List;

import androidx.core.content.ContextCompat;
import br.com.daldadex.pf.ui.activity.ContractChequeConfirmSmsActivity.SmsDialogBuilder;
import common.FragmentDisplayer;
import br.com.daldadex.pf.R;

public class ContractChequeConfirmSmsActivity
    extends BaseActivity
{

    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    protected List<String> getOpKeys() {
        return null;
    }

    Button button;

    public void showSmsDialog() {
        // Builds a new dialog each call and shows it in R.id.info_container; the final flag is
        // passed unchanged to FragmentDisplayer.
        FragmentDisplayer.show(getSupportFragmentManager(), new SmsDialogBuilder().build(), R.id.info_container, true);
    }

    void initToolbar() {
        configureToolbar();
    }

    private void configureToolbar() {
        // The toolbar is set up only when a toolbar view was bound; toolbarTitle is then used
        // without a null check.
        if (toolbar != null) {
            toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.contract_cheque_confirm_sms_activity_text_color));
            setToolbarTitle(getToolBarTitle());
            setSupportActionBar(toolbar);
            visibileRelativeAccountOnlineAction();
        }
    }


}
