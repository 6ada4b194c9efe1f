package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of ajuda_warning_fragment.xml, in the form the build generates. */
public final class AjudaWarningFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout ajudaWarningContainer;
    public final TextView ajudaWarningText;

    private AjudaWarningFragmentBinding(ConstraintLayout rootView, ConstraintLayout ajudaWarningContainer, TextView ajudaWarningText) {
        this.rootView = rootView;
        this.ajudaWarningContainer = ajudaWarningContainer;
        this.ajudaWarningText = ajudaWarningText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AjudaWarningFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AjudaWarningFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ajuda_warning_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AjudaWarningFragmentBinding bind(View rootView) {
        int viewId;
        missingId: {
            viewId = R.id.ajuda_warning_container;
            ConstraintLayout ajudaWarningContainer = rootView.findViewById(viewId);
            if (ajudaWarningContainer == null) {
                break missingId;
            }

            viewId = R.id.ajuda_warning_text;
            TextView ajudaWarningText = rootView.findViewById(viewId);
            if (ajudaWarningText == null) {
                break missingId;
            }

            return new AjudaWarningFragmentBinding((ConstraintLayout) rootView, ajudaWarningContainer, ajudaWarningText);
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
