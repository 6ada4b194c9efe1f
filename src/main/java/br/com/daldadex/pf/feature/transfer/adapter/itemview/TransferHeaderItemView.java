/*
 * Shows a section header whose only content is the item's label in titleView. bind casts the list
 * item to TransferItem and forwards it to bindItem.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.feature.transfer.model.TransferItem;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

public class TransferHeaderItemView extends TransferItemView {

    /**
     * Never assigned in this class, so bindItem throws a NullPointerException unless something
     * sets it first.
     */
    TypefacedTextView titleView;

    @Override
    public void bind(Object object) {
        TransferItem model = (TransferItem) object;
        bindItem(model);
    }

    public TransferHeaderItemView(Context context) {
        super(context);
    }

    public TransferHeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransferHeaderItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindItem(TransferItem item) {
        titleView.setText(item.getLabel());
    }
}
