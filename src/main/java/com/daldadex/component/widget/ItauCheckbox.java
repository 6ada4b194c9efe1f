/*
 * Labelled checkbox row: a horizontal layout inflated with a text view and a CheckBox, forwarding
 * text, checked and enabled state to those children. Attributes are read once in the constructor.
 * The row's click listener is wrapped, so a click anywhere on the row performs a click on the
 * inner checkbox before any caller listener runs. Changes to the checked state are observed
 * through the checkbox's own listener.
 */
package com.daldadex.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.R;
import o.ViewListeners;

public final class ItauCheckbox extends LinearLayout {

    private final TextView text;
    private final CheckBox checkBox;

    public ItauCheckbox(Context context) {
        this(context, null);
    }

    public ItauCheckbox(Context context, AttributeSet attrs) {
        // Uses no default style attribute but the Itau_Checkbox style resource; the three-argument
        // constructor passes 0 for the style resource instead.
        this(context, attrs, 0, R.style.Itau_Checkbox);
    }

    public ItauCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItauCheckbox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.itau_checkbox, this);
        // Orientation is set in code after inflation, so the label and box sit side by side
        // whatever the layout root declares.
        setOrientation(LinearLayout.HORIZONTAL);

        text = (TextView) findViewById(R.id.itau_checkbox_text);
        checkBox = (CheckBox) findViewById(R.id.itau_checkbox);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItauCheckbox, defStyleAttr, defStyleRes);
        setupAttrs(a);
        a.recycle();

        ViewListeners.setOnClickListener(this, null);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public CharSequence getText() {
        return text.getText();
    }

    public void setText(int textResId) {
        text.setText(textResId);
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
    }

    /**
     * Fires on any change of checked state, including changes from setChecked and from row clicks
     * passed through performClick.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        // The wrapper is installed even for a null listener, so the row still toggles the box; the
        // toggle runs first, so the caller's listener sees the new state.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.performClick();
                if(listener != null){
                    listener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The children are updated too, so the label and box show the disabled look along with the
        // row.
        super.setEnabled(enabled);
        text.setEnabled(enabled);
        checkBox.setEnabled(enabled);
    }

    private void setupAttrs(TypedArray a) {
        final String text = a.getString(R.styleable.ItauCheckbox_android_text);
        // A missing text attribute gives null, which clears the label.
        setText(text);

        final boolean isChecked = a.getBoolean(R.styleable.ItauCheckbox_android_checked, false);
        setChecked(isChecked);

        final boolean isEnabled = a.getBoolean(R.styleable.ItauCheckbox_android_enabled, true);
        setEnabled(isEnabled);

        // Minimum height, text size and text color are only applied when present, so the layout's
        // own values otherwise stay.
        if (a.hasValue(R.styleable.ItauCheckbox_android_minHeight)) {
            final int minHeight = a.getDimensionPixelSize(R.styleable.ItauCheckbox_android_minHeight, 0);
            setMinimumHeight(minHeight);
        }

        if (a.hasValue(R.styleable.ItauCheckbox_android_textSize)) {
            final float textSize = a.getDimension(R.styleable.ItauCheckbox_android_textSize, 0);
            // getDimension already returns pixels
            this.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (a.hasValue(R.styleable.ItauCheckbox_android_textColor)) {
            // The 0 default is never used, because hasValue was checked first.
            final int textColor = a.getColor(R.styleable.ItauCheckbox_android_textColor, 0);
            this.text.setTextColor(textColor);
        }
    }
}
