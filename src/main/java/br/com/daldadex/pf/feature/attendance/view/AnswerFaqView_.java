/*
 * Inflates view_answer_faq into AnswerFaqView once, fills the parent's protected view fields by
 * id, and routes clicks on both feedback buttons to onFeedbackClick. Each constructor registers
 * the view through init_; the first onFinishInflate inflates the layout and passes the view to its
 * own notifier.
 */
package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;

import support.ViewListeners;
import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;
import br.com.daldadex.pf.R;

public final class AnswerFaqView_ extends AnswerFaqView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards against inflating twice when onFinishInflate is called more than once;
     * super.onFinishInflate still runs on every call.
     */
    private boolean alreadyInflated_ = false;

    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    public AnswerFaqView_(Context context) {
        super(context);
        init_();
    }

    public AnswerFaqView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AnswerFaqView_(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_answer_faq, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The view's own notifier is installed only while it registers itself, and then the
        // previous notifier is restored, so registration does not affect other views under
        // construction.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of the wrong type fails with ClassCastException at the
        // caller's assignment.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Fields whose id is missing from the layout are left null; only the two buttons are
        // checked before use.
        answerText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.answer_text));
        expandableList = ((ExpandableListView) hasViews.internalFindViewById(R.id.expandable_list_2));
        container = ((LinearLayout) hasViews.internalFindViewById(R.id.container_8));
        feedbackYesButton = ((ButtonIconView) hasViews.internalFindViewById(R.id.feedback_yes_button));
        feedbackNoButton = ((ButtonIconView) hasViews.internalFindViewById(R.id.feedback_no_button));
        questionText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.question_text));
        linkText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.link_text_3));
        // The listener is attached only when the button exists in the layout.
        if (feedbackYesButton!= null) {
            ViewListeners.setOnClickListener(feedbackYesButton, new OnClickListener() {


                @Override
                public void onClick(View view) {
                    onFeedbackClick(view);
                }

            }
            );
        }
        if (feedbackNoButton!= null) {
            ViewListeners.setOnClickListener(feedbackNoButton, new OnClickListener() {


                @Override
                public void onClick(View view) {
                    onFeedbackClick(view);
                }

            }
            );
        }
    }

}
