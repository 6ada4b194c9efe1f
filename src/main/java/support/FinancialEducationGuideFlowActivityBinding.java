/*
 * Generated view binding for the financial education guide flow layout, whose root view is a
 * FrameLayout. Either inflate overload inflates the layout and passes the root to bind, which
 * casts it and wraps it. Both fields refer to that same root view.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class FinancialEducationGuideFlowActivityBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    public final FrameLayout contentLayout;

    private FinancialEducationGuideFlowActivityBinding(FrameLayout rootView, FrameLayout content) {
        this.rootLayout = rootView;
        this.contentLayout = content;
    }

    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static FinancialEducationGuideFlowActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters and is attached by hand
     * afterwards, so attachToParent true with a null parent throws on addView.
     */
    public static FinancialEducationGuideFlowActivityBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.financial_education_guide_flow_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FinancialEducationGuideFlowActivityBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails this cast with ClassCastException; the same cast
        // view then serves as both root and content.
        FrameLayout root = (FrameLayout) rootView;

        return new FinancialEducationGuideFlowActivityBinding((FrameLayout) rootView, root
                );
    }
}
