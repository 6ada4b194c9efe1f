/*
 * Asks the user to type the same phone number into two fields and checks that they match before
 * passing the number to a PhoneConfirmController. The watchers and accessibility delegates are
 * attached in onResume and removed in onStop. The update methods react to field length by moving
 * focus and switching between normal and error colors. submit either shows the mismatch error with
 * a tooltip or confirms the number and animates the form out. setFrameColor must be called before
 * onResume, since onResume and submit both use the controller.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.daldadex.sdk.android.virtualcard.R;
import androidx.core.content.ContextCompat;
import com.daldadex.sdk.android.voxel.component.util.ViewUtils;

public class PhoneConfirmFragment extends StepFragment {

    protected View anchorView;
    protected TextView hintView;
    protected View topBar;
    protected EditText firstEditText;
    protected TextView labelView;
    protected View footerView;
    protected EditText secondEditText;
    protected TextView accentText;
    protected Button continueButton;
    protected View headerView;

    private PhoneTextWatcher firstWatcher;
    private PhoneTextWatcher secondWatcher;
    private TooltipFactory.Tooltip tooltipHolder;
    private PhoneConfirmController frameColor;
    /**
     * Moves the caret to the end of the field when a click occurs, or when a selection change
     * occurs while the helper reports accessibility enabled; because of operator precedence,
     * clicks qualify even when it does not.
     */
    private View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {
        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            if ((AccessibilityHelper.isEnabled(getContext()) &&  eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) || eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                if (host.getId() == firstEditText.getId()) {
                    firstEditText.setCursorVisible(true);
                    firstEditText.setSelection(firstEditText.getText().length());
                } else if (host.getId() == secondEditText.getId()){
                    secondEditText.setCursorVisible(true);
                    secondEditText.setSelection(secondEditText.getText().length());
                }
            }
            // The event is always passed on, whichever branch ran.
            super.sendAccessibilityEvent(host, eventType);
        }
    };

    /**
     * Puts the hint into accessibility focus after 800 ms only when the controller reports earlier
     * attempts, and attaches the header view to the controller on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Watchers are created here only when absent and removed in onStop, so repeated
        // pause/resume and stop/resume cycles never stack listeners on the fields.
        if (firstWatcher == null) {
            this.firstWatcher = new PhoneTextWatcher(firstEditText);
            firstEditText.addTextChangedListener(firstWatcher);
        }
        if (secondWatcher == null) {
            this.secondWatcher = new PhoneTextWatcher(secondEditText);
            secondEditText.addTextChangedListener(secondWatcher);
        }
        accentText.setText(AccentTextProvider.getAccentText());
        firstEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        secondEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if(frameColor.getAttemptCount()>0){
            AccessibilityHelper.focusDelayed(hintView,800);
        }
        firstEditText.setAccessibilityDelegate(accessibilityDelegate);
        secondEditText.setAccessibilityDelegate(accessibilityDelegate);
        frameColor.attachView(null,headerView);
    }

    @Override
    public void onStop() {
        // Listeners are removed before the fields are nulled, because removeTextChangedListener
        // needs the same watcher instances that were added.
        firstEditText.removeTextChangedListener(firstWatcher);
        secondEditText.removeTextChangedListener(secondWatcher);
        firstWatcher = null;
        secondWatcher = null;
        // Clearing the delegates stops the anonymous delegate from acting on these fields while
        // the fragment is stopped.
        firstEditText.setAccessibilityDelegate(null);
        secondEditText.setAccessibilityDelegate(null);
        super.onStop();
    }
    /**
     * Compares the two values from the watchers; if either watcher is null, as it is after onStop,
     * this call fails.
     */
    protected void submit() {

        ViewUtils.hideKeyboard(getView());
        Analytics.tracker.track(this, AnalyticsEvent.FIRST_ACCESS_PHONE_CONFIRM.getName());
        // The button stays disabled after a match, while the form animates out, and is re-enabled
        // only on a mismatch or by the next edit to the second field.
        continueButton.setEnabled(false);

        String firstCode = firstWatcher.getValue();
        String secondCode = secondWatcher.getValue();
        if (!firstCode.equals(secondCode)) {
            showError();
            continueButton.setEnabled(true);
            // The tooltip is created on the first mismatch and reused on later ones.
            if (tooltipHolder == null) {
                tooltipHolder = TooltipFactory.create(getActivity(), anchorView, getString(R.string.phone_confirm_fragment_tooltip_holder));
            }
            tooltipHolder.show();

            // The hint's description is set to the error text plus the normal text, and focus is
            // moved to it so accessibility services read the error.
            hintView.setContentDescription(getString(R.string.phone_confirm_fragment_content_description).concat(getString(R.string.phone_confirm_fragment_concat)));
            hintView.setFocusable(true);
            hintView.setFocusableInTouchMode(false);
            hintView.requestFocus();
            hintView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            return;
        }
        // Clears any error tooltip from an earlier mismatch before confirming.
        hideTooltip();
        frameColor.confirmPhone(firstCode);
        animateOut();

    }

    private void showError() {
        applyColors(R.color.phone_confirm_fragment_apply_colors, 2);
    }

    private void showNormalState() {
        applyColors(R.color.white_ffffff, 1);
    }

    /**
     * Applies one color to the hint, the label, the top bar and the footer, and sets both bars to
     * the given height in dp: error uses 2 dp, normal uses 1 dp.
     */
    private void applyColors(final int backgroundColorId, final int headerHeightInDp) {
        hintView.setTextColor(ContextCompat.getColor(getContext(), backgroundColorId));
        labelView.setTextColor(ContextCompat.getColor(getContext(), backgroundColorId));
        topBar.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorId));
        footerView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorId));

        ViewGroup.LayoutParams topParams = topBar.getLayoutParams();
        topParams.height = DimensionConverter.dpToPx(getContext(), headerHeightInDp);
        topBar.setLayoutParams(topParams);

        ViewGroup.LayoutParams footerParams = footerView.getLayoutParams();
        footerParams.height = DimensionConverter.dpToPx(getContext(), headerHeightInDp);
        footerView.setLayoutParams(footerParams);
    }

    /**
     * Restores the normal colors and description only when the tooltip was showing, so a first try
     * that matches changes nothing here.
     */
    private void hideTooltip() {
        if(tooltipHolder != null && tooltipHolder.isShowing()) {
            tooltipHolder.dismiss();
            showNormalState();
            hintView.setContentDescription(getString(R.string.phone_confirm_fragment_concat));
        }
    }

    public void setFrameColor(PhoneConfirmController frameColor) {
        this.frameColor = frameColor;
    }
    /**
     * Tracks an analytics event only when a field gains focus, not when it loses it.
     */
    protected void onPhoneFieldFocus(boolean hasFocus) {
        if (hasFocus) {
            Analytics.tracker.track(this, AnalyticsEvent.FIRST_ACCESS_PHONE_FIELD.getName());
        }
    }

    /**
     * Hides the bars, then animates all five form views over 500 ms; the controller's listener
     * goes only on the continue button's animation.
     */
    private void animateOut() {

        topBar.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);

        // Despite its name, this array holds the hint's screen location, not the first field's.
        int[] firstEditTextLocation = {0, 0};
        hintView.getLocationOnScreen(firstEditTextLocation);
        int[] phoneFieldLocation = {0, 0};
        firstEditText.getLocationOnScreen(phoneFieldLocation);
        // Vertical distance from the field to the hint, for example a hint at y 300 and a field at
        // y 420 give -120, which is passed to the field's animation spec.
        float yAxisPosition = firstEditTextLocation[1] - phoneFieldLocation[1];

        ViewAnimationHelper.animate(hintView, 500, 0, new ViewAnimationHelper.Spec(0, -24, 1, 0), null);


        ViewAnimationHelper.animate(firstEditText, 500, 0, new ViewAnimationHelper.Spec(
                0,
                yAxisPosition,
                1,
                0.5f),
                null);

        ViewAnimationHelper.animate(labelView, 500, 0, new ViewAnimationHelper.Spec(0, -24, 1, 0), null);


        ViewAnimationHelper.animate(secondEditText, 500, 0, new ViewAnimationHelper.Spec(0, -24, 1, 0), null);


        ViewAnimationHelper.animate(continueButton, 500, 0, new ViewAnimationHelper.Spec(0, -24, 1, 0), (frameColor.getAnimationListener()));
    }

    protected void focusEditText(View view) {
        EditText editText = (EditText)view;
        editText.setCursorVisible(true);
    }
    /**
     * Called as the first field changes: it sets colors from the tooltip state and moves on to the
     * second field once the required length is reached.
     */
    protected void updateFirstFieldState() {
        int currentLength = firstEditText.length();
        boolean changed = (currentLength >= PhoneTextWatcher.requiredLength);
        boolean shouldResetState = (tooltipHolder != null && tooltipHolder.isShowing());
        int textColorId;
        int dLen;

        // While the error tooltip shows, a non-empty field keeps the error colors; an emptied
        // field dismisses the tooltip and returns to normal.
        if (shouldResetState) {
            if(currentLength <= 0) {
                tooltipHolder.dismiss();
            }
            if (currentLength  > 0) {
                textColorId = R.color.phone_confirm_fragment_apply_colors;
                dLen = 2;
            } else {
                textColorId = R.color.white_ffffff;
                dLen = 1;
            }
        } else {
            textColorId = R.color.white_ffffff;
            dLen = 1;
        }

        applyColors(textColorId, dLen);
        // When length reaches PhoneTextWatcher.requiredLength, focus moves to the second field and
        // is announced.
        if (changed) {
            secondEditText.setClickable(true);
            secondEditText.requestFocus();
            AccessibilityHelper.announceFocus(secondEditText);
        }
    }

    /**
     * Like updateFirstFieldState, but on reaching the required length it hides the keyboard and
     * moves focus to the continue button.
     */
    protected void updateSecondFieldState() {
        int currentLength = secondEditText.length();
        boolean changed = (currentLength >= PhoneTextWatcher.requiredLength);
        int textColorId;
        int dLen;
        // Any edit to the second field re-enables the button that a mismatch in submit had left
        // enabled or a match had disabled.
        if (!continueButton.isEnabled()) {
            continueButton.setEnabled(true);
        }
        boolean isError = (tooltipHolder != null && tooltipHolder.isShowing());

        if(isError) {
            if(currentLength <= 0) {
                tooltipHolder.dismiss();
            }
            if (currentLength  > 0) {
                textColorId = R.color.phone_confirm_fragment_apply_colors;
                dLen = 2;
            } else {
                textColorId = R.color.white_ffffff;
                dLen = 1;
            }

        } else {
            textColorId = R.color.white_ffffff;
            dLen = 1;
        }

        applyColors(textColorId, dLen);
        if (changed) {
            ViewUtils.hideKeyboard(getView());
            secondEditText.setCursorVisible(false);
            continueButton.requestFocus();
            AccessibilityHelper.announceFocus(continueButton);
        }
    }

    @Override
    public TooltipFactory.Tooltip getTooltip() {
        return tooltipHolder;
    }

    @Override
    public String tag() {
        return null;
    }

    /**
     * The first field is the view that gets focus when the step is shown.
     */
    @Override
    public View getFocusView() {
        return firstEditText;
    }

    @Override
    public void startExitAnimation(Animation.AnimationListener animationListener) {

    }
}
