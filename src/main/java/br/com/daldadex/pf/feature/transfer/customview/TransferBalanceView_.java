/*
 * Binds TransferBalanceView to its layout and fills in its dependencies. Construction registers
 * the view as a view-change listener under its own notifier and sets the application instance and
 * two flags read from preferences and configuration. The first onFinishInflate inflates
 * transfer_balance_view into the view and triggers onViewChanged. That callback looks up the
 * progress bar, card spinner, message text and both radio buttons, connects the yes and no buttons
 * to onYesSelected and onNoSelected, and ends with initViews.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.RadioButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.widgets.material.MaterialSpinner;

import support.ConfigReader;
import support.PreferenceReader;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class TransferBalanceView_
    extends TransferBalanceView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Stops a repeated onFinishInflate from inflating and binding the layout twice.
     */
    private boolean viewInflated = false;

    private final ViewChangeNotifier injectionHelper = new ViewChangeNotifier();

    public TransferBalanceView_(Context context) {
        super(context);
        initDependencies();
    }

    public TransferBalanceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDependencies();
    }

    public TransferBalanceView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDependencies();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.transfer_balance_view, this);
            injectionHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registration and dependency setup happen while this view's notifier is current; the previous
     * notifier is put back only at the end.
     */
    private void initDependencies() {
        ViewChangeNotifier previousHelper = ViewChangeNotifier.replaceNotifier(injectionHelper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        preferenceFlag = PreferenceReader.readBoolean(getContext(), null);
        configFlag = ConfigReader.readFlag(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        progressBar = ((ProgressBarView) hasViews.internalFindViewById(R.id.transfer_balance_progress));
        cardSpinner = ((MaterialSpinner) hasViews.internalFindViewById(R.id.transfer_balance_card_spinner));
        messageText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.expense_report_click_me));
        noRadioButton = ((RadioButtonView) hasViews.internalFindViewById(R.id.transfer_balance_radio_button_no));
        yesRadioButton = ((RadioButtonView) hasViews.internalFindViewById(R.id.transfer_balance_radio_button_yes));
        // A button is wired only when its id is in the layout; a missing id leaves the field null
        // and without a listener.
        if (noRadioButton!= null) {
            ViewListeners.setOnClickListener(noRadioButton, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TransferBalanceView_.this.onNoSelected();
                }

            });
        }
        if (yesRadioButton!= null) {
            ViewListeners.setOnClickListener(yesRadioButton, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TransferBalanceView_.this.onYesSelected();
                }

            });
        }
        // Called after every lookup and listener, so initViews sees the bound fields.
        initViews();
    }

}
