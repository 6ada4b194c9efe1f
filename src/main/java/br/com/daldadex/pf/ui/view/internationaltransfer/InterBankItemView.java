/*
 * Shows one bank transfer row with a phone, a bank name and a value with its currency, and reports
 * taps to an OnTransferClickListener along with the row position. Callers set the listener and
 * position first and then call bind, which casts its argument and hands it to bindContent.
 * bindContent installs the click handler only if a listener is already set, then fills the three
 * text views. Those views are assigned by the InterBankItemView_ subclass after inflation, so
 * binding must come after that. The value text comes from a pattern that unscramble builds from a
 * char array, which String.format then fills with the value and currency.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.BankTransferInfo;
import o.ClickableViewHolder;
import support.ViewListeners;

public class InterBankItemView extends RelativeLayout implements ClickableViewHolder.Binder {

    /**
     * Assigned by InterBankItemView_.onViewChanged from R.id.phone, and stays null until the
     * layout is inflated.
     */
    TypefacedTextView phoneView;

    TypefacedTextView nameView;

    TypefacedTextView valueView;

    /**
     * The installed handler reads this field when the click happens. A listener replaced after
     * binding gets the click, but a listener set only after binding gets no handler until the next
     * bind.
     */
    private OnTransferClickListener listener;
    /**
     * Passed back with each click, read at click time rather than when the handler is installed.
     */
    private int position;
    // Counters whose parity keeps the guarded branches below from being taken.
    private static int counter = 1;
    private static int stateCounter = 0;

    private static int shiftKey = 18;

    // Decodes an encoded string: shifts each char, then optionally rotates and reverses the result.
    private static String unscramble(char[] encrypted, int shift, int length, int rotate, boolean reverse) {
        stateCounter = (counter + 53) % 128;
        // The result has exactly length chars, so encrypted must hold at least length entries or
        // the loop throws ArrayIndexOutOfBoundsException. Each char gets shift added and shiftKey
        // subtracted, wrapping within 16 bits.
        char[] ret = new char[length];
        for (int i = 0; true == (i < length); i++) {
            ret[i] = (char) (encrypted[i] + shift);

            ret[i] = (char) ((char) ret[i] - shiftKey);

            counter = (stateCounter + 37) % 128;
        }
        // Rotation moves the first rotate chars to the end, so "abcdef" with rotate 2 becomes
        // "cdefab". rotate must not exceed length, or the copy lengths go negative and arraycopy
        // throws.
        if (rotate > 0) {
            char[] cpy = new char[length];
            System.arraycopy(ret, 0, cpy, 0, length);
            System.arraycopy(cpy, 0, ret, length - rotate, rotate);
            System.arraycopy(cpy, rotate, ret, 0, length - rotate);
            stateCounter = (counter + 49) % 128;
        }
        // Reversal runs after rotation, so "cdefab" becomes "bafedc".
        if (reverse) {
            char[] rev = new char[length];
            for (int i = 0; i < length; ) {
                rev[i] = ret[length - i - 1];
                i++;
                stateCounter = (counter + 91) % 128;
            }
            ret = rev;
        }

        return new String(ret);
    }

    @Override
    public void bind(Object data) {
        // Both paths bind the same item. data must be a BankTransferInfo or the cast throws
        // ClassCastException.
        int next = counter + 43;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            bindContent((BankTransferInfo) data);
            int unreachable = 52 / 0;
        } else {
            bindContent((BankTransferInfo) data);
        }
        counter = (stateCounter + 7) % 128;
    }
    public interface OnTransferClickListener {
        void onItemClick(View view, BankTransferInfo info, int position);
    }

    public InterBankItemView(Context context) {
        super(context);
    }

    public InterBankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterBankItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Call this before bind, because bindContent installs a click handler only when this field is
     * non-null.
     */
    public void setListener(OnTransferClickListener listener) {
        int next = counter + 53;
        stateCounter = next % 128;
        this.listener = listener;
        if (next % 2 != 0) {
            int unreachable = 22 / 0;
        }
    }

    /**
     * Stores the index reported to the listener. It may change after binding, since the handler
     * reads it on each click.
     */
    public void setPosition(int position) {
        int next = counter + 125;
        stateCounter = next % 128;
        this.position = position;
        if (next % 2 != 0) {
            Object[] missing = null;
            int length = missing.length;
        }
        next = stateCounter + 71;
        counter = next % 128;
        if (next % 2 == 0) {
            int unreachable = 16 / 0;
        }
    }

    /**
     * phoneView, nameView and valueView must already be assigned and info must be non-null, or
     * this throws NullPointerException.
     */
    public void bindContent(final BankTransferInfo info) {
        int next = stateCounter + 83;
        counter = next % 128;
        if (next % 2 == 0) {
            InterBankItemView missing = null;
            missing.hashCode();
        }

        // The anonymous handler keeps this bind's info, but fetches the listener and position from
        // the fields when clicked.
        if (listener != null) {
            ViewListeners.setOnClickListener(getRootView(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    counter = (stateCounter + 13) % 128;
                    OnTransferClickListener target = listener;
                    stateCounter = (counter + 17) % 128;
                    View root = getRootView();
                    counter = (stateCounter + 59) % 128;
                    int clickedPosition = position;
                    counter = (stateCounter + 37) % 128;
                    target.onItemClick(root, info, clickedPosition);
                }
            });
            stateCounter = (counter + 41) % 128;
        }

        phoneView.setText(info.phones());

        nameView.setText(info.bankName());

        // The pattern length is 5 plus the sign of AudioTrack.getMaxVolume(), so it is 6 when that
        // value is positive, which uses all six chars of cs. The >> 16 terms are 0 for any
        // ViewConfiguration value below 65536, leaving a shift of 81 and a rotation of 2. The
        // pattern then receives info.value() and info.currency() in that order.
        char[] cs = {'4', '\uffe6', '4', '\uffe6', '\uffe1', '\uffed'};
        float maxVolume = AudioTrack.getMaxVolume();
        valueView.setText(String.format(unscramble(cs, 81 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 5 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 2 - (ViewConfiguration.getFadingEdgeLength() >> 16), true).intern(), info.value(), info.currency()));
        next = counter + 93;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int unreachable = 84 / 0;
        }
    }

}
