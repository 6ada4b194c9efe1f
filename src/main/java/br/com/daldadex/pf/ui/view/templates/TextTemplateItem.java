/*
 * A vertical row with one title TextView, where any accessibility description is lowercased and
 * set on the row itself. The setText overloads differ in whether they set the layout and where the
 * description comes from. The create factories convert input to a SpannableString, return null for
 * null or empty text and build the inflating subclass.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.sdk.android.virtualcard.R;

import o.PaddingTarget;
import support.ResourceHint;
import support.TextChecks;

@ResourceHint(
        value = R.dimen.default_padding_16_dp
)
public class TextTemplateItem extends LinearLayout implements PaddingTarget {

    /**
     * Null until the subclass assigns it after inflation, so setText needs an instance built by
     * the factory.
     */
    TextView titleView;

    public TextTemplateItem(Context context) {
        super(context);
    }

    public TextTemplateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextTemplateItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the row vertical with its content at the top.
     */
    public void setupView() {
        setOrientation(VERTICAL);
        setVerticalGravity(Gravity.TOP);
    }

    /**
     * The description is derived from the same string as the displayed text.
     */
    public void setText(String text) {
        setupView();
        titleView.setText(text);
        updateDescription(text);
    }

    /**
     * A null span still clears the displayed text, but then no description is set.
     */
    public void setText(SpannableString text) {
        setupView();
        titleView.setText(text);
        if (text != null) {
            updateDescription(text.toString());
        }
    }

    public void setText(SpannableString text, String description) {
        setText(text, description, true);
    }

    /**
     * When hasAccessibility is false, orientation and gravity are not set. The description is
     * applied only when it has text.
     */
    public void setText(SpannableString text, String description, boolean hasAccessibility) {
        if (hasAccessibility) {
            setupView();
        }
        titleView.setText(text);
        if (TextChecks.hasText(description)) {
            updateDescription(description);
        }
    }

    public static TextTemplateItem create(Context context, SpannableString text, String description, boolean hasAccessibility) {
        TextTemplateItem view;
        // Rejects both null and zero-length text before any view is built.
        if (text == null || text.length() == 0) {
            return null;
        } else {
            view = TextTemplateItem_.build(context);
            view.setText(text, description, hasAccessibility);
            return view;
        }
    }

    public static TextTemplateItem create(Context context, SpannableString text, String description) {
        return create(context, text, description, true);
    }

    /**
     * The TextChecks check runs first, so empty text yields null here. For example, create(ctx,
     * "Hi") goes to create(ctx, span, null, true), and the null description means none is set.
     */
    public static TextTemplateItem create(Context context, String text) {
        if (TextChecks.hasText(text)) {
            return create(context, new SpannableString(text));
        }
        return null;
    }

    public static TextTemplateItem create(Context context, SpannableString text) {
        return create(context, text, null, true);
    }

    /**
     * Sets the description on the row, not on titleView, using the default locale for lowercasing.
     */
    private void updateDescription(String description) {
        setContentDescription(description.toLowerCase());
    }

    @Override
    public View getView() {
        return this;
    }
}
