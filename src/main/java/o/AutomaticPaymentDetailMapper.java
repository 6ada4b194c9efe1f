package o;

import android.content.Context;

import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentDetail;

import java.text.DecimalFormat;

public class AutomaticPaymentDetailMapper {
    private static final DecimalFormat amountFormat = NumberFormats.amountFormat();
    private static int counter = 0;
    private static int state = 1;
    private static long key = 0L;

    static {
        initKey();
        int i = counter + 13;
        state = i % 128;
        int j = i % 2;
    }

    static void initKey() {
        key = -979903012161183222L;
    }

    public static AutomaticPaymentDetail createDetail(NextPayment next, Context context) {
        AutomaticPaymentDetail automaticPayment = new AutomaticPaymentDetail();
        try {
            automaticPayment.setName(next.getName());
            automaticPayment.setAmount(amountFormat.format(next.getAmount()));
            String limit = next.getLimit();
            automaticPayment.setLimit(PatternFormatter.format(decrypt(new char[0], 0).intern(), limit));
            automaticPayment.setFrequency(next.getFrequency());
            automaticPayment.setAmountLabel(context.getString(2132018128));
            automaticPayment.setLimitLabel(context.getString(2132018438));
            automaticPayment.setFrequencyLabel(context.getString(2132029857));
            automaticPayment.setTitle(context.getString(2132026393));
            automaticPayment.setNameLabel(context.getString(2132018121));
            automaticPayment.setDescriptionLabel(context.getString(2132028082));
            automaticPayment.setButtonLabel(context.getString(2132021120));
            automaticPayment.setFrequencyText(String.format(context.getString(2132018122), PaymentValueFormatter.format(next.getFrequency())));
            int n = state + 109;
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
                char[] chars = CharCipher.decode(key, data, seed);
                for (int i = 4; i < chars.length; i++) {
                    try {
                        int l = state + 51;
                        counter = l % 128;
                        int p = l % 2;
                        try {
                            long mixed = ((long) (chars[i] ^ chars[i % 4])) ^ (((long) (i - 4)) * key);
                            try {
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
                return new String(chars, 4, chars.length - 4);
            } catch (Throwable t) {
                throw t;
            }
        } catch (Throwable t) {
            throw t;
        }
    }
}
