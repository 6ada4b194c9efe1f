/*
 * Produces random hex strings from one shared Random; for example, an int of 255 gives "ff", and
 * any negative int gives eight digits.
 */
package o;

import java.util.Random;

public abstract class SmsRetrieverClient {
    private static final Random RANDOM = new Random();

    public static String nextHexString() {
        return Integer.toHexString(RANDOM.nextInt());
    }
}
