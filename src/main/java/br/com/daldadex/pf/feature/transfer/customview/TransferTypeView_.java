/*
 * Subclass of TransferTypeView that inflates view_transfer_type into itself and fills sixteen of
 * the parent's view fields from it. Besides registering with its own ViewChangeNotifier, each
 * constructor resolves the theme field through ThemeResolver before any layout exists. The first
 * onFinishInflate inflates the layout and triggers onViewChanged. That method assigns the fields
 * and makes iconOne, iconTwo and iconThree call onIconOneClick, onIconTwoClick and
 * onIconThreeClick.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.SelectDateView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.widgets.material.MaterialEditText;
import br.com.daldadex.widgets.material.MaterialSpinner;

import common.ThemeResolver;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;

public final class TransferTypeView_
        extends TransferTypeView
        implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate, so the layout is inflated and bound only once, even if the
     * callback repeats.
     */
    private boolean IsRunning;

    /**
     * Per-instance notifier through which this view receives onViewChanged.
     */
    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public TransferTypeView_(Context context) {
        super(context);
        initBinding();
    }

    public TransferTypeView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public TransferTypeView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinding();
    }

    @Override
    public void onFinishInflate() {
        if (!IsRunning) {
            IsRunning = true;
            inflate(getContext(), R.layout.view_transfer_type, this);
            // Notifies only after inflate, so each lookup in onViewChanged can find its child
            // view.
            viewBinder.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs after all sixteen fields are assigned.
        super.onFinishInflate();
    }

    private void initBinding() {
        ViewChangeNotifier parcel = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // theme is set here on the constructor path, while viewBinder is still current, so it is
        // ready before onFinishInflate and before any field binding.
        theme = ThemeResolver.resolve(getContext(), null);
        // Restores the notifier that was current before this view registered.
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
        // Fields are assigned even when a lookup returns null, so an id missing from the layout
        // leaves its field null.
        this.dateView = ((SelectDateView) finder.internalFindViewById(R.id.dateView));
        this.bottomLayout = ((RelativeLayout) finder.internalFindViewById(R.id.bottomLayout));
        this.headerText = ((TypefacedTextView) finder.internalFindViewById(R.id.headerText));
        this.labelText = ((TypefacedTextView) finder.internalFindViewById(R.id.labelText));
        this.firstLayout = ((RelativeLayout) finder.internalFindViewById(R.id.firstLayout));
        this.accountSpinner = ((MaterialSpinner) finder.internalFindViewById(R.id.accountSpinner));
        this.bankSpinner = ((MaterialSpinner) finder.internalFindViewById(R.id.bankSpinner));
        this.topLayout = ((RelativeLayout) finder.internalFindViewById(R.id.topLayout));
        this.middleLayout = ((RelativeLayout) finder.internalFindViewById(R.id.middleLayout));
        this.typeSpinner = ((MaterialSpinner) finder.internalFindViewById(R.id.typeSpinner));
        this.amountEdit = ((MaterialEditText) finder.internalFindViewById(R.id.amountEdit));
        this.iconOne = ((ImageView) finder.internalFindViewById(R.id.iconOne));
        this.contactLayout = ((RelativeLayout) finder.internalFindViewById(R.id.contactLayout));
        this.iconTwo = ((ImageView) finder.internalFindViewById(R.id.iconTwo));
        this.iconThree = ((ImageView) finder.internalFindViewById(R.id.iconThree));
        // Typed as TransferSaveContactView, so any subclass of it placed at saveContactView in the
        // layout also passes the cast.
        this.saveContactView = ((TransferSaveContactView) finder.internalFindViewById(R.id.saveContactView));
        // Each icon gets a click handler only if it was found, so a missing icon is skipped
        // without an exception.
        if (iconOne != null) {
            ViewListeners.setOnClickListener(iconOne, new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    TransferTypeView_.this.onIconOneClick();
                }
            });
        }
        if (iconTwo != null) {
            ViewListeners.setOnClickListener(iconTwo, new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    TransferTypeView_.this.onIconTwoClick();
                }
            });
        }
        if (iconThree != null) {
            ViewListeners.setOnClickListener(iconThree, new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    TransferTypeView_.this.onIconThreeClick();
                }
            });
        }
    }

}
