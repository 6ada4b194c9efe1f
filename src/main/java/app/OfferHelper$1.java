/*
 * Reacts to the outcome of loading one offer, using the activity, view, event and baseline offer
 * fixed at construction. A successful load hands the activity, the tracker from
 * OfferHelper.access$8200 and the baseline offer to OfferHelper, then passes the event on. An
 * empty result reports the baseline offer's name to that tracker, while each error also passes its
 * code, and all of these write a message to AppLogger. Labels and messages are built by decode
 * from the static chars table. Two static counters shared by every instance are stepped modulo 128
 * on most calls.
 */
package app;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import android.view.View;

final class OfferHelper$1 implements OfferCallback {
    /**
     * Each update adds a constant to one counter and stores the sum modulo 128 in the other, so
     * both stay in 0..127.
     */
    private static int sequence = 0;
    private static int lastSequence = 1;
    /**
     * Source characters for decode; every decoded string starts as a slice of this array taken by
     * offset and length.
     */
    private static char[] chars = {};
    final BaseLoggedActivity activity;
    final br.com.daldadex.android.oferta.OfferView view;
    final DetailViewEvents$OnGetPackageRateError event;
    final Offer baseline;

    /**
     * Captures everything the callbacks need, since they receive at most an error code and never
     * an offer.
     */
    OfferHelper$1(BaseLoggedActivity activity, Offer baseline, DetailViewEvents$OnGetPackageRateError e, br.com.daldadex.android.oferta.OfferView view) {
        this.activity = activity;
        this.baseline = baseline;
        this.event = e;
        this.view = view;
    }

    /**
     * OfferHelper first receives the activity, tracker and baseline offer, and only then is the
     * captured event handed on.
     */
    @Override
    public void onLoaded() {
        int n;
        try {
            n = sequence;
        } catch (Exception exception) {
            throw exception;
        }
        int n2 = n + 85;
        int n3 = n2 % 128;
        boolean odd;
        try {
            lastSequence = n3;
            odd = n2 % 2 != 0;
        } catch (Exception exception) {
            throw exception;
        }
        if (odd) {
            OfferHelper.access$10600(this.activity, OfferHelper.access$8200(), this.baseline);
            OfferHelper.access$11400(this.event);
        } else {
            OfferHelper.access$10600(this.activity, OfferHelper.access$8200(), this.baseline);
            OfferHelper.access$11400(this.event);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int n4 = sequence + 119;
        lastSequence = n4 % 128;
        int n5 = n4 % 2;
    }

    @Override
    public void onEmpty() {
        int n = lastSequence + 95;
        sequence = n % 128;
        n = n % 2 != 0 ? 1 : 0;
        // The empty result is reported against the baseline offer's name, since no loaded offer
        // arrives here.
        OfferTracker tracker = OfferHelper.access$8200();
        String name = this.baseline.getName();
        String label = decode(new byte[0], false, new int[0]).intern();
        OfferHelper.access$12300(tracker, label, name);
        // GONE rather than INVISIBLE, so the empty offer view also gives up its layout space.
        this.view.setVisibility(View.GONE);
        Object[] args = new Object[]{};
        String message = decode(null, true, new int[0]).intern();
        AppLogger.log(message, args);
        int n2 = lastSequence + 13;
        sequence = n2 % 128;
        if (n2 % 2 != 0) {
            try {
                int n3 = 14 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public void onLoadError(int n) {
        int n2 = lastSequence + 7;
        sequence = n2 % 128;
        int n3 = n2 % 2;
        OfferTracker tracker = OfferHelper.access$8200();
        String name = this.baseline.getName();
        String label = decode(new byte[0], false, new int[0]).intern();
        OfferHelper.access$13000(tracker, label, name, n);
        // No format arguments are logged here, unlike the other error callbacks, so the code n
        // reaches only the tracker.
        Object[] args = new Object[]{};
        String message = decode(new byte[0], true, new int[0]).intern();
        AppLogger.log(message, args);
        int n4 = sequence + 41;
        lastSequence = n4 % 128;
        if (n4 % 2 != 0) return;
        try {
            ((OfferHelper$1) null).superHashCode();
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public void onRequestError(int n) {
        int n2 = sequence + 121;
        lastSequence = n2 % 128;
        int n3 = n2 % 2;
        OfferTracker tracker = OfferHelper.access$8200();
        String name = this.baseline.getName();
        String label = decode(new byte[0], false, new int[0]).intern();
        OfferHelper.access$13000(tracker, label, name, n);
        // The code is boxed into the argument array so the log message can include it.
        Object[] args = new Object[]{n};
        String message = decode(new byte[0], true, new int[0]).intern();
        AppLogger.log(message, args);
        int n4 = sequence + 47;
        lastSequence = n4 % 128;
        if (n4 % 2 != 0) return;
        try {
            int n5 = 37 / 0;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public void onResponseError(int n) {
        int n2 = sequence + 63;
        lastSequence = n2 % 128;
        int n3 = n2 % 2;
        // Unlike the other errors, the message is logged before the tracker is told, and here the
        // label is decoded with reversal while the message is not.
        Object[] args = new Object[]{n};
        String message = decode(new byte[0], false, new int[0]).intern();
        AppLogger.log(message, args);
        OfferTracker tracker = OfferHelper.access$8200();
        String name = this.baseline.getName();
        String label = decode(null, true, new int[0]).intern();
        OfferHelper.access$13000(tracker, label, name, n);
        int n4 = lastSequence + 117;
        sequence = n4 % 128;
        if (n4 % 2 != 0) {
            try {
                ((OfferHelper$1) null).superHashCode();
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public void onDisplayError(int n) {
        int n2 = sequence + 109;
        lastSequence = n2 % 128;
        int n3 = n2 % 2;
        // Follows the same report-then-log order as onRequestError; only the decode arguments for
        // the label differ.
        OfferTracker tracker = OfferHelper.access$8200();
        String name = this.baseline.getName();
        String label = decode(null, true, new int[0]).intern();
        OfferHelper.access$13000(tracker, label, name, n);
        Object[] args = new Object[]{n};
        String message = decode(new byte[0], true, new int[0]).intern();
        AppLogger.log(message, args);
        int n4 = sequence + 31;
        lastSequence = n4 % 128;
        if (n4 % 2 != 0) return;
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes a string from the shared character table; params hold offset, length, delta and rotation.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int index = 0;
        // params must hold four entries: offset, length, delta and rotation. With offset 2 and
        // length 3, the working copy is chars[2..4].
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] source = chars;
        char[] result = new char[length];
        System.arraycopy(source, offset, result, 0, length);
        // A null flags array skips the difference step entirely, leaving only rotation, reversal
        // and delta; otherwise flags needs at least length entries.
        if (flags != null) {
            int n = sequence + 25;
            lastSequence = n % 128;
            int n2 = n % 2;
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                try {
                    int n3 = lastSequence + 107;
                    sequence = n3 % 128;
                    int n4 = n3 % 2;
                } catch (Exception exception) {
                    throw exception;
                }
                if (flags[i] != 1) {
                    // Each output char is twice the source char minus the previous output, plus
                    // one where flags[i] is 1. For example, source 3 with flag 1 after a start of
                    // 0 gives 7, then source 5 with flag 0 gives 10 - 7 = 3.
                    decoded[i] = (char) ((result[i] << 1) - previous);
                } else {
                    int n3 = lastSequence + 53;
                    sequence = n3 % 128;
                    int n4 = n3 % 2;
                    decoded[i] = (char) ((result[i] << 1) + 1 - previous);
                }
                // previous chains each output into the next, so the chars must be processed
                // strictly in order.
                previous = decoded[i];
            }
            result = decoded;
        }
        if (rotation > 0) {
            int n = lastSequence + 53;
            sequence = n % 128;
            int n2 = n % 2;
            // A separate copy is needed because the two arraycopy calls would otherwise overwrite
            // chars still to be moved.
            char[] copy = new char[length];
            try {
                System.arraycopy(result, 0, copy, 0, length);
                // This rotates left by rotation places, which must not exceed length. With length
                // 5 and rotation 2, abcde becomes cdeab: copy[0..1] lands at result[3..4] and
                // copy[2..4] at result[0..2].
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            } catch (Exception exception) {
                throw exception;
            }
            int n3 = lastSequence + 81;
            sequence = n3 % 128;
            int n4 = n3 % 2;
        }
        // Reversal runs after rotation and before the delta step, so the order of these steps
        // decides the result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        if (delta > 0) {
            for (; index < length; index++) {
                // Subtracts params[2], the same value as delta, from each char as the last step;
                // with delta 3, a char 70 becomes 67.
                result[index] -= params[2];
            }
        }
        return new String(result);
    }

    /**
     * Returns Object's hashCode for this instance, as the class extends Object directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
