/*
 * Phone-confirmation screen. On resume it shows the presenter's session title and the formatted
 * card number with a spoken description, binds views and reveals the footer. The confirm and
 * don't-recognize handlers each log an analytics event, disable the panel and hint panel, and run
 * the same exit animation; only confirm tells the presenter. setPresenter must run before
 * onResume, because onResume reads the presenter's session.
 */
package app;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import common.TrackedPage;

public class CaptureScreenActivity extends BaseTrackedActivity {

    protected String cardNumber;
    private PhoneConfirmationPresenter presenter;
    protected TextView titleView;
    protected View panel;
    protected View footerView;
    protected View iconView;
    protected View shieldView;
    protected View hintPanel;
    protected TextView maskedNumberView;

    @Override
    public void onResume() {
        super.onResume();
        if (this.presenter.session.getTitle() != null) {
            this.titleView.setText(this.presenter.session.getTitle());
        }
        if (this.cardNumber != null) {
            this.maskedNumberView.setText(PhoneFormatter.format(this.cardNumber).toString());
            TextView textView = this.maskedNumberView;
            String string = getString(R.string.capture_screen_activity_string);
            // The two format arguments need cardNumber to hold at least four characters. For
            // example, "5512345678" gives "55" from substring(0, 2) and "5678" from substring(6).
            Object[] formatArgs = new Object[2];
            formatArgs[0] = this.cardNumber.substring(0, 2);
            String str = this.cardNumber;
            formatArgs[1] = str.substring(str.length() - 4);
            textView.setContentDescription(String.format(string, formatArgs));
        }
        this.presenter.bindViews(null, this.shieldView, this.maskedNumberView);
        ViewReveal.show(this.footerView, 800);
    }

    void onFirstAccessPhone() {
        trackPage(TrackedPage.FIRST_ACCESS_PHONE);
    }

    protected void onConfirmPhone() {
        AnalyticsTracker.INSTANCE.logEvent(this, UserAction.FIRST_ACCESS_PHONE_CONFIRM.getEventName());
        // Both panels are disabled before the animation starts, so the choice cannot be triggered
        // again while views move.
        ViewToggles.setEnabled(false, this.panel, this.hintPanel);
        // confirmPhone receives the number before onPhoneConfirmed is signalled, then the exit
        // animation plays.
        this.presenter.confirmPhone(this.cardNumber);
        this.presenter.onPhoneConfirmed();
        animateViews(true);
    }

    protected void onDontRecognizePhone() {
        AnalyticsTracker.INSTANCE.logEvent(this, UserAction.FIRST_ACCESS_PHONE_DONT_RECOGNIZE.getEventName());
        ViewToggles.setEnabled(false, this.panel, this.hintPanel);
        animateViews(false);
    }

    public void setPresenter(PhoneConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every view animates over 500 ms with no delay. The icon gets a -24 second Motion value, and
     * the number view and both panels get the icon-to-number gap.
     */
    private void animateViews(boolean confirmed) {
        float endValue;
        int[] iconLocation = {0, 0};
        this.iconView.getLocationOnScreen(iconLocation);
        int[] numberLocation = {0, 0};
        this.maskedNumberView.getLocationOnScreen(numberLocation);
        int iconY = iconLocation[1];
        int numberY = numberLocation[1];
        AnimationHelper.animate(this.iconView, 500, 0, new AnimationHelper.Motion(0.0f, -24.0f, 1.0f, 0.0f), (Animation.AnimationListener) null);
        // The gap is iconY - numberY. With the icon at y 300 and the number at y 500 it is -200,
        // so the number view and panels all move by that same amount.
        float offset = (float) (iconY - numberY);
        TextView textView = this.maskedNumberView;
        // Only the number view's fourth Motion value depends on the outcome: 0.5 when confirmed, 0
        // otherwise.
        if (confirmed) {
            endValue = 0.5f;
        } else {
            endValue = 0.0f;
        }
        AnimationHelper.animate(textView, 500, 0, new AnimationHelper.Motion(0.0f, offset, 1.0f, endValue), (Animation.AnimationListener) null);
        AnimationHelper.animate(this.panel, 500, 0, new AnimationHelper.Motion(0.0f, offset, 1.0f, 0.0f), (Animation.AnimationListener) null);
        // Only this last call passes the presenter's listener, so the presenter is notified
        // through the hint panel's animation alone.
        AnimationHelper.animate(this.hintPanel, 500, 0, new AnimationHelper.Motion(0.0f, offset, 1.0f, 0.0f), this.presenter.getAnimationListener());
    }

    @Override
    public String tag() {
        return null;
    }

    @Override
    public void setAnimationListener(Animation.AnimationListener animationListener) {
    }
}
