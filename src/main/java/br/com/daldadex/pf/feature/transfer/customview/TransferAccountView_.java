/*
 * Binds TransferAccountView to its layout. Construction registers the view as a view-change
 * listener, and the first onFinishInflate inflates transfer_account into it and triggers
 * onViewChanged. That callback looks up the three fields, adds text watchers that forward digit
 * and account-number edits to the parent's handlers, and then applies the digit filter. Only
 * onTextChanged is forwarded; the before and after callbacks do nothing.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import br.com.daldadex.pf.R;
import br.com.daldadex.widgets.material.MaterialEditText;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class TransferAccountView_
    extends TransferAccountView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Stops the layout from being inflated and bound a second time if onFinishInflate runs again.
     */
    private boolean viewInflated = false;

    private final ViewChangeNotifier injectionHelper = new ViewChangeNotifier();

    public TransferAccountView_(Context context) {
        super(context);
        initHelper();
    }

    public TransferAccountView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public TransferAccountView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.transfer_account, this);
            injectionHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Makes this view's notifier the current one so the listener registration goes to it, then
     * puts the previous notifier back.
     */
    private void initHelper() {
        ViewChangeNotifier previousHelper = ViewChangeNotifier.replaceNotifier(injectionHelper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type gives a ClassCastException where the
        // caller assigns the result, not here.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        bankField = ((MaterialEditText) hasViews.internalFindViewById(R.id.bank_account_number));
        digitField = ((MaterialEditText) hasViews.internalFindViewById(R.id.bank_account_digit));
        branchField = ((MaterialEditText) hasViews.internalFindViewById(R.id.bank_account_branch));
        // Looks up the digit view again as a plain TextView; when the layout lacks that id the
        // lookup is null and no watcher is added.
        TextView textChangeHook = ((TextView) hasViews.internalFindViewById(R.id.bank_account_digit));
        if (textChangeHook!= null) {
            textChangeHook.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int count, int after) {
                    TransferAccountView_.this.onDigitTextChanged(s, start, count, after);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
        }
        TextView textChangeHook_ = ((TextView) hasViews.internalFindViewById(R.id.bank_account_number));
        if (textChangeHook_!= null) {
            textChangeHook_.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int count, int after) {
                    TransferAccountView_.this.onBankTextChanged(s, start, count, after);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            });
        }
        // Runs last because applyDigitFilter dereferences digitField, which is set only above.
        applyDigitFilter();
    }

}
