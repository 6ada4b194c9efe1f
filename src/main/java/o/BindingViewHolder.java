/*
 * Wraps a RecyclerView row whose view binds itself. The adapter hands it an item through bindItem,
 * then bindClick makes a tap anywhere on the row pass that same item to a ValueConsumer.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a view that implements ClickableViewHolder.Binder. The constructor rejects any other view, so
 * bind calls fail only if itemView no longer meets that.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public BindingViewHolder(View itemView) {
        super(itemView);
        if (!(itemView instanceof ClickableViewHolder.Binder)) {
            throw new IllegalStateException("ItemView is not a instance of ViewBinder");
        }
    }

    /**
     * The unchecked cast to Binder<T> means an item of the wrong type only fails inside the view's
     * own bind method, not here.
     */
    public <T> void bindItem(T t) {
        if (!(this.itemView instanceof ClickableViewHolder.Binder)) {
            throw new IllegalStateException("ItemView is not a instance of ViewBinder");
        }
        ((ClickableViewHolder.Binder<T>) this.itemView).bind(t);
    }

    public <T> void bindClick(final ValueConsumer<T> listener, final T item) {
        // A null listener returns before any setter runs, so the view's current click listener is
        // left untouched.
        if (listener == null) {
            return;
        }
        if (!(this.itemView instanceof ClickableViewHolder.Binder)) {
            throw new IllegalStateException("ItemView is not a instance of ViewBinder");
        }
        // The anonymous listener captures item, so a row rebound to a new item needs this call
        // again or taps keep reporting the old item.
        ViewListeners.setOnClickListener(this.itemView, new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                listener.invoke(item);
            }
        });
    }
}
