package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import br.com.daldadex.pf.model.InternationalContact;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

/**
 * Row of one international contact: shows its name, reports a click on the row, and reports the
 * action on the avatar only when the favorite action is allowed. nameView and iconView are
 * injected by InterContactView_.
 */
public class InterContactView extends InterContactItemView {

    TypefacedTextView nameView;

    ImageView iconView;

    private boolean allowFavoriteAction;

    public InterContactView(Context context) {
        super(context);
    }

    public InterContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterContactView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAllowFavoriteAction(boolean allowFavoriteAction) {
        this.allowFavoriteAction = allowFavoriteAction;
    }

    @Override
    public void bind(InternationalContact data) {
        bindContact(data);
    }

    public void bindContact(InternationalContact contact) {
        nameView.setText(contact.getName());
        setOnClickListener(new InterContactClickListener(this, contact));
        if (allowFavoriteAction) {
            iconView.setOnClickListener(new InterContactActionListener(this, contact));
        } else {
            iconView.setOnClickListener(null);
        }
    }
}
