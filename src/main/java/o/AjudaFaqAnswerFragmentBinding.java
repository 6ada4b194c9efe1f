/*
 * Holds typed references to the views of the ajuda_faq_answer_fragment layout, so callers do not
 * have to look each view up again. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by ID and creates the instance only when every one is found;
 * otherwise it throws, naming the first ID that was missing. All fields are set once in the
 * private constructor, and getRoot returns the top view of the layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import br.com.daldadex.core.ui.IconTextView;
import androidx.viewbinding.ViewBinding;

public final class AjudaFaqAnswerFragmentBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's top element must be one or
     * bind fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final IconTextView buttonFeedbackNegative;

    public final IconTextView buttonFeedbackPositive;

    public final LinearLayout container;

    public final View divider;

    public final TextView feedbackQuestion;

    public final TextView feedbackThanks;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together, so
     * showing or hiding this field affects several children at once.
     */
    public final Group groupFeedbackEvaluation;

    public final Group groupFeedbackThanks;

    public final IconTextView iconFeedbackThanks;

    public final TextView link;

    public final TextView question;

    private AjudaFaqAnswerFragmentBinding(ConstraintLayout rootView,
            IconTextView buttonFeedbackNegative, IconTextView buttonFeedbackPositive,
            LinearLayout container, View divider, TextView feedbackQuestion,
            TextView feedbackThanks, Group groupFeedbackEvaluation,
            Group groupFeedbackThanks, IconTextView iconFeedbackThanks,
            TextView link, TextView question) {
        // Every argument has already been checked for null in bind, so the public fields are never
        // null once an instance exists.
        this.rootView = rootView;
        this.buttonFeedbackNegative = buttonFeedbackNegative;
        this.buttonFeedbackPositive = buttonFeedbackPositive;
        this.container = container;
        this.divider = divider;
        this.feedbackQuestion = feedbackQuestion;
        this.feedbackThanks = feedbackThanks;
        this.groupFeedbackEvaluation = groupFeedbackEvaluation;
        this.groupFeedbackThanks = groupFeedbackThanks;
        this.iconFeedbackThanks = iconFeedbackThanks;
        this.link = link;
        this.question = question;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AjudaFaqAnswerFragmentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root stays detached and gets no layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    public static AjudaFaqAnswerFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the root by hand; when attachToParent is true the
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ajuda_faq_answer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AjudaFaqAnswerFragmentBinding bind(View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error message needs.
        int viewId;
        // Each failed lookup breaks out of this block, which skips the remaining lookups and the
        // return, and goes straight to the throw below.
        missingId: {
            viewId = R.id.ajuda_faq_answer_button_feedback_negative;
            IconTextView buttonFeedbackNegative = rootView.findViewById(viewId);
            if (buttonFeedbackNegative == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_button_feedback_positive;
            IconTextView buttonFeedbackPositive = rootView.findViewById(viewId);
            if (buttonFeedbackPositive == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_container;
            LinearLayout container = rootView.findViewById(viewId);
            if (container == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_divider;
            View divider = rootView.findViewById(viewId);
            if (divider == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_feedback_question;
            TextView feedbackQuestion = rootView.findViewById(viewId);
            if (feedbackQuestion == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_feedback_thanks;
            TextView feedbackThanks = rootView.findViewById(viewId);
            if (feedbackThanks == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_group_feedback_evaluation;
            Group groupFeedbackEvaluation = rootView.findViewById(viewId);
            if (groupFeedbackEvaluation == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_group_feedback_thanks;
            Group groupFeedbackThanks = rootView.findViewById(viewId);
            if (groupFeedbackThanks == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_icon_feedback_thanks;
            IconTextView iconFeedbackThanks = rootView.findViewById(viewId);
            if (iconFeedbackThanks == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_link;
            TextView link = rootView.findViewById(viewId);
            if (link == null) {
                break missingId;
            }

            viewId = R.id.ajuda_faq_answer_question;
            TextView question = rootView.findViewById(viewId);
            if (question == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view.
            return new AjudaFaqAnswerFragmentBinding((ConstraintLayout) rootView, buttonFeedbackNegative,
                    buttonFeedbackPositive, container, divider, feedbackQuestion, feedbackThanks,
                    groupFeedbackEvaluation, groupFeedbackThanks, iconFeedbackThanks, link, question);
        }
        // If, for example, only the link view is absent, viewId still holds
        // R.id.ajuda_faq_answer_link, and the message ends with that ID's full resource name.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
