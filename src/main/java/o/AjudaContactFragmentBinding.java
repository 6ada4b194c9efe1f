/*
 * Inflates the contact help layout and keeps typed references to its list and title views. Both
 * inflate methods inflate without attaching and, only when asked, add the root to the parent
 * themselves. They then pass the view to bind, which checks that both children exist before
 * building the binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AjudaContactFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    private AjudaContactFragmentBinding(ConstraintLayout root, RecyclerView recyclerView, TextView textView) {
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override // o.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AjudaContactFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, parent must be non-null, because addView is called on it.
     */
    public static AjudaContactFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Passing false here leaves attaching to the explicit addView below, so bind always gets
        // the inflated layout root itself.
        View root = inflater.inflate(R.layout.ajuda_contact_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up the required child views; the id of the first missing one is reported
    public static AjudaContactFragmentBinding bind(View rootView) {
        String missingId;
        // id is reassigned before each lookup, so on failure it holds the id that failed; for
        // example, if the list is found but the title is not, id is the title id.
        int id = R.id.ajuda_contact_list_cards;

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
        if (recyclerView != null) {
            id = R.id.ajuda_contact_topic_title;

            TextView textView = (TextView) rootView.findViewById(id);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // throws ClassCastException here.
                return new AjudaContactFragmentBinding((ConstraintLayout) rootView, recyclerView, textView);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
