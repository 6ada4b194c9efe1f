package br.com.daldadex.pf.ui.activity;

import androidx.appcompat.widget.Toolbar;

import java.util.Collections;
import java.util.List;

import br.com.daldadex.pf.ui.fragment.myaccount.vo.ContactInformationVO;

/**
 * Hosts the billing screens (the DDA bills, the vouchers and their filter, the wallets): they
 * tell it when they show or resume, so that the toolbar follows the screen on top, and they read
 * from it the customer's contact data that vouchers are sent to.
 */
public class BillingActivity extends BaseLoggedActivity {

    /** The customer's contact data, where the vouchers are sent. */
    ContactInformationVO contactInformation;

    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    public ContactInformationVO getContactInformation() {
        return contactInformation;
    }

    /** Shows again what belongs to the screen on top: its title and its menu. */
    public void refreshData() {
        updateToolbar();
        invalidateOptionsMenu();
    }

    /** A billing screen is showing: the loading that led to it ends. */
    public void onScreenShown() {
        hideLoadingDialog();
    }

    public void onFragmentResumed() {
        refreshToolbar();
    }

    /** Writes the current title in the toolbar again. */
    public void updateToolbar() {
        String toolBarTitle = getToolBarTitle();
        if (toolBarTitle != null) {
            setToolbarTitle(toolBarTitle);
        }
    }

    /** Makes the toolbar the action bar again (a screen may have changed it), then updates it. */
    public void refreshToolbar() {
        Toolbar currentToolbar = getToolbar();
        if (currentToolbar != null) {
            setSupportActionBar(currentToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        updateToolbar();
    }
}
