/*
 * Runs a stepped card flow: it builds an ordered list of child step fragments from the session
 * values, shows them one at a time in a card container, and animates the header labels and side
 * panels in and out. onActivityCreated does the first-time setup. It calls addSteps to fill steps
 * and showNextPage to show steps.get(0). Later steps come from pageEndListener or direct
 * showNextPage calls. stepIndex and currentChild are the shared cursor that focusStep,
 * getHeaderInfo and getTargetView read. animateOut plays the exit animations, and exitListener
 * then hands currentChild to the fragment manager and finishes the navigator. The view fields must
 * hold views before onActivityCreated runs, because every animation and reveal method dereferences
 * them.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CardStackActivity extends StepFragment {
    protected ViewGroup bottomBar;
    protected FrameLayout cardFrame;
    protected ViewGroup contentView;
    /**
     * The step most recently placed by showNextPage; stays null until the first call, so
     * getHeaderInfo and getTargetView throw NullPointerException if used before it.
     */
    private StepFragment currentChild;
    /**
     * Attached only to the exit set built in animateOut, so the navigator finishes only after
     * every exit slide and fade has ended.
     */
    private Animator.AnimatorListener exitListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // currentChild is read when the set ends, so it is whichever step showNextPage placed
            // last; the result of the first GradientDnsDTO call is then called again with no
            // arguments.
            CardStackActivity.this.getFragmentManager().beginTransaction().GradientDnsDTO(CardStackActivity.this.currentChild).GradientDnsDTO();
            CardStackActivity.this.getNavigator().finish();
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    };
    /**
     * Attached to the header set in animateHeader, so the title and subtitle become visible only
     * once that set starts rather than before their slide and fade run.
     */
    private Animator.AnimatorListener labelsShowListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
            CardStackActivity.this.subtitleView.setVisibility(View.VISIBLE);
            CardStackActivity.this.titleView.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Returned by getPageEndListener for callers to attach to an Animation; each time that
     * animation ends, the flow moves to the next step.
     */
    private Animation.AnimationListener pageEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            CardStackActivity.this.showNextPage();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    };
    protected ViewGroup rightPanel;
    // Counters for the opaque branch conditions: seedA always stays odd and seedB even,
    // so the branches that throw are never taken.
    private static int seedA = 1;
    private static int seedB;
    private static char[] keyChars = {'a', '\uda2e', '\ub4f4', '\u8eae', '\u6969'};
    private static long keyMask = 6523392423128783426L;
    /**
     * Filled once by addSteps in display order; position in this list is the value stepIndex
     * points to.
     */
    private final List<StepFragment> steps;
    /**
     * -1 means no step has been shown yet, and onActivityCreated uses exactly that value to decide
     * whether to run first-time setup.
     */
    private int stepIndex;
    protected LinearLayout stepsContainer;
    protected TextView subtitleView;
    protected TextView titleView;

    /**
     * showNextPage pre-increments stepIndex, so starting at -1 makes the first call show
     * steps.get(0).
     */
    public CardStackActivity() {
        super();
        this.steps = new ArrayList<StepFragment>();
        this.stepIndex = -1;
    }

    /**
     * Returns the same listener instance on every call, so any number of attached animations all
     * advance the same flow.
     */
    public Animation.AnimationListener getPageEndListener() {
        int counter = CardStackActivity.seedA + 117;
        CardStackActivity.seedB = counter % 128;
        Animation.AnimationListener listener = this.pageEndListener;
        int next = CardStackActivity.seedB + 41;
        CardStackActivity.seedA = next % 128;
        if (next % 2 == 0) {
            ((CardStackActivity) null).hashCode();
        }

        return listener;
    }

    /**
     * For each view builds a 40f slide-in with accelerate-decelerate easing and a fade to 1 with
     * linear easing, both 800 ms, and plays them all together; for example three views give six
     * animators in one set.
     */
    private void animateVisible(View... views) {
        Animator.AnimatorListener showListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                // Visibility is set only when the set starts, so the views stay hidden through the
                // 600 ms start delay.
                for (View view : views) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        };
        List<Animator> animators = new ArrayList<>();
        int count = views.length;
        int counter = CardStackActivity.seedA + 17;
        CardStackActivity.seedB = counter % 128;
        for (int i = 0; i < count; ++i) {
            View view = views[i];
            animators.add(AnimationHelper.slideIn(view, 40f, 800L, new AccelerateDecelerateInterpolator()));
            animators.add(AnimationHelper.fadeTo(view, 1f, 800L, new LinearInterpolator()));
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // Delays the panels by 600 ms, so they enter after the header set begun in animateHeader,
        // which onActivityCreated starts first.
        set.setStartDelay(600L);
        set.addListener(showListener);
        set.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded by the -1 cursor so the header and panel animations and the step list are
        // created only when no step has been shown.
        if (this.stepIndex == -1) {
            int counter = CardStackActivity.seedA + 79;
            CardStackActivity.seedB = counter % 128;
            this.animateHeader();
            this.animateVisible(this.contentView, this.bottomBar, this.rightPanel);
            // The joined label and value become the text step; if the result is null or empty,
            // addSteps leaves that step out.
            String text = FormatUtils.format(session.getLabel(), session.getValue());
            this.addSteps(session.getNumber(), text);
            // Must follow addSteps, because showNextPage indexes into steps and an empty list
            // would throw IndexOutOfBoundsException.
            this.showNextPage();
            ViewUtils.focusDelayed(this.stepsContainer, 800);
            int next = CardStackActivity.seedB + 91;
            CardStackActivity.seedA = next % 128;
        }
    }

    /**
     * Appends steps in a fixed order: a number step only for a non-null, non-empty number, then
     * info, then a text step only for non-null, non-empty text, then confirm and done, giving
     * three to five steps. For example number "123" and text "" give number, info, confirm, done.
     * Each call appends again, so a second call would duplicate the list.
     */
    private void addSteps(String number, String text) {
        int counter = CardStackActivity.seedA + 115;
        CardStackActivity.seedB = counter % 128;
        if (counter % 2 != 0) {
            Object[] none = null;
            int size = none.length;
        }

        if (number != null) {
            int next = CardStackActivity.seedA + 49;
            CardStackActivity.seedB = next % 128;
            if (next % 2 != 0) {
                ((CardStackActivity) null).hashCode();
            }

            if (!number.isEmpty()) {
                NumberStepFragment numberStep = NumberStepFragment_.builder().number(number).build();
                // Each step gets this fragment as its parent.
                numberStep.setParent(this);
                this.steps.add(numberStep);
            }
        }

        InfoStepFragment infoStep = InfoStepFragment_.builder().build();
        infoStep.setParent(this);
        this.steps.add(infoStep);
        if (text != null && !text.isEmpty()) {
            TextStepFragment textStep = TextStepFragment_.builder().text(text).build();
            textStep.setParent(this);
            this.steps.add(textStep);
        }

        ConfirmStepFragment confirmStep = ConfirmStepFragment_.builder().build();
        confirmStep.setParent(this);
        this.steps.add(confirmStep);
        DoneStepFragment doneStep = DoneStepFragment_.builder().build();
        doneStep.setParent(this);
        this.steps.add(doneStep);
    }

    /**
     * Advances the cursor by one and shows that step. Calling it while the last step is shown
     * makes steps.get throw IndexOutOfBoundsException and leaves stepIndex one past the end.
     */
    public void showNextPage() {
        int counter = CardStackActivity.seedB + 99;
        CardStackActivity.seedA = counter % 128;
        int index = ++this.stepIndex;
        this.currentChild = this.steps.get(index);
        // The step is passed with the card container id to GradientCard1, and GradientDnsDTO is
        // called on the result.
        this.getFragmentManager().beginTransaction().GradientCard1(R.id.card_stack_activity_fragment_manager, this.currentChild).GradientDnsDTO();
        // Only the first step, index 0, keeps stepsContainer important for accessibility; every
        // later step marks it not important.
        if (this.stepIndex <= 0) {
            int next = CardStackActivity.seedA + 81;
            CardStackActivity.seedB = next % 128;
            this.stepsContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        else {
            this.stepsContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            int next = CardStackActivity.seedA + 111;
            CardStackActivity.seedB = next % 128;
        }

        this.focusStep();
    }

    /**
     * Moves the cursor without placing a fragment or changing currentChild. On the incrementing
     * branch, stepIndex 1 becomes 2, and the next showNextPage shows steps.get(3), skipping one
     * step.
     */
    public void advanceStepIndex() {
        int counter = CardStackActivity.seedB + 15;
        CardStackActivity.seedA = counter % 128;
        if (counter % 2 == 0) {
            this.stepIndex <<= 1;
        }
        else {
            ++this.stepIndex;
        }

        int next = CardStackActivity.seedA + 117;
        CardStackActivity.seedB = next % 128;
    }

    /**
     * Subtitle slide and fade start at once and the title's pair start after 300 ms, all 800 ms
     * long, so the subtitle runs 0 to 800 ms and the title 300 to 1100 ms.
     */
    public void animateHeader() {
        Animator subtitleSlide = AnimationHelper.slideIn(this.subtitleView, 40f, 800L, new AccelerateDecelerateInterpolator());
        Animator subtitleFade = AnimationHelper.fadeTo(this.subtitleView, 1f, 800L, new LinearInterpolator());
        Animator titleSlide = AnimationHelper.slideIn(this.titleView, 40f, 800L, new AccelerateDecelerateInterpolator());
        Animator titleFade = AnimationHelper.fadeTo(this.titleView, 1f, 800L, new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.addListener(this.labelsShowListener);
        set.play(subtitleSlide);
        set.play(subtitleFade);
        set.play(titleSlide).after(300L);
        set.play(titleFade).after(300L);
        set.start();
        int counter = CardStackActivity.seedB + 31;
        CardStackActivity.seedA = counter % 128;
        if (counter % 2 == 0) {
            int crash = 53 / 0;
        }
    }

    /**
     * Slides all five views by -40f and fades them to 0 over 800 ms together, with no start delay;
     * exitListener then closes the flow.
     */
    public void animateOut() {
        List<Animator> animators = new ArrayList<>();
        animators.add(AnimationHelper.slideOut(this.subtitleView, -40f, 800L, new AccelerateDecelerateInterpolator()));
        animators.add(AnimationHelper.slideOut(this.titleView, -40f, 800L, new AccelerateDecelerateInterpolator()));
        animators.add(AnimationHelper.slideOut(this.contentView, -40f, 800L, new AccelerateDecelerateInterpolator()));
        animators.add(AnimationHelper.slideOut(this.bottomBar, -40f, 800L, new AccelerateDecelerateInterpolator()));
        animators.add(AnimationHelper.slideOut(this.rightPanel, -40f, 800L, new AccelerateDecelerateInterpolator()));
        animators.add(AnimationHelper.fadeTo(this.subtitleView, 0f, 800L, new LinearInterpolator()));
        animators.add(AnimationHelper.fadeTo(this.titleView, 0f, 800L, new LinearInterpolator()));
        animators.add(AnimationHelper.fadeTo(this.contentView, 0f, 800L, new LinearInterpolator()));
        animators.add(AnimationHelper.fadeTo(this.bottomBar, 0f, 800L, new LinearInterpolator()));
        animators.add(AnimationHelper.fadeTo(this.rightPanel, 0f, 800L, new LinearInterpolator()));
        AnimatorSet set = new AnimatorSet();
        set.addListener(this.exitListener);
        set.playTogether(animators);
        set.start();
        int counter = CardStackActivity.seedA + 21;
        CardStackActivity.seedB = counter % 128;
        if (counter % 2 != 0) {
            int crash = 83 / 0;
        }
    }

    /**
     * Picks the panel whose reveal view matches the current step. Indices 0 and 1 use contentView,
     * 2 and 3 use bottomBar, and index 4 can use rightPanel. Each panel must contain a view with
     * card_stack_activity_reveal_view, or revealView gets null and throws.
     */
    private void focusStep() {
        int counter = CardStackActivity.seedB + 25;
        CardStackActivity.seedA = counter % 128;
        int index = this.stepIndex;
        if (counter % 2 == 0) {
            Object[] none = null;
            int size = none.length;
        }

        if (index == 0 || index == 1) {
            this.revealView(this.contentView.findViewById(R.id.card_stack_activity_reveal_view));
            return;
        }

        int next = CardStackActivity.seedA + 55;
        CardStackActivity.seedB = next % 128;
        if (index == 2 || index == 3) {
            this.revealView(this.bottomBar.findViewById(R.id.card_stack_activity_reveal_view));
            return;
        }

        int last = CardStackActivity.seedA + 25;
        CardStackActivity.seedB = last % 128;
        // Index 3 has already returned above, so the index != 3 test always returns; rightPanel is
        // revealed only through the index != 4 test when the index is 4.
        if (last % 2 != 0 ? index != 3 : index != 4) {
            return;
        }

        this.revealView(this.rightPanel.findViewById(R.id.card_stack_activity_reveal_view));
    }

    /**
     * Stores the alert on the session only; no view or step changes here.
     */
    public void forwardAlert(String alert) {
        int counter = CardStackActivity.seedA + 73;
        CardStackActivity.seedB = counter % 128;
        session.setAlert(alert);
        int next = CardStackActivity.seedA + 37;
        CardStackActivity.seedB = next % 128;
        if (next % 2 != 0) {
            Object[] none = null;
            int size = none.length;
        }
    }

    /**
     * Splits the code after its second character. For example "AB1234" sets prefix "AB" and number
     * "1234", and "AB" gives an empty number. A code shorter than two characters throws
     * StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    public void setCodeParts(String code) {
        int counter = CardStackActivity.seedB + 19;
        CardStackActivity.seedA = counter % 128;
        SessionData data = session;
        data.setPrefix(code.substring(0, 2));
        session.setNumber(code.substring(2));
        int next = CardStackActivity.seedB + 17;
        CardStackActivity.seedA = next % 128;
        if (next % 2 == 0) {
            ((CardStackActivity) null).hashCode();
        }
    }

    /**
     * Stores the value as the session target without touching the views or steps.
     */
    public void passToHost(String value) {
        int counter = CardStackActivity.seedB + 45;
        CardStackActivity.seedA = counter % 128;
        session.setTarget(value);
        if (counter % 2 == 0) {
            ((CardStackActivity) null).hashCode();
        }
    }

    /**
     * The given listener is passed straight to the card frame fade, so it hears when that fade
     * ends.
     */
    @Override
    public void animateExit(Animation.AnimationListener listener) {
        int counter = CardStackActivity.seedB + 61;
        CardStackActivity.seedA = counter % 128;
        this.fadeOutCards(listener);
        if (counter % 2 == 0) {
            ((CardStackActivity) null).hashCode();
        }
    }

    /**
     * Makes each view visible, then starts its entry with the per-index value from scaleForIndex,
     * 0, 300, 600 and so on. Only the last view carries the listener, so it fires once per call. A
     * null array does nothing, and an empty array never calls the listener.
     */
    public void animateViews(Animation.AnimationListener listener, View... views) {
        int counter = CardStackActivity.seedA + 25;
        CardStackActivity.seedB = counter % 128;
        if (views != null) {
            int next = CardStackActivity.seedB + 41;
            CardStackActivity.seedA = next % 128;
            for (int i = 0; i < views.length; ++i) {
                View view = views[i];
                view.setVisibility(View.VISIBLE);
                Animation.AnimationListener viewListener;
                if (i == views.length - 1) {
                    int check = CardStackActivity.seedA + 85;
                    CardStackActivity.seedB = check % 128;
                    if (check % 2 != 0) {
                        int crash = 82 / 0;
                    }

                    viewListener = listener;
                }
                else {
                    viewListener = null;
                }

                AnimationHelper.playEntry(this.getActivity(), views[i], true, 800, CardStackActivity.scaleForIndex(i), viewListener);
            }
        }
    }

    /**
     * Plays a 500 ms SlideFadeAnimation from 0 to offset and from 1 to 0 on each view. As in
     * animateViews, only the last view gets the listener, and a null or empty array never reaches
     * it.
     */
    public void animateScale(float offset, Animation.AnimationListener listener, View... views) {
        if (views == null) {
            return;
        }

        int counter = CardStackActivity.seedA + 37;
        CardStackActivity.seedB = counter % 128;
        int i = counter % 2 != 0 ? 1 : 0;
        int next = CardStackActivity.seedA + 87;
        CardStackActivity.seedB = next % 128;
        for (; i < views.length; ++i) {
            Animation.AnimationListener viewListener;
            if (i == views.length - 1) {
                viewListener = listener;
            }
            else {
                viewListener = null;
                int step = CardStackActivity.seedA + 11;
                CardStackActivity.seedB = step % 128;
            }

            AnimationHelper.startAnimation(views[i], 500, 0, new AnimationHelper.SlideFadeAnimation(0f, offset, 1f, 0f), viewListener);
        }
    }

    private void fadeOutCards(Animation.AnimationListener listener) {
        // Moves the card frame by -24f while fading it from 1 to 0 over 500 ms, then reports to
        // the listener.
        AnimationHelper.startAnimation(this.cardFrame, 500, 0, new AnimationHelper.SlideFadeAnimation(0f, -24f, 1f, 0f), listener);
        int counter = CardStackActivity.seedB + 117;
        CardStackActivity.seedA = counter % 128;
    }

    /**
     * Shows the view and animates the property named by decodeString from 0f to 1f over 800 ms.
     */
    private void revealView(View view) {
        int counter = CardStackActivity.seedB + 71;
        CardStackActivity.seedA = counter % 128;
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                CardStackActivity.decodeString((char) (android.os.Process.myTid() >> 22),
                        5 - ExpandableListView.getPackedPositionType(0L), TextUtils.lastIndexOf("", '0', 0) + 1).intern(),
                new float[]{0f, 1f});
        animator.setDuration(800L);
        animator.start();
        int next = CardStackActivity.seedB + 121;
        CardStackActivity.seedA = next % 128;
    }

    // Decodes len characters of keyChars, starting at index, with the given key.
    private static String decodeString(char key, int len, int index) {
        int counter = CardStackActivity.seedA + 47;
        CardStackActivity.seedB = counter % 128;
        // Output length is len; index + len must not exceed the 5 entries of keyChars, or the read
        // throws ArrayIndexOutOfBoundsException.
        char[] ret = new char[len];
        int i = counter % 2 != 0 ? 1 : 0;
        for (; i < len; ++i) {
            int next = CardStackActivity.seedB + 83;
            CardStackActivity.seedA = next % 128;
            // Each character is keyChars[index + i] XOR i * keyMask XOR key, cut to its low 16
            // bits by the char cast.
            ret[i] = (char) (int) (keyChars[index + i] ^ i * keyMask ^ key);
        }

        return new String(ret);
    }

    /**
     * Returns 300 times the index; for example index 2 gives 600, and index 0 gives 0.
     */
    private static int scaleForIndex(int index) {
        int counter = CardStackActivity.seedA + 61;
        CardStackActivity.seedB = counter % 128;
        if (index == 0) {
            int next = CardStackActivity.seedB + 95;
            CardStackActivity.seedA = next % 128;
            return 0;
        }

        int next = CardStackActivity.seedA + 71;
        CardStackActivity.seedB = next % 128;
        return 300 * index;
    }

    /**
     * Reports the cursor; -1 means no step has been shown yet.
     */
    public int getIndex() {
        int counter = CardStackActivity.seedA + 77;
        CardStackActivity.seedB = counter % 128;
        int index = this.stepIndex;
        if (counter % 2 != 0) {
            ((CardStackActivity) null).hashCode();
        }

        return index;
    }

    /**
     * Always returns null.
     */
    @Override
    public String tag() {
        int counter = CardStackActivity.seedA + 19;
        CardStackActivity.seedB = counter % 128;
        int next = CardStackActivity.seedA + 113;
        CardStackActivity.seedB = next % 128;
        if (next % 2 != 0) {
            ((CardStackActivity) null).hashCode();
        }

        return null;
    }

    /**
     * Delegates to the shown step, so the header follows each showNextPage.
     */
    @Override
    public HeaderInfo.Data getHeaderInfo() {
        int counter = CardStackActivity.seedB + 67;
        CardStackActivity.seedA = counter % 128;
        HeaderInfo.Data data = this.currentChild.getHeaderInfo();
        int next = CardStackActivity.seedA + 53;
        CardStackActivity.seedB = next % 128;
        if (next % 2 != 0) {
            ((CardStackActivity) null).hashCode();
        }

        return data;
    }

    /**
     * Same delegation as getHeaderInfo: the target view belongs to the step currently shown.
     */
    @Override
    public View getTargetView() {
        int counter = CardStackActivity.seedA + 117;
        CardStackActivity.seedB = counter % 128;
        View view = this.currentChild.getTargetView();
        if (counter % 2 != 0) {
            int crash = 94 / 0;
        }

        return view;
    }
}
