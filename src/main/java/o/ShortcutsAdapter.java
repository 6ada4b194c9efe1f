/*
 * Adapter for a shortcuts list where position 0 is a header and every other position is a content
 * row. getItemViewType returns 1 or 2, and createShortcutItemView builds the matching view through
 * the generated view builders, using the inherited activity. onBindViewHolder adjusts each row
 * after the base binding. The click listener reaches only content rows, and only those created
 * after setClickListener is called.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.view.custom.ShortcutsContentItemView_;
import br.com.daldadex.pf.ui.view.custom.ShortcutsHeaderView_;
import br.com.daldadex.pf.ui.view.custom.ShortcutsItemView;

import support.ShortcutItem;

public class ShortcutsAdapter extends BaseItemAdapter {

    private ShortcutsItemView.OnItemActionListener clickListener;

    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        return createShortcutItemView(parent, viewType);
    }

    protected ShortcutsItemView createShortcutItemView(ViewGroup parent, int viewType) {
        ShortcutsItemView itemCreated = null;

        switch (viewType) {
            case 1: // header
                itemCreated = ShortcutsHeaderView_.build(activity);
                break;
            case 2: // content
                itemCreated = ShortcutsContentItemView_.build(activity);
                itemCreated.setListener(clickListener);
                break;
        }

        // Any viewType other than 1 or 2 yields null.
        return itemCreated;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ShortcutsItemView view = (ShortcutsItemView) holder.getView();
        int viewType = holder.getItemViewType();

        if (2 == viewType) {
            // Shows a separator below every content row but the last; with 5 items, positions 1 to
            // 3 get one and position 4 does not.
            view.setShowSeparator(position < (items.size() - 1));
        } else if (1 == holder.getItemViewType()) {
            ShortcutItem buttonConfig = (ShortcutItem) items.get(position);
            view.setClickable(false);
            view.setContentDescription(buttonConfig.getTitle());
        }
    }

    public void setClickListener(ShortcutsItemView.OnItemActionListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return 0 == position ? 1 : 2;
    }
}
