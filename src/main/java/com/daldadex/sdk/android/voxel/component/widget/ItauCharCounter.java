package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldadex.sdk.android.voxel.component.util.ViewUtils;


/**
 * The ItauCharCounter class implement a custom view to show current length of a edit text
 */
public final class ItauCharCounter extends FrameLayout {

    /**
     * ID of the EditText to bind once this view is in a window. NO_ID means nothing is bound
     * automatically.
     */
    private int targetId = View.NO_ID;

    private TextView textView;

    private EditText attachedEditText;

    private TextWatcher textWatcher;

    /**
     * Passed to getQuantityString, so android:text has to reference a plurals resource.
     */
    private int pluralsTextRes = -1;

    /**
     * Zero means no known limit, and the counter then shows characters typed instead of characters
     * remaining.
     */
    private int maxLength = 0;

    /**
     * Constructs an ItauCharCounter instance with Context
     *
     * @param context the Context to be used
     */
    public ItauCharCounter(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructs an ItauCharCounter instance with Context and AttributeSet.
     *
     * @param context the Context to be used
     * @param attrs   the AttributeSet to be used
     */
    public ItauCharCounter(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructs an ItauCharCounter instance with Context, AttributeSet and defStyleAttr.
     *
     * @param context  the Context to be used
     * @param attrs    the AttributeSet to be used
     * @param defStyle the attribute in the current theme that is used to set the defaults
     */
    public ItauCharCounter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle, R.style.Itau_ItauCharCounter);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        textView = new TextView(context);
        addView(textView);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauCharCounter, defStyleAttr, defStyleRes);
        setup(typedArray);
        typedArray.recycle();
    }

    /**
     * Attach an ItauEditText to the counter
     * @param editText the ItauEditText that will be attached.
     */
    public void attach(@NonNull ItauEditText editText) {
        attach(editText.getEditText());
    }

    /**
     * Attach an EditText to the counter
     * @param editText the EditText that will be attached.
     */
    public void attach(@NonNull EditText editText) {
        targetId = editText.getId();
        // The limit must be known before the first updateText, which depends on it.
        updateMaxLength(editText);
        updateText(editText.getText().length());
        if (attachedEditText != null) {
            attachedEditText.removeTextChangedListener(textWatcher);
        }
        attachedEditText = editText;
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateText(s.length());
            }
        };
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (targetId == View.NO_ID) {
            return;
        }

        // Resolved here because the target can only be found once this view sits in a hierarchy.
        View targetView = ViewUtils.findViewFromParent(this, targetId);
        if (targetView instanceof EditText) {
            attach((EditText) targetView);
        } else if (targetView instanceof ItauEditText) {
            attach((ItauEditText) targetView);
        }
    }

    private void setup(@NonNull TypedArray typedArray) {
        int textAppearanceId = typedArray.getResourceId(R.styleable.ItauCharCounter_android_textAppearance, 0);
        ViewUtils.setTextAppearance(textView, textAppearanceId);

        if (typedArray.hasValue(R.styleable.ItauCharCounter_android_textColor)) {
            textView.setTextColor(typedArray.getColorStateList(R.styleable.ItauCharCounter_android_textColor));
        }

        targetId = typedArray.getResourceId(R.styleable.ItauCharCounter_itau_attachTo, View.NO_ID);
        pluralsTextRes = typedArray.getResourceId(R.styleable.ItauCharCounter_android_text, -1);
        // Shows an initial value before any EditText is bound. maxLength is still 0 here, so the
        // count shown is 0.
        updateText(0);
    }

    private void updateText(int currentQuantity) {
        // With maxLength 140 and 25 typed, this shows 115. With no limit it shows 25.
        currentQuantity = maxLength > 0 ? maxLength - currentQuantity : currentQuantity;
        String showedText = getResources().getQuantityString(pluralsTextRes, currentQuantity, currentQuantity);
        textView.setText(showedText);
    }

    private void updateMaxLength(@NonNull EditText editText) {
        InputFilter[] filters = editText.getFilters();

        // The first LengthFilter ends the loop and supplies the limit. If there is no
        // LengthFilter, the limit stays 0.
        for (InputFilter filter : filters) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                maxLength = 0;
                continue;
            }
            // getMax exists only from API 21. Below that, the limit keeps whatever value it had
            // before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                maxLength = ((InputFilter.LengthFilter) filter).getMax();
            }
            break;
        }
    }
}
