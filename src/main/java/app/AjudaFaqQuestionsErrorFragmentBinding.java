package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of ajuda_faq_questions_error_fragment.xml, in the form the build generates. */
public final class AjudaFaqQuestionsErrorFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ajudaFaqQuestionsErrorImage;
    public final TextView ajudaFaqQuestionsErrorTitle;
    public final TextView ajudaFaqQuestionsErrorText;
    public final Button ajudaFaqQuestionsErrorButtonTryAgain;

    private AjudaFaqQuestionsErrorFragmentBinding(LinearLayout rootView, ImageView ajudaFaqQuestionsErrorImage, TextView ajudaFaqQuestionsErrorTitle, TextView ajudaFaqQuestionsErrorText, Button ajudaFaqQuestionsErrorButtonTryAgain) {
        this.rootView = rootView;
        this.ajudaFaqQuestionsErrorImage = ajudaFaqQuestionsErrorImage;
        this.ajudaFaqQuestionsErrorTitle = ajudaFaqQuestionsErrorTitle;
        this.ajudaFaqQuestionsErrorText = ajudaFaqQuestionsErrorText;
        this.ajudaFaqQuestionsErrorButtonTryAgain = ajudaFaqQuestionsErrorButtonTryAgain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AjudaFaqQuestionsErrorFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AjudaFaqQuestionsErrorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ajuda_faq_questions_error_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AjudaFaqQuestionsErrorFragmentBinding bind(View rootView) {
        int viewId;
        missingId: {
            viewId = R.id.ajuda_faq_questions_error_image;
            ImageView ajudaFaqQuestionsErrorImage = rootView.findViewById(viewId);
            if (ajudaFaqQuestionsErrorImage == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_questions_error_title;
            TextView ajudaFaqQuestionsErrorTitle = rootView.findViewById(viewId);
            if (ajudaFaqQuestionsErrorTitle == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_questions_error_text;
            TextView ajudaFaqQuestionsErrorText = rootView.findViewById(viewId);
            if (ajudaFaqQuestionsErrorText == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_questions_error_button_try_again;
            Button ajudaFaqQuestionsErrorButtonTryAgain = rootView.findViewById(viewId);
            if (ajudaFaqQuestionsErrorButtonTryAgain == null) {
                break missingId;
            }

            return new AjudaFaqQuestionsErrorFragmentBinding((LinearLayout) rootView, ajudaFaqQuestionsErrorImage, ajudaFaqQuestionsErrorTitle, ajudaFaqQuestionsErrorText, ajudaFaqQuestionsErrorButtonTryAgain);
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
