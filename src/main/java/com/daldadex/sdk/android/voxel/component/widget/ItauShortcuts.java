/*
 * Vertical widget that shows a title above a list of at most two shortcut rows, each built from a
 * card's title and subtitle. The constructor inflates the layout, creates the adapter, hooks its
 * click callback and attaches it to a vertical RecyclerView before it applies styled attributes.
 * Callers supply rows through setItens and receive taps through a ShortcutsClickListener, which is
 * given the adapter position of the tapped row.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldadex.sdk.android.voxel.component.widget.item.ItauSimpleItem;

import java.util.ArrayList;
import java.util.List;

import internal.OnShortcutClickListener;
import internal.ShortcutCardItem;
import internal.ShortcutDividerDecoration;
import internal.ShortcutItem;
import internal.ShortcutsAdapter;
import o.ViewFactory;

public final class ItauShortcuts extends LinearLayout {
    /**
     * Cap on the rows passed to the adapter; setItens drops every card past this count.
     */
    private static final int MAXIMUM_ITEM = 2;

    private ShortcutsAdapter adapter = null;
    private final RecyclerView recyclerShortcuts;
    private final TextView title;
    private ShortcutsClickListener clickListener;
    /**
     * Last position reported by the adapter; it is recorded even when no external listener is set.
     */
    private int positionClicked;

    public ItauShortcuts(Context context) {
        this(context, null);
    }

    public ItauShortcuts(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItauShortcuts(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Itau_Shortcuts);
    }

    public ItauShortcuts(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.itau_shortcuts, this);
        setOrientation(LinearLayout.VERTICAL);

        this.recyclerShortcuts = findViewById(R.id.itau_recyclerView_shortcuts);
        this.title = findViewById(R.id.itau_shortcuts_text);
        // The adapter must exist before the next two calls: the click listener is attached to it
        // and the RecyclerView is given it, so reordering these steps would hit a null adapter.
        this.setupAdapter();
        this.setupAdapterListener();
        this.setupRecyclerView(context);

        // Attributes are read only after the views are found, because setup writes into the title
        // view.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ItauShortcuts, defStyleAttr, defStyleRes);
        setup(attributes);
        attributes.recycle();
    }

    /**
     * Replaces the adapter's content with converted copies of the first two cards, in input order.
     * For example, cards A, B, C yield rows A and B. An empty list clears the rows, and a null
     * list throws NullPointerException from the loop.
     */
    public void setItens(List<ShortcutCardItem> itens) {
        List<ShortcutItem> items = new ArrayList<>();
        for (ShortcutCardItem shortcutCardItem : itens) {
            ShortcutItem item = new ShortcutItem()
                    .title(shortcutCardItem.getTitle())
                    .subtitle(shortcutCardItem.getSubtitle());
            // Only the first MAXIMUM_ITEM shortcuts are shown
            if (items.size() < MAXIMUM_ITEM) {
                items.add(item);
            }
        }
        adapter.setItems(items);
    }

    /**
     * A null title falls back to the default shortcuts title string resource.
     */
    public void setTitle(String title) {
        if (title == null) {
            setText(getResources().getString(R.string.itau_shortcuts_title));
        } else {
            setText(title);
        }
    }

    public void setClickListener(ShortcutsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void setText(String title) {
        this.title.setText(title);
    }

    private void setupRecyclerView(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        this.recyclerShortcuts.setLayoutManager(layoutManager);
        this.recyclerShortcuts.setAdapter(this.adapter);
        this.recyclerShortcuts.addItemDecoration(new ShortcutDividerDecoration(context, LinearLayoutManager.VERTICAL));
    }

    private void setupAdapter() {
        // Each row view is created as an ItauSimpleItem in the context the adapter supplies.
        this.adapter = new ShortcutsAdapter(new ViewFactory<ItauSimpleItem, Context>() {
            @Override
            public ItauSimpleItem invoke(Context context) {
                return new ItauSimpleItem(context);
            }
        });
    }

    private void setupAdapterListener() {
        this.adapter.setOnShortcutClickListener(new OnShortcutClickListener() {
            @Override public void onShortcutClick(int position) {
                positionClicked = position;
                if (clickListener != null) { clickListener.onShortcutClick(positionClicked); }
            }
        });
    }

    /**
     * Uses the itau_title attribute when it is present; otherwise it routes through setTitle(null)
     * so the default title string is shown.
     */
    private void setup(TypedArray attributes) {
        if (attributes.hasValue(R.styleable.ItauShortcuts_itau_title)) {
            setText(attributes.getString(R.styleable.ItauShortcuts_itau_title));
        } else {
            setTitle(null);
        }
    }
}
