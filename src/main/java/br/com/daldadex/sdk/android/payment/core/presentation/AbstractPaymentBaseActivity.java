package br.com.daldadex.sdk.android.payment.core.presentation;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;

/**
 * Base of the wallet SDK's screens: sets the layout's toolbar as the action bar, shows the fragments' titles,
 * swaps the screen's fragment, shows errors and tells its fragments whether it is in the foreground.
 */
public abstract class AbstractPaymentBaseActivity extends AppCompatActivity implements AbstractPaymentBaseFragment.ScreenTitleUpdater {

    private Toolbar toolbar;
    private boolean active;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        configToolbarDefault();
    }

    /** Sets the layout's toolbar, if it has one, as the action bar with the back arrow. */
    public Toolbar configToolbarDefault() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        return toolbar;
    }

    /** Shows or hides the toolbar (View.VISIBLE, INVISIBLE or GONE), as the card list does while it loads. */
    public void defineToolbarVisibility(int visibility) {
        if (toolbar != null) {
            toolbar.setVisibility(visibility);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    /** Whether the screen is in the foreground, between onResume and onPause. */
    public boolean isActive() {
        return active;
    }

    @Override
    public void setScreenTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void setNavigationContentDescription(String description) {
        if (toolbar != null) {
            toolbar.setNavigationContentDescription(description);
        }
    }

    protected boolean hasCurrentFragment(int containerId) {
        return getSupportFragmentManager().findFragmentById(containerId) != null;
    }

    protected void setCurrentFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public String getErrorMessage(OperationError operationError) {
        return operationError.getErrorMessage();
    }

    protected void showErrorMessage(View view, OperationError operationError) {
        Snackbar.make(view, getErrorMessage(operationError), Snackbar.LENGTH_LONG).show();
    }
}
