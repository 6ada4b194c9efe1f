/*
 * Builds an AutomaticPaymentDetail from a NextPayment. Name and frequency are copied as they are,
 * the amount goes through a shared DecimalFormat, and the limit is formatted by PatternFormatter
 * with a pattern produced by decrypt. Labels, the title and the frequency template come from the
 * Context's string resources. Every call also moves the static counter and state through sums
 * taken modulo 128, and decrypt uses the static key that the static initializer sets.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentDetail;

import java.text.DecimalFormat;

public class AutomaticPaymentDetailMapper {
    /**
     * One formatter instance is shared by every createDetail call.
     */
    private static final DecimalFormat amountFormat = NumberFormats.amountFormat();
    /**
     * Both counter and state are always stored as a remainder modulo 128, so after any update they
     * lie in 0..127 as long as the sums are non-negative.
     */
    private static int counter = 0;
    private static int state = 1;
    private static long key = 0L;

    static {
        // Runs before anything else in the class, so key is set before decrypt can be reached
        // through createDetail.
        initKey();
        int i = counter + 13;
        // Starting from counter 0, state becomes 13 % 128 = 13.
        state = i % 128;
        int j = i % 2;
    }

    static void initKey() {
        key = -979903012161183222L;
    }

    /**
     * next and context must be non-null; the first getter or getString call on a null argument
     * throws NullPointerException, which the catch passes on unchanged.
     */
    public static AutomaticPaymentDetail createDetail(NextPayment next, Context context) {
        AutomaticPaymentDetail automaticPayment = new AutomaticPaymentDetail();
        try {
            automaticPayment.setName(next.getName());
            automaticPayment.setAmount(amountFormat.format(next.getAmount()));
            String limit = next.getLimit();
            // decrypt runs first, and the interned result is the pattern that PatternFormatter
            // applies to the raw limit string.
            automaticPayment.setLimit(PatternFormatter.format(decrypt(new char[0], 0).intern(), limit));
            automaticPayment.setFrequency(next.getFrequency());
            automaticPayment.setAmountLabel(context.getString(R.string.automatic_payment_detail_mapper_amount_label));
            automaticPayment.setLimitLabel(context.getString(R.string.automatic_payment_benefited_company_activity_text));
            automaticPayment.setFrequencyLabel(context.getString(R.string.voucher_detail_view_template_context_10));
            automaticPayment.setTitle(context.getString(R.string.voucher_detail_label_res_25));
            automaticPayment.setNameLabel(context.getString(R.string.automatic_payment_receipt_activity_status));
            automaticPayment.setDescriptionLabel(context.getString(R.string.payment_calendar_activity_info_text));
            automaticPayment.setButtonLabel(context.getString(R.string.automatic_payment_receipt_activity_navigation_content_description));
            // The localized template receives one argument, which is the frequency after
            // PaymentValueFormatter has converted it.
            automaticPayment.setFrequencyText(String.format(context.getString(R.string.automatic_payment_detail_mapper_frequency_text), PaymentValueFormatter.format(next.getFrequency())));
            int n = state + 109;
            // counter becomes (state + 109) % 128; for example, a state of 13 gives 122.
            counter = n % 128;
            // state is always odd here, so this branch is never taken
            if (n % 2 != 0) {
                int trap = 11 / 0;
            }
            return automaticPayment;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes a string stored as chars; the first four chars act as the XOR mask.
    private static String decrypt(char[] data, int seed) {
        try {
            try {
                int j = counter + 45;
                state = j % 128;
                int k = j % 2;
                // CharCipher.decode turns the key, data and seed into the working array, which the
                // loop below then rewrites in place.
                char[] chars = CharCipher.decode(key, data, seed);
                // When the array has five chars or fewer, the loop body never runs.
                for (int i = 4; i < chars.length; i++) {
                    try {
                        int l = state + 51;
                        counter = l % 128;
                        int p = l % 2;
                        try {
                            // Each char is XORed with mask char i % 4 and with (i - 4) * key. At i
                            // = 4 the multiplier is 0, so only the mask applies; at i = 5 it uses
                            // mask char 1 and one times key.
                            long mixed = ((long) (chars[i] ^ chars[i % 4])) ^ (((long) (i - 4)) * key);
                            try {
                                // Casting through int keeps only the low 16 bits of the mixed
                                // long.
                                chars[i] = (char) ((int) mixed);
                                try {
                                    int m = counter;
                                    try {
                                        int sum = m + 125;
                                        try {
                                            state = sum % 128;
                                            int n = sum % 2;
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                } catch (Exception e) {
                                    throw e;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Drops the four mask chars. With fewer than four chars the count is negative and
                // the String constructor throws IndexOutOfBoundsException.
                return new String(chars, 4, chars.length - 4);
            } catch (Throwable t) {
                throw t;
            }
        } catch (Throwable t) {
            throw t;
        }
    }
}
