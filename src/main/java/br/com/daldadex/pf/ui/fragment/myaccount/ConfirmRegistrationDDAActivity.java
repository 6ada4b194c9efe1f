/*
 * Activity whose proceed button is wired only after onConfirmed is called through
 * TokenErrorActivity.Listener. A click starts tokenErrorActivity directly when
 * contractStatusChecker allows this activity. Otherwise it hands tokenErrorActivity to the
 * checker's request. On every resume, the toolbar's accessibility traversal and focus are set
 * again.
 */
package br.com.daldadex.pf.ui.fragment.myaccount;

import android.view.View;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.Collections;
import java.util.List;

import o.ActivityNavigator;
import support.ViewListeners;
import support.ContractStatusChecker;
import support.TokenErrorActivity;
import support.ToolbarHelper;
import br.com.daldadex.pf.R;

public class ConfirmRegistrationDDAActivity extends BaseLoggedActivity implements TokenErrorActivity.Listener {

    ContractStatusChecker contractStatusChecker;

    TokenErrorActivity tokenErrorActivity;

    /**
     * Reports no operation keys, no tab bar and a null gaScreenName to the base activity.
     */
    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public boolean enableTabbar() {
        return false;
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    public void onConfirmed() {
        setupConfirmButton();
    }

    private void setupConfirmButton() {

        // ActivityNavigator.prepare(this) runs before the button is looked up and wired.
        ActivityNavigator.prepare(this);

        View buttonToRegister = findViewById(R.id.proceed_button);

        ViewListeners.setOnClickListener(buttonToRegister, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the token flow directly when allowed, otherwise lets the checker request it
                if (contractStatusChecker.isAllowed(ConfirmRegistrationDDAActivity.this)) {
                    tokenErrorActivity.start();
                } else {
                    contractStatusChecker.request(tokenErrorActivity);
                }
            }
        });

        // Accessibility traversal visits the button after the toolbar title.
        ToolbarHelper.setTraversalAfter(buttonToRegister, getToolBarTitleView());

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshToolbar();
    }

    public void refreshToolbar() {
        // Only with accessibility on does traversal put the title after the toolbar, and the
        // toolbar then gets focus after a 1000 ms delay.
        if (ToolbarHelper.isAccessibilityEnabled(this)) {
            ToolbarHelper.setTraversalAfter(getToolBarTitleView(), getToolbar());
            ToolbarHelper.focusDelayed(toolbar, 1000);
        }
    }


}
