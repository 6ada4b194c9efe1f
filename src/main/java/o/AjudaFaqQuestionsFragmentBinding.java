package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of ajuda_faq_questions_fragment.xml, in the form the build generates. */
public final class AjudaFaqQuestionsFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView ajudaFaqQuestionsListQuestions;

    private AjudaFaqQuestionsFragmentBinding(LinearLayout rootView, RecyclerView ajudaFaqQuestionsListQuestions) {
        this.rootView = rootView;
        this.ajudaFaqQuestionsListQuestions = ajudaFaqQuestionsListQuestions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AjudaFaqQuestionsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AjudaFaqQuestionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ajuda_faq_questions_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AjudaFaqQuestionsFragmentBinding bind(View rootView) {
        int viewId;
        missingId: {
            viewId = R.id.ajuda_faq_questions_list_questions;
            RecyclerView ajudaFaqQuestionsListQuestions = rootView.findViewById(viewId);
            if (ajudaFaqQuestionsListQuestions == null) {
                break missingId;
            }

            return new AjudaFaqQuestionsFragmentBinding((LinearLayout) rootView, ajudaFaqQuestionsListQuestions);
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
