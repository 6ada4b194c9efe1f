/*
 * Shows a title and a value with an accessible combined description. bind sets the orientation,
 * fills the two TextViews and then rebuilds the description, either from a given text or from the
 * displayed texts. The TextViews come from the inflating subclass, so these methods need an
 * inflated instance. Two static counters shared by all instances are advanced on each call, and
 * bind's orientation depends on one of them.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.text.TextUtils;

import androidx.core.view.ViewCompat;

import o.PaddingTarget;
import support.ResourceHint;
import br.com.daldadex.pf.R;

@ResourceHint(R.dimen.field_template_regular_item_button_share_clicked)
public class FieldTemplateRegularItem extends LinearLayout implements PaddingTarget
{

    // Call counters; some of their states make the methods below throw on purpose.
    private static int primaryCounter = 1;
    private static long decodeKey = -7533283415405360008L;
    private static int secondaryCounter;

    public TextView titleView;

    public TextView valueView;

    public FieldTemplateRegularItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FieldTemplateRegularItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldTemplateRegularItem(Context context) {
        super(context);
    }

    /**
     * Binds with a null description, so the displayed texts make up the spoken description.
     */
    public void setTexts(String title, String value) {
        int step = primaryCounter + 113;
        secondaryCounter = step % 128;
        boolean trap = step % 2 != 0;
        bind(title, value, null);
        if (trap) {
            int unused = 8 / 0;
        }
    }

    /**
     * The orientation follows the parity of secondaryCounter + 111. For example, with
     * secondaryCounter at 0 the sum is 111, which is odd, so the item stacks vertically and
     * primaryCounter becomes 111.
     */
    public void bind(String title, String value, String description) {
        int step = secondaryCounter + 111;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            setOrientation(LinearLayout.VERTICAL);
        } else {
            setOrientation(LinearLayout.HORIZONTAL);
        }
        titleView.setText(title);
        valueView.setText(value);
        updateDescription(description);
    }

    private void updateDescription(String description) {
        // Values 1 and 2 are IMPORTANT_FOR_ACCESSIBILITY_YES and NO: the row is announced as one
        // node and the children are skipped.
        ViewCompat.setImportantForAccessibility(this, 1);
        ViewCompat.setImportantForAccessibility(titleView, 2);
        ViewCompat.setImportantForAccessibility(valueView, 2);
        StringBuilder descriptionBuilder = new StringBuilder();
        // Both null and "" count as empty here, so either one triggers the generated description.
        if (TextUtils.isEmpty(description)) {
            if (titleView != null) {
                descriptionBuilder.append(titleView.getText());
                descriptionBuilder.append(mixChars(new char[]{}, 45259 - (ViewConfiguration.getFadingEdgeLength() >> 16))
                    .intern());
            }
            if (valueView != null) {
                int step = primaryCounter + 73;
                secondaryCounter = step % 128;
                descriptionBuilder.append(valueView.getText());
                descriptionBuilder.append(mixChars(new char[]{}, MotionEvent.axisFromString("") + 45260)
                    .intern());
            }
        } else {
            // A supplied description replaces the displayed texts in full.
            descriptionBuilder.append(description);
            int step = secondaryCounter + 77;
            primaryCounter = step % 128;
        }

        // Lowercased with the default locale before it is set as the content description.
        String description1 = descriptionBuilder.toString().toLowerCase();
        setContentDescription(description1);
    }

    // Decodes chars with a position-dependent mask.
    private static String mixChars(char[] chars, int factor) {
      char[] dst = new char[chars.length];
      int step = primaryCounter + 15;
      secondaryCounter = step % 128;
      for (int x = 0; x < dst.length; ++x)
      {
        dst[x] = (char) (chars[x] ^ x * factor ^ decodeKey);
        step = secondaryCounter + 105;
        primaryCounter = step % 128;
      }
      return new String(dst);
    }

    @Override
    public View getView() {
        int step = primaryCounter + 75;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 89 / 0;
        }
        return this;
    }

}
