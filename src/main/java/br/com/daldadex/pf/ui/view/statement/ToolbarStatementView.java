/*
 * An app bar that holds a title, a toolbar and an icon, and passes taps on two targets to a
 * StatementListener. Its title, toolbar and icon fields start null and are filled in by the
 * subclass once its layout is inflated. setTittle writes the title and builds an accessibility
 * description for the icon from a number read out of the same text. The static stateA and stateB
 * counters are shared by every instance and rewritten by almost every method. decode turns char
 * arrays into strings through KeyStream and the static keys.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;

import support.ErrorLog;
import support.KeyStream;
import br.com.daldadex.pf.R;

public class ToolbarStatementView extends AppBarLayout {
    /**
     * XORed into every char that decode produces, together with keyB and keyC.
     */
    private static int keyA = 1978682580;
    private static long keyB;
    private static char keyC;
    // Counters: stateA stays odd and stateB even, so the parity checks below always take the same branch.
    private static int stateA = 1;
    private static int stateB = 0;
    TextView title;
    Toolbar toolbar;
    ImageView icon;
    /**
     * Stays null until setStatementToolbarListener is called, and both click hooks skip the
     * callback while it is null.
     */
    protected StatementListener listener;

    public interface StatementListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    /**
     * Replaces any earlier listener, and passing null turns both click callbacks off.
     */
    public void setStatementToolbarListener(StatementListener listener) {
        int i = (stateB + 1) % 128;
        stateA = i;
        int i2 = i % 2;
        this.listener = listener;
        stateA = ((stateB + 117) % 128);
    }

    public ToolbarStatementView(Context context) {
        super(context);
    }

    public ToolbarStatementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null until the subclass has bound the toolbar after inflation.
     */
    public Toolbar getToolbar() {
        int i = (stateB + 49) % 128;
        stateA = i;
        int i2 = i % 2;
        Toolbar toolbar2 = this.toolbar;
        stateB = (stateA + 57) % 128;
        return toolbar2;
    }

    /**
     * The title and the icon are handled on their own, so a missing title still lets the icon
     * description be set and the other way round. When an icon is bound, text must not be null,
     * because text.matches would throw NullPointerException and the catch only handles
     * NumberFormatException.
     */
    public void setTittle(String text) {
        int i = (stateA + 67) % 128;
        stateB = i;
        int i2 = i % 2;
        if (this.title != null) {
            this.title.setText(text);
            stateA = ((stateB + 33) % 128);
        }
        if (this.icon != null) {
            try {
                // Text that fails the decoded pattern is sent on purpose through
                // NumberFormatException, so it reaches the same fallback as a number that will not
                // parse.
                if (!(text.matches(decode(new char[0], new char[0], (char) (1 + ExpandableListView.getPackedPositionChild(0L)), View.resolveSize(0, 0), new char[0]).intern()))) {
                    throw new NumberFormatException();
                }
                int i3 = stateA + 5;
                stateB = i3 % 128;
                if (i3 % 2 != 0) {
                    // Removes every match of the decoded pattern, then parses what is left as an
                    // int. An empty result or a value beyond int range throws
                    // NumberFormatException and ends up in the catch.
                    Integer count = Integer.valueOf(text.replaceAll(decode(new char[0], new char[0], (char) (50260 - (android.os.Process.myPid() - 36)), ViewConfiguration.getKeyRepeatDelay() >> 8, new char[0]).intern(), ""));
                    // Counts above 1 use the toolbar_statement_view_default_2 format, and 1, 0 or
                    // a negative count use toolbar_statement_view_default. For example, a count of
                    // 3 picks the first and a count of 1 picks the second.
                    if ((count.intValue() > 1)) {
                        this.icon.setContentDescription(String.format(Locale.getDefault(), getContext().getString(R.string.toolbar_statement_view_default_2), count));
                    } else {
                        this.icon.setContentDescription(String.format(Locale.getDefault(), getContext().getString(R.string.toolbar_statement_view_default), count));
                    }
                } else {
                    Integer count2 = Integer.valueOf(text.replaceAll(decode(new char[0], new char[0], (char) (50260 - (android.os.Process.myPid() >> 22)), ViewConfiguration.getKeyRepeatDelay() >> 16, new char[0]).intern(), ""));
                    // The test is negated and the branches are swapped, so this branch picks the
                    // same resource as the other one for the same count.
                    if ((!(count2.intValue() > 1))) {
                        this.icon.setContentDescription(String.format(Locale.getDefault(), getContext().getString(R.string.toolbar_statement_view_default), count2));
                    } else {
                        this.icon.setContentDescription(String.format(Locale.getDefault(), getContext().getString(R.string.toolbar_statement_view_default_2), count2));
                    }
                }
            } catch (NumberFormatException nfe) {
                // Fallback: formats the raw text into a decoded format string as the description,
                // then logs the exception message through ErrorLog.
                this.icon.setContentDescription(String.format(Locale.getDefault(), decode(new char[0], new char[0], (char) ((android.os.Process.myTid() >> 22) + 51192), ViewConfiguration.getMaximumFlingVelocity() >> 16, new char[0]).intern(), text));
                ErrorLog.log(nfe.getMessage());
            }
        }
    }

    /**
     * visibility is passed straight to View.setVisibility, so it should be VISIBLE, INVISIBLE or
     * GONE. Nothing happens while the icon is not bound.
     */
    public void setSendStatementSelectedVisibility(int visibility) {
        int i = stateA + 11;
        stateB = i % 128;
        ImageView view;
        if (i % 2 != 0) {
            view = this.icon;
            int length = ((Object[]) null).length;
            if (view == null) {
                return;
            }
        } else {
            view = this.icon;
            if (view == null) {
                return;
            }
        }
        view.setVisibility(visibility);
        stateA = (stateB + 33) % 128;
    }

    /**
     * Package-private hook that the subclass attaches to the view_8 view.
     */
    void onSecondaryClicked() {
        int i = (stateA + 53) % 128;
        stateB = i;
        int i2 = i % 2;
        if (i2 != 0) {
            ((ToolbarStatementView) null).hashCode();
            if (this.listener != null) {
                this.listener.onSecondaryClick();
            }
        } else if (this.listener != null) {
            this.listener.onSecondaryClick();
        }
        int i3 = stateB + 99;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            ((ToolbarStatementView) null).hashCode();
        }
    }

    /**
     * Package-private hook that the subclass attaches to the icon; it does nothing while no
     * listener is set.
     */
    void onPrimaryClicked() {
        int i = (stateB + 63) % 128;
        stateA = i;
        int i2 = i % 2;
        if (this.listener != null) {
            this.listener.onPrimaryClick();
        }
        int i3 = stateB + 11;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            ((ToolbarStatementView) null).hashCode();
        }
    }

    /**
     * Works on clones of key and state, so the caller's arrays are left as they were. The copies
     * are seeded by XORing keyCopy[0] with keyXor and adding shift to stateCopy[2]. For each
     * position, KeyStream.advance first changes the copies, and then the key slot (i2 + 3) % 4 is
     * XORed in. So position 0 reads keyCopy[3], position 1 reads keyCopy[0], and the pattern
     * repeats every four chars. The result is exactly as long as encrypted.
     */
    private static String decode(char[] encrypted, char[] key, char keyXor, int shift, char[] state) {
        stateB = ((stateA + 79) % 128);
        int i = stateB % 2;
        int length = encrypted.length;
        char[] decoded = new char[length];
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        keyCopy[0] = (char) (keyCopy[0] ^ keyXor);
        stateCopy[2] = (char) (stateCopy[2] + shift);
        for (int i2 = 0; i2 < length; i2++) {
            KeyStream.advance(keyCopy, stateCopy, i2);
            // The long XOR result is cut to its low 16 bits by the char cast.
            decoded[i2] = (char) (int) (encrypted[i2] ^ keyCopy[(i2 + 3) % 4] ^ keyB ^ keyA ^ keyC);
        }
        String str = new String(decoded);
        stateA = (stateB + 109) % 128;
        return str;
    }
}
