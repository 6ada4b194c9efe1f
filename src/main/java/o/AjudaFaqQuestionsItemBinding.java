package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of ajuda_faq_questions_item.xml, in the form the build generates. */
public final class AjudaFaqQuestionsItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView ajudaFaqQuestionsItemText;

    private AjudaFaqQuestionsItemBinding(LinearLayout rootView, TextView ajudaFaqQuestionsItemText) {
        this.rootView = rootView;
        this.ajudaFaqQuestionsItemText = ajudaFaqQuestionsItemText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AjudaFaqQuestionsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AjudaFaqQuestionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ajuda_faq_questions_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AjudaFaqQuestionsItemBinding bind(View rootView) {
        int viewId;
        missingId: {
            viewId = R.id.ajuda_faq_questions_item_text;
            TextView ajudaFaqQuestionsItemText = rootView.findViewById(viewId);
            if (ajudaFaqQuestionsItemText == null) {
                break missingId;
            }

            return new AjudaFaqQuestionsItemBinding((LinearLayout) rootView, ajudaFaqQuestionsItemText);
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
