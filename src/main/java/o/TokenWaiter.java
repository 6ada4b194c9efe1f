/*
 * Blocks the calling thread until a token prompt reports a result code or five minutes pass. await
 * first validates the request, then creates a one-count latch. It starts the prompt with a
 * listener that records the code and releases the latch, and waits. It then turns any nonzero code
 * into a TokenException. The prompt's finish is called on every exit path, whether the call
 * succeeds, throws, or is interrupted.
 */
package o;

import support.CharKeyStream;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import br.com.daldadex.sdk.android.core.exception.TokenException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TokenWaiter {

    private static int index = 1;
    private static int counter;

    private static long keySeed = 1863642009490739463L;
    private CountDownLatch latch;
    private int result;

    public TokenWaiter() {
        // Starting at 1 means a timeout with no callback leaves result as 1, which await reports
        // as INVALID.
        this.result = 1;
    }

    public void await(TokenRequest request) {

        validate(request);

        // The latch must exist before start is called, because the listener may fire immediately
        // and count it down.
        this.latch = new CountDownLatch(1);

        TokenPrompt.ResultListener listener = code -> {
            counter = (index + 77) % 128;
            this.result = code;
            this.latch.countDown();
            counter = (index + 89) % 128;
        };

        TokenService.getInstance().getPrompt().start(request.getData(), listener);
        try {
            // The boolean result is ignored, so a timeout is detected only through result still
            // holding its initial value.
            this.latch.await(5, TimeUnit.MINUTES);
            int outcome = this.result;
            // Code 0 returns normally. Code 1 throws INVALID, code 2 throws CANCELED, and any
            // other code throws UNEXPECTED.
            if (outcome != 0) {
                if (outcome == 1) {
                    throw new TokenException(TokenException.Reason.INVALID, decode(new char[0], 1 - View.resolveSize(0, 0)).intern(), null);
                }
                counter = (index + 15) % 128;
                if (outcome != 2) {
                    throw new TokenException(TokenException.Reason.UNEXPECTED, decode(new char[0], View.combineMeasuredStates(0, 0) + 1).intern(), null);
                }
                throw new TokenException(TokenException.Reason.CANCELED, decode(new char[0], 1 - Color.argb(0, 0, 0, 0)).intern(), null);
            }
        } catch (InterruptedException e) {
            // The InterruptedException is kept as the cause of the TokenException.
            throw new TokenException(TokenException.Reason.INTERRUPTED, decode(new char[0], (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern(), e);
        } finally {
            TokenService.getInstance().getPrompt().finish();
        }
        int step = counter + 53;
        index = step % 128;
        if (step % 2 == 0) {
            // throws NullPointerException for even counter values
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Rejects a null request with a null message. It also rejects a request that is unavailable,
     * or whose options lack the required decoded entry, throwing UNEXPECTED in both cases.
     */
    private void validate(TokenRequest request) {
        index = (counter + 35) % 128;
        if (request == null) {
            throw new TokenException(TokenException.Reason.UNEXPECTED, null, null);
        }
        if (request.isAvailable()) {
            counter = (index + 11) % 128;
            if (request.getOptions().contains(decode(new char[0], (KeyEvent.getMaxKeyCode() >> 16) + 1).intern())) {
                return;
            }
        }
        throw new TokenException(TokenException.Reason.UNEXPECTED, decode(new char[0], (android.os.Process.myPid() >> 22) + 1).intern(), null);
    }

    /**
     * Expands keySeed into characteres chars through CharKeyStream. It rewrites the positions from
     * 4 or 5 onward, choosing the rule by counter parity, and returns everything after the first
     * four chars.
     */
    private static String decode(char[] noKey, int characteres) {
        int step = index + 7;
        counter = step % 128;
        char[] ch = CharKeyStream.expand(keySeed, noKey, characteres);
        int i = step % 2 != 0 ? 5 : 4;
        while (i < ch.length) {
            int round = counter + 27;
            index = round % 128;
            if (round % 2 == 0) {
                ch[i] = (char) (int) ((long) (ch[i] & ch[i * 2]) - (long) (i + 4) % keySeed);
                i += 121;
            } else {
                ch[i] = (char) (int) (ch[i] ^ ch[i % 4] ^ (i - 4) * keySeed);
                i++;
            }
        }
        return new String(ch, 4, ch.length - 4);
    }

}
