/*
 * Subclass of TransferSaveContactView that inflates view_transfer_save_contact into itself and
 * wires up its fields. Each constructor registers the view with its own ViewChangeNotifier. When
 * onFinishInflate runs, the layout is inflated and the notifier calls onViewChanged, which looks
 * up nameEdit and emailEdit and makes saveButton call submit.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;
import br.com.daldadex.widgets.material.MaterialEditText;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;

public final class TransferSaveContactView_
        extends TransferSaveContactView
        implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate, so the layout is inflated and bound only once.
     */
    private boolean IsRunning;

    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();

    public TransferSaveContactView_(Context context) {
        super(context);
        initBinding();
    }

    public TransferSaveContactView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public TransferSaveContactView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinding();
    }

    @Override
    public void onFinishInflate() {
        if (!IsRunning) {
            IsRunning = true;
            inflate(getContext(), R.layout.view_transfer_save_contact, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinding() {
        // viewBinder is made current while this view registers, and then the notifier returned
        // here is put back.
        ViewChangeNotifier parcel = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a caller expecting the wrong view type fails with ClassCastException
        // when assigning the result.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        this.nameEdit = ((MaterialEditText) finder.internalFindViewById(R.id.nameEdit));
        this.emailEdit = ((MaterialEditText) finder.internalFindViewById(R.id.emailEdit));
        View view = finder.internalFindViewById(R.id.saveButton);
        // A layout without saveButton gets no click handler. The two edit fields are assigned even
        // when their lookups return null.
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    TransferSaveContactView_.this.submit();
                }
            });
        }
    }

}
