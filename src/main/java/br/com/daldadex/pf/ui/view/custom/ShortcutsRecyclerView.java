/*
 * Container that shows the shortcut list. Once its subclass binds recyclerView, setupRecycler
 * attaches a layout manager and the adapter and makes a click run the item's action. setItems then
 * builds the rows, with a header entry first, and passes them to the adapter.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.util.CustomRecyclerViewLayoutManager;

import java.util.ArrayList;
import java.util.List;

import support.ShortcutItem;
import support.ShortcutBuilder;
import o.ShortcutsAdapter;

public class ShortcutsRecyclerView extends RelativeLayout {

    /**
     * Set during inflation by the subclass; setupRecycler needs both this and adapter to be
     * non-null.
     */
    RecyclerView recyclerView;

    ShortcutsAdapter adapter;

    private List<ShortcutItem> items;

    public ShortcutsRecyclerView(Context context) {
        super(context);
    }

    public ShortcutsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setupRecycler() {
        recyclerView.setLayoutManager(new CustomRecyclerViewLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Items with no action are silently ignored on click.
        adapter.setClickListener(new ShortcutsItemView.OnItemActionListener() {
            @Override
            public void onItemAction(ShortcutItem item) {

                if (item.getAction() != null) {
                    item.getAction().execute();
                }

            }
        });
    }

    public void setItems(ShortcutBuilder... items) {

        // A new list is built on every call.
        this.items = new ArrayList<ShortcutItem>();

        // The first entry has icon 0 and the header label string.
        this.items.add(ShortcutBuilder.builder().setIcon(0).setShortLabel(getContext().getString(R.string.header_logged_client_pos0)).build());

        // Example: setItems(a, b) gives the list [header, a, b], which has 3 entries. With no
        // arguments, only the header is added.
        for (ShortcutBuilder builder : items) {
            this.items.add(builder.build());
        }

        adapter.addAll(this.items);
    }
}
