package br.com.daldadex.pf.ui.activity;

import android.widget.Button;

import java.util.List;

import androidx.core.content.ContextCompat;
import br.com.daldadex.pf.ui.activity.ContractChequeConfirmSmsActivity.SmsDialogBuilder;
import common.FragmentDisplayer;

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
        FragmentDisplayer.show(getSupportFragmentManager(), new SmsDialogBuilder().build(), 2131431725, true);
    }

    void initToolbar() {
        configureToolbar();
    }

    private void configureToolbar() {
        if (toolbar != null) {
            toolbarTitle.setTextColor(ContextCompat.getColor(this, 2131101855));
            setToolbarTitle(getToolBarTitle());
            setSupportActionBar(toolbar);
            visibileRelativeAccountOnlineAction();
        }
    }


}
