/*
 * Expandable card holding a row of Likert emojis. Tapping an emoji opens a LikertModalView for
 * that emoji, themed by the session's segment. The modal's callbacks keep the card's selection in
 * step with the modal. On submit they send the rating and comment through the presenter, hide the
 * header and labels, and collapse the emoji area. initContent must run after the card's views are
 * bound, and presenter must be set before any emoji is tapped.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.Feedback;
import common.LikertPresenter;
import common.R;
import o.AnimationHelper;

public class LikertView extends ExpandableCardView {

    View contentView;
    LikertEmojisView emojisView;
    LikertPresenter presenter;

    OnFeedbackDoneListener feedbackDoneListener;

    public LikertView(Context context) {
        super(context);
    }

    public LikertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void initContent() {
        initCard();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so the returned root stays unattached until setContent places
        // it in the card.
        contentView = inflater.inflate(R.layout.card_view_likert, null, true);
        emojisView = (LikertEmojisView) contentView.findViewById(R.id.view_emojis);

        emojisView.setOnClickListener(new LikertEmojisView.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(int selectedImageId, int selectedValue) {
                onEmojiChosen(selectedImageId, selectedValue);
            }
        });
        setContent(contentView);

    }

    public void setFeedback(Feedback feedback){
        // Only passed through to the presenter; this view keeps no copy.
        presenter.setFeedback(feedback);
    }

    public void setOnFeedbackDoneListener(OnFeedbackDoneListener onFeedbackDoneListener) {
        this.feedbackDoneListener = onFeedbackDoneListener;
    }

    /**
     * Constructing and listening to the LikertModalView
     */
    private void onEmojiChosen(int selectedEmoji, int selectedValue) {

        // The modal is already on screen when build returns, so these callbacks are attached just
        // after it opens.
        LikertModalView_.build(getContext(), selectedEmoji, selectedValue, presenter.getSession().getSegment())
                .setOnClickListener(new LikertModalView.LikertModalListener() {
                    @Override
                    public void onEmojiSelected(int selectedImageId) {
                        // Copies the modal's final choice onto the card's own emoji row.
                        emojisView.setEmoji(selectedImageId);
                    }

                    @Override
                    public void onClose() {
                        // Closing without submitting leaves the card with no emoji selected.
                        emojisView.clearSelection();
                    }

                    @Override
                    public void onFeedbackSubmitted(String selectedValue, String writtenComment) {
                        // The comment goes first and the value second, the reverse of the
                        // callback's parameter order.
                        presenter.sendFeedback(writtenComment, selectedValue);

                        TextView headerView = (TextView) contentView.findViewById(R.id.view_label_header);
                        final RelativeLayout likertLayout = (RelativeLayout) contentView.findViewById(R.id.relative_likert);
                        headerView.setVisibility(GONE);
                        emojisView.setHideLabels();
                        // After a 1000 ms pause the likert area collapses over 750 ms; the Handler
                        // is bound to the thread running this click callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnimationHelper.collapse(likertLayout, 750);
                            }
                        }, 1000);

                    }
                });

    }

    public interface OnFeedbackDoneListener {

    }

}
