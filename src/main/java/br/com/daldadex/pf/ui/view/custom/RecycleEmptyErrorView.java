/*
 * Wraps a RecyclerView so that an empty placeholder and an error view are shown or hidden based on
 * the adapter's item count, the connected flag and the visibility the caller asked for. Adapter
 * changes reach updateVisibility through a data observer that setAdapter moves onto the current
 * adapter. setVisibility records the requested visibility before it recomputes both extra views.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleEmptyErrorView extends RecyclerView {

    /**
     * Recomputes visibility after full changes, insertions and removals on whichever adapter is
     * currently attached.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateVisibility();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateVisibility();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateVisibility();
        }
    };

    private View emptyView;
    private View errorView;
    /**
     * Holds the visibility the caller requested, kept apart from the view's real visibility, which
     * updateVisibility changes through super.setVisibility so this value is not overwritten.
     */
    private int visibility;
    private boolean isConnected;

    public RecycleEmptyErrorView(Context context) {
        super(context);
        // Captures the starting visibility, including a value that came from XML attributes.
        visibility = getVisibility();
    }

    public RecycleEmptyErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        visibility = getVisibility();
    }

    public RecycleEmptyErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        visibility = getVisibility();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // The observer is unregistered from the old adapter first, so that adapter's later
            // changes no longer toggle these views.
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }

        // Attaching an adapter fires no observer callback, so the views are recomputed here right
        // away.
        updateVisibility();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.visibility = visibility;
        updateErrorView();
        updateVisibility();
    }

    // Shows the empty view in place of the list while the adapter has no items.
    private void updateVisibility() {
        // Nothing changes until both an empty view and an adapter are set.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible =
                    getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible && !isConnected() && visibility == View.VISIBLE ? VISIBLE : GONE);
            // This calls super rather than this.setVisibility, so the requested value stays in the
            // field. Example: with 0 items, a requested VISIBLE and no connection, the empty view
            // is VISIBLE and the list is GONE; with 3 items, the empty view is GONE and the list
            // is VISIBLE.
            super.setVisibility(emptyViewVisible || isConnected() || visibility != View.VISIBLE ? GONE : VISIBLE);
        }
    }

    private void updateErrorView() {
        if (errorView != null) {
            // The error view shows only when connected and the caller asked for VISIBLE; otherwise
            // it is GONE.
            errorView.setVisibility(isConnected() && visibility == View.VISIBLE ? VISIBLE : GONE);
        }
    }

    private boolean isConnected() {
        // The flag counts only while an error view is set.
        return errorView != null && isConnected;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;

        updateVisibility();
    }

    public void setErrorView(View view) {
        this.errorView = view;
        updateErrorView();
        updateVisibility();
    }
}
