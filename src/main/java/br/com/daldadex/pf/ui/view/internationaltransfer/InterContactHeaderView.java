/*
 * Header row that shows a contact's name in titleView, with bind handing the contact to
 * bindContact. titleView is set by InterContactHeaderView_ after inflation, and the inherited
 * listener is not used here.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;

import br.com.daldadex.pf.model.InternationalContact;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

public class InterContactHeaderView extends InterContactItemView {

    TypefacedTextView titleView;

    @Override
    public void bind(InternationalContact data) {
        bindContact(data);
    }

    public InterContactHeaderView(Context context) {
        super(context);
    }

    public InterContactHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterContactHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindContact(InternationalContact contact) {
        // contact must be non-null and titleView must be assigned, or this throws
        // NullPointerException.
        titleView.setText(contact.getName());
    }
}
