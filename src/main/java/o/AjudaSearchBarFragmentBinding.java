package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of ajuda_search_bar_fragment.xml, in the form the build generates. */
public final class AjudaSearchBarFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout ajudaSearchBarContainer;
    public final TextView ajudaSearchBarTextTitle;
    public final AjudaSearchFieldBinding ajudaSearchFieldInclude;

    private AjudaSearchBarFragmentBinding(LinearLayout rootView, LinearLayout ajudaSearchBarContainer, TextView ajudaSearchBarTextTitle, AjudaSearchFieldBinding ajudaSearchFieldInclude) {
        this.rootView = rootView;
        this.ajudaSearchBarContainer = ajudaSearchBarContainer;
        this.ajudaSearchBarTextTitle = ajudaSearchBarTextTitle;
        this.ajudaSearchFieldInclude = ajudaSearchFieldInclude;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AjudaSearchBarFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AjudaSearchBarFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ajuda_search_bar_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AjudaSearchBarFragmentBinding bind(View rootView) {
        int viewId;
        missingId: {
            viewId = R.id.ajuda_search_bar_container;
            LinearLayout ajudaSearchBarContainer = rootView.findViewById(viewId);
            if (ajudaSearchBarContainer == null) {
                break missingId;
            }

            viewId = R.id.ajuda_search_bar_text_title;
            TextView ajudaSearchBarTextTitle = rootView.findViewById(viewId);
            if (ajudaSearchBarTextTitle == null) {
                break missingId;
            }

            viewId = R.id.ajuda_search_field_include;
            View ajudaSearchFieldIncludeView = rootView.findViewById(viewId);
            if (ajudaSearchFieldIncludeView == null) {
                break missingId;
            }
            AjudaSearchFieldBinding ajudaSearchFieldInclude = AjudaSearchFieldBinding.bind(ajudaSearchFieldIncludeView);

            return new AjudaSearchBarFragmentBinding((LinearLayout) rootView, ajudaSearchBarContainer, ajudaSearchBarTextTitle, ajudaSearchFieldInclude);
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
