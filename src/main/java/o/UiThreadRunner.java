package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts callbacks to the main (UI) thread.
 *
 */
public final class UiThreadRunner {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Run the callback, then release the token it was posted with.
            Runnable callback = msg.getCallback();
            if (callback != null) {
                callback.run();
                release((Token)msg.obj);
            } else {
                super.handleMessage(msg);
            }
        }
    };

    private static final Map<String, Token> tokens = new HashMap<>();

    /**
     * Posts the Runnable r to the main thread after the given delay. If tag is an empty String,
     * behaves exactly like <code>Handler.postDelayed(Runnable r, long delayMillis)</code>, else
     * the Runnable is posted with a token shared by all pending callbacks with the same tag.
     * The token is reference counted and dropped once no callback with that tag is pending.
     *
     * @param tag    an identifying tag
     * @param r      the callback to be run on the UI Thread.
     * @param delay the delay until the Runnable will be executed.
     */
    public static void post(String tag, Runnable r, long delay) {
        if ("".equals(tag)) {
            HANDLER.postDelayed(r, delay);
        } else {
            long now = SystemClock.uptimeMillis();
            HANDLER.postAtTime(r, acquire(tag), now + delay);
        }
    }

    private static Token acquire(String tag) {
        Token token;
        synchronized(tokens) {
            token = tokens.get(tag);
            if(token == null) {
                token = new Token(tag);
                tokens.put(tag, token);
            }
            token.refCount++;
        }
        return token;
    }

    private static void release(Token token) {
        synchronized(tokens) {
            if (--token.refCount == 0) {
                String tag = token.key;
                Token value = tokens.remove(tag);
                if (value != token) {
                    tokens.put(tag, value);
                }
            }
        }
    }

    static final class Token {
        final String key;
        int refCount = 0;

        private Token(String tag) {
            this.key = tag;
        }
    }
}
