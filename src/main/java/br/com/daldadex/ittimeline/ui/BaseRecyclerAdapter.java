package br.com.daldadex.ittimeline.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter do Recyclerview básico, usado junto com a BaseViewHolder.
 *
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> implements BaseViewHolder.ITBaseViewHolderData {

    /**
     * Null when built with the single-argument constructor; fireClickEvent then does nothing.
     */
    private BaseViewHolderClick<T> click;
    private Context context;
    private List<T> items;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Construtor do adapter sem listener de click. Para receber clicks, use o outro construtor!
     */
    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, BaseViewHolderClick<T> click) {
        this.context = context;
        this.click = click;
        this.items = new ArrayList<>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This is captured only on attach, so getLayoutManager returns null before that and misses
        // a layout manager set later.
        layoutManager = recyclerView.getLayoutManager();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(onCreateItemView(context, parent, viewType), this, click);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindItemView(getItem(position), holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Metodo para retorno do objeto em uma posição específica da lista.
     *
     * @return o item encontrado ou null.
     */
    @Override
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing, so onBindItemView can receive a
        // null item.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Metodo para retorno da posição do item na lista.
     *
     * @return a posição do item ou 0 caso não encontre.
     */
    public int getItemPosition(T tipo) {
        // Matches by equals and returns the first match. A missing item also gives 0, the same as
        // the first position.
        return items != null && items.contains(tipo) ? items.indexOf(tipo) : 0;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Metodo para criação da view do item da lista!
     *
     * @return a view a ser convertida em viewholder.
     */
    protected abstract View onCreateItemView(Context context, ViewGroup parent, int viewType);

    /**
     * Metodo para definição de valores dos componentes da viewholder configurada para este item.
     */
    protected abstract void onBindItemView(T item, BaseViewHolder holder, int position);

    public void setList(List<T> list) {
        // Keeps the caller's list itself, so later add, remove and clear change that list. None of
        // these mutators notify the RecyclerView.
        this.items = list;
    }

    protected void clear() {
        items.clear();
    }

    public int size() {
        return this.items.size();
    }

    public void add(T t) {
        this.items.add(t);
    }

    public void addAll(List<T> c) {
        this.items.addAll(c);
    }

    /**
     * Metodo usado para adicionar uma nova lista ao adapter.
     *
     * @param addAtTheBegin define se a lista deve ser adicionada antes ou depois dos itens da lista ja adicionados.
     */
    public void addAll(List<T> list, boolean addAtTheBegin) {
        if (addAtTheBegin) {
            // The items keep their order: adding [a, b] before [x] gives [a, b, x].
            this.items.addAll(0, list);
        } else {
            this.addAll(list);
        }
    }

    public void add(int index, T t) {
        this.items.add(index, t);
    }

    public void set(int index, T t) {
        this.items.set(index, t);
    }

    public List<T> getList() {
        return this.items;
    }

    public void remove(int index) {
        this.items.remove(index);
    }

    public void fireClickEvent(View view, int position, T t) {
        if (this.click != null) {
            click.onClick(view, position, t);
        }
    }

    public boolean isLastItem(T t) {
        // A missing item, as on an empty list, gives false.
        return items.contains(t) && getItemPosition(t) == items.size() - 1;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }
}
