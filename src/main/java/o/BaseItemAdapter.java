package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import br.com.daldadex.pf.ui.activity.BaseActivity;

/**
 * RecyclerView adapter over a list of items, each shown in an item view that binds it. Subclasses
 * build the item views; a click on an item view is passed to the listener with its position and item.
 */
public abstract class BaseItemAdapter<T, V extends View & ClickableViewHolder.Binder<T>>
        extends RecyclerView.Adapter<ClickableViewHolder<T, V>> implements ClickableViewHolder.OnItemClickListener {

    protected BaseActivity activity;
    protected final List<T> items = new ArrayList<>();
    protected final Object lock = new Object();
    private OnItemClickListener<T> listener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    /** A partial change passed to notifyItemChanged: what changed (type) and its new value. */
    public static class Payload<T> {
        private final int type;
        private final T value;

        public Payload(int type, T value) {
            this.type = type;
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public T getValue() {
            return value;
        }
    }

    protected abstract V onCreateItemView(ViewGroup parent, int viewType);

    @Override
    public ClickableViewHolder<T, V> onCreateViewHolder(ViewGroup parent, int viewType) {
        ClickableViewHolder<T, V> holder = new ClickableViewHolder<>(onCreateItemView(parent, viewType));
        holder.setOnItemClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder<T, V> holder, int position) {
        holder.getView().bind(getItem(position));
    }

    @Override
    public void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position, getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public T get(int position) {
        return getItem(position);
    }

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    public List<T> getList() {
        return items;
    }

    public void set(int position, T item) {
        synchronized (lock) {
            items.set(position, item);
        }
        notifyItemChanged(position);
    }

    public T remove(int position) {
        T removed;
        synchronized (lock) {
            removed = items.remove(position);
        }
        notifyItemRemoved(position);
        return removed;
    }

    public boolean addAll(Collection<? extends T> collection) {
        boolean changed;
        synchronized (lock) {
            changed = items.addAll(collection);
        }
        notifyDataSetChanged();
        return changed;
    }

    public void clear() {
        synchronized (lock) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    public void replaceWith(Collection<? extends T> collection) {
        synchronized (lock) {
            items.clear();
            items.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public OnItemClickListener<T> getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
