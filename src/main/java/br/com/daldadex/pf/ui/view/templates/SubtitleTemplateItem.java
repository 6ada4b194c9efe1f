/*
 * A vertical row that holds one title TextView marked as an accessibility heading. Its
 * accessibility description is the lowercased title. The create factory builds the inflating
 * subclass and binds text, returning null when TextChecks finds no text.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.sdk.android.virtualcard.R;

import o.AccessibilityUtils;
import o.PaddingTarget;
import support.ResourceHint;
import support.TextChecks;

@ResourceHint(
        value = R.dimen.default_padding_16_dp
)
public class SubtitleTemplateItem extends LinearLayout implements PaddingTarget {

    /**
     * Assigned by the subclass after inflation, so it is null on instances made with these
     * constructors alone.
     */
    TextView titleView;

    public SubtitleTemplateItem(Context context) {
        super(context);
    }

    public SubtitleTemplateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubtitleTemplateItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The description is taken from the TextView after setText, so it matches exactly what is
     * displayed.
     */
    public void bindText(String text) {
        setOrientation(VERTICAL);
        setVerticalGravity(Gravity.TOP);
        titleView.setText(text);
        updateDescription();
    }

    /**
     * Returns null for missing or empty text, and callers must check for it.
     */
    public static SubtitleTemplateItem create(Context context, String text) {
        SubtitleTemplateItem view;
        if (TextChecks.hasText(text)) {
            view = SubtitleTemplateItem_.build(context);
            view.bindText(text);
            return view;
        }
        return null;
    }

    /**
     * toLowerCase() uses the default locale. For example, "Saldo" is read out as "saldo".
     */
    private void updateDescription() {
        String contentDescription = titleView.getText().toString().toLowerCase();
        titleView.setContentDescription(contentDescription);
        // Marks the title as a heading for accessibility services.
        AccessibilityUtils.INSTANCE.setHeading(titleView);
    }

    @Override
    public View getView() {
        return this;
    }
}
