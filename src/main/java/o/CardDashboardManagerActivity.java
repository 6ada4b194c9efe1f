/*
 * Runs a screen where the user types a text alias. A counter shows the current length against 30,
 * and the submit button is enabled only while the field is non-empty. Tapping submit records an
 * analytics event, hides the keyboard, hands the trimmed text to the presenter's saveAlias, shows
 * the loading overlay and moves the flow controller on. A status event whose first key is non-null
 * plays the translate and fade animations together, and the start of that animation set calls the
 * presenter's start. setupViews expects the view fields and the presenter to be assigned before it
 * runs, because it writes to the views and calls presenter.attach.
 */
package o;

import support.AnalyticsScreen;
import app.StringCipher;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardDashboardManagerActivity extends PelnoDexFAQActivity_ {
    /**
     * Length limit shown in the counter text, and the length at which the watcher moves focus to
     * the submit button. Input is never cut to this length here.
     */
    private static final int COUNTER_MAX = 30;
    /**
     * Device model name, written into the field when setup finds it empty or whitespace-only.
     */
    private static final String RESET_TEXT = Build.MODEL;
    /**
     * Two start/end pairs for the bold spans in the counter text: characters 0 to 2 and 6 to 8,
     * end exclusive. The formatted counter text must be at least 8 characters long, or setSpan
     * throws.
     */
    private static final int[] accentRanges = {0, 2, 6, 8};
    private static int stateCurrent = 1;
    private static int stateNext = 0;
    /**
     * Assigned only by initKey in the static initializer, then read by decode in both its seeding
     * call and its per-character mixing.
     */
    private static long cipherKey;

    static {
        // Runs once when the class loads, so cipherKey holds its value before getOpKeys can call
        // decode.
        initKey();
        int i = stateNext + 91;
        stateCurrent = i % 128;
        int i1 = i % 2;
    }

    protected TextView titleView;
    protected View contentView;
    protected TextView headerView;
    protected EditText inputField;
    protected br.com.daldadex.pf.ui.custom.LoadingOverlay loadingOverlay;
    protected Button submitButton;
    private AliasPresenter presenter;
    protected TextView counterView;
    protected TextView descriptionView;
    protected View footerView;
    /**
     * Kept as a single instance so the watcher registered in setupViews is always this one object.
     */
    private final TextWatcher textWatcher = new InputWatcher();
    /**
     * Shared by every AnimatorSet built in startEntranceAnimations, so each run reaches the same
     * presenter start call.
     */
    private final Animator.AnimatorListener animatorListener = new DashboardAnimatorListener();
    private View.OnClickListener clickListener = new SafeClickListener() {
        @Override
        public void onClicked(View view) {
            AnalyticsTracker.INSTANCE.trackEvent(CardDashboardManagerActivity.this,
                    AnalyticsEvent.FIRST_ACCESS_ALIAS_CONFIRM.getName());
            // Made non-clickable before the save begins, so further taps on the button are ignored
            // while loading is shown.
            submitButton.setClickable(false);
            BankCheckListFollowFragment_$FragmentBuilder_.hideKeyboard(getView());
            // Trimming removes leading and trailing spaces only, so "  abc " is saved as "abc"
            // while inner spaces stay.
            presenterOf(CardDashboardManagerActivity.this).saveAlias(inputField.getText().toString().trim());
            // Only the input field goes into the view list given to showLoading, next to the
            // overlay and the button.
            List<View> views = new ArrayList<>();
            views.add(inputField);
            CardDashboardManagerActivity activity = CardDashboardManagerActivity.this;
            activity.showLoading(activity.loadingOverlay, submitButton, views);
            // Advances the flow as soon as saveAlias returns; this method does not wait for a
            // result from the presenter.
            flowController.next();
        }
    };

    /**
     * Static entry point the input watcher calls after each text change, so the counter is redrawn
     * on every keystroke.
     */
    static void refreshCounter(CardDashboardManagerActivity activity) {
        int i = stateCurrent + 41;
        stateNext = i % 128;
        int i1 = i % 2 != 0 ? 93 : 4;
        activity.updateCounter();
        if (i1 == 93) {
            ((CardDashboardManagerActivity) null).hashCodeOf();
        }
    }

    /**
     * Reads the activity's presenter field; the click listener and the animator listener both
     * reach the presenter through this method.
     */
    static AliasPresenter presenterOf(CardDashboardManagerActivity activity) {
        int i = stateNext + 75;
        stateCurrent = i % 128;
        AliasPresenter presenter = activity.presenter;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateNext + 59;
        stateCurrent = i1 % 128;
        int i2 = i1 % 2;
        return presenter;
    }

    /**
     * One-time wiring of the screen: click handling, header focus, title and description text,
     * initial field value, counter and presenter attachment.
     */
    protected void setupViews() {
        int i = stateNext + 75;
        stateCurrent = i % 128;
        int i1 = i % 2;
        ViewListeners.setOnClickListener(submitButton, clickListener);

        // Focus on the header is requested after an 800 ms delay, while the focused accessibility
        // event is sent at once.
        AccessibilityUtils.focusDelayed(headerView, 800);
        headerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        titleView.setText(NotLoggedActivity.getAliasTitle());

        // The formatted description goes through toSpanned and then toString, so the view receives
        // plain characters without spans.
        descriptionView.setText(TextFormatter.toSpanned(TextFormatter.format(
                NotLoggedActivity.getAliasDescription(),
                NotLoggedActivity.getAliasDescriptionArgument())).toString());

        // Runs before the watcher is registered, so filling in the model name does not trigger the
        // watcher. It also runs before updateCounter, so the counter counts the filled-in text.
        resetEmptyInput();
        updateCounter();

        inputField.addTextChangedListener(textWatcher);
        // Needs setPresenter to have run first, because presenter is dereferenced here.
        presenter.attach(null, footerView);
        trackPage(AnalyticsScreen.FIRST_ACCESS_ALIAS);
        int i2 = stateCurrent + 101;
        stateNext = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Stores the presenter used by setupViews, the click listener and the animator listener. It
     * has to be called before setupViews.
     */
    public void setPresenter(AliasPresenter presenter) {
        int i = stateCurrent + 41;
        stateNext = i % 128;
        int i1 = i % 2 != 0 ? 3 : 72;
        this.presenter = presenter;
        if (i1 != 72) {
            ((CardDashboardManagerActivity) null).hashCodeOf();
        }
        int i2 = stateCurrent + 27;
        stateNext = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public List<String> getOpKeys() {
        int i = stateCurrent + 17;
        stateNext = i % 128;
        int i1 = i % 2;
        char[] key = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        List<String> keys = Collections.singletonList(decode(key,
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern());
        int i2 = stateCurrent + 27;
        stateNext = i2 % 128;
        if (i2 % 2 != 0) {
            ((CardDashboardManagerActivity) null).hashCodeOf();
        }
        return keys;
    }

    /**
     * Treats whitespace-only text as empty: "   " is replaced with the model name, while any text
     * with a visible character is kept.
     */
    private void resetEmptyInput() {
        if (inputField.getText().toString().trim().isEmpty()) {
            int i2 = stateCurrent + 79;
            stateNext = i2 % 128;
            int i3 = i2 % 2;
            inputField.setText(RESET_TEXT);
            int i4 = stateNext + 115;
            stateCurrent = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    /**
     * Builds the counter from a resource format string, the raw field length and 30. Raw length
     * includes spaces, so " ab " counts as 4. The call is formatted as (fmt, 4, 30).
     */
    private void updateCounter() {
        String contentDescriptionFormat = getString(R.string.card_dashboard_manager_activity_content_description_format);
        String contentDescription = String.format(
                contentDescriptionFormat,
                inputField.getText().length(),
                COUNTER_MAX);

        SpannableString spannableString = new SpannableString(contentDescription);
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // Both bold spans use exclusive-exclusive flags, so text typed at their edges does not
        // inherit the bold style.
        spannableString.setSpan(
                bold,
                accentRanges[0],
                accentRanges[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                accentRanges[2],
                accentRanges[3],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same spannable text is shown in the counter view, with the two bold ranges applied.
        counterView.setText(spannableString);
        int i = stateCurrent + 113;
        stateNext = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Merges the four animator groups into one AnimatorSet played together. The order of the
     * addAll calls has no effect on timing, and the listener's start callback fires once for the
     * whole set.
     */
    private void startEntranceAnimations() {
        List<Animator> animators = new ArrayList<>();
        List<Animator> fadeOutAnimations = buildFadeOutAnimators();
        animators.addAll(fadeOutAnimations);
        animators.addAll(buildFadeInAnimators());
        animators.addAll(buildSlideOutAnimators());
        animators.addAll(buildSlideInAnimators());

        AnimatorSet set = new AnimatorSet();
        set.addListener(animatorListener);
        set.playTogether(animators);
        set.start();
        int i = stateCurrent + 17;
        stateNext = i % 128;
        if (i % 2 != 0) {
            int i2 = 11 / 0;
        }
    }

    /**
     * Builds translateY animators with value -24 over 500 ms, with accelerate-decelerate easing.
     * They cover the header, input field, content, counter and loading overlay.
     */
    private List<Animator> buildFadeOutAnimators() {
        List<Animator> animators = new ArrayList<>();

        animators.add(AnimatorFactory.translateY(
                headerView,
                -24,
                500,
                new AccelerateDecelerateInterpolator()));

        animators.add(AnimatorFactory.translateY(
                inputField,
                -24,
                500,
                new AccelerateDecelerateInterpolator()));

        animators.add(AnimatorFactory.translateY(
                contentView,
                -24,
                500,
                new AccelerateDecelerateInterpolator()));

        animators.add(AnimatorFactory.translateY(
                counterView,
                -24,
                500,
                new AccelerateDecelerateInterpolator()));

        animators.add(AnimatorFactory.translateY(
                loadingOverlay,
                -24,
                500,
                new AccelerateDecelerateInterpolator()));
        int i = stateNext + 109;
        stateCurrent = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return animators;
    }

    /**
     * Builds fade animators with value 0 over 500 ms, with linear timing, for the same five views.
     * Each of those views therefore moves and fades over the same span.
     */
    private List<Animator> buildFadeInAnimators() {
        List<Animator> animators = new ArrayList<>();

        animators.add(AnimatorFactory.fade(
                headerView,
                0,
                500,
                new LinearInterpolator()));
        animators.add(AnimatorFactory.fade(
                inputField,
                0,
                500,
                new LinearInterpolator()));
        animators.add(AnimatorFactory.fade(
                contentView,
                0,
                500,
                new LinearInterpolator()));
        animators.add(AnimatorFactory.fade(
                counterView,
                0,
                500,
                new LinearInterpolator()));
        animators.add(AnimatorFactory.fade(
                loadingOverlay,
                0,
                500,
                new LinearInterpolator()));
        int i = stateNext + 19;
        stateCurrent = i % 128;
        int i2 = i % 2;
        return animators;
    }

    /**
     * Title and description use translateY -40 over 800 ms. In the combined set they finish 300 ms
     * after the five views above.
     */
    private List<Animator> buildSlideOutAnimators() {
        List<Animator> animators = new ArrayList<>();
        animators.add(AnimatorFactory.translateY(
                titleView,
                -40,
                800,
                new AccelerateDecelerateInterpolator()));
        animators.add(AnimatorFactory.translateY(
                descriptionView,
                -40,
                800,
                new AccelerateDecelerateInterpolator()));
        int i = stateNext + 41;
        stateCurrent = i % 128;
        int i2 = i % 2;
        return animators;
    }

    /**
     * Builds fade animators with value 0 over 800 ms for the title and description, matching their
     * translate duration.
     */
    private List<Animator> buildSlideInAnimators() {
        List<Animator> animators = new ArrayList<>();
        animators.add(AnimatorFactory.fade(
                titleView,
                0,
                800,
                new LinearInterpolator()));
        animators.add(AnimatorFactory.fade(
                descriptionView,
                0,
                800,
                new LinearInterpolator()));
        int i = stateNext + 39;
        stateCurrent = i % 128;
        if (i % 2 == 0) {
            ((CardDashboardManagerActivity) null).hashCodeOf();
        }
        return animators;
    }

    /**
     * Returns without animating when the status has no key list. Otherwise the list must hold at
     * least one element, since its first entry is read.
     */
    public void onEventMainThread(BaseStatus status) {
        int i = stateCurrent + 83;
        stateNext = i % 128;
        List<String> opKeys;
        if (i % 2 != 0) {
            opKeys = status.getKeys();
            ((CardDashboardManagerActivity) null).hashCodeOf();
            if (opKeys == null) return;
        } else {
            opKeys = status.getKeys();
            if (opKeys == null) return;
        }
        // Only a non-null first key starts the animations. A null first entry leaves the screen
        // unchanged.
        if (opKeys.get(0) != null) {
            startEntranceAnimations();
            int i3 = stateCurrent + 5;
            stateNext = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Records the field analytics event only when isChecked is true; false records nothing.
     */
    protected void trackFieldInteraction(boolean isChecked) {
        int i = stateCurrent + 3;
        stateNext = i % 128;
        if (i % 2 == 0) {
            if (isChecked) {
                int i2 = stateCurrent + 59;
                stateNext = i2 % 128;
                AnalyticsTracker.INSTANCE.trackEvent(
                        this,
                        i2 % 2 != 0 ? AnalyticsEvent.FIRST_ACCESS_ALIAS_FIELD.getName(new String[1]) : AnalyticsEvent.FIRST_ACCESS_ALIAS_FIELD.getName());
            }
        } else {
            int length = ((Object[]) null).length;
            if (isChecked) {
                int i2 = stateCurrent + 59;
                stateNext = i2 % 128;
                AnalyticsTracker.INSTANCE.trackEvent(
                        this,
                        i2 % 2 != 0 ? AnalyticsEvent.FIRST_ACCESS_ALIAS_FIELD.getName(new String[1]) : AnalyticsEvent.FIRST_ACCESS_ALIAS_FIELD.getName());
            }
        }
        int i3 = stateCurrent + 95;
        stateNext = i3 % 128;
        if (i3 % 2 != 0) {
            int i5 = 98 / 0;
        }
    }

    @Override
    public void onStop() {
        int i = stateNext + 89;
        stateCurrent = i % 128;
        if (i % 2 == 0) {
            // The input field's accessibility delegate is cleared before the parent's onStop runs.
            inputField.setAccessibilityDelegate(null);
            super.onStop();
            int i2 = 25 / 0;
        } else {
            inputField.setAccessibilityDelegate(null);
            super.onStop();
        }
    }

    // Decodes an obfuscated string with cipherKey, skipping the first four characters.
    private static String decode(char[] key, int seed) {
        char[] array = StringCipher.decode(cipherKey, key, seed);
        int i2 = 4;
        // Mixes from index 4 upward, using the first four characters as inputs. In the
        // increment-by-one branch, index 9 is XORed with array[1] and with (9 - 4) times
        // cipherKey, then narrowed to a char.
        while (true) {
            if (i2 >= array.length) break;
            int i3 = stateNext + 115;
            stateCurrent = i3 % 128;
            if (i3 % 2 == 0) {
                array[i2] = (char) (int) ((array[i2] ^ array[i2 - 2]) + (i2 / 3 - cipherKey));
                i2 += 30;
            } else {
                array[i2] = (char) (int) ((long) (array[i2] ^ array[i2 % 4]) ^ (long) (i2 - 4) * cipherKey);
                i2++;
            }
        }
        // The result drops the first four characters, so a 10-character array yields 6 characters.
        // The array must hold at least 4 characters, or the String constructor gets a negative
        // count.
        String result = new String(array, 4, array.length - 4);
        int i4 = stateNext + 13;
        stateCurrent = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The only place cipherKey is assigned; decode reads it on every call.
     */
    static void initKey() {
        cipherKey = -6793355403423229972L;
    }

    @Override
    public void setAnimationListener(Animation.AnimationListener listener) {
        int i = stateCurrent + 3;
        stateNext = i % 128;
        int i1 = i % 2;
    }

    @Override
    public String tag() {
        int i = stateCurrent + 55;
        stateNext = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateNext + 87;
        stateCurrent = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Reacts to each edit in the input field. It may trim the text, moves focus away at the length
     * limit, toggles the submit button and refreshes the counter.
     */
    private class InputWatcher implements TextWatcher {
        private InputWatcher() {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            char[] prefix = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // When the text starts with the decoded prefix, it is replaced by its trimmed form.
            // setText inside onTextChanged calls this watcher again with the new text.
            if (text.startsWith(decodeText(prefix, 117 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    Color.alpha(0) + 1, Color.rgb(0, 0, 0) + 16777217, false).intern())) {
                inputField.setText(inputField.getText().toString().trim());
            }
            // At 30 characters or more, focus moves to the submit button, the field's cursor is
            // hidden and the keyboard is dismissed.
            if (s.length() >= COUNTER_MAX) {
                int i3 = watcherState + 31;
                watcherIndex = i3 % 128;
                int i4 = i3 % 2;
                submitButton.requestFocus();
                inputField.setCursorVisible(false);
                submitButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
                AccessibilityUtils.focusDelayed(submitButton, 800);
                BankCheckListFollowFragment_$FragmentBuilder_.hideKeyboard(getView());
                int i5 = watcherIndex + 37;
                watcherState = i5 % 128;
                int i6 = i5 % 2;
            }
            // Reads the field rather than s, so a trim done just above is taken into account.
            // Whitespace-only text still enables the button.
            submitButton.setEnabled(inputField.getText().length() > 0);
            refreshCounter(CardDashboardManagerActivity.this);
        }

        // Shifts each character, then optionally rotates and reverses the result.
        private static String decodeText(char[] chars, int offset, int length, int rotation, boolean reverse) {
            char[] magicSymbols = new char[length];
            for (int i = 0x0; i < length; i++) {
                int i2 = watcherIndex + 53;
                watcherState = i2 % 128;
                int i3 = i2 % 2;
                // Each char is raised by offset and then lowered by watcherKey (84). Results wrap
                // within the char range.
                magicSymbols[i] = (char) (chars[i] + offset);
                magicSymbols[i] = (char) (magicSymbols[i] - watcherKey);
            }
            if (rotation > 0x0) {
                char[] symbols = new char[length];
                System.arraycopy(magicSymbols, 0x0, symbols, 0x0, length);
                // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length.
                System.arraycopy(symbols, 0x0, magicSymbols, length - rotation, rotation);
                System.arraycopy(symbols, rotation, magicSymbols, 0x0, length - rotation);
            }
            if (reverse) {
                int i6 = watcherIndex;
                int i7 = i6 + 5;
                watcherState = i7 % 128;
                int i8 = i7 % 2;
                char[] output = new char[length];
                int i10 = 0;
                while (!(i10 >= length)) {
                    int i11 = watcherState + 75;
                    watcherIndex = i11 % 128;
                    int i12 = i11 % 2;
                    // Writes characters in reverse order, so "cdeab" becomes "baedc".
                    output[i10] = magicSymbols[length - i10 - 1];
                    i10++;
                }
                magicSymbols = output;
            }
            return new String(magicSymbols);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            int i3 = watcherIndex + 15;
            watcherState = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void afterTextChanged(Editable s) {
            int i = watcherIndex + 73;
            watcherState = i % 128;
            if (i % 2 != 0) return;
            int i3 = 31 / 0;
        }

        private static int watcherState = 1;
        private static int watcherIndex = 0;
        /**
         * Fixed value 84, subtracted from every character in decodeText.
         */
        private static int watcherKey = 52 + 32;
    }

    /**
     * Only the start callback acts: when the combined entrance set starts, the presenter's start
     * is called. End, cancel and repeat are ignored.
     */
    private class DashboardAnimatorListener implements Animator.AnimatorListener {
        private DashboardAnimatorListener() {}

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            presenterOf(CardDashboardManagerActivity.this).start();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    private int hashCodeOf() { return super.hashCode(); }
}
