/*
 * A vertical row that holds one title TextView, with bottom padding taken from the padding field.
 * The create factories build the subclass that inflates the layout, then bind the title and an
 * optional accessibility description. They return null when the text is empty according to
 * TextChecks.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.PaddingTarget;
import support.TextChecks;

public class SmallerSubtitleTemplateItem extends LinearLayout implements PaddingTarget{

    /**
     * Filled in only after the subclass inflates its layout, so bindData and setTextSize need an
     * instance from the factory.
     */
    TextView titleView;

    /**
     * Bottom padding in pixels, set by the subclass from a dimension resource.
     */
    int padding;

    public SmallerSubtitleTemplateItem(Context context) {
        super(context);
    }

    public SmallerSubtitleTemplateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallerSubtitleTemplateItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies only bottom padding and clears the other three sides.
     */
    public void bindData(CharSequence title, String contentDescription) {
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, padding);
        setVerticalGravity(Gravity.TOP);
        titleView.setText(title);
        applyDescription(contentDescription);
    }

    /**
     * Passes a null description, so applyDescription leaves the title's description untouched.
     */
    public static SmallerSubtitleTemplateItem create(Context context, String text) {
        return create(context, text, null);
    }

    public static SmallerSubtitleTemplateItem create(Context context, String text, String contentDescription) {
        SmallerSubtitleTemplateItem view;
        // There is no view for missing text, so callers must handle a null result.
        if (TextChecks.hasText(text)) {
            view = SmallerSubtitleTemplateItem_.build(context);
            view.bindData(text, contentDescription);
            return view;
        }
        return null;
    }

    /**
     * Sets the description only when it has text. Otherwise any earlier description stays.
     */
    private void applyDescription(String contentDescription) {
        if (TextChecks.hasText(contentDescription)) {
            titleView.setContentDescription(contentDescription);
        }
    }

    /**
     * Delegates to TextView.setTextSize(float), which treats the value as scaled pixels.
     */
    public void setTextSize(float size) {
        titleView.setTextSize(size);
    }

    @Override
    public View getView() {
        return this;
    }
}
