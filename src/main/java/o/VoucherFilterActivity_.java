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
        List<String> list = new ArrayList<>();
        return list;
    }

    @Override
    public String getToolBarTitle() {
        return getString(2132018447);
    }

    void openTokenScreen() {
        final TokenErrorActivity tokenErrorActivity = new TokenErrorActivity();
        getActivity().getSupportFragmentManager().CardSelected().GradientCard1(
                2131432131,
                tokenErrorActivity).GradientCard0(null).GradientDnsDTO();
    }

    private void hideTabBar() {
        final TabBarView tabBarView = BaseLoggedActivity.getTabBarView(getActivity());
        if (tabBarView != null) {
            tabBarView.hide();
        }
    }

    @Override
    public void onResume() {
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
