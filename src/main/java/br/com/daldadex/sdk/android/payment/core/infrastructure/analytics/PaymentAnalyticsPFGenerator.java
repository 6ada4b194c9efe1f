package br.com.daldadex.sdk.android.payment.core.infrastructure.analytics;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;

import support.PairCipher;

class PaymentAnalyticsPFGenerator implements PaymentAnalyticsContract {

    // Mixed state updated on every call; its parity drives the guard branches below.
    private static int flowState = 1;
    private static final int MAX_ERROR_ATTEMPT_COUNT = 2;
    private static int flowCounter;

    @Override
    public void trackStateCardList() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder()
                .withTag(customTrackRoutes(new byte[]{}, false, new int[]{}).intern(), customTrackRoutes(new byte[]{}, true, new int[]{}).intern());

        PaymentAnalyticsProcessor.Helper.dispatchStatePF(customTrackRoutes(new byte[]{}, false, new int[]{}).intern(), analyticsBuilder);
        flowState = (flowCounter + 69) % 128;
    }

    @Override
    public void trackStateEmptyState() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder();
        PaymentAnalyticsProcessor.Helper.dispatchStatePF(decodeCharPairs(new char[]{}, 35 - TextUtils.indexOf("", "")).intern(), analyticsBuilder);
        flowCounter = (flowState + 57) % 128;
    }

    @Override
    public void trackStatePendingState() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder();
        PaymentAnalyticsProcessor.Helper.dispatchStatePF(customTrackRoutes(new byte[]{}, true, new int[]{}).intern(), analyticsBuilder);
        int step = flowState + 3;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // Guard branch: fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void trackStateCardActivation() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder();
        PaymentAnalyticsProcessor.Helper.dispatchStatePF(decodeCharPairs(new char[]{}, 35 - (android.os.Process.myPid() >> 22)).intern(), analyticsBuilder);
        flowState = (flowCounter + 43) % 128;
    }

    @Override
    public void trackStateActivationApproved() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder()
                .withTag(customTrackRoutes(new byte[]{}, true, new int[]{}).intern(), customTrackRoutes(new byte[]{}, true, new int[]{}).intern());

        float minVolume = AudioTrack.getMinVolume();
        PaymentAnalyticsProcessor.Helper.dispatchStatePF(decodeCharPairs(new char[]{}, 35 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))).intern(), analyticsBuilder);
        flowCounter = (flowState + 119) % 128;
    }

    @Override
    public void trackStateActivationPending() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder()
                .withTag(customTrackRoutes(new byte[]{}, false, new int[]{}).intern(), customTrackRoutes(new byte[]{}, true, new int[]{}).intern());

        PaymentAnalyticsProcessor.Helper.dispatchStatePF(decodeCharPairs(new char[]{}, 35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), analyticsBuilder);
        int step = flowCounter + 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            // Guard branch: fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void trackStateActivationRefused() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder()
                .withTag(customTrackRoutes(new byte[]{}, false, new int[]{}).intern(), customTrackRoutes(new byte[]{}, true, new int[]{}).intern());

        PaymentAnalyticsProcessor.Helper.dispatchStatePF(decodeCharPairs(new char[]{}, 35 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), analyticsBuilder);
        int step = flowCounter + 29;
        flowState = step % 128;
        if (step % 2 == 0) {
            // Guard branch: fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void trackStateErrorCardNotAssociated() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder();
        PaymentAnalyticsProcessor.Helper.dispatchStatePF(decodeCharPairs(new char[]{}, 45 - ExpandableListView.getPackedPositionGroup(0l)).intern(), analyticsBuilder);
        int step = flowCounter + 65;
        flowState = step % 128;
        if (step % 2 == 0) {
            // Guard branch: fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void trackStateErrorRetry(int retryCount) {
        int step = flowState + 51;
        flowCounter = step % 128;
        int attemptLimit = step % 2 != 0 ? 5 : MAX_ERROR_ATTEMPT_COUNT;
        String trackStateErrorRetryErrorCode;
        if (retryCount <= attemptLimit) {
            trackStateErrorRetryErrorCode = customTrackRoutes(new byte[]{}, true, new int[]{}).intern();
        } else {
            trackStateErrorRetryErrorCode = customTrackRoutes(new byte[]{}, false, new int[]{}).intern();
            flowState = (flowCounter + 9) % 128;
        }
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder();
        PaymentAnalyticsProcessor.Helper.dispatchStatePF(trackStateErrorRetryErrorCode, analyticsBuilder);
    }

    @Override
    public void trackActionCardPendingExpandButton() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder();
        PaymentAnalyticsProcessor.Helper.dispatchActionPF(String.format("%s%s", PaymentClient.getInstance().getWalletPrefix().toUpperCase(), customTrackRoutes(new byte[]{}, true, new int[]{}).intern()), analyticsBuilder);
        int step = flowState + 77;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // Guard branch: fails with a NullPointerException on purpose
            ((PaymentAnalyticsPFGenerator) null).hashCode();
        }
    }

    @Override
    public void trackActionCardPendingHideButton() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder();
        PaymentAnalyticsProcessor.Helper.dispatchActionPF(String.format("%s%s", PaymentClient.getInstance().getWalletPrefix().toUpperCase(), customTrackRoutes(new byte[]{}, false, new int[]{}).intern()), analyticsBuilder);
        int step = flowCounter + 63;
        flowState = step % 128;
        if (step % 2 == 0) {
            // Guard branch: fails with a NullPointerException on purpose
            ((PaymentAnalyticsPFGenerator) null).hashCode();
        }
    }

    @Override
    public void trackActionCardPendingTelephoneCapitalsMetropolitan() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder();
        PaymentAnalyticsProcessor.Helper.dispatchActionPF(String.format("%s%s", PaymentClient.getInstance().getWalletPrefix().toUpperCase(), decodeCharPairs(new char[]{}, 40 + (20 + android.os.Process.getThreadPriority(0) >> 6)).intern()), analyticsBuilder);
        int step = flowCounter + 77;
        flowState = step % 128;
        if (step % 2 == 0) {
            // Guard branch: fails with a NullPointerException on purpose
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void trackActionCardPendingTelephoneOtherLocations() {
        PaymentAnalytics.Builder analyticsBuilder = new PaymentAnalytics().builder();
        PaymentAnalyticsProcessor.Helper.dispatchActionPF(String.format("%s%s", PaymentClient.getInstance().getWalletPrefix().toUpperCase(), customTrackRoutes(null, true, new int[]{}).intern()), analyticsBuilder);
        int step = flowCounter + 77;
        flowState = step % 128;
        if (step % 2 == 0) {
            // Guard branch: fails with a NullPointerException on purpose
            ((PaymentAnalyticsPFGenerator) null).hashCode();
        }
    }

    // Rebuilds a tracking name from a slice of encodedChars: optional delta decoding, rotation, reversal and shift.
    private static String customTrackRoutes(byte[] flags, boolean reverse, int[] layout) {
        flowCounter = (flowState + 25) % 128;
        int offset = layout[0];
        int length = layout[1];
        int shift = layout[2];
        int rotation = layout[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            int index = 0;
            char previous = 0;
            while (index < length) {
                if (flags[index] == 1) {
                    flowState = (flowCounter + 73) % 128;
                    decoded[index] = (char)((chars[index] << 1) + '\u0001' - previous);
                } else {
                    decoded[index] = (char)((chars[index] << 1) - previous);
                }
                previous = decoded[index];
                ++index;
                flowState = (flowCounter + 37) % 128;
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                reversed[index] = chars[length - index - 1];
                ++index;
            }
            chars = reversed;
        }
        if (shift > 0) {
            int index = 0;
            while (index < length) {
                int position = index++;
                chars[position] = (char)(chars[position] - layout[2]);
            }
        }
        return new String(chars);
    }

    // Decrypts the input two chars at a time with the key chars and keeps the first length chars.
    private static String decodeCharPairs(char[] encoded, int length) {
        int step = flowState + 103;
        flowCounter = step % 128;
        int index = step % 2 != 0 ? 1 : 0;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        while (index < encoded.length) {
            flowCounter = (flowState + 3) % 128;
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            PairCipher.decrypt(pair, keyD, keyB, keyA, keyC);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            index += 2;
        }
        return new String(decoded, 0, length);
    }

    private static char[] encodedChars = {};
    private static char keyA = 8970;
    private static char keyB = 52193;
    private static char keyC = 18002;
    private static char keyD = 26181;


    @Override
    public void trackActionClickActivateButton() {
        int step = flowCounter + 73;
        flowState = step % 128;
        if (step % 2 == 0) {
            // Guard branch: fails with a NullPointerException on purpose
            ((PaymentAnalyticsPFGenerator) null).hashCode();
        }
    }

    @Override
    public void trackActionClickBackToWallet() {
        flowState = (flowCounter + 17) % 128;
    }

    @Override
    public void trackActionClickRetryOnError() {
        flowState = (flowCounter + 51) % 128;
    }

}
