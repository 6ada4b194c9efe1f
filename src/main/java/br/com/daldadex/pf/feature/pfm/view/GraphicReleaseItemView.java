/*
 * Base row view for the release graphic list. It keeps the row's list position and an optional
 * ItemActionListener, and gives subclasses notify methods that pass a category, a release or the
 * position on to that listener. Each notify method does nothing when no listener is set.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;

import o.ClickableViewHolder;

public abstract class GraphicReleaseItemView extends RelativeLayout implements ClickableViewHolder.Binder<PFMRelease> {
    /**
     * Starts at -1 to mean no position assigned yet; notifyPosition passes the value on unchanged.
     */
    protected int position = -1;
    private ItemActionListener listener;

    public GraphicReleaseItemView(Context context) {
        super(context);
    }

    public GraphicReleaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphicReleaseItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setPosition(int position) {
        this.position = position;
    }

    public void setActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    protected void notifyCategory(ReleaseCategory category) {
        if (listener != null) {
            listener.onCategory(category);
        }
    }

    protected void notifyRelease(PFMRelease release) {
        if (listener != null) {
            listener.onRelease(release);
        }
    }

    public void notifyPosition() {
        if (listener != null) {
            listener.onPosition(position);
        }
    }

    /**
     * Callbacks a row fires when a release, a category or its position is chosen.
     */
    public interface ItemActionListener {
        void onRelease(PFMRelease release);

        void onCategory(ReleaseCategory category);

        void onPosition(int position);
    }
}
