/*
 * Singleton that turns payment details into a JsonElement: buildJson fills a template string from
 * decode with amount, currency, date and a key-derived value, wraps it with text in a
 * StatementItemView, and hands that to a WarningMessagesView from BackendClient.api. getInstance
 * returns the one instance kept in Holder. stateA and stateB are shared static state that every
 * method rewrites, each time reduced modulo 128, so they stay in 0..127.
 */
package o;

import android.view.KeyEvent;

import com.google.gson.JsonElement;

public final class ShortcutPaymentItemView_ {
    /**
     * Subtracted from every character in decode.
     */
    private static int offset = 74;
    private static int stateA;
    private static int stateB = 1;

    private ShortcutPaymentItemView_() {
    }

    public JsonElement buildJson(String amount, String currency, String text, String key, String date) {
        // The template's placeholders use these in this order: amount, currency, date, then the
        // key-derived value.
        Object[] formatArgs = new Object[]{amount, currency, date, setTitleScreen.GradientCard0(InterBankItemView_.Data(), key)};
        // The decode parameters are computed at run time.
        int shift = KeyEvent.keyCodeFromString("") + 141;
        long firstCpuTime = android.os.Process.getElapsedCpuTime();
        long secondCpuTime = android.os.Process.getElapsedCpuTime();
        // getElapsedCpuTime is not negative, so Long.signum gives 0 or 1, making the length 12 or
        // 11 and the rotation 10 or 11.
        StatementItemView itemView = new StatementItemView(text, String.format(ShortcutPaymentItemView_.decode(new char[]{}, shift, 12 - Long.signum(firstCpuTime), Long.signum(secondCpuTime) + 10, false).intern(), formatArgs));
        JsonElement json = this.warningView().GradientCard1(itemView);
        stateB = (stateA + 79) % 128;
        return json;
    }

    private WarningMessagesView warningView() {
        int current = stateB;
        stateA = (current + 11) % 128;
        // Fetched from BackendClient on each call and not cached here.
        WarningMessagesView warningMessagesView = BackendClient.api(WarningMessagesView.class);
        int next = stateB + 29;
        stateA = next % 128;
        int branch = next % 2 != 0 ? 16 : 96;
        if (branch != 96) {
            int length = ((Object[]) null).length;
        }
        return warningMessagesView;
    }

    public static ShortcutPaymentItemView_ getInstance() {
        int current = stateA;
        stateB = (current + 101) % 128;
        // INSTANCE is created once, when Holder is first initialized.
        ShortcutPaymentItemView_ shortcutPaymentItemView_ = Holder.INSTANCE;
        int next = stateA;
        stateB = (next + 25) % 128;
        return shortcutPaymentItemView_;
    }

    private static java.lang.String decode(char[] encoded, int shift, int length, int rotation, boolean reverse) {
        char[] swapped;
        int current = stateA;
        stateB = (current + 45) % 128;
        char[] chars = new char[length];
        // Each char is encoded[i] + shift - offset; for example, 100 + 141 - 74 = 167.
        for (int i = 0; !((i < length ? 17 : 57) == 57); ++i) {
            chars[i] = (char) (encoded[i] + shift);
            int position = i;
            chars[position] = (char) (chars[position] - offset);
        }
        // Rotates left by rotation, as in the other decoders; rotation must not exceed length.
        if (rotation > 0) {
            int before = stateA;
            stateB = (before + 11) % 128;
            swapped = new char[length];
            System.arraycopy(chars, 0, swapped, 0, length);
            System.arraycopy(swapped, 0, chars, length - rotation, rotation);
            System.arraycopy(swapped, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            swapped = new char[length];
            for (int i = 0; !((i < length ? 61 : 97) == 97); ++i) {
                swapped[i] = (char) chars[length - i - 1];
            }
            chars = swapped;
        }
        java.lang.String result = new java.lang.String(chars);
        int next = stateB + 51;
        stateA = next % 128;
        if (next % 2 == 0) return result;
        int quotient = 94 / 0;
        return result;
    }

    /**
     * Holds the single instance, so it is built only when getInstance first touches Holder.
     */
    static class Holder {
        private static final ShortcutPaymentItemView_ INSTANCE = new ShortcutPaymentItemView_();

        Holder() {
        }
    }
}
