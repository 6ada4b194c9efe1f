/*
 * Binds an inflated small highlight card layout to typed references for its icon, text and inner
 * container views. inflate builds the view tree without attaching it, adds it to the parent by
 * hand if asked, and passes the root to bind. bind looks up each child by id and builds the
 * immutable holder, or throws when a child is absent. Callers then reach the children through the
 * public final fields and reach the card through getRoot.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.core.ui.IconTextView;
import androidx.viewbinding.ViewBinding;

public final class AjudaHighlightSmallItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final IconTextView iconView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout container;

    private AjudaHighlightSmallItemBinding(@NonNull final CardView rootView,
                   @NonNull final IconTextView iconView,
                   @NonNull final TextView textView,
                   @NonNull final ConstraintLayout container) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
        this.container = container;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AjudaHighlightSmallItemBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup parent,
                                          final boolean attachToParent) {
        // With attachToParent false, the inflater returns the inflated root itself rather than the
        // parent, which is what bind casts to CardView. When attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.ajuda_highlight_small_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AjudaHighlightSmallItemBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup stores its id in id before the null check. Breaking out of the labelled
        // block therefore leaves id holding the first missing view's id, and its resource name
        // goes into the exception message.
        missingId: {
            final IconTextView iconView = rootView.findViewById((id = R.id.ajuda_highlight_small_item_icon));
            if (iconView == null) {
                break missingId;
            }
            final TextView textView = rootView.findViewById((id = R.id.ajuda_highlight_small_item_text));
            if (textView == null) {
                break missingId;
            }
            final ConstraintLayout container = rootView.findViewById((id = R.id.ajuda_mini_highlight_container));
            if (container == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a CardView; any other root type throws
            // ClassCastException here.
            return new AjudaHighlightSmallItemBinding((CardView) rootView, iconView, textView, container);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
