/*
 * Shows a title and a value as one accessible item. The texts are bound into two TextViews, and a
 * single lowercased content description is built for the whole item. The static build methods
 * create the inflating subclass, bind it, and return null when the value is empty. The TextViews
 * are set only by that subclass after inflation, so bind and setTexts need an inflated instance.
 * Every method also advances two static counters that are shared by all instances.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.PaddingTarget;

public class FieldTemplateItem extends LinearLayout implements PaddingTarget
{

    // Call counters; some of their states make the methods below throw on purpose.
    private static int primaryCounter = 1;
    /**
     * Both counters stay in 0..127: they start at 1 and 0, and each update is a non-negative sum
     * taken mod 128.
     */
    private static int secondaryCounter;
    private static char[] encodedChars = {'\u8cd9', '\u8853'};
    private static long decodeKey = 8679938911033296004L;

    /**
     * Public and assigned by the subclass's onViewChanged; it stays null until inflation has run.
     */
    public TextView titleView;

    public TextView valueView;

    public FieldTemplateItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FieldTemplateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldTemplateItem(Context context) {
        super(context);
    }

    /**
     * Passes a null description, so applyDescription builds the spoken text from the title and
     * value shown.
     */
    public void setTexts(String title, CharSequence value) {
        int step = primaryCounter + 45;
        secondaryCounter = step % 128;
        boolean trap = step % 2 != 0;
        bind(title, value, null);
        if (trap) {
            int length = ((Object[]) null).length;
        }
        step = secondaryCounter + 75;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Forces vertical stacking before setting the texts; titleView and valueView must already be
     * bound, or setText throws.
     */
    public void bind(String title, CharSequence value, String description) {
        int step = primaryCounter + 123;
        secondaryCounter = step % 128;
        setOrientation(LinearLayout.VERTICAL);
        titleView.setText(title);
        valueView.setText(value);
        applyDescription(description);
        step = secondaryCounter + 39;
        primaryCounter = step % 128;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either kind of value yields null and no
     * view is created. Callers must handle a null result.
     */
    public static FieldTemplateItem build(Context context, String title, String value, String description) {
        int step = primaryCounter + 29;
        secondaryCounter = step % 128;
        boolean available = !TextUtils.isEmpty(value);
        if (step % 2 != 0) {
            int unused = 66 / 0;
        }
        FieldTemplateItem instance;
        if (available) {
            step = primaryCounter + 41;
            secondaryCounter = step % 128;
            // Uses the subclass so the layout is inflated and titleView and valueView exist before
            // bind runs.
            instance = FieldTemplateItem_.build(context);
            instance.bind(title, value, description);
            if (step % 2 != 0) {
                int unused = 0 / 0;
            }
            return instance;
        }
        step = secondaryCounter + 83;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    /**
     * Same as the four-argument build with a null description, including its null result for an
     * empty value.
     */
    public static FieldTemplateItem build(Context context, String title, String value) {
        int step = primaryCounter + 117;
        secondaryCounter = step % 128;
        FieldTemplateItem instance = build(context, title, value, null);
        step = primaryCounter + 67;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 37 / 0;
        }
        return instance;
    }

    /**
     * The container is made the accessibility node and both children are hidden, so a screen
     * reader announces only the combined description set here.
     */
    private void applyDescription(String description) {
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        valueView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        StringBuilder descriptionBuilder = new StringBuilder();
        // A non-empty caller description replaces the generated text completely.
        if (!TextUtils.isEmpty(description)) {
            descriptionBuilder.append(description);
        } else {
            int step = primaryCounter + 119;
            secondaryCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            // The null checks let a missing child be skipped, so the description can hold only the
            // other text.
            if (titleView != null) {
                step = primaryCounter + 89;
                secondaryCounter = step % 128;
                descriptionBuilder.append(titleView.getText());
                char seed = (char) (Color.alpha(0) + 36087);
                int length = 2 - ExpandableListView.getPackedPositionGroup(0L);
                long uptimeMillis = SystemClock.uptimeMillis();
                descriptionBuilder.append(mixChars(seed, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)
                    .intern());
            }
            if (valueView != null) {
                descriptionBuilder.append(valueView.getText());
                descriptionBuilder.append(mixChars((char) (View.MeasureSpec.getSize(0) + 36087), Color.blue(0) + 2,
                        View.resolveSizeAndState(0, 0, 0))
                    .intern());
            }
        }

        // toLowerCase() uses the default locale, so the spoken text's casing can vary with device
        // settings.
        String description1 = descriptionBuilder.toString().toLowerCase();
        setContentDescription(description1);
        int step = secondaryCounter + 25;
        primaryCounter = step % 128;
    }

    // Decodes length chars of encodedChars starting at offset.
    private static String mixChars(char seed, int length, int offset) {
      char[] dst = new char[length];
      int step = secondaryCounter + 1;
      primaryCounter = step % 128;
      for (int x = 0; x < dst.length; ++x)
      {
        step = primaryCounter + 53;
        secondaryCounter = step % 128;
        dst[x] = (char) (encodedChars[offset + x] ^ x * decodeKey ^ seed);
      }
      return new String(dst);
    }

    @Override
    public View getView() {
        int step = primaryCounter + 59;
        secondaryCounter = step % 128;
        step = secondaryCounter + 109;
        primaryCounter = step % 128;
        return this;
    }

}
