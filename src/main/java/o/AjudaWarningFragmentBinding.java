/*
 * Binds the views of the ajuda_warning_fragment layout. inflate builds the view tree and hands it
 * to bind, which finds the icon and text children by ID and wraps them with the root in one
 * holder. If a child is missing, bind throws instead of returning a partial binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AjudaWarningFragmentBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root layout for both.
     */
    public final ConstraintLayout container;
    private final ConstraintLayout rootView;
    public final br.com.daldadex.core.ui.IconTextView icon;
    public final TextView text;

    private AjudaWarningFragmentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, br.com.daldadex.core.ui.IconTextView iconTextView, TextView textView) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.icon = iconTextView;
        this.text = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AjudaWarningFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AjudaWarningFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated with attachToRoot false, and the caller's flag is applied
        // by the addView step below, so a true flag needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.ajuda_warning_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AjudaWarningFragmentBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.ajuda_warning_icon;
        br.com.daldadex.core.ui.IconTextView iconTextView = (br.com.daldadex.core.ui.IconTextView) view.findViewById(i);
        if (iconTextView != null) {
            int i2 = R.id.ajuda_warning_text;
            TextView textView = (TextView) view.findViewById(i2);
            if (textView != null) {
                return new AjudaWarningFragmentBinding(constraintLayout, constraintLayout, iconTextView, textView);
            }
            // Once the icon has been found, this points the error at the text ID, so the message
            // names whichever view is absent.
            i = i2;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
