/*
 * Confirms that a voucher was mailed. refresh binds the VoucherMailResponse amount and message
 * into the views and builds three shortcut buttons. Every button finishes the activity; two of
 * them first set result code 19857 or 19858. The lifecycle hooks post a theme event on resume and
 * a parameters event on pause, and success is tracked on every start.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Context;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.api.model.VoucherMailResponse;
import br.com.daldadex.pf.ui.view.custom.ShortcutsRecyclerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.List;

import common.Analytics;
import common.AnalyticsEvents;
import o.ScreenName;
import common.ActionListener;
import o.ActivityNavigator;
import common.ButtonBuilder;
import common.CurrencyFormats;
import common.TrackingCategory;
import common.TrackingRequest;
import common.ViewUtils;
import br.com.daldadex.pf.R;

public class VoucherMailSentActivity extends BaseLoggedActivity {

    /** Instance fields */
    RelativeLayout rootLayout;
    TypefacedTextView titleView;
    TypefacedTextView messageView;
    ShortcutsRecyclerView buttonsView;
    /**
     * Must be set before refresh is called, because bindContent reads it without a null check.
     */
    VoucherMailResponse response;

    void refresh() {
        bindContent();
    }

    private void bindContent() {
        // A null amount is formatted as 0.0, so the title always shows a currency value.
        titleView.setText(getString(R.string.voucher_mail_sent_activity_text_3, CurrencyFormats.currencyFormat().format(response.getAmount() == null ? 0.0 : response.getAmount().doubleValue())));
        messageView.setText(response.getMessage());
        setupButtons();
        ViewUtils.setDrawable(rootLayout, null);
        // The screen is tracked only after the content has been bound.
        Analytics.trackScreen(this, gaScreenName());
    }

    private void setupButtons() {
        buttonsView.setShortcuts(ButtonBuilder.create().icon(ActivityNavigator.getDrawable((Context) this, R.attr.voucher_mail_sent_activity_icon_2)).text(getString(R.string.voucher_mail_sent_activity_text_4)).listener(new ActionListener() {
            @Override
            public void execute() {
                // Finishes without setResult, so the caller receives the default canceled result.
                finish();
            }
        }), ButtonBuilder.create().icon(ActivityNavigator.getDrawable((Context) this, R.attr.voucher_mail_sent_activity_icon_3)).text(getString(R.string.voucher_mail_sent_activity_text_2)).listener(new ActionListener() {
            @Override
            public void execute() {
                setResult(19857);
                finish();
            }
        }), ButtonBuilder.create().icon(ActivityNavigator.getDrawable((Context) this, R.attr.voucher_mail_sent_activity_icon)).text(getString(R.string.voucher_mail_sent_activity_text)).listener(new ActionListener() {
            @Override
            public void execute() {
                setResult(19858);
                finish();
            }
        }));
    }

    @Override
    public String gaScreenName() {
        return ScreenName.VOUCHER_MAIL_CONFIRMATION_ACTIVITY.getValue();
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.voucher_detail_activity_chooser);
    }

    @Override
    public void onResume() {
        super.onResume();
        postEvent(new AnalyticsEvents.ThemeEvent(this));
    }

    @Override
    public void onPause() {
        // The event is posted before super.onPause runs.
        postEvent(new AnalyticsEvents.ParametersEvent());
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, so success can be tracked
        // more than once.
        trackPage(TrackingCategory.VOUCHER_SUCCESS);
        Analytics.trackEvent(TrackingRequest.VOUCHER_SUCCESS);
    }

    @Override
    protected List<String> getOpKeys() {
        // Returns null, not an empty list.
        return null;
    }
}
