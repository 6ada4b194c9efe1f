package support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, each shown in a {@link BindableView} that subclasses
 * build. A click on an item view is passed to the listener with its item. The setters return the
 * adapter itself (A), so an adapter is set up in one chain.
 */
public abstract class BaseItemAdapter<T, A extends BaseItemAdapter<T, A>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    private final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> listener;

    public abstract BindableView<?> onCreateView(Context context, int viewType);

    public List<T> getItems() {
        return items;
    }

    @SuppressWarnings("unchecked")
    public A setItems(List<? extends T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
        return (A) this;
    }

    @SuppressWarnings("unchecked")
    public A setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
        return (A) this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = (View) onCreateView(parent.getContext(), viewType);
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) { };
        view.setOnClickListener(v -> {
            final int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(items.get(position));
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableView) holder.itemView).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
