/*
 * A vertical row with one title TextView whose accessibility description is the lowercased title.
 * There is no factory here, so instances need the inflating subclass's build for titleView to be
 * set.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.PaddingTarget;
import support.ResourceHint;
import br.com.daldadex.pf.R;

@ResourceHint(
    value = R.dimen.field_template_regular_item_button_share_clicked
)
public class SubtitleTemplateRegularItem extends LinearLayout implements PaddingTarget {

    /**
     * Null until the subclass assigns it after inflation.
     */
    TextView titleView;

    public SubtitleTemplateRegularItem(Context context) {
        super(context);
    }

    public SubtitleTemplateRegularItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubtitleTemplateRegularItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Orientation and gravity are set on each call before the text, then the description is
     * derived from the displayed text.
     */
    public void bindText(String text) {
        setOrientation(VERTICAL);
        setVerticalGravity(Gravity.TOP);
        titleView.setText(text);
        updateDescription();
    }

    /**
     * Unlike the other subtitle row, this one does not mark the title as a heading. toLowerCase()
     * follows the default locale.
     */
    private void updateDescription() {
        String contentDescription = titleView.getText().toString().toLowerCase();
        titleView.setContentDescription(contentDescription);
    }

    @Override
    public View getView() {
        return this;
    }
}
