package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.R;

/**
 * Warning banner with an icon, a description (parts of it can be bold) and a close button, inflated
 * from itau_warning_view like ItauWarningView. A click on the description goes to the action
 * listener; the close button hides the banner and then tells the close listener.
 */
public final class ItauWarningViewV2View extends LinearLayout {

    public interface OnWarningActionListener {
        void onActionClick();
    }

    public interface WarningCloseListener {
        void onClose();
    }

    private final TextView leftIcon;
    private final TextView descriptionView;
    private final Button closeButton;

    public ItauWarningViewV2View(Context context) {
        this(context, null);
    }

    public ItauWarningViewV2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItauWarningViewV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.itau_warning_view, this);
        leftIcon = (TextView) findViewById(R.id.itau_warning_icon);
        descriptionView = (TextView) findViewById(R.id.itau_warning_text);
        closeButton = (Button) findViewById(R.id.itau_warning_close_button);
        leftIcon.setText(R.string.itau_ic_warning);
        closeButton.setText(R.string.itau_ic_close);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public TextView getLeftIcon() {
        return leftIcon;
    }

    public CharSequence getDescription() {
        return descriptionView.getText();
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }

    /** The description followed by a bold part, e.g. the action that a click on it starts. */
    public void setBoldDescriptionAtEnd(String description, String bold) {
        SpannableStringBuilder text = new SpannableStringBuilder(description).append(' ');
        appendBold(text, bold);
        setDescription(text);
    }

    /** A bold part (e.g. a name) between a leading and a trailing text. */
    public void setBoldDescriptionAtMiddle(String start, String bold, String end) {
        SpannableStringBuilder text = new SpannableStringBuilder(start).append(' ');
        appendBold(text, bold);
        text.append(' ').append(end);
        setDescription(text);
    }

    private static void appendBold(SpannableStringBuilder text, String bold) {
        int from = text.length();
        text.append(bold);
        text.setSpan(new StyleSpan(Typeface.BOLD), from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The background color, an ARGB value. */
    public void setCustomBackground(int color) {
        setBackgroundColor(color);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setListeners(final OnWarningActionListener listener) {
        descriptionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onActionClick();
            }
        });
    }

    public void setCloseListeners(final WarningCloseListener listener) {
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.onClose();
            }
        });
    }
}
