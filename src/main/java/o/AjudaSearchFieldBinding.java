package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of ajuda_search_field.xml, in the form the build generates. */
public final class AjudaSearchFieldBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout ajudaSearchFieldViewContainer;
    public final TextView ajudaSearchFieldViewHint;

    private AjudaSearchFieldBinding(LinearLayout rootView, LinearLayout ajudaSearchFieldViewContainer, TextView ajudaSearchFieldViewHint) {
        this.rootView = rootView;
        this.ajudaSearchFieldViewContainer = ajudaSearchFieldViewContainer;
        this.ajudaSearchFieldViewHint = ajudaSearchFieldViewHint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AjudaSearchFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AjudaSearchFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ajuda_search_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AjudaSearchFieldBinding bind(View rootView) {
        int viewId;
        missingId: {
            viewId = R.id.ajuda_search_field_view_container;
            LinearLayout ajudaSearchFieldViewContainer = rootView.findViewById(viewId);
            if (ajudaSearchFieldViewContainer == null) {
                break missingId;
            }

            viewId = R.id.ajuda_search_field_view_hint;
            TextView ajudaSearchFieldViewHint = rootView.findViewById(viewId);
            if (ajudaSearchFieldViewHint == null) {
                break missingId;
            }

            return new AjudaSearchFieldBinding((LinearLayout) rootView, ajudaSearchFieldViewContainer, ajudaSearchFieldViewHint);
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
