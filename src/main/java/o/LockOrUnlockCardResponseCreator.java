/*
 * Builds a PUT request to a tiles URL derived from the creator's current id. buildRequest reuses
 * the cached id and URL pair while the id is unchanged, and otherwise resolves "<id>/tiles"
 * against tilesBaseUrl and caches the result. It then takes a fresh request from the
 * TrackingCardDetailsActivity, sets URL and method, and passes it through applyHeaders, which sets
 * timeouts and headers from the creator. Both classes share static counters across instances.
 */
package o;

import android.util.Pair;
import android.view.ViewConfiguration;

import java.net.MalformedURLException;
import java.net.URL;

public final class LockOrUnlockCardResponseCreator {
    // Counters stepped on most calls; odd or even values choose between branches.
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Cloned on each decode call so CharBlockCipher.process never works on the shared array.
     */
    private static int[] keyTable = new int[0];
    /**
     * Holds the id with the URL built from it; replaced whenever the creator's id changes.
     */
    private Pair<String, URL> cachedTile = null;
    private URL tilesBaseUrl;
    /**
     * Not final and read on each call, so its id can change between requests; the cache is keyed
     * by that id.
     */
    CardDataCreator creator;
    final URL baseUrl;
    final URL fallbackUrl;
    final TrackingCardDetailsActivity request;

    /**
     * The arguments are assigned out of order: url2 becomes fallbackUrl and url3 becomes
     * tilesBaseUrl.
     */
    public LockOrUnlockCardResponseCreator(URL url, URL url2, URL url3, CardDataCreator cardDataCreator, TrackingCardDetailsActivity trackingCardDetailsActivity) {
        this.baseUrl = url;
        this.tilesBaseUrl = url3;
        this.fallbackUrl = url2;
        this.request = trackingCardDetailsActivity;
        this.creator = cardDataCreator;
    }

    public final TrackingCardDeliveryInfoActivity buildRequest() {
        int step = stateB + 81;
        stateA = step % 128;
        Pair<String, URL> pair = this.cachedTile;
        String id = this.creator.id;
        if (step % 2 != 0) {
            // Fails with a NullPointerException on purpose.
            int length = ((Object[]) null).length;
        }
        // Rebuilds when nothing is cached or the cached id differs from the current one.
        if (pair == null || !pair.first.equals(id)) {
            URL url = this.tilesBaseUrl;
            try {
                // new URL(base, spec) resolves relatively, so the base's last path segment is
                // replaced by "<id>/tiles" unless the base path ends with a slash.
                pair = this.cachedTile = new Pair<>(id, new URL(url, String.format("%s/tiles", id)));
            } catch (MalformedURLException e) {
                // The checked MalformedURLException propagates unchanged without being declared.
                throw sneakyThrow(e);
            }
            int cacheStep = stateB + 47;
            stateA = cacheStep % 128;
            int cacheParity = cacheStep % 2;
        }
        // Each call gets a new request object; only the URL is cached.
        TrackingCardDeliveryInfoActivity newRequest = this.request.newRequest();
        newRequest.setUrl(pair.second);
        newRequest.setMethod("PUT");
        TrackingCardDeliveryInfoActivity configured = applyHeaders(newRequest);
        int endStep = stateA + 65;
        stateB = endStep % 128;
        int endParity = endStep % 2;
        return configured;
    }

    /**
     * Mutates and returns the same request, so buildRequest can use the return value directly.
     */
    final TrackingCardDeliveryInfoActivity applyHeaders(TrackingCardDeliveryInfoActivity creatorConfig) {
        int step = stateA + 83;
        stateB = step % 128;
        int parity = step % 2;
        // 30000 ms gives 30-second connect and read timeouts.
        creatorConfig.setConnectTimeout(30000);
        creatorConfig.setReadTimeout(30000);
        CardDataCreator cardDataCreator = this.creator;
        // Header values come from the creator at call time, so changes to it show up in later
        // requests.
        creatorConfig.setHeader("", cardDataCreator.id);
        creatorConfig.setHeader("", cardDataCreator.headerValue);
        creatorConfig.setHeader("", decode(new int[0], 7 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        creatorConfig.setHeader("", cardDataCreator.extraHeaderValue);
        creatorConfig.setHeader("cap", "");
        step = stateA + 11;
        stateB = step % 128;
        parity = step % 2;
        return creatorConfig;
    }

    // Decodes an obfuscated string stored as pairs of packed ints.
    private static String decode(int[] data, int length) {
        int[] key;
        char[] block;
        char[] result;
        int index = 0;
        int step = stateB + 17;
        stateA = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            block = new char[2];
            result = new char[(data.length << 0)];
            key = keyTable.clone();
        } else {
            // Each input int yields two chars, so the result holds twice as many chars as there
            // are ints.
            block = new char[4];
            result = new char[(data.length << 1)];
            key = keyTable.clone();
        }
        // Consumes two ints per pass: the high 16 bits come from the shift and the low 16 bits
        // from the char cast, giving four chars.
        while (index < data.length) {
            step = stateA + 99;
            stateB = step % 128;
            parity = step % 2;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            // The block is transformed in place with the cloned key before its chars are copied
            // out.
            CharBlockCipher.process(block, key, false);
            result[index << 1] = block[0];
            result[(index << 1) + 1] = block[1];
            result[(index << 1) + 2] = block[2];
            result[(index << 1) + 3] = block[3];
            index += 2;
        }
        // Returns only the first length chars, dropping any extra chars from the last block.
        return new String(result, 0, length);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception is thrown as is; the
        // return type lets callers write "throw sneakyThrow(e)" so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }
}
