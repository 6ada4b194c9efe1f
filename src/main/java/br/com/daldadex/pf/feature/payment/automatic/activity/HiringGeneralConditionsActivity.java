/*
 * After the conditions callback fires, attaches a proceed button that checks acceptance at click
 * time. If statusChecker reports acceptance, the navigator proceeds; otherwise
 * statusChecker.requestAcceptance is given the navigator. statusChecker and navigator are shared
 * with the click handler, so both must be set before the first click. On resume, when
 * accessibility is enabled, focus is moved to the toolbar.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.os.Build;
import android.view.View;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.Collections;
import java.util.List;

import o.ActivityNavigator;
import support.ConditionsNavigator;
import support.ContractStatusChecker;
import support.ToolbarHelper;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public class HiringGeneralConditionsActivity extends BaseLoggedActivity implements ConditionsNavigator.Callback {

    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    public boolean enableTabbar() {
        return false;
    }

    ContractStatusChecker statusChecker;

    ConditionsNavigator navigator;

    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public void onConditionsAccepted() {
        setupConditions();
    }

    private void setupConditions() {
        // This runs each time onConditionsAccepted fires, before the listener is attached.
        ActivityNavigator.configure(this);

        View proceedButton = findViewById(R.id.proceed_button);
        ViewListeners.setOnClickListener(proceedButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance is checked on each click rather than once at setup, so a later change
                // in status affects the next click.
                if (statusChecker.isAccepted(HiringGeneralConditionsActivity.this)) {
                    navigator.proceed();
                } else {
                    statusChecker.requestAcceptance(navigator);
                }
            }
        });

        // Places the proceed button in the accessibility traversal order relative to the toolbar
        // title.
        ToolbarHelper.setTraversalAfter(proceedButton, getToolBarTitleView());
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshToolbarFocus();
    }

    public void refreshToolbarFocus() {
        // When accessibility is off, nothing is changed, so resuming leaves focus where it was.
        if (ToolbarHelper.isAccessibilityEnabled(this)) {
            ToolbarHelper.setTraversalAfter(getToolBarTitleView(), getToolbar());

            // On KitKat and later, focus is moved after a 1000 ms delay. Older versions request
            // focus immediately and also send accessibility focus directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ToolbarHelper.focusDelayed(toolbar, 1000);
            } else {
                // Toggle focusability so the toolbar can take focus again on older platforms
                toolbar.setFocusable(false);
                toolbar.setFocusable(true);
                toolbar.requestFocus();

                ToolbarHelper.sendAccessibilityFocus(toolbar);
            }
        }
    }


}
