/*
 * Yes/no "useful" control with a label plus a thumb-up and a thumb-down button. The constructor
 * reads the texts and accessibility descriptions from XML attributes, falling back to string
 * resources. refresh() then writes them into the child views, whose fields must already be
 * assigned, and wires the two buttons. Tapping either button shows its pressed icon, disables both
 * buttons, collapses the root view and reports the choice to the ThumbClickListener if one is set.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import support.AccessibilityUtils;
import common.R;
import common.ViewAnimations;
import support.ViewListeners;

public class UsefulButtonView extends RelativeLayout {

    TextView labelTextView;
    TextView positiveTextView;
    TextView negativeTextView;
    TextIconView thumbUpIcon;
    TextIconView thumbDownIcon;

    View thumbUpView;
    View thumbDownView;

    /**
     * Outside edit mode the label and the three accessibility strings get a resource default when
     * their attribute is missing; positiveText and negativeText have no default and stay null.
     */
    private String label;
    private String positiveText;
    private String negativeText;
    private String labelAccessibility;
    private String positiveAccessibility;
    private String negativeAccessibility;
    /**
     * String resource ids for the pressed icons; zero, the initial value, selects
     * ic_thumb_up_pressed or ic_thumb_down_pressed.
     */
    private int thumbUpClickedIcon;
    private int thumbDownClickedIcon;
    private ThumbClickListener thumbClickListener;

    public UsefulButtonView(Context context) {
        this(context, null, 0);
    }

    public UsefulButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsefulButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor no resources or attributes are read, so all these fields stay null
        // or zero there.
        if (!isInEditMode()) {
            String defaultLabel = context.getString(R.string.useful_label);
            String defaultLabelAccessibility = context.getString(R.string.useful_label_accessibility);
            String defaultPositiveAccessibility = context.getString(R.string.useful_yes_button_accessibility);
            String defaultNegativeAccessibility = context.getString(R.string.useful_no_button_accessibility);

            TypedArray typedArray = context
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.UsefulButtonView, 0, 0);
            // The title falls back to the useful_label string when the attribute is absent.
            label = readString(typedArray, R.styleable.UsefulButtonView_title, defaultLabel);
            positiveText = typedArray.getString(R.styleable.UsefulButtonView_positiveText);
            negativeText = typedArray.getString(R.styleable.UsefulButtonView_negativeText);
            labelAccessibility = readString(typedArray, R.styleable.UsefulButtonView_titleContentDescription, defaultLabelAccessibility);
            positiveAccessibility = readString(typedArray, R.styleable.UsefulButtonView_positiveContentDescription, defaultPositiveAccessibility);
            negativeAccessibility = readString(typedArray, R.styleable.UsefulButtonView_negativeContentDescription, defaultNegativeAccessibility);
            // Releases the TypedArray once every value has been copied out.
            typedArray.recycle();
        }
    }

    void refresh() {
        // The label is made focusable only when accessibility is on, so a screen reader can stop
        // on it; nothing here turns focus off again.
        if (AccessibilityUtils.INSTANCE.isAccessibilityEnabled(getContext())) {
            enableFocus();
        }
        // Uses the stored label, so text set earlier with setLabelUseful is replaced whenever
        // refresh runs.
        labelTextView.setText(label);
        labelTextView.setContentDescription(labelAccessibility);
        bindPositive();
        bindNegative();
    }

    private void bindPositive() {
        final Context context = getContext();
        // Captured when bindPositive runs, so the collapse acts on the top of the hierarchy at
        // that moment, which is not necessarily this view.
        final View rootView = getRootView();
        thumbUpView.setContentDescription(positiveAccessibility);

        // A null or empty positive text hides the caption and leaves only the icon.
        if(TextUtils.isEmpty(positiveText)) {
            positiveTextView.setVisibility(GONE);
        } else {
            positiveTextView.setText(positiveText);
            positiveTextView.setVisibility(VISIBLE);
        }

        ViewListeners.setOnClickListener(thumbUpView, new OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbUpIcon.setText(context.getString(thumbUpClickedIcon == 0 ? R.string.ic_thumb_up_pressed : thumbUpClickedIcon));
                // Both buttons are disabled before the collapse, so further taps on either one do
                // nothing.
                disableButtons();
                ViewAnimations.collapse(rootView, 300, false);

                // The listener is optional; with none set, a tap still swaps the icon and
                // collapses.
                if (thumbClickListener != null) {
                    thumbClickListener.onThumbUp();
                }
            }
        });
    }

    private void bindNegative() {
        final Context context = getContext();
        final View rootView = getRootView();
        thumbDownView.setContentDescription(negativeAccessibility);

        if(TextUtils.isEmpty(negativeText)) {
            negativeTextView.setVisibility(GONE);
        } else {
            negativeTextView.setText(negativeText);
            negativeTextView.setVisibility(VISIBLE);
        }

        ViewListeners.setOnClickListener(thumbDownView, new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the positive button, using ic_thumb_down_pressed when no pressed
                // icon was set.
                thumbDownIcon.setText(context.getString(thumbDownClickedIcon == 0 ? R.string.ic_thumb_down_pressed : thumbDownClickedIcon));
                disableButtons();
                ViewAnimations.collapse(rootView, 300, false);

                if (thumbClickListener != null) {
                    thumbClickListener.onThumbDown();
                }
            }
        });
    }

    private void enableFocus() {
        labelTextView.setFocusable(true);
        labelTextView.setFocusableInTouchMode(true);
    }

    private void disableButtons() {
        thumbUpView.setClickable(false);
        thumbUpView.setEnabled(false);
        thumbDownView.setClickable(false);
        thumbDownView.setEnabled(false);
    }

    /**
     * Returns the attribute's string, or defaultString when the TypedArray has none for that
     * index.
     */
    private String readString(TypedArray typedArray, int resId, String defaultString) {
        String text = typedArray.getString(resId);

        if (null == text) {
            return defaultString;
        }

        return text;
    }

    /**
     * Changes the label now but not the stored label, so a later refresh puts the stored text
     * back.
     */
    public void setLabelUseful(int idStringResource) {
        labelTextView.setText(getContext().getText(idStringResource));
    }

    public void setIconThumbUpButton(int idStringResource) {
        thumbUpIcon.setText(getContext().getText(idStringResource));
    }

    public void setIconThumbDownButton(int idStringResource) {
        thumbDownIcon.setText(getContext().getText(idStringResource));
    }

    /**
     * Stores a string resource id that is resolved at tap time; zero restores the default pressed
     * icon.
     */
    public void setIconThumbUpClickedButton(int thumbUpClickedIcon) {
        this.thumbUpClickedIcon = thumbUpClickedIcon;
    }

    public void setIconThumbDownClickedButton(int thumbDownClickedIcon) {
        this.thumbDownClickedIcon = thumbDownClickedIcon;
    }

    /**
     * Can be set before or after refresh, since the click handlers read it only when tapped.
     */
    public void setThumbClickListener(ThumbClickListener callback) {
        this.thumbClickListener = callback;
    }

    public interface ThumbClickListener {

        void onThumbUp();

        void onThumbDown();
    }
    
}
