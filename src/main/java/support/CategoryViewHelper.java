/*
 * Static helpers for a collapsible category list item. They toggle visibility and width, build
 * accessibility labels and content descriptions from a Category's fixed and expanded flags, and
 * set a chevron's color and rotation. updateExpandState sets the chevron's color and rotation at
 * once, while animateChevron rotates it over time and flags an InsightCardResponse as busy while
 * the animation runs. The private table-driven builder at the end produces the separator used by
 * concatDecoded; it reads static tables and never writes them.
 */
package support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public class CategoryViewHelper {
    public static String concatDecoded(String primary, String suffix) {
        if (suffix != null) {
            // A string built by decodeString goes between primary and suffix. When suffix is null,
            // primary is returned unchanged and no string is built.
            return primary + decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) - 960709104,
                    -19 - MotionEvent.axisFromString(""), (short) (TextUtils.indexOf("", '0', 0, 0) + 57),
                    (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 15),
                    ImageFormat.getBitsPerPixel(0) + 1365148579).intern() + suffix;
        }
        return primary;
    }

    public static void matchWidth(ViewGroup view) {
        if (view != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the group fills its parent's width
            // and wraps its height; any existing layout params are replaced with plain
            // ViewGroup.LayoutParams.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        }
    }

    public static void setVisibleIf(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden view takes no space in layout.
            view.setVisibility(View.GONE);
        }
    }

    public static boolean isNotContentChange(AccessibilityEvent event) {
        // True for every event type except a window content change.
        return event.getEventType() != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED;
    }

    /**
     * Returns null unless AccessibilityChecker reports accessibility on and isAccessibilityEnable
     * is true; only then does isAccountSelected pick the selected or unselected account string.
     */
    public static String buildLabel(Context context, boolean isAccountSelected, boolean isAccessibilityEnable) {

        String accessibilityInfo = null;

        if (AccessibilityChecker.isEnabled(context)) {
            if (isAccessibilityEnable) {
                accessibilityInfo = isAccountSelected  ? context.getString(R.string.v3_accessibility_selected_account) : context.getString(R.string.v3_accessibility_unselected_account);
            }
        }

        return accessibilityInfo;
    }

    public static void updateContentDescription(Context context, View contentView, View label, Category category, String accountWithBalance) {
        String descContent;
        // A fixed category cannot be toggled, so its content view is not clickable and its
        // description carries only accountWithBalance. Other categories are clickable and add a
        // hint: collapse when expanded, expand when collapsed.
        if (category.isFixed()) {
            contentView.setClickable(false);
            descContent = String.format(context.getString(R.string.template_accessibility), accountWithBalance);
        } else {
            contentView.setClickable(true);
            String expanded = category.isExpanded() ? context.getString(R.string.accessibility_hint_collapse) : context.getString(R.string.accessibility_hint_expand);
            descContent = String.format(context.getString(R.string.template_accessibility_collapsible), accountWithBalance,expanded);
        }
        // The description goes on label, not on contentView, whose clickability was set above.
        label.setContentDescription(descContent);
    }

    public static void updateExpandState(Context context, br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView tvTextView, final Category category) {
        // Fixed categories get the promoted color and non-fixed ones the theme's primary color.
        // Rotation is 0 when the category is expanded or fixed; a collapsed, non-fixed category
        // gets 180, with the primary color.
        applyTextColor(context, tvTextView, !category.isFixed());
        setRotated(tvTextView, category.isExpanded() || category.isFixed());
    }

    private static void applyTextColor(Context context, br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView tvTextView, boolean insightCard) {
        // The theme attribute is first resolved to a color resource id, then to a color.
        final int normalColor = ContextCompat.getColor(context, ActivityNavigator.resolveAttribute(context, R.attr.itau_primary_color));
        if (insightCard) {
            tvTextView.setTextColor(normalColor);
        } else {
            tvTextView.setTextColor(context.getResources().getColor(R.color.promoted_offer_bg_color));
        }
    }

    private static void setRotated(br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView tvTextView, boolean resetRotation) {
        float rotationLvl;
        if (resetRotation) {
            rotationLvl = 0.0f;
            tvTextView.setRotation(rotationLvl);
        } else {
            rotationLvl = 180.0f;
            tvTextView.setRotation(rotationLvl);
        }
    }

    /**
     * Rotates from the view's current rotation to 180 when isExpanded is true, or to 0 otherwise,
     * over 200 ms.
     */
    public static void animateChevron(br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView tvTextView, boolean isExpanded, final InsightCardResponse response) {
        float rotationLvl;
        if (isExpanded) {
            rotationLvl = 180.0f;
        } else {
            rotationLvl = 0.0f;
        }

        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(tvTextView, View.ROTATION, tvTextView.getRotation(), rotationLvl);
        rotationAnimator.setDuration(200);
        // Callers can read response's running flag to tell that a rotation is still in progress.
        // AnimatorListenerAdapter's onAnimationEnd also runs after a cancel, so the flag is
        // cleared even when the animation is cut short.
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                response.setAnimationRunning(true);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                response.setAnimationRunning(false);
            }
        });
        rotationAnimator.start();
    }

    /**
     * solidColor must be a color resource id, since it is passed to getColor, not an ARGB value.
     */
    public static void setTextColorRes(Context context, TextView validityInsightText, boolean isValidated, int solidColor) {
        if (isValidated) {
            validityInsightText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            validityInsightText.setTextColor(context.getResources().getColor(solidColor));
        }
    }


    /**
     * Tables and offsets read only by decodeString.
     */
    private static int indexBase = 960709104;
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int offset = 17;
    private static int charBase = -1365148546;

    // Rebuilds an encoded string: each further character adds a table entry, walked backwards, to the previous one.
    private static String decodeString(int byteNum, int count, short code, byte charNum, int addValue) {
        StringBuilder decoded = new StringBuilder();
        // When count + offset equals -1, the length is read from the table at indexBase + byteNum
        // instead.
        int length = count + offset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[indexBase + byteNum] + offset);
            } else {
                length = (short) (shortTable[indexBase + byteNum] + offset);
            }
        }
        if (length > 0) {
            // The table is walked backwards from this index. The first character is addValue +
            // charBase, and each later one adds (entry + code) XOR charNum to the previous
            // character.
            int index = byteNum + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
            char ch = (char) (addValue + charBase);
            decoded.append(ch);
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    ch += (byte) (byteTable[index--] + code) ^ charNum;
                } else {
                    ch += (short) (shortTable[index--] + code) ^ charNum;
                }
                decoded.append(ch);
            }
        }
        return decoded.toString();
    }
}
