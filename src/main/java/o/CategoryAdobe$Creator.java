/*
 * View binding for the ajuda_feedback_item_fragment layout. It inflates that layout, looks up the
 * answer container, subtitle, title and divider by ID, and keeps typed references to them along
 * with the ConstraintLayout root. bind throws a NullPointerException naming the first ID it cannot
 * find.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CategoryAdobe$Creator implements ViewBinding {
    public final FrameLayout answerContainer;
    private final ConstraintLayout rootView;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final View viewDivider;

    private CategoryAdobe$Creator(ConstraintLayout rootView2, FrameLayout answerContainer2, TextView textSubtitle2, TextView textTitle2, View viewDivider2) {
        this.rootView = rootView2;
        this.answerContainer = answerContainer2;
        this.textSubtitle = textSubtitle2;
        this.textTitle = textTitle2;
        this.viewDivider = viewDivider2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CategoryAdobe$Creator inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryAdobe$Creator inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout's own root is returned rather than the parent,
        // then attaches by hand below; the one-argument overload passes a null parent and never
        // attaches.
        View root = inflater.inflate(R.layout.ajuda_feedback_item_fragment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryAdobe$Creator bind(View rootView2) {
        // id is reassigned before each lookup, so the error at the end names the ID whose lookup
        // returned null.
        int id = R.id.ajuda_feedback_answer_container;
        FrameLayout frameLayout = (FrameLayout) rootView2.findViewById(id);
        if (frameLayout != null) {
            id = R.id.ajuda_feedback_text_subtitle;
            TextView textView = (TextView) rootView2.findViewById(id);
            if (textView != null) {
                id = R.id.ajuda_feedback_text_title;
                TextView textView2 = (TextView) rootView2.findViewById(id);
                if (textView2 != null) {
                    id = R.id.ajuda_feedback_view_divider;
                    View findViewById = rootView2.findViewById(id);
                    if (findViewById != null) {
                        // The root is cast to ConstraintLayout; a root of another type throws
                        // ClassCastException here.
                        return new CategoryAdobe$Creator((ConstraintLayout) rootView2, frameLayout, textView, textView2, findViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
