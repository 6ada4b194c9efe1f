/*
 * Builds a dashboard card for a paid invoice and fills its text from the invoice data held by the
 * base class. inflateViews inflates two layouts and puts the first in largeBodyLayout and the
 * second in smallBodyLayout. It picks the second layout and its actions by comparing cardCode with
 * a string produced by decodeText. The binding overrides are hooks of BaseInvoiceCardView: the
 * status shows greaterThanTotalText in textAccentColor, the value shows the formatted total, and
 * the amounts show the absolute amount and balance. Two static counters, shared by every instance,
 * are advanced in almost every method and steer branch choices, including inside decodeText.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.R;

public class PayedInvoiceWithValueGreaterThanTotal extends BaseInvoiceCardView {

    // parameters and tables of the string decoder
    private static int charOffset = -1148351477;
    /**
     * Added to the length argument in decodeText to give the number of characters produced; a sum
     * of zero or less yields an empty string.
     */
    private static int lengthOffset = 17;
    /**
     * Read by decodeText only when byteTable is null.
     */
    private static short[] shortTable;
    // counters stepped on every call
    private static int stepCount = 1;
    /**
     * Paired with stepCount: each write sets one of them to a counter plus a constant, taken %
     * 128. After the first write both stay within 0 to 127, and the parity of the sum before the
     * modulo picks branches.
     */
    private static int stepState;
    /**
     * Non-null, so decodeText reads from this array instead of shortTable.
     */
    private static byte[] byteTable = {};
    /**
     * Added to the index argument to locate the starting slot in the table.
     */
    private static int tableOffset = 975436143;

    /**
     * Holds the title_2 view of the first inflated layout, set in inflateViews.
     */
    TypefacedTextView summaryView;

    /**
     * Hands the three invoice responses and the name to BaseInvoiceCardView; no views are created
     * here.
     */
    public PayedInvoiceWithValueGreaterThanTotal(Context context, CardInvoiceResumeResponse card1, CardInvoiceResumeResponse card2, CardInvoiceResumeResponse card3, String name) {
        super(context, card1, card2, card3, name);
    }

    /**
     * Used when the view is built from XML attributes.
     */
    public PayedInvoiceWithValueGreaterThanTotal(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Needs largeBodyLayout and smallBodyLayout to be set already, since both are filled at the
     * end; the generated subclass calls this from onViewChanged after looking them up. Layouts are
     * inflated with no parent so they can be added to the containers explicitly.
     */
    public void inflateViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View card1 = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value_3, null, false);
        summaryView = (TypefacedTextView) card1.findViewById(R.id.title_2);
        View card2 = inflater.inflate(R.layout.layout_closed_invoice_with_negative_value, null, false);
        // The 95/21 ternary runs this branch only when cardCode does not equal the decoded string.
        // Equal strings give 95, which fails the != 95 test and fall to the else branch with the
        // positive-value layout.
        if ((cardCode.equals(decodeText(-975436143 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                -19 - TextUtils.indexOf("", '0'), (short) (KeyEvent.normalizeMetaState(0) + 125),
                (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1), MotionEvent.axisFromString("") + 1148351590)
                .intern()) ? 95 : 21) != 95) {
            // The extra action is bound only while the invoice is open; the primary action is
            // bound either way on this path.
            if (!invoice.isClosed()) {
                bindExtraAction(card2);
            }
            bindPrimaryAction(card2);
        } else {
            // The parity of stepCount + 103 picks attachToRoot false or true. With a null root
            // LayoutInflater ignores attachToRoot, so both branches return the same freshly
            // inflated positive-value layout.
            int i = stepCount + 103;
            stepState = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                card2 = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, false);
            } else {
                card2 = inflater.inflate(R.layout.layout_closed_invoice_with_positive_value, null, true);
            }
        }
        // True only when the invoice is not closed, so extra info is added to the first card just
        // for open invoices.
        if ((!invoice.isClosed() ? 92 : 38) != 38) {
            int i = stepCount + 45;
            stepState = i % 128;
            int i1 = i % 2;
            bindExtraInfo(card1);
        }
        // Binds the button on whichever second layout was chosen above, before both are attached;
        // applyStyle runs after they are in the containers.
        bindButtonView(card2);
        largeBodyLayout.addView(card1);
        smallBodyLayout.addView(card2);
        applyStyle();
        int i = stepCount + 1;
        stepState = i % 128;
        int i1 = i % 2;
    }

    @Override
    protected void bindStatusText(TypefacedTextView textView) {
        // Sets greaterThanTotalText in textAccentColor. The inner catches rethrow what they catch,
        // and the outer catch passes any Throwable through sneakyThrow so it leaves without a
        // throws clause.
        try {
            Exception e;
            try {
                int i = stepCount + 55;
                stepState = i % 128;
                int i1 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            String text;
            try {
                text = greaterThanTotalText;
            } catch (Exception e1) {
                throw e1;
            }
            try {
                textView.setText(text);
                textView.setTextColor(textAccentColor);
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = stepCount + 3;
            stepState = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void bindValueText(TypefacedTextView textView) {
        // Both branches set the same text, the formatted total from invoiceResume; the counter
        // parity only selects which branch runs.
        int i = stepCount + 123;
        stepState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            textView.setText(formatValue(invoiceResume.getTotal()));
            try {
                ((PayedInvoiceWithValueGreaterThanTotal) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            textView.setText(formatValue(invoiceResume.getTotal()));
        }
    }

    @Override
    protected void bindAmounts(TypefacedTextView view1, TypefacedTextView titleTextView, TypefacedTextView view2) {
        try {
            int i = stepCount + 111;
            stepState = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        try {
            fillAmounts(view1, titleTextView);
        } catch (Exception e) {
            throw e;
        }
        int i = stepState + 91;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 86 : 34) != 86) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shows magnitudes only: the invoice amount and the resume balance go through Math.abs, so an
     * amount of -150.00 and one of 150.00 both display as formatValue(150.00).
     */
    protected void fillAmounts(TypefacedTextView view1, TypefacedTextView view2) {
        int state;
        try {
            state = PayedInvoiceWithValueGreaterThanTotal.stepState;
        } catch (Exception e) {
            throw e;
        }
        int i = state + 79;
        int i1 = i % 128;
        try {
            stepCount = i1;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        String valueStr = formatValue(Math.abs(invoice.getAmount()));
        // amountFormat, loaded from resources by the subclass, wraps the formatted value, and the
        // bare value is passed alongside it.
        setAmountText(view1, String.format(amountFormat, valueStr), valueStr);
        view2.setText(formatValue(Math.abs(invoiceResume.getBalance())));
        int i2 = stepCount + 33;
        PayedInvoiceWithValueGreaterThanTotal.stepState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void bindBackground(View view) {
        int i = stepCount + 91;
        stepState = i % 128;
        int i1 = i % 2;
        super.bindBackground(view);
        backgroundOf(view).setColor(textAccentColor);
        int i2 = stepCount + 103;
        stepState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    protected void updateContentDescription() {
        try {
            int i = stepCount + 27;
            stepState = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        valueSpanText.setContentDescription(String.format(contentDescriptionFormat, titleSpanText.getText(),
                valueSpanText.getText()));
        int i = stepCount + 89;
        stepState = i % 128;
        int i1 = i % 2;
    }

    // decodes an obfuscated string from the byte or short table
    private static String decodeText(int index, int length, short delta, byte mask, int seed) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthOffset;
        int adjust = 0;
        int pos = 1;
        int fromTable;
        // A count of exactly -1, on an odd counter sum, means the count itself is read from the
        // table at tableOffset + index.
        if (count == -1) {
            int step = stepState + 81;
            stepCount = step % 128;
            if (step % 2 != 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 1 : 0) != 0) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                count = (byte) (bytes[tableOffset + index] + lengthOffset);
            } else {
                count = (short) (PayedInvoiceWithValueGreaterThanTotal.shortTable[tableOffset + index] + lengthOffset);
            }
        }
        if (count > 0) {
            int step = stepCount + 95;
            stepState = step % 128;
            int start;
            // The start slot depends on counter parity. An odd sum gives (index + count) / 2 -
            // tableOffset and an even one gives index + count - 2 + tableOffset; adjust adds one
            // when the count came from the table.
            if (step % 2 != 0) {
                start = (index + count) / 2 - tableOffset;
                if (fromTable != 0) {
                    adjust = 1;
                }
            } else {
                int base = index + count - 2;
                int flag;
                try {
                    start = base + tableOffset;
                    flag = fromTable != 0 ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (flag == 1) {
                    adjust = 1;
                }
            }
            int cursor = start + adjust;
            char current = (char) (seed + charOffset);
            builder.append(current);
            while (pos < count) {
                int parity;
                try {
                    int tick = stepCount + 81;
                    stepState = tick % 128;
                    parity = tick % 2;
                } catch (Exception e) {
                    throw e;
                }
                byte[] bytes;
                int next;
                short value;
                short[] shorts;
                // Both branches read the same table by the same rule; the parity only changes
                // which copy of the read runs.
                if (parity != 0) {
                    byte[] table = byteTable;
                    try {
                        ((PayedInvoiceWithValueGreaterThanTotal) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (table == null) {
                        shorts = PayedInvoiceWithValueGreaterThanTotal.shortTable;
                        next = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    } else {
                        bytes = byteTable;
                        next = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    }
                } else if (byteTable == null) {
                    shorts = PayedInvoiceWithValueGreaterThanTotal.shortTable;
                    next = cursor - 1;
                    value = (short) (shorts[cursor] + delta);
                } else {
                    bytes = byteTable;
                    next = cursor - 1;
                    value = (byte) (bytes[cursor] + delta);
                }
                // Each character builds on the previous one, so an entry affects every character
                // after it; char addition wraps modulo 65536.
                current += value ^ mask;
                // The cursor moves down one slot per character.
                cursor = next;
                builder.append(current);
                pos++;
                int tick = stepCount + 73;
                stepState = tick % 128;
                int tickParity = tick % 2;
            }
        }
        return builder.toString();
    }

    @Override
    public int getCardType() {
        int i = stepState + 57;
        stepCount = i % 128;
        if (i % 2 == 0) {}
        int i1 = stepCount + 51;
        stepState = i1 % 128;
        int i2 = i1 % 2;
        return 2;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the inherited hashCode under a private name.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
