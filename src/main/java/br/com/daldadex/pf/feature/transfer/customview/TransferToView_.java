/*
 * Subclass of TransferToView that inflates view_transfer_to into itself and fills the parent's
 * fields from it. Each constructor registers the view with its own ViewChangeNotifier. The first
 * onFinishInflate inflates the layout and triggers onViewChanged. That method looks up ten views
 * and connects radioOne, radioTwo and confirmButton to selectRadioOne, selectRadioTwo and confirm.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.CircleTextIndicatorView;
import br.com.daldadex.pf.ui.view.custom.RadioButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;

public final class TransferToView_
        extends TransferToView
        implements ViewFinder, ViewChangeListener
{

    /**
     * Guards onFinishInflate so that inflation and binding happen only once, even if it runs
     * again.
     */
    private boolean IsRunning;

    /**
     * Per-instance notifier through which this view receives onViewChanged.
     */
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public TransferToView_(Context context) {
        super(context);
        // Registration happens in every constructor, before any inflation, so the listener is in
        // place when onFinishInflate sends its notification.
        bindInjection();
    }

    public TransferToView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindInjection();
    }

    public TransferToView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindInjection();
    }

    @Override
    public void onFinishInflate() {
        if (!IsRunning) {
            IsRunning = true;
            inflate(getContext(), R.layout.view_transfer_to, this);
            // Runs after inflate, so the lookups in onViewChanged can find the new child views.
            viewBinder.notifyViewChanged(this);
        }
        // super.onFinishInflate runs only after the fields have been assigned.
        super.onFinishInflate();
    }

    private void bindInjection() {
        // Makes viewBinder current while this view registers, then restores the notifier that was
        // current before.
        ViewChangeNotifier parcel = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type decides the cast, and a mismatch fails with
        // ClassCastException.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // Each lookup is assigned as it is, so an id missing from the layout leaves that field
        // null.
        this.indicator = ((CircleTextIndicatorView) finder.internalFindViewById(R.id.indicator));
        this.titleText = ((TypefacedTextView) finder.internalFindViewById(R.id.titleText));
        this.subtitleText = ((TypefacedTextView) finder.internalFindViewById(R.id.subtitleText));
        this.amountText = ((TypefacedTextView) finder.internalFindViewById(R.id.amountText));
        this.balanceText = ((TypefacedTextView) finder.internalFindViewById(R.id.balanceText));
        this.radioOne = ((RadioButtonView) finder.internalFindViewById(R.id.radioOne));
        this.radioTwo = ((RadioButtonView) finder.internalFindViewById(R.id.radioTwo));
        this.helpText = ((TypefacedTextView) finder.internalFindViewById(R.id.helpText));
        this.containerLayout = ((RelativeLayout) finder.internalFindViewById(R.id.containerLayout));
        this.footerLayout = ((RelativeLayout) finder.internalFindViewById(R.id.footerLayout));
        // confirmButton is kept only as a local variable, since it needs a click handler but no
        // field.
        View view = finder.internalFindViewById(R.id.confirmButton);
        // Each handler is attached only when its view was found, so a missing view is skipped
        // rather than causing a failure.
        if (radioOne != null) {
            ViewListeners.setOnClickListener(radioOne, new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    TransferToView_.this.selectRadioOne();
                }
            });
        }
        if (radioTwo != null) {
            ViewListeners.setOnClickListener(radioTwo, new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    TransferToView_.this.selectRadioTwo();
                }
            });
        }
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    TransferToView_.this.confirm();
                }
            });
        }
    }

}
