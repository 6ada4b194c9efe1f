/*
 * Shows a birthday text on a bound View. bind stores the view, reads the session from the app and
 * fills a resource string with a value taken from that session. onCompleted later uses the stored
 * view, so bind must run first.
 */
package o;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.R;

public class AccessibilityTextPresenter extends showBottonNavigation {
    protected CustomApplication app;
    private View view;

    public interface View extends br.com.daldadex.pf.ui.view.custom.redesign.ExpandableCardView.Data {
        void GradientDnsDTO();

        void setBirthDayText(String text);
    }

    public void bind(View view) {
        this.view = view;
        // app must already be set when bind runs; the session fetched here is kept for later use.
        this.session = this.app.onTransact();
        view.setBirthDayText(resources.getString(R.string.profile_calendar_birthday_text, loadData.PasswordRecovery(loadData.Phones(this.session.PasswordRecoveryTheme()))));
    }

    public void onCompleted() {
        CardSelected();
        if (this.BaseActivity != null) {
            this.BaseActivity.CardListActivity(BankCheckListFollowFragment_.GradientDnsDTO(BankCheckListFollowFragment_.CardSelected().getTime()));
            Phones();
        }
        // The view is notified whether or not BaseActivity was null.
        this.view.GradientDnsDTO();
    }
}
