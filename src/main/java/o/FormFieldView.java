/*
 * Requests a token through the SDK's prompt and blocks the calling thread until a result arrives
 * or five minutes pass. requestToken first runs validateView, then resets a one-shot latch and a
 * result code that the prompt callback fills in. The code is then mapped to a normal return or to
 * a TokenException with a matching reason. decode builds each exception message and the option
 * name that validateView checks.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import br.com.daldadex.sdk.android.core.exception.TokenException;

public final class FormFieldView {
    /**
     * Static values that decode XORs into every output char, on top of the per-position key char.
     */
    private static int cipherShift;
    private static long cipherKey;
    private static char cipherMask = '\u0e54';

    /**
     * Reset on each requestToken call; the callback counts it down once to wake the waiting
     * thread.
     */
    private CountDownLatch resultLatch;
    /**
     * The CountDownLatch makes this write visible to the waiting thread once await returns after
     * countDown.
     */
    private int resultCode;

    public void requestToken(final StatementReleaseItemView_ config) {
        validateView(config);

        resultLatch = new CountDownLatch(1);
        // If the latch times out, await just returns false, which is ignored, so this default of 2
        // leads to the CANCELED branch.
        resultCode = 2; // padrão: CANCELED se o tempo de espera esgotar

        final ToolbarStatementView_ card = config.getCard();
        // The callback reads the resultCode and resultLatch fields when it runs, not values
        // captured from this call.
        final TokenCallbacks.ResultListener callback = code -> {
            resultCode = code;
            resultLatch.countDown();
        };

        final TokenPrompt prompt = TokenSdk.getInstance().valueOf();
        // A missing card is passed to the prompt as a null id rather than rejected.
        final Integer holderIdCard = (card != null) ? card.getId() : null;
        prompt.request(callback, holderIdCard);

        try {
            // espera o resultado por até 5 minutos
            resultLatch.await(5, TimeUnit.MINUTES);
            final int result = resultCode;

            // Mapping: 0 returns normally, 1 throws INVALID, 2 throws CANCELED, and any other code
            // falls through to UNEXPECTED.
            if (result == 0) {
                return;
            }
            if (result == 1) {
                throw new TokenException(
                        TokenException.Reason.INVALID,
                        decode(new char[]{}, new char[]{},
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 14425),
                                TextUtils.indexOf("", "", 0, 0), new char[]{}).intern(),
                        null);
            }
            if (result == 2) {
                throw new TokenException(
                        TokenException.Reason.CANCELED,
                        decode(new char[]{}, new char[]{},
                                (char) (ExpandableListView.getPackedPositionType(0L) + 48591),
                                Drawable.resolveOpacity(0, 0) + 253685585, new char[]{}).intern(),
                        null);
            }
            throw new TokenException(
                    TokenException.Reason.UNEXPECTED,
                    decode(new char[]{}, new char[]{},
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            48 - AndroidCharacter.getMirror('0'), new char[]{}).intern(),
                    null);
        } catch (InterruptedException e) {
            // Interruption is rethrown as INTERRUPTED with the original exception as cause.
            throw new TokenException(
                    TokenException.Reason.INTERRUPTED,
                    decode(new char[]{}, new char[]{},
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            KeyEvent.normalizeMetaState(0), new char[]{}).intern(),
                    e);
        } finally {
            // sempre libera o prompt, com ou sem erro
            TokenSdk.getInstance().valueOf().release();
        }
    }

    /**
     * Rejects the request with UNEXPECTED when the config is null, disabled, or lacks the required
     * option; the null case carries no message.
     */
    private void validateView(StatementReleaseItemView_ config) {
        if (config == null) {
            throw new TokenException(
                    TokenException.Reason.UNEXPECTED,
                    null, null);
        }
        if (!config.isEnabled()) {
            throw new TokenException(
                    TokenException.Reason.UNEXPECTED,
                    decode(new char[]{}, new char[]{},
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            -417336940 - TextUtils.lastIndexOf("", '0', 0, 0), new char[]{}).intern(),
                    null);
        }
        // The required option name is produced by decode and interned before the contains check.
        if (!config.getOptions().contains(decode(new char[]{}, new char[]{},
                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                48 - AndroidCharacter.getMirror('0'), new char[]{}).intern())) {
            // Built from the same decode arguments as the disabled case, so both failures report
            // the same message.
            throw new TokenException(
                    TokenException.Reason.UNEXPECTED,
                    decode(new char[]{}, new char[]{},
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            -417336940 - TextUtils.lastIndexOf("", '0', 0, 0), new char[]{}).intern(),
                    null);
        }
    }

    // decodifica uma string cifrada
    private static String decode(char[] data, char[] keyState, char keySeed, int streamOffset, char[] streamState) {
        char[] key = data.length >= 0 ? keyState.clone() : null;
        // Both state arrays are cloned, so the caller's arrays are never modified.
        char[] stream = streamState.clone();
        // Preconditions: the key needs at least 4 chars and the stream state at least 3, or these
        // writes and the key[(i+3)%4] reads go out of bounds.
        key[0] = (char) (keySeed ^ key[0]);
        stream[2] += (char) streamOffset;
        int length = data.length;
        char[] output = new char[length];
        // Output has one char per input char. Each position XORs data[i] with a rotating key slot:
        // i=0 uses key[3], i=1 uses key[0], i=4 uses key[3] again. KeyStream.advance updates the
        // key for that position first.
        for (int i = 0; i < length; i++) {
            KeyStream.advance(key, stream, i);
            // cipherKey is a long, so the XOR widens to long; the cast back to char keeps only the
            // low 16 bits.
            output[i] = (char) (int) (data[i] ^ key[(i + 3) % 4] ^ cipherKey ^ cipherShift ^ cipherMask);
        }
        return new String(output);
    }
}
