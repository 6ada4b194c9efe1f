/*
 * Base holder that owns one CardView, created and seeded in the constructor, and hands it out
 * through cardView() and getItem() as this object's PdfItem. Equality and hashing both go through
 * cardView(), so two holders are equal only when they share the very same view instance. toString
 * joins the runtime class's simple name, a string produced by transform, and the subclass's
 * describe(). Most methods also advance the two static counters, which all instances share without
 * synchronization.
 */
package o;

import android.view.ViewConfiguration;

import java.io.IOException;

public abstract class AbstractCardHolder implements PdfItemSource {
    // Counters updated on each call; some paths throw depending on their parity.
    private static int counterA = 1;
    private static int counterB = 0;
    protected static final TransformMatrix DEFAULT_TRANSFORM;
    protected final CardView cardView;
    private final CardOwner owner;
    private CardScene scene;
    private final BrowserActionsFallbackMenuView fallbackMenuView;
    private float scale;

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    static {
        // The key characters are set during class initialization, so they are in place before any
        // toString call can reach transform.
        initKeys();
        DEFAULT_TRANSFORM = new TransformMatrix(0.001f, 0.0f, 0.0f, 0.001f, 0.0f, 0.0f);
        // counterB is still 0 at this point, so counterA becomes 107 % 128 = 107.
        counterA = (counterB + 107) % 128;
    }

    /**
     * Subclasses supply the text that toString appends last.
     */
    public abstract String describe();

    public abstract void load() throws IOException;

    AbstractCardHolder() {
        this.scale = -1.0f;
        this.cardView = new CardView();
        // The view is seeded with the two CardKeys values as soon as it exists, before any caller
        // can obtain it.
        this.cardView.setItem(CardKeys.sendState, CardKeys.keySet);
        this.owner = null;
        this.scene = null;
        this.fallbackMenuView = null;
    }

    @Override
    public PdfItem getItem() {
        int next = counterB + 17;
        counterA = next % 128;
        CardView view;
        if (next % 2 == 0) {
            view = cardView();
            int length = ((Object[]) null).length;
        } else {
            view = cardView();
        }
        // The PdfItem handed out is the holder's own view, the same instance that cardView()
        // returns.
        return view;
    }

    public CardView cardView() {
        boolean z;
        boolean z2 = true;
        counterB = (counterA + 97) % 128;
        if (counterB % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            z = false;
        } else {
            z = true;
        }
        // Returns the field itself, so every caller shares one view; the counter steps around it
        // only change the shared static counters.
        CardView cardView = this.cardView;
        counterA = (counterB + 31) % 128;
        if (counterA % 2 == 0) {
            z2 = false;
        }
        return cardView;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = false;
        int next = counterA + 93;
        counterB = next % 128;
        if (next % 2 != 0) {
            boolean isHolder = other instanceof AbstractCardHolder;
            ((AbstractCardHolder) null).superHashCode();
            if (!isHolder) {
                return false;
            }
        } else if (!(other instanceof AbstractCardHolder)) {
            return false;
        }
        // Compares the two views by reference, not with equals, so holders that merely have
        // similar views are unequal.
        if (((AbstractCardHolder) other).cardView() == cardView()) {
            counterA = (counterB + 37) % 128;
            counterB = (counterA + 77) % 128;
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int hashCode;
        counterA = (counterB + 57) % 128;
        if (counterA % 2 != 0) {
            // Hashes the same view that equals compares, so two equal holders get the same hash
            // code.
            hashCode = cardView().hashCode();
        } else {
            hashCode = cardView().hashCode();
            int quotient = 30 / 0;
        }
        counterA = (counterB + 69) % 128;
        return hashCode;
    }

    @Override
    public String toString() {
        // The runtime simple name is used, so each subclass prints its own name followed by the
        // transform result and its describe() text.
        String text = getClass().getSimpleName()
                + transform(new char[0], 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()
                + describe();
        counterB = (counterA + 23) % 128;
        return text;
    }

    static void initKeys() {
        keyD = '\u379f';
        keyB = '\u590a';
        keyC = '\u58fb';
        keyA = '\u8afe';
    }

    // Decodes the characters two at a time and keeps the first `length` of them.
    private static String transform(char[] cArr, int length) {
        counterB = (counterA + 93) % 128;
        char[] result = new char[cArr.length];
        char[] pair = new char[2];
        int index = 0;
        // Input is consumed two characters at a time, so it must have even length; each pair is
        // decrypted in the scratch array and copied back to the same two positions.
        while (index < cArr.length) {
            pair[0] = cArr[index];
            int nextIndex = index + 1;
            pair[1] = cArr[nextIndex];
            CharPairCipher.decrypt(pair, keyA, keyB, keyD, keyC);
            result[index] = pair[0];
            result[nextIndex] = pair[1];
            index += 2;
        }
        String str = new String(result, 0, length);
        int next = counterA + 41;
        counterB = next % 128;
        if (next % 2 != 0) {
            int quotient = 24 / 0;
        }
        return str;
    }

    /**
     * Calls Object's identity-based hashCode, bypassing the override above that delegates to the
     * view.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
