/*
 * Header fragment for the voucher-mail-sent screen. It returns an empty op-key list and a
 * string-resource title, and its trackScreen tells the hosting BillingActivity the screen is
 * shown, then records the CANCEL_TERM_DDA page name.
 */
package o;

import br.com.daldadex.pf.ui.activity.BillingActivity;
import common.TrackingPage;

import java.util.ArrayList;
import java.util.List;

public class VoucherMailSentActivity_ extends BaseHeaderFragment {

    @Override
    public List<String> getOpKeys() {
        return new ArrayList<String>();
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.voucher_mail_sent_activity_string);
    }

    /**
     * The host must be a BillingActivity, or the cast throws before the page is tracked.
     */
    void trackScreen() {
        ((BillingActivity) baseActivity()).onScreenShown();
        trackPageName(TrackingPage.CANCEL_TERM_DDA.getPageName(), getActivity());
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
