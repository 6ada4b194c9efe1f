package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field with a line below it that shows its description, or an error message while the
 * field is in error. The typed text is read through getText(); the inner EditText is open for
 * watchers and filters.
 */
public final class ItauEditText extends LinearLayout {

    private final EditText editText;
    private final TextView descriptionView;
    private final int descriptionColor;
    private CharSequence description = "";

    public ItauEditText(Context context) {
        this(context, null);
    }

    public ItauEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItauEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        descriptionView = new TextView(context);
        descriptionColor = descriptionView.getCurrentTextColor();
        addView(editText);
        addView(descriptionView);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public CharSequence getHint() {
        return editText.getHint();
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setDescription(CharSequence description) {
        this.description = description;
        descriptionView.setText(description);
    }

    public void setError(boolean hasError) {
        setError(hasError, null);
    }

    /** In error, the line below shows the message (or stays as it is without one); out of error, the description comes back. */
    public void setError(boolean hasError, String message) {
        if (hasError) {
            descriptionView.setTextColor(Color.RED);
            if (message != null) {
                descriptionView.setText(message);
            }
        } else {
            descriptionView.setTextColor(descriptionColor);
            descriptionView.setText(description);
        }
    }

    /** Calls the action with the text after each change. */
    public void watchText(final Function1<? super String, Unit> action) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                action.invoke(s.toString());
            }
        });
    }

    /** Calls the action with whether the field has the focus, each time that changes. */
    public void watchChangeFocused(final Function1<? super Boolean, Unit> action) {
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                action.invoke(hasFocus);
            }
        });
    }
}
