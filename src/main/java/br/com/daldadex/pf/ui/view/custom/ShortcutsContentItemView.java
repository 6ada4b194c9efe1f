/*
 * Shows one shortcut row: an optional icon, a title and a clickable container. bindItem fills
 * these views from a ShortcutItem, and a click forwards that item to the listener held by
 * ShortcutsItemView. The container, icon and title fields must already be bound, which the
 * subclass's onViewChanged does during inflation.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import support.IconResolver;
import support.ShortcutItem;
import support.ViewListeners;

public class ShortcutsContentItemView extends ShortcutsItemView {

    RelativeLayout container;

    ImageView icon;

    TypefacedTextView title;

    public ShortcutsContentItemView(Context context) {
        super(context);
    }

    public ShortcutsContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutsContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindItem(final ShortcutItem item) {

        // A resource id of 0 means no icon. INVISIBLE keeps the icon's space, so titles still line
        // up across rows.
        if (item.getIconResId() != 0) {

            icon.setImageDrawable(IconResolver.resolve(getContext(), item.getIconResId()));
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(INVISIBLE);
        }

        title.setText(item.getTitle());

        // Each bind replaces the click handler, so a recycled row reports its newest item.
        ViewListeners.setOnClickListener(container, new OnClickListener() {

            @Override
            public void onClick(View view) {

                // The listener is read at click time, so a listener set after binding still
                // receives clicks.
                OnItemActionListener listener = getListener();

                if (listener != null) {
                    listener.onItemAction(item);
                }

            }
        });

        title.setContentDescription(item.getContentDescription());
    }

    @Override
    public void bind(Object item) {
        // Throws ClassCastException if the item is not a ShortcutItem.
        bindItem((ShortcutItem) item);
    }

}
