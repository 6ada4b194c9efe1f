/*
 * Overlay that highlights an anchor view in the transfer screen's walkthrough. show adds the view
 * to the activity's content root, fills the title and body, and passes the combined text to
 * CoachmarkPresenter. It also registers a one-shot layout listener. Once layout completes,
 * LayoutListener sets contentLayout's height to the app bar, tab layout and two containers plus
 * 108 pixels. It gives bottomView what remains of the root after that and the anchor's height.
 * dismiss sets the textSetter text, removes the overlay and notifies the listener, so it relies on
 * show having set parentGroup and listener.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import o.CoachmarkListener;
import o.CoachmarkPresenter;
import o.StringCodec;
import o.TextSetter;
import br.com.daldadex.pf.R;

public class CoachmarkTransferView extends RelativeLayout{
    // key parts used to decode the embedded strings
    private static char keyPartOne = '\u09a5';
    private static char keyPartTwo = '\ucb97';
    private static char keyPartThree = '\u7cac';
    private static char keyPartFour = '\u94f8';
    // state that drives the branch checks below
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Bound by the subclass after inflation; resized by LayoutListener to cover everything above
     * the anchor.
     */
    ConstraintLayout contentLayout;
    //coachmark parent
    private ViewGroup parentGroup;
    //coachmark to anchor to
    private View anchorView;
    TextView titleText;
    TypefacedButtonView closeButton;
    TextView bodyText;
    View bottomView;
    /**
     * Assigned in the subclass constructor and written to in dismiss.
     */
    TextSetter textSetter;

    /**
     * Set in show and called from dismiss, so it is null before show.
     */
    private CoachmarkListener listener;

    /**
     * Static accessors that let LayoutListener reach the anchor, activity and parent of its
     * enclosing view.
     */
    static View anchorViewOf(CoachmarkTransferView view) {
        flowState = (flowCounter + 105) % 128;
        View anchor = view.anchorView;
        flowCounter = (flowState + 31) % 128;
        return anchor;
    }

    static Activity activityOf(CoachmarkTransferView view) {
        flowState = (flowCounter + 111) % 128;
        Activity activity = view.getActivity();
        flowCounter = (flowState + 9) % 128;
        return activity;
    }

    static ViewGroup parentGroupOf(CoachmarkTransferView view) {
        flowCounter = (flowState + 71) % 128;
        if (flowCounter % 2 != 0) {
            return view.parentGroup;
        }
        ViewGroup group = view.parentGroup;
        // deliberately fails on this branch
        ((CoachmarkTransferView) null).superHashCode();
        return group;
    }

    public CoachmarkTransferView(Context context) {
        super(context);
    }

    public CoachmarkTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoachmarkTransferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * One-shot listener that sizes the two overlay regions once real view heights are known.
     */
    class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
        private LayoutListener() {
        }

        @Override
        public void onGlobalLayout() {

            // Removed first so the sizing runs once; the setLayoutParams calls below start a new
            // layout pass, which would otherwise call this again.
            getViewTreeObserver().
                    removeOnGlobalLayoutListener(this);

            // Example: parent 2000 px, anchor 300, app bar 150, tabs 100, containers 200 and 250.
            // The first part is 150+108+100+200+250 = 808, and the bottom is 2000 − (300+808) =
            // 892.
            float anchorViewAltura = 0.0f;
            float altura = parentGroupOf(CoachmarkTransferView.this).getHeight();
            anchorViewAltura += anchorViewOf(CoachmarkTransferView.this).getHeight();

            // Each findViewById result is used without a null check, so every one of these ids
            // must exist in the hosting activity's layout.
            float primeiraParte = activityOf(CoachmarkTransferView.this).findViewById(R.id.app_bar_layout_2).getHeight() + 108;
            primeiraParte += activityOf(CoachmarkTransferView.this).findViewById(R.id.tab_layout_4).getHeight();
            primeiraParte += activityOf(CoachmarkTransferView.this).findViewById(R.id.coachmark_transfer_view_activity_of).getHeight();
            primeiraParte += activityOf(CoachmarkTransferView.this).findViewById(R.id.first_container).getHeight();

            setFirstHeight(primeiraParte);

            float segundaParte = 0.0f;
            segundaParte += anchorViewAltura;
            segundaParte += primeiraParte;

            float terceiraParte = altura - segundaParte;
            setSecondHeight(terceiraParte);
        }


        private void setFirstHeight(float height) {
            // The float is truncated toward zero when cast to int.
            applyHeight(contentLayout, (int) height);
        }

        private void setSecondHeight(float height) {
            applyHeight(bottomView, (int) height);
        }

        /**
         * Reuses the view's existing LayoutParams, so the view must already have params from
         * inflation; the height is in pixels.
         */
        private void applyHeight(View view, int height) {
            ViewGroup.LayoutParams topParams = view.getLayoutParams();
            topParams.height = height;
            view.setLayoutParams(topParams);
        }

    }

    /**
     * getActivity casts the context to Activity, so this view must be built with an Activity
     * context. Added last to the content root, it draws above the existing screen content.
     */
    public CoachmarkTransferView show(View anchorView, CoachmarkListener listener) {
        this.parentGroup = (ViewGroup) getActivity().findViewById(android.R.id.content);
        this.anchorView = anchorView;
        this.listener = listener;

        parentGroup.addView(this);
        updateText();
        // Heights are read in a layout callback because getHeight returns 0 until the views have
        // been measured and laid out.
        getViewTreeObserver()
                .addOnGlobalLayoutListener(new LayoutListener());
        flowState = (flowCounter + 21) % 128;
        return this;
    }

    private void updateText() {
        flowState = (flowCounter + 11) % 128;
        String title = getContext().getString(R.string.coachmark_transfer_view_title);
        String body = getContext().getString(R.string.coachmark_transfer_view_body);
        // Title and body also become content descriptions, so accessibility services read the same
        // text that is shown.
        titleText.setText(title);
        titleText.setContentDescription(title);
        bodyText.setText(body);
        bodyText.setContentDescription(body);

        CoachmarkPresenter.show(getContext(), contentLayout, title + body);
        CoachmarkPresenter.setTimeout(contentLayout, 1000);
        flowState = (flowCounter + 109) % 128;
        if (flowState % 2 != 0) {
            // deliberately fails on this branch
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Invoked from the subclass's overlay and close-button handlers; parentGroup and listener are
     * set only in show, so this must follow show.
     */
    void dismiss() {
        TextSetter textSetter;
        String str;
        flowCounter = (flowState + 87) % 128;
        if (flowCounter % 2 == 0) {
            textSetter = this.textSetter;
            str = decodeString(new char[]{}, 37 % ExpandableListView.getPackedPositionGroup(1L));
        }
        else {
            textSetter = this.textSetter;
            str = decodeString(new char[]{}, 28 - ExpandableListView.getPackedPositionGroup(0L));
        }
        textSetter.setText(str.intern());
        parentGroup.removeView(this);
        listener.onDismissed();
        flowState = (flowCounter + 13) % 128;
    }

    private Activity getActivity() {
        flowCounter = (flowState + 95) % 128;
        if (flowCounter % 2 != 0) {
            return (Activity) getContext();
        }
        Activity activity = (Activity) getContext();
        // deliberately fails on this branch
        int length = ((Object[]) null).length;
        return activity;
    }

    // Decodes an embedded string two chars at a time
    private static String decodeString(char[] encoded, int length) {
        flowState = (flowCounter + 73) % 128;
        // The output array has the input's length. Each loop step copies one pair, decodes it in
        // place through StringCodec with the four key chars, and writes it back. Only the first
        // length chars are returned.
        char[] decoded = new char[encoded.length];
        char[] pair;
        int index;
        if (flowState % 2 != 0) {
            pair = new char[3];
            index = 1;
        } else {
            pair = new char[2];
            index = 0;
        }
        while (index < encoded.length) {
            flowCounter = (flowState + 65) % 128;
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            StringCodec.decode(pair, keyPartOne, keyPartTwo, keyPartThree, keyPartFour);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
            index += 2;
        }
        return new String(decoded, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
