package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import o.ViewListeners;

/**
 * The ItauCheckbox class is a view that displays a checkbox with a text.
 */
public final class ItauCheckbox extends LinearLayout {

    private CheckBox checkBox;

    /**
     * Constructs a ItauCheckbox instance with Context.
     *
     * @param context the Context to be used
     */
    public ItauCheckbox(Context context) {
        this(context, null);
    }

    /**
     * Constructs a ItauCheckbox instance with Context and AttributeSet
     *
     * @param context the Context to be used
     * @param attrs   the AttributeSet to be used
     */
    public ItauCheckbox(Context context, AttributeSet attrs) {
        // The default style comes from the theme attribute Itau_Checkbox.
        this(context, attrs, R.attr.Itau_Checkbox);
    }

    /**
     * Constructs a ItauCheckbox instance with Context, AttributeSet and defStyleAttr.
     *
     * @param context  the Context to be used
     * @param attrs    the AttributeSet to be used
     * @param defStyle the attribute in the current theme that is used to set the defaults
     */
    public ItauCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflates into this view, so the checkbox can be found right after.
        View.inflate(context, R.layout.itau_checkbox, this);

        // The inflated children are laid out in a single row.
        setOrientation(HORIZONTAL);
        checkBox = findViewById(R.id.itau_checkbox);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauCheckbox, defStyleAttr, defStyleRes);
        setupAttrs(typedArray);
        typedArray.recycle();

        ViewListeners.setOnClickListener(this, null);
    }

    /**
     * Returns true if the checkbox is checked, false otherwise.
     *
     * @return true if the checkbox is checked, false otherwise.
     */
    public boolean isChecked() {
        return checkBox.isChecked();
    }


    /**
     * Changes the checked state of the checkbox.
     *
     * @param checked true to check the checkbox, false to uncheck it.
     */
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * Returns the checkbox text as a CharSequence
     *
     * @return the checkbox text as a CharSequence.
     */
    public CharSequence getText() {
        return checkBox.getText();
    }

    /**
     * Sets the checkbox text from a string resource
     *
     * @param text the string resource to be displayed in the checkbox.
     */
    public void setText(@StringRes int text) {
        checkBox.setText(text);
    }

    /**
     * Sets the checkbox text to a CharSequence
     *
     * @param text a CharSequence to be displayed in the checkbox.
     */
    public void setText(@NonNull CharSequence text) {
        checkBox.setText(text);
    }

    /**
     * Register a callback to be invoked when the checked state of this button changes.
     *
     * @param listener the callback to call on checked state change.
     */
    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Replace the OnClickListener. It will toggle the checkbox before calling "listener"
     *
     * @param listener OnClickListener used to set on ItauCheckbox.
     */
    @Override
    public void setOnClickListener(@Nullable final OnClickListener listener) {
        // Clicking anywhere on the row toggles the checkbox first, so the listener sees the new
        // checked state. With a null listener, a click still toggles.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick goes through the checkbox's own click handling, which toggles it
                // and notifies its OnCheckedChangeListener.
                checkBox.performClick();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling a parent does not disable its child views, so the checkbox is updated as well.
        checkBox.setEnabled(enabled);
    }

    private void setupAttrs(@NonNull TypedArray ta) {
        // Text, checked and enabled are always applied. When absent, the box is unchecked and
        // enabled.
        setText(ta.getString(R.styleable.ItauCheckbox_android_text));
        setChecked(ta.getBoolean(R.styleable.ItauCheckbox_android_checked, false));
        // This reaches the overridden setEnabled, which needs checkBox to be assigned already.
        setEnabled(ta.getBoolean(R.styleable.ItauCheckbox_android_enabled, true));

        if (ta.hasValue(R.styleable.ItauCheckbox_android_minHeight)) {
            // getDimensionPixelSize rounds the value to whole pixels.
            setMinimumHeight(ta.getDimensionPixelSize(R.styleable.ItauCheckbox_android_minHeight, 0));
        }
        // Passing the value as sp would scale it twice. For example, 14sp at scale 2 gives 28 px,
        // which set again as sp would become 56 px.
        if (ta.hasValue(R.styleable.ItauCheckbox_android_textSize)) {
            // The attribute is resolved in pixels
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.ItauCheckbox_android_textSize, 0));
        }
        if (ta.hasValue(R.styleable.ItauCheckbox_android_textColor)) {
            checkBox.setTextColor(ta.getColor(R.styleable.ItauCheckbox_android_textColor, 0));
        }
    }
}
