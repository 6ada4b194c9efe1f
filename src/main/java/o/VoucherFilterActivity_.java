/*
 * Base fragment for a screen hosted by a billing activity. trackScreen hides the tab bar and
 * records a page name, and openTokenScreen puts a token error fragment into the billing fragment
 * container. VoucherMailActivity calls both from its view callbacks.
 */
package o;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.BillingActivity;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

import java.util.ArrayList;
import java.util.List;

public class VoucherFilterActivity_ extends BaseLoggedFragment {

    TypefacedButtonView actionButton;

    void trackScreen() {
        hideTabBar();
        trackPageName(PageName.DDA_HOME_REGISTER.getValue(), getActivity());
    }

    @Override
    public List<String> getOpKeys() {
        // A new, empty list is returned on every call, so callers may change it without affecting
        // later calls.
        List<String> list = new ArrayList<>();
        return list;
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.token_app_secutity_info_activity_string);
    }

    void openTokenScreen() {
        // A fresh fragment instance is made on each call and passed, with the container id
        // dda_billing_fragment_build, into the call chain on the support fragment manager.
        final TokenErrorActivity tokenErrorActivity = new TokenErrorActivity();
        getActivity().getSupportFragmentManager().CardSelected().GradientCard1(
                R.id.dda_billing_fragment_build,
                tokenErrorActivity).GradientCard0(null).GradientDnsDTO();
    }

    private void hideTabBar() {
        // getTabBarView can give null here, so hiding is skipped when no tab bar is found.
        final TabBarView tabBarView = BaseLoggedActivity.getTabBarView(getActivity());
        if (tabBarView != null) {
            tabBarView.hide();
        }
    }

    @Override
    public void onResume() {
        // The cast means the host must be a BillingActivity; any other host fails with
        // ClassCastException on resume.
        super.onResume();
        ((BillingActivity) baseActivity()).onFragmentResumed();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    public String tag() {
        return null;
    }
}
