/*
 * Base for statement list rows bound to a Release. It holds three position flags that the list
 * sets and subclasses read while binding. It also holds an optional ActionListener that subclasses
 * fire through notifyAction. Helpers paint a given view with one of two colors or one of two
 * drawable backgrounds.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.api.model.Release;

import app.BindableViewHolder;
import androidx.core.content.ContextCompat;

import org.fenberex.dialmyapp.webview.R;

public abstract class StatementItemView extends RelativeLayout implements BindableViewHolder.Bindable<Release> {

    /**
     * Only the setters and resetState change these flags. A recycled row therefore keeps the
     * previous item's values unless one of them is called before bind.
     */
    protected boolean lastPosition;
    protected boolean firstPosition;
    protected boolean unique;

    /**
     * Null until setActionListener is called. While null, notifyAction does nothing.
     */
    private ActionListener actionListener;

    public interface ActionListener {
        void onAction();
    }

    public StatementItemView(Context context) {
        super(context);
    }

    public StatementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatementItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void resetState() {
        lastPosition = false;
        firstPosition = false;
        unique = false;
    }

    public void setLastPosition(boolean lastPositionReleaseInMonth) {
        this.lastPosition = lastPositionReleaseInMonth;
    }

    public void setFirstPosition(boolean firstPositionReleaseInMonth) {
        this.firstPosition = firstPositionReleaseInMonth;
    }

    public void setUnique(boolean uniquePositionReleaseInMonth) {
        this.unique = uniquePositionReleaseInMonth;
    }

    protected void notifyAction() {
        if (actionListener != null) {
            actionListener.onAction();
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The color is resolved through this view's context.
     */
    protected void setWhiteBackground(View view) {
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    protected void setAltBackground(View view) {
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.amount_formatter_color));
    }

    /**
     * The drawable helpers replace any earlier background, including one set by the color helpers,
     * and the reverse also holds.
     */
    protected void setSelectedBackground(View view) {
        view.setBackgroundResource(R.drawable.pfm_statement_item_view_background_resource);
    }

    protected void setDeselectedBackground(View view) {
        view.setBackgroundResource(R.drawable.pfm_statement_item_view_background_resource_2);
    }

}
