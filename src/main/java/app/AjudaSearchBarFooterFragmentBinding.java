package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import o.AjudaSearchFieldBinding;

/** View binding of ajuda_search_bar_footer_fragment.xml, in the form the build generates. */
public final class AjudaSearchBarFooterFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView ajudaSearchBarFooterTitle;
    public final AjudaSearchFieldBinding ajudaSearchFieldFooterInclude;

    private AjudaSearchBarFooterFragmentBinding(LinearLayout rootView, TextView ajudaSearchBarFooterTitle, AjudaSearchFieldBinding ajudaSearchFieldFooterInclude) {
        this.rootView = rootView;
        this.ajudaSearchBarFooterTitle = ajudaSearchBarFooterTitle;
        this.ajudaSearchFieldFooterInclude = ajudaSearchFieldFooterInclude;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AjudaSearchBarFooterFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AjudaSearchBarFooterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ajuda_search_bar_footer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AjudaSearchBarFooterFragmentBinding bind(View rootView) {
        int viewId;
        missingId: {
            viewId = R.id.ajuda_search_bar_footer_title;
            TextView ajudaSearchBarFooterTitle = rootView.findViewById(viewId);
            if (ajudaSearchBarFooterTitle == null) {
                break missingId;
            }

            viewId = R.id.ajuda_search_field_footer_include;
            View ajudaSearchFieldFooterIncludeView = rootView.findViewById(viewId);
            if (ajudaSearchFieldFooterIncludeView == null) {
                break missingId;
            }
            AjudaSearchFieldBinding ajudaSearchFieldFooterInclude = AjudaSearchFieldBinding.bind(ajudaSearchFieldFooterIncludeView);

            return new AjudaSearchBarFooterFragmentBinding((LinearLayout) rootView, ajudaSearchBarFooterTitle, ajudaSearchFieldFooterInclude);
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
