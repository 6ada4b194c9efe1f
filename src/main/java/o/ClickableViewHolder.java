/*
 * RecyclerView view holder whose item view is also a Binder; it registers itself as that view's
 * click listener and hands each click, with the holder's adapter position, to an optional
 * item-click listener.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClickableViewHolder<T, V extends View & ClickableViewHolder.Binder<T>> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnItemClickListener itemClickListener;
    private V view;

    public interface Binder<T> {
        void bind(T t);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public ClickableViewHolder(V itemView) {
        super(itemView);
        this.view = itemView;
        ViewListeners.setOnClickListener(itemView, this);
    }

    public V getView() {
        return this.view;
    }

    @Override
    public void onClick(View v) {
        if (this.itemClickListener != null) {
            int position = getAdapterPosition();
            // getAdapterPosition gives a negative value while the holder has no adapter position
            // (for instance while it is being removed), so such clicks are dropped rather than
            // reported.
            if (position >= 0) {
                this.itemClickListener.onItemClick(v, position);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
