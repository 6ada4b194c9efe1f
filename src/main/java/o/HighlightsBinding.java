/*
 * Pairs an inflated layout, whose root must be a ConstraintLayout, with the RecyclerView it has to
 * contain, and exposes both. Both inflate overloads build the view tree and pass it to bind, which
 * finds the list by id and throws if it is absent, so a binding never holds a null list.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HighlightsBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    public final RecyclerView list;
    
    private HighlightsBinding(final ConstraintLayout rootView, final RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }
    
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    public static HighlightsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static HighlightsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The inflater is always told not to attach, and the view is added by hand only when b is
        // true, so b true needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.ajuda_mini_highlights_fragment, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static HighlightsBinding bind(final View view) {
        final RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.ajuda_mini_highlights_list);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ajuda_mini_highlights_list)));
        }
        // The cast makes the root the layout's ConstraintLayout; a view of any other root type
        // throws ClassCastException here.
        return new HighlightsBinding((ConstraintLayout)view, recyclerView);
    }
}
