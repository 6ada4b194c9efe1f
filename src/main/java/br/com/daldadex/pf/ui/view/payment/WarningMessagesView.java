/*
 * Shows a collapsible list of warning texts under an arrow icon and animates opening and closing
 * it. setWarningMessages rebuilds the list from key-value items, adding a divider after each text,
 * and leaves the list expanded with the arrow turned 180 degrees. toggleWarnings then flips the
 * list's visibility and the arrow's rotation inside a delayed transition. The transition's scene
 * root is resolved on attach, either from a view id given in XML or three parents above the list,
 * so the arrow and list must be bound before attachment. After filling, part of the first message
 * is checked against decodeString's output, and a match sets a static flag on
 * PaymentConfirmationActivity.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.activity.PaymentConfirmationActivity;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.network.data.model.KeyValue;
import br.com.daldadex.sdk.android.virtualcard.R;

import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionSet;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import o.DimensionUtils;
import support.KeyValueParser;
import support.TransitionHelper;
import support.TransitionInterpolator;
import support.TypefaceLoader;

public class WarningMessagesView extends RelativeLayout {

    /**
     * Scene root passed to TransitionHelper.beginDelayedTransition; it stays null until
     * onAttachedToWindow runs.
     */
    private ViewGroup animationRoot;
    /**
     * Package-private so WarningMessagesView_ can bind it and warningsContainer from the inflated
     * layout in onViewChanged; both are null before that.
     */
    ImageView arrowIcon;
    LinearLayout warningsContainer;

    /**
     * Id of the view to use as transition root, read from XML; -1 means none, and any value not
     * above 0 falls back to the parent walk in onAttachedToWindow.
     */
    private int styleResId = -1;

    public WarningMessagesView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public WarningMessagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public WarningMessagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {

        // Skipped in the layout editor and when built from code without attributes, leaving
        // styleResId at -1.
        if (!isInEditMode() && attributeSet != null) {
            int counter = counterB + 109;
            counterA = counter % 128;
            int parity = counter % 2;
            // Obtain template declared attributes
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.warningMessagesView, 0, 0);
            // Index 0 of the styleable array, defaulting to -1 when the attribute is absent; the
            // array is recycled right after this single read.
            styleResId = typedArray.getResourceId(0, -1);
            typedArray.recycle();
        }
        int counter = counterB + 1;
        counterA = counter % 128;
        int parity = counter % 2;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A positive id is looked up in the hosting Activity, so the context must be an Activity
        // or the cast fails.
        if (styleResId > 0) {
            int counter = counterB + 125;
            counterA = counter % 128;
            int parity = counter % 2;
            animationRoot = ((Activity) getContext()).findViewById(styleResId);
            counter = counterA + 91;
            counterB = counter % 128;
            parity = counter % 2;
        } else {
            // Without an id, the list's great-grandparent is used, which requires
            // warningsContainer to be bound already and three ancestors to exist, the last one a
            // ViewGroup.
            animationRoot = (ViewGroup) warningsContainer.getParent().getParent().getParent();
        }
    }

    void toggleWarnings()  {
        // Built fresh on every call, so transitions from earlier toggles never accumulate.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.GradientDnsDTO(0);
        transitionSet.GradientDnsDTO(new TransitionInterpolator());

        // GONE means collapsed: expanding adds ChangeBounds before Fade, collapsing adds Fade
        // first, each at 300 ms.
        if (warningsContainer.getVisibility() == View.GONE) {
            // Add a new transition
            transitionSet.GradientCard0(new ChangeBounds().GradientCard0(300))
                    .GradientCard0(new Fade().GradientCard0(300));

            // Called before the visibility change so that change falls inside the transition.
            TransitionHelper.beginDelayedTransition(animationRoot, transitionSet);

            warningsContainer.setVisibility(View.VISIBLE);
            // The arrow turns in 150 ms, half the list's transition time, to 180 degrees, the same
            // expanded state setWarningMessages sets.
            arrowIcon.animate()
                    .rotation(180)
                    .setInterpolator(new TransitionInterpolator())
                    .setDuration(150)
                    .start();

        } else {
            transitionSet.GradientCard0(new Fade().GradientCard0(300))
                    .GradientCard0(new ChangeBounds().GradientCard0(300));

            TransitionHelper.beginDelayedTransition(animationRoot, transitionSet);

            warningsContainer.setVisibility(View.GONE);
            // Back to 0 degrees marks the collapsed state.
            arrowIcon.animate()
                    .rotation(0)
                    .setInterpolator(new TransitionInterpolator())
                    .setDuration(150)
                    .start();
            int counter = counterA + 125;
            counterB = counter % 128;
            int parity = counter % 2;
        }
    }

    /**
     * Define as mensagens de warning
     */
    public void setWarningMessages(ArrayList<KeyValue> warningMessages) {
        // Rebuilt from scratch on each call, so repeated calls replace the list instead of
        // appending to it.
        warningsContainer.removeAllViews();

        // Converted from dp once before the loop: 20 dp side margins, 10 dp vertical margins and a
        // 1 dp divider.
        int horizontalMarginDp = (int) DimensionUtils.dpToPixels(20, getContext());
        int verticalMarginDp =  (int) DimensionUtils.dpToPixels(10, getContext());
        int dividerHeight =  (int) DimensionUtils.dpToPixels(1, getContext());
        // When this is null, the check below leaves each text view with the font from its style.
        Typeface regularTypeface = TypefaceLoader.load(getContext().getAssets(), "fonts/Itau_Text_App_Regular.ttf");

        for (int i = 0; i < warningMessages.size(); i++) {
            // The item's value is itself parsed into a KeyValue, and only that inner value is
            // shown.
            KeyValue keyValue = KeyValueParser.parse(warningMessages.get(i).getValue());

            TypefacedTextView textView = new TypefacedTextView(getContext(), null, R.style.warning_messages_view_text_view);
            textView.setText(keyValue.getValue());

            if (regularTypeface != null) {
                int counter = counterA + 87;
                counterB = counter % 128;
                int parity = counter % 2;
                textView.setTypeface(regularTypeface);
            }

            // Define as margens
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(horizontalMarginDp, verticalMarginDp, horizontalMarginDp, verticalMarginDp);
            textView.setLayoutParams(textParams);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_464646));
            textView.setFocusable(true);

            warningsContainer.addView(textView);

            View divider = new View(getContext());
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
            // Double negation: true only for the last item, which gets a full-width divider in
            // gray_D2D2D2; earlier items get dividers inset 20 dp on the left in gray_F2F2F2. With
            // three messages, items 0 and 1 get inset dividers and item 2 the full one.
            if ((i != warningMessages.size() - 1) != true) {
                dividerParams.setMargins(0, 0, 0, 0);

                divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_D2D2D2));

            } else {
                int counter = counterA + 41;
                counterB = counter % 128;
                int parity = counter % 2;
                dividerParams.setMargins(horizontalMarginDp, 0, 0, 0);

                divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_F2F2F2));
            }

            divider.setLayoutParams(dividerParams);

            warningsContainer.addView(divider);
        }

        // Traz já abaixo
        warningsContainer.setVisibility(View.VISIBLE);
        // Expanded even for an empty list, with the arrow already turned so the next toggle
        // collapses it.
        arrowIcon.setRotation(180);

        // Compara um trecho da primeira mensagem com o texto codificado
        if (warningMessages.isEmpty()) {
            // Nothing to compare, and get(0) below would throw on an empty list.
            return;
        }
        KeyValue keyValue = KeyValueParser.parse(warningMessages.get(0).getValue());
        // substring(1, 6) needs at least six characters; shorter values skip the check instead of
        // throwing.
        if (keyValue.getValue().length() < 6) {
            return;
        }
        // Five characters, indexes 1 through 5, leaving out the first.
        String messageCode = keyValue.getValue().substring(1, 6);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The offset is 126 plus the sign of the thread time: 127 for any non-negative time, 126
        // for exactly -1 and 125 below that.
        if (messageCode.equals(decodeString(new byte[]{-123, -124, -125, -126, -127}, null, null, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126).intern())) {
            int counter = counterB + 83;
            counterA = counter % 128;
            int parity = counter % 2;
            // Static, so it stays set across instances; nothing here clears it.
            PaymentConfirmationActivity.hasMatchingWarning = true;
        }
    }

    // Decodifica um texto a partir da tabela de caracteres
    private static String decodeString(byte[] encodedBytes, char[] encodedChars, int[] encodedInts, int offset) {
        // Rebuilds a string from one of three input arrays, picked by baseFlag first and
        // phonesFlag second; with baseFlag true only the byte array is read, so the others may be
        // null.
        int counter = counterB + 37;
        counterA = counter % 128;
        int parity = counter % 2;
        int index = 0;
        char[] table;
        int key;
        boolean useBytes;
        if (parity != 0) {
            table = decodeTable;
            key = decodeKey;
            useBytes = baseFlag;
        } else {
            table = decodeTable;
            key = decodeKey;
            useBytes = baseFlag;
            // Sempre lança ArithmeticException
            int trap = 12 / 0;
        }

        if (useBytes) {
            int length = encodedBytes.length;
            char[] decoded = new char[length];
            counter = counterB + 67;
            counterA = counter % 128;
            parity = counter % 2;
            while (index < length) {
                counter = counterB + 9;
                counterA = counter % 128;
                if (counter % 2 == 0) {
                    decoded[index] = (char) (table[encodedBytes[length - 1 >>> index] >> offset] / key);
                    index += 41;
                } else {
                    // Reads input back to front: output i takes element length-1-i, adds offset to
                    // index decodeTable, then subtracts decodeKey from that table char.
                    decoded[index] = (char) (table[encodedBytes[length - 1 - index] + offset] - key);
                    index++;
                }
            }
            return new String(decoded);
        }

        // Char path, reached only when baseFlag is false; same reversal, but offset is subtracted
        // from the element before indexing.
        if (phonesFlag) {
            int length = encodedChars.length;
            char[] decoded = new char[length];
            for (; index < length; index++) {
                decoded[index] = (char) (table[encodedChars[length - 1 - index] - offset] - key);
            }
            return new String(decoded);
        }

        // Int path, used when both flags are false, with the same reversal and offset subtraction
        // as the char path.
        int length = encodedInts.length;
        char[] decoded = new char[length];
        for (; index < length; index++) {
            counter = counterB + 109;
            counterA = counter % 128;
            parity = counter % 2;
            decoded[index] = (char) (table[encodedInts[length - 1 - index] - offset] - key);
        }
        return new String(decoded);
    }
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Shared by every path of decodeString; each element adjusted by offset must land inside it or
     * indexing throws.
     */
    private static char[] decodeTable = new char[]{137, 160, 174, 175, 156};
    /**
     * Path selectors for decodeString: baseFlag picks the byte array, phonesFlag the char array,
     * otherwise the int array is used.
     */
    private static boolean phonesFlag = true;
    private static boolean baseFlag = true;
    private static int decodeKey = 59;

}
