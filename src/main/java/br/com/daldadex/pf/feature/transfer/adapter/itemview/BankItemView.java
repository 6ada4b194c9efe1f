/*
 * Shows one Bank as three text fields: name, code and value. bind casts the untyped list item to
 * Bank and passes it to bindBank, which writes each getter straight into its own view.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.feature.transfer.model.Bank;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import app.BindableViewHolder;


public class BankItemView extends RelativeLayout implements BindableViewHolder.Bindable {
    /**
     * Null until BankItemView_ assigns it after inflation, so bindBank must not run before then or
     * the setText calls throw.
     */
    TypefacedTextView nameView;

    TypefacedTextView codeView;

    TypefacedTextView valueView;

    public BankItemView(Context context) {
        super(context);
    }

    public BankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(Object object) {
        // A ClassCastException results if the adapter passes anything other than a Bank.
        Bank model = (Bank) object;
        bindBank(model);
    }

    public void bindBank(Bank model) {
        nameView.setText(model.getName());
        codeView.setText(model.getCode());
        valueView.setText(model.getValue());
    }
}
