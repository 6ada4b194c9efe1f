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

public class VoucherMailSentActivity extends BaseLoggedActivity {

    /** Instance fields */
    RelativeLayout rootLayout;
    TypefacedTextView titleView;
    TypefacedTextView messageView;
    ShortcutsRecyclerView buttonsView;
    VoucherMailResponse response;

    void refresh() {
        bindContent();
    }

    private void bindContent() {
        titleView.setText(getString(2132028523, CurrencyFormats.currencyFormat().format(response.getAmount() == null ? 0.0 : response.getAmount().doubleValue())));
        messageView.setText(response.getMessage());
        setupButtons();
        ViewUtils.setDrawable(rootLayout, null);
        Analytics.trackScreen(this, gaScreenName());
    }

    private void setupButtons() {
        buttonsView.setShortcuts(ButtonBuilder.create().icon(ActivityNavigator.getDrawable((Context) this, 2130969615)).text(getString(2132030036)).listener(new ActionListener() {
            @Override
            public void execute() {
                finish();
            }
        }), ButtonBuilder.create().icon(ActivityNavigator.getDrawable((Context) this, 2130969633)).text(getString(2132026341)).listener(new ActionListener() {
            @Override
            public void execute() {
                setResult(19857);
                finish();
            }
        }), ButtonBuilder.create().icon(ActivityNavigator.getDrawable((Context) this, 2130969607)).text(getString(2132018433)).listener(new ActionListener() {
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
        return getString(2132028770);
    }

    @Override
    public void onResume() {
        super.onResume();
        postEvent(new AnalyticsEvents.ThemeEvent(this));
    }

    @Override
    public void onPause() {
        postEvent(new AnalyticsEvents.ParametersEvent());
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        trackPage(TrackingCategory.VOUCHER_SUCCESS);
        Analytics.trackEvent(TrackingRequest.VOUCHER_SUCCESS);
    }

    @Override
    protected List<String> getOpKeys() {
        return null;
    }
}
