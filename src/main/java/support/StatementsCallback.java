/*
 * Fetches a Lis value through the owning service's API and posts it back through that service. The
 * call uses the stored user, branch, account and token plus two strings that the private decode
 * builds from static tables. A null reply, or one that StringDecoder.needsDefault flags, is
 * swapped for Lis.createDefault() before posting. The static mod and state counters are shared by
 * every instance and are rewritten on each call.
 */
package support;

import o.BackendTask;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.api.model.Lis;

class StatementsCallback implements BackendTask {
    private static byte[] byteTable = {};
    private static int key = 65;
    private static int mod;
    private static int seedA = -481419762;
    private static int seedB = -183271690;
    private static int state = 1;
    private static short[] shortTable;

    /**
     * The owning service supplies getPfmApi() and receives the result through postResult; all five
     * fields are set once in the constructor.
     */
    final PfmDataService outer;
    final String account;
    final String branch;
    final String token;
    final String userId;

    /**
     * The token is last in the parameter order; PfmDataService.refreshTask passes
     * AccountKeys.cacheKey(...) into it.
     */
    StatementsCallback(PfmDataService outer, String userId, String branch, String account, String token) {
        this.outer = outer;
        this.userId = userId;
        this.branch = branch;
        this.account = account;
        this.token = token;
    }

    @Override
    public void callBackend() {
        int i = mod + 109;
        state = i % 128;
        int i1 = i % 2;
        PfmApi api = this.outer.getPfmApi();
        int i3 = Color.red(0) + 183271690;
        int i4 = -29 - View.MeasureSpec.getMode(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        short s = (short) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        byte b = (byte) (58 - Drawable.resolveOpacity(0, 0));
        float minVolume = AudioTrack.getMinVolume();
        String firstValue = decode(i3, i4, s, b, 481419813 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                .intern();
        int i5 = 183271689 - TextUtils.indexOf("", '0', 0);
        int i6 = Color.argb(0, 0, 0, 0) - 29;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The second decoded string goes between the account and the token, and both decoded
        // strings are interned before use.
        Lis amount = api.getLis(firstValue, this.userId, this.branch, this.account,
                decode(i5, i6,
                (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                (byte) (KeyEvent.normalizeMetaState(0) + 58), (ViewConfiguration.getTapTimeout() >> 16) + 481419813)
                .intern(), this.token);
        // Both a null reply and a flagged one end as Lis.createDefault(), so the caller receives
        // that default instead of either.
        if (amount != null) {
            int i7 = state + 65;
            mod = i7 % 128;
            if (i7 % 2 != 0) {
                boolean z = StringDecoder.needsDefault(amount);
                ((Object) null).hashCode();
                if (z) {
                    amount = Lis.createDefault();
                }
            } else if (StringDecoder.needsDefault(amount)) {
                amount = Lis.createDefault();
            }
        } else {
            amount = Lis.createDefault();
        }
        this.outer.postResult(amount);
    }

    /** Decodes an obfuscated string constant from the byte or short table. */
    private static String decode(int index, int lengthBase, short add, byte mask, int firstChar) {
        StringBuilder sb = new StringBuilder();
        int length = lengthBase + key;
        boolean fromTable = length == -1;
        if (fromTable) {
            int i5 = state + 13;
            mod = i5 % 128;
            if (i5 % 2 != 0) {
                int size = ((Object[]) null).length;
            }
            if (byteTable != null) {
                length = (byte) (byteTable[seedB + index] + key);
            } else {
                length = (short) (shortTable[seedB + index] + key);
                int i6 = state + 117;
                mod = i6 % 128;
                int i7 = i6 % 2;
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            int position = index + length - 2 + seedB + (fromTable ? 1 : 0);
            // Each later character adds (table entry + add) XOR mask to the one before, so every
            // output character depends on all earlier ones.
            char c = (char) (firstChar + seedA);
            sb.append(c);
            for (int j = 1; j < length; j++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[position] + add);
                } else {
                    step = (short) (shortTable[position] + add);
                }
                // The position moves down each step, so the table entries are read in reverse
                // order.
                position--;
                c += step ^ mask;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
