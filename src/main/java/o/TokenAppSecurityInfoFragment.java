/*
 * Header fragment for a token-app security info screen: it returns an empty op-key list and takes
 * its title from a string resource. initViews accents the host tab bar, and each resume tells the
 * hosting BillingActivity that the screen is shown.
 */
package o;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.BillingActivity;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

import java.util.ArrayList;
import java.util.List;

public class TokenAppSecurityInfoFragment extends BaseHeaderFragment {

    @Override
    public List<String> getOpKeys() {
        return new ArrayList<String>();
    }

    void initViews() {
        updateTabBar();
    }

    /**
     * Does nothing when the host activity yields no tab bar, so the fragment still works where no
     * tab bar is present.
     */
    private void updateTabBar() {
        final TabBarView tabBarView = BaseLoggedActivity.getTabBarView(getActivity());

        if (tabBarView != null) {
            tabBarView.setTextAccentColor();
        }
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.token_app_secutity_info_activity_string);
    }

    @Override
    public void onResume() {
        // The host must be a BillingActivity, or this cast throws ClassCastException on every
        // resume.
        super.onResume();
        ((BillingActivity) baseActivity()).onScreenShown();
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
