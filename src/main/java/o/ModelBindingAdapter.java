/*
 * Base RecyclerView adapter that keeps its item list in an onPostResume holder built with a
 * DiffUtil item callback and binds rows through BindingViewHolder. Subclasses supply
 * createViewBinder, whose result must also be a View. onBindViewHolder looks up a click consumer
 * for the row's view type, falls back to defaultBinder, and passes the item and consumer to
 * bindItem. SELF lets the fluent setters return the subclass type.
 */
package o;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.recyclerview.widget.DiffUtil;

public abstract class ModelBindingAdapter<MODEL, SELF extends ModelBindingAdapter> extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Click consumers keyed by view type; a missing key returns null from get, which sends
     * onBindViewHolder to defaultBinder.
     */
    private final SparseArray<ValueConsumer<MODEL>> binders;
    private ValueConsumer<MODEL> defaultBinder;
    private final onPostResume<MODEL> dataHolder;

    protected abstract getIndexOfDataSet<?> createViewBinder(Context context, int viewType);

    public ModelBindingAdapter() {
        // Uses getEntryForHighlight as the diff callback when none is supplied.
        this(new getEntryForHighlight());
    }

    public ModelBindingAdapter(DiffUtil.ItemCallback<MODEL> diffCalculator) {
        this.binders = new SparseArray<>();
        this.dataHolder = new onPostResume<>(this, diffCalculator);
    }

    public final SELF defaultBinder(ValueConsumer<MODEL> binder) {
        this.defaultBinder = binder;
        return (SELF) this;
    }

    public final List<MODEL> getItems() {
        return this.dataHolder.Data();
    }

    protected void setItems(List<MODEL> items) {
        this.dataHolder.Data(items);
    }

    public SELF withItems(List<MODEL> items) {
        setItems(items);
        return (SELF) this;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return getItems().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        getIndexOfDataSet<?> binder = createViewBinder(parent.getContext(), viewType);
        // BindingViewHolder also requires the view to be a Binder, so a View that is not a Binder
        // fails in that constructor instead of here.
        if (binder instanceof View) {
            return new BindingViewHolder((View) binder);
        }
        throw new IllegalStateException("The ViewBinder instance also must be a View");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        ValueConsumer<MODEL> binder = this.binders.get(viewType);
        // With neither a per-type consumer nor a default, binder stays null and bindClick sets no
        // listener.
        if (binder == null) {
            binder = this.defaultBinder;
        }
        bindItem(holder, getItems().get(position), binder);
    }

    protected <T> void bindItem(BindingViewHolder bindingViewHolder, T item, ValueConsumer<T> listener) {
        bindingViewHolder.bindItem(item);
        bindingViewHolder.bindClick(listener, item);
    }
}
