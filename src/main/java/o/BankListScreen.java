/*
 * Loads the bank list inside a background task. The task passes three run-time-built strings to
 * the screen's API client and turns the reply into bank models with BankListParser. It then wraps
 * the list in a loaded event and returns it to the screen through onBanksLoaded.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

public class BankListScreen extends BankListScreenBase{

    public void loadBanks() {
        // The whole request, parse and notify sequence lives in callBackend, so the screen only
        // starts it and later receives the event.
        BackgroundTasks.execute(new BackgroundTask() {
            private static int seed = 1;
            private static long mask = -3703124578519844392L;
            private static int state;

            @Override
            public void callBackend() {

                // Each argument comes from decode at call time and is interned, so equal results
                // share one String instance.
                List<br.com.daldadex.pf.feature.transfer.model.Bank> banks = BankListParser.parse(
                    BankListScreen.this.getApiClient().call(
                        decode(new char[]{}, TextUtils.lastIndexOf("", '0') + 34284).intern(),
                        decode(new char[]{}, 26573 - TextUtils.getOffsetBefore("", 0)).intern(),
                        decode(new char[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34283).intern()
                    )
                );
                // The event is created and filled before it is handed on, so onBanksLoaded
                // receives exactly the list the parser produced.
                final BankListLoadedEvent event = new BankListLoadedEvent();
                event.setBanks(banks);
                // Nothing here changes threads, so onBanksLoaded runs on whatever thread runs
                // callBackend; any view updates it makes must allow for that.
                BankListScreen.this.onBanksLoaded(event);
                int next = seed + 91;
                state = next % 128;
                int parity = next % 2;
            }

            // Decodes an obfuscated string with the given key
            private static String decode(char[] encoded, int key) {
                int current;
                try {
                    current = seed;
                } catch (Exception e) {
                    throw e;
                }
                int next = current + 89;
                int nextState = next % 128;
                try {
                    state = nextState;
                    int parity = next % 2;
                } catch (Exception e) {
                    throw e;
                }
                // The result has the input's length; characters are computed from the input
                // character, its index, the key and the mask field.
                char[] decoded = new char[encoded.length];
                int index = 0;
                while ((index < encoded.length ? 0 : 1) == 0) {
                    int step = seed + 119;
                    state = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 1) {
                        decoded[index] = (char) (int) ((encoded[index] | index + key) + mask);
                        index += 115;
                        continue;
                    }
                    decoded[index] = (char) (int) (encoded[index] ^ index * key ^ mask);
                    index++;
                }
                return new String(decoded);
            }
        });
    }
}
