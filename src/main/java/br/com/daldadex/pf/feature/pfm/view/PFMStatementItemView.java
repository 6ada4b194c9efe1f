/*
 * Base class for the row views of the PFM statement list. It holds the position flags a row needs
 * to decide how to draw itself, and forwards user actions to an optional ActionListener. It also
 * offers background helpers that subclasses call or override, as the header row does to recolour
 * its timeline bars.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;

import o.ClickableViewHolder;
import androidx.core.content.ContextCompat;

import org.fenberex.dialmyapp.webview.R;

/**
 * Base view for the different row types that render a {@link PFMRelease} in the statement.
 */
public abstract class PFMStatementItemView extends RelativeLayout implements ClickableViewHolder.Binder {

    private ActionListener actionListener;

    /**
     * -1 means no position has been set; reset() returns to this value.
     */
    protected int position = -1;
    protected boolean firstPosition;
    protected boolean lastPosition;
    protected boolean unique;

    public PFMStatementItemView(Context context) {
        super(context);
    }

    public PFMStatementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PFMStatementItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clears all position flags back to their defaults, so a reused view does not carry the
     * first/last/unique state of an earlier row.
     */
    public void reset() {

        lastPosition = false;
        firstPosition = false;
        unique = false;
        position = -1;
    }

    public void setLastPosition(boolean lastPosition) {

        this.lastPosition = lastPosition;
    }

    public void setFirstPosition(boolean firstPosition) {

        this.firstPosition = firstPosition;
    }

    public void setUnique(boolean unique) {

        this.unique = unique;
    }

    public void setPosition(int position) {

        this.position = position;
    }

    /**
     * Every notify method does nothing when no listener is set, so rows can be used before
     * setActionListener or without one.
     */
    protected void notifyHeaderClick() {

        if (actionListener != null) {

            actionListener.onHeaderClick();
        }
    }

    protected void notifyDetailsClick() {

        if (actionListener != null) {

            actionListener.onDetailsClick();
        }
    }

    protected void notifyReleaseClick(PFMRelease pfmRelease) {

        if (actionListener != null) {

            actionListener.onReleaseClick(pfmRelease);
        }
    }

    protected void notifyCategoryClick(ReleaseCategory category) {

        if (actionListener != null) {

            actionListener.onCategoryClick(category);
        }
    }

    protected void loadMore() {

        if (actionListener != null) {

            actionListener.onLoadMoreClick();
        }
    }

    public void setActionListener(ActionListener actionListener) {

        this.actionListener = actionListener;
    }

    /**
     * The three solid-colour helpers set a plain colour on the given content view, while the top
     * and bottom helpers set drawable resources instead.
     */
    protected void applyWhiteBackground(View contentView) {

        contentView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    protected void applyNeutralBackground(View contentView) {

        contentView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pfm_statement_item_view_background_color));
    }

    protected void applySelectedBackground(View contentView) {

        contentView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.amount_formatter_color));
    }

    protected void applyTopBackground(View contentView) {

        contentView.setBackgroundResource(R.drawable.pfm_statement_item_view_background_resource);
    }

    protected void applyBottomBackground(View contentView) {

        contentView.setBackgroundResource(R.drawable.pfm_statement_item_view_background_resource_2);
    }

    /**
     * Callbacks a row fires through the notify methods and loadMore; the listener receives the
     * PFMRelease or ReleaseCategory involved, where there is one.
     */
    public interface ActionListener {

        void onCategoryClick(ReleaseCategory category);
        void onDetailsClick();
        void onHeaderClick();
        void onReleaseClick(PFMRelease pfmRelease);
        void onLoadMoreClick();
    }
}
