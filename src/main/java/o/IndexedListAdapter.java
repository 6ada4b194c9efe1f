/*
 * Turns a list of PFMFinancesCancellation items into RecyclerView rows, inserting a letter header
 * before each run of items whose names share an uppercased first character. setItems rebuilds the
 * flat row list together with the item list and per-section counts. getItemViewType,
 * onCreateViewHolder and onBindViewHolder then read rows by position, with view type 1 for headers
 * and 0 for items. Item rows show the name, an action icon and numbered accessibility text, and
 * pass clicks to the listener given at construction.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IndexedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static interface OnItemClickListener {
        public void onItemClick(int itemPosition, PFMFinancesCancellation item);
    }

    private Context _context;

    /**
     * Number of header rows built by the last setItems call, which resets it to 0 first.
     */
    private int _headerCount = 0;

    /**
     * Display order mixing headers and items; every position RecyclerView passes in is an index
     * into this list.
     */
    private final ArrayList<Row> _rows;

    private final ArrayList<PFMFinancesCancellation> _items;

    /**
     * Maps each header letter to the number of items under it, in insertion order; a letter that
     * appears twice has its earlier count overwritten.
     */
    private final Map<String, Integer> _sectionCounts;

    private OnItemClickListener _listener;

    /**
     * _value holds the header letter as a String when _isHeader is true, otherwise the item
     * itself; onBindViewHolder casts according to that flag.
     */
    public static class Row {

        private boolean _isHeader;

        private Object _value;

        public Row(Object value, boolean isHeader) {
            this._isHeader = isHeader;
            this._value = value;
        }
    }

    public IndexedListAdapter(Context context, OnItemClickListener listener) {
        _context = context;
        _listener = listener;
        _rows = new ArrayList<>();
        _items = new ArrayList<>();
        _sectionCounts = new LinkedHashMap<>();
    }

    /**
     * Defines the list of items to show in the indexed list
     *
     * @param data the indexed list items
     */
    public void setItems(List<PFMFinancesCancellation> data) {
        // Everything is rebuilt from scratch, and nothing here notifies the RecyclerView, so the
        // caller has to signal the data change afterwards.
        _items.clear();
        _rows.clear();
        _headerCount = 0;

        // divide items by section
        String lastHeader = "";
        int length = 0;
        for (int i = 0; i < data.size(); i++) {
            // Names must be non-empty, since substring(0, 1) throws
            // StringIndexOutOfBoundsException on an empty name. Only adjacent items are grouped,
            // so a letter that reappears after another letter gets a second header row.
            String header = data.get(i).getName().toUpperCase().substring(0, 1);
            length++;

            if (!lastHeader.equals(header)) {
                // The item that opens a new section has already been counted into length, so each
                // stored count is the previous section minus its first item plus this one, which
                // equals its size. For Apple, Avocado, Banana: Apple stores "" as 1, Avocado
                // brings length to 1, and Banana brings it to 2 and stores A = 2.
                putSectionCount(lastHeader, length);
                length = 0;
                _headerCount++;
                _rows.add(new Row(header, true));

                lastHeader = header;
            }
            _rows.add(new Row(data.get(i), false));
            _items.add(data.get(i));
        }

        // add the length of the last header
        putSectionCount(lastHeader, length + 1);
    }

    /**
     * Add a new item count by section
     *
     * @param header the section header
     * @param length the length of the section
     */
    private void putSectionCount(String header, int length) {
        _sectionCounts.put(header, length);
    }

    /**
     * An item row
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups happen.
         */
        TextView nameView = itemView.findViewById(R.id.text_item_indexedlist_name);
        br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView actionView = itemView.findViewById(R.id.img_indexedlist_action);
        ConstraintLayout container = itemView.findViewById(R.id.container_indexedlist_item);

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * position is the adapter row index, which counts header rows; the description reports the
         * item's 1-based number among the items only, out of _items.size().
         */
        public void bind(final int position, final PFMFinancesCancellation item) {
            nameView.setText(item.getName());

            if (item.isActionable()) {
                actionView.setVisibility(View.VISIBLE);
                // Trata o modo Dark do aplicativo
                if (ThemeChecker.isDarkTheme(_context)) {
                    nameView.setTextColor(_context.getResources().getColor(R.color.ds_color_white_50));
                } else {
                    nameView.setTextColor(_context.getResources().getColor(R.color.date_picker_view_simulate_accent_color));
                }
                // Counts item rows from the top through this position. With rows A, Apple,
                // Avocado, B, Banana, position 4 gives itemNumber 3 out of 3 items.
                int itemNumber = 0;
                for (int i = 0; i <= position; i++) {
                    if (!_rows.get(i)._isHeader) {
                        itemNumber++;
                    }
                }
                nameView.setContentDescription(String.format(_context.getString(R.string.screen_indexedlist_description), itemNumber, _items.size(), item.getName()));
            } else {
                actionView.setVisibility(View.INVISIBLE);
                nameView.setTextColor(_context.getResources().getColor(R.color.ds_color_blue_40));
            }

            // The listener receives the position captured at bind time, which is a row index that
            // includes header rows.
            ViewListeners.setOnClickListener(container, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_listener != null) {
                        _listener.onItemClick(position, item);
                    }
                }
            });
        }
    }

    /**
     * A section header
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_item_indexedlist_header_title);
        }

        public void bind(String title, String contentDescription) {
            titleView.setText(title);

            // A null description leaves in place whatever description the recycled view already
            // carried.
            if (contentDescription != null) {
                titleView.setContentDescription(contentDescription);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must agree with getItemViewType: 1 inflates the header layout, and any other value
        // inflates the item layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indexed_list_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indexed_list, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = _rows.get(position);

        if (row._isHeader) {
            String sectionName = (String) row._value;
            // The letter stored as the row value is the same key setItems used for the count, so
            // the lookup finds that section's item total.
            Integer sectionCount = _sectionCounts.get(sectionName);

            String contentDescription = String.format(_context.getString(R.string.screen_indexedlist_section_description), sectionName, sectionCount, _items.size());

            ((HeaderViewHolder) holder).bind(sectionName, contentDescription);
        } else {
            PFMFinancesCancellation item = (PFMFinancesCancellation) row._value;
            ((ItemViewHolder) holder).bind(position, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return _rows.get(position)._isHeader ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return _rows.size();
    }

    /**
     * Gets the number of headers
     *
     * @return the number of headers
     */
    public int headerCount() {
        // Counts only header rows, so getItemCount() minus this value gives the number of items.
        return _headerCount;
    }
}
