/*
 * Full-screen feedback dialog for a Likert rating, where this view is the whole dialog content: an
 * emoji row, a comment box with a character counter, a submit button and a close control. show()
 * must run after the child view fields are assigned. It applies the segment colours, wires the
 * listeners, preselects the emoji passed to the constructor and opens an AlertDialog sized to the
 * display. Emoji taps update the selected image id and value. Submitting swaps the comment area
 * for the thanks area and reports through LikertModalListener, while closing reports and dismisses
 * the dialog.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.LikertPresenter;
import common.R;
import common.Segments;
import androidx.appcompat.app.AlertDialog;
import support.ViewListeners;

public class LikertModalView extends LinearLayout {

    protected EditText commentEditText;
    protected LinearLayout commentLayout;
    protected TextView labelTextView;
    protected TextView countTextView;
    protected LikertEmojisView emojisView;
    protected RelativeLayout buttonLayout;
    protected LinearLayout thanksLayout;
    protected RelativeLayout closeLayout;
    protected TextView closeTextView;
    protected TextView thanksTextView;

    private LikertModalListener listener;
    /**
     * Image id of the chosen emoji; show() treats only values above zero as a real selection, so
     * zero means none is preselected.
     */
    private int selectedEmoji;
    /**
     * Held as text because onFeedbackSubmitted passes it on as a string; the int from the
     * constructor or from an emoji tap is converted with String.valueOf, so 3 becomes "3".
     */
    private String selectedValue;
    /**
     * Segment name given to Segments.codeOf in applyTheme to choose between the golden and the
     * orange colours.
     */
    private String themeName;
    LikertPresenter presenter;

    private AlertDialog dialog;

    public LikertModalView(Context context) {
        super(context);
    }

    public LikertModalView(Context context, int selectedEmoji, int selectedValue, String themeName) {
        super(context);
        this.selectedEmoji = selectedEmoji;
        this.selectedValue = String.valueOf(selectedValue);
        this.themeName = themeName;
    }

    public LikertModalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikertModalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Despite its name this stores the modal callbacks, not a View click listener. The click
     * handlers read the field only when tapped, so it can be set after show() has already opened
     * the dialog, as LikertView does, as long as it is set before the user acts.
     */
    public void setOnClickListener(LikertModalListener listener) {
        this.listener = listener;
    }

    void show() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        // Starts with the comment area visible; the submit handler later hides it and shows the
        // thanks area instead.
        commentLayout.setVisibility(VISIBLE);

        applyTheme();

        setupListeners();

        // Marks the emoji that opened the modal and sets its label; with zero or less nothing is
        // marked and the label keeps the layout's text.
        if (selectedEmoji > 0) {
            emojisView.setEmoji(selectedEmoji);
            updateLabel(selectedEmoji);
        }


        // The dialog uses a full-screen platform theme without a title bar, with this view as its
        // only content.
        builder.setView(this);
        dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.OverlayDialogStyle;
        dialog.show();

        // This has to come after dialog.show(), because only then has the dialog attached the view
        // to a parent and given it layout params; the cast assumes that parent is a FrameLayout.
        // The view is then stretched to the display's pixel size, for example 1080 by 2340 on such
        // a screen.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        setLayoutParams(layoutParams);

    }


    // listener to keep up with comment limit
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Recomputed from the whole text on every change, so 37 characters gives "37/140"; the
            // content description carries the same count in spoken form.
            countTextView.setText(String.valueOf(charSequence.length()) + "/140");
            countTextView.setContentDescription(String.valueOf(charSequence.length()) + " de 140 caracteres possíveis");
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * All listeners here
     */
    private void setupListeners() {

        // Each call adds another watcher; show() makes this call once per instance.
        commentEditText.addTextChangedListener(textWatcher);
        ViewListeners.setOnClickListener(closeLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Notifies the owner first, which in LikertView clears the card's selection, and
                // then dismisses the dialog.
                listener.onClose();
                dialog.dismiss();
            }
        });

        ViewListeners.setOnClickListener(buttonLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the emoji first, then swaps to the thanks area and passes the value and
                // comment text; the dialog stays open until the close control is tapped.
                listener.onEmojiSelected(selectedEmoji);
                commentLayout.setVisibility(GONE);
                thanksLayout.setVisibility(VISIBLE);
                listener.onFeedbackSubmitted(selectedValue, commentEditText.getText().toString());
            }
        });

        emojisView.setOnClickListener(new LikertEmojisView.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(int selectedImageId, int selectedValue) {
                selectedEmoji = selectedImageId;
                updateLabel(selectedImageId);
                // Qualified with LikertModalView.this because the parameter of the same name hides
                // the field.
                LikertModalView.this.selectedValue = String.valueOf(selectedValue);
            }
        });

    }

    // segment code 4 uses the golden colors, every other one the orange colors
    private void applyTheme() {
        if (4 == Segments.codeOf(themeName)) {
            buttonLayout.setBackgroundColor(getResources().getColor(R.color.golden_a37d1e));
            closeTextView.setTextColor(getResources().getColor(R.color.golden_a37d1e));
            thanksTextView.setTextColor(getResources().getColor(R.color.golden_a37d1e));
            labelTextView.setTextColor(getResources().getColor(R.color.golden_a37d1e));
        } else {
            buttonLayout.setBackgroundColor(getResources().getColor(R.color.orange_ec7404));
            closeTextView.setTextColor(getResources().getColor(R.color.orange_ec7404));
            thanksTextView.setTextColor(getResources().getColor(R.color.orange_ec7404));
            labelTextView.setTextColor(getResources().getColor(R.color.orange_ec7404));
        }
    }

    /**
     * The view_icon_gostei and view_icon_adorei ids get the likert_label_bom text; any other id,
     * zero included, gets likert_label_melhorar.
     */
    private void updateLabel(int imageId) {
        if (imageId == R.id.view_icon_gostei || imageId == R.id.view_icon_adorei) {
            labelTextView.setText(getResources().getString(R.string.likert_label_bom));
        } else {
            labelTextView.setText(getResources().getString(R.string.likert_label_melhorar));
        }
    }

    /**
     * Callbacks for the actions taken in the modal
     */
    public interface LikertModalListener {

        /**
         * Called on submit, before onFeedbackSubmitted, with the image id selected at that moment.
         */
        void onEmojiSelected(int selectedImageId);

        void onClose();

        /**
         * selectedValue is the string form of the emoji's value and writtenComment is the box's
         * text, which may be empty.
         */
        void onFeedbackSubmitted(String selectedValue, String writtenComment);
    }

}
