/*
 * Builds the offer variant of the finances contract screen. setUpContent checks that the inherited
 * finances information exists, then prepares views, wires sectionGoTo to the activity and
 * application, connects and reads, in that order. The status of that information picks the success
 * category, with the two sign-up statuses leading to the sign-up outcome. Every method shares the
 * static counter and savedCounter, rewriting one from the other as a sum modulo 128, and some
 * branch on its parity. getKey produces its value through decryptString from the static key
 * tables.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.myfinances.entity.MyFinancesContractResponse;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesSectionGoTo;
import br.com.daldadex.pf.helper.VoucherOperationTypeEnum;

import java.util.Collections;
import java.util.List;

public class MyFinancesOfferFragment extends MyFinancesContractFragment {
    /**
     * Each write to either counter is a sum modulo 128, so both stay in 0..127 once any method has
     * run.
     */
    private static int savedCounter;
    private static int counter;
    private static int keyBase;
    private static int charOffset;
    private static byte[] byteKeys;
    private static int keyOffset;
    private static short[] shortKeys;
    /**
     * configureSection calls this without a null check, so it must be assigned before setUpContent
     * reaches that step.
     */
    protected MyFinancesSectionGoTo sectionGoTo;

    static {
        savedCounter = 0;
        counter = 1;
        keyBase = 117;
        charOffset = 1347981038;
        byteKeys = new byte[]{};
        keyOffset = -246699387;
    }

    @Override
    protected void setUpContent() {
        // With the initial counter of 1 this gives 56, an even value, so the first call continues
        // past the parity check.
        int i = counter + 55;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException();
        }
        // Without finances information nothing is prepared or connected and the method returns
        // early.
        if (myFinancesInformation == null) {
            int i2 = savedCounter + 69;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        prepareViews();
        configureSection();
        connect();
        read();
    }

    @Override
    protected GoToCategory getSuccessCategory() {
        int i = savedCounter + 27;
        counter = i % 128;
        // Any status other than SIGN_UP or SIGN_UP_HAVE_ACCESS yields the try-now outcome; equals
        // is called on the status, so it must not be null.
        MyFinancesStatus status = myFinancesInformation.getStatus();
        if (!status.equals(MyFinancesStatus.SIGN_UP) && !status.equals(MyFinancesStatus.SIGN_UP_HAVE_ACCESS)) {
            i = savedCounter + 37;
            counter = i % 128;
            return GoToCategory.MY_FINANCES_TRY_NOW_SUCCESS;
        }
        return GoToCategory.MY_FINANCES_SIGN_UP_SUCCESS;
    }

    @Override
    protected VoucherOperationTypeEnum getVoucherOperationType() {
        int i = savedCounter + 15;
        counter = i % 128;
        VoucherOperationTypeEnum voucherOperationTypeEnum = VoucherOperationTypeEnum.EFFECTIVENESS;
        i = counter + 65;
        savedCounter = i % 128;
        if (i % 2 == 0) {
            return voucherOperationTypeEnum;
        }
        throw new ArithmeticException();
    }

    protected void configureSection() {
        int i = counter + 49;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            sectionGoTo.setActivity(getActivity());
            sectionGoTo.setApplication(application);
            int length = ((Object[]) null).length;
            return;
        }
        sectionGoTo.setActivity(getActivity());
        sectionGoTo.setApplication(application);
    }

    @Override
    public List<String> getOpKeys() {
        int i = savedCounter + 31;
        counter = i % 128;
        // The offer needs no operation keys, and the shared empty list cannot be added to by
        // callers.
        List<String> list = Collections.emptyList();

        i = counter + 113;
        savedCounter = i % 128;
        return list;
    }

    @Override
    public void onContractResponse(MyFinancesContractResponse myFinancesContractResponse) {
        int i = savedCounter + 33;
        counter = i % 128;
        // Only stores the response in the inherited field; nothing else reacts to it here.
        contractResponse = myFinancesContractResponse;
        i = savedCounter + 41;
        counter = i % 128;
    }

    // Decodes a string from the key tables: the first char comes from the offset, each further one
    // from a table entry walked backwards, shifted by delta and xored with mask.
    private static String decryptString(int index, int length, short delta, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        // A length that makes count equal -1 means the real character count is read from the key
        // table at keyOffset plus index, using byteKeys whenever it is non-null.
        int count = length + keyBase;
        boolean fromTable = count == -1;
        if (fromTable) {
            int i = counter + 57;
            savedCounter = i % 128;
            if (byteKeys != null) {
                count = (byte) (byteKeys[keyOffset + index] + keyBase);
            } else {
                count = (short) (shortKeys[keyOffset + index] + keyBase);
            }
        }
        // A zero or negative count skips all appending and returns an empty string.
        if (count > 0) {
            int i = savedCounter + 121;
            counter = i % 128;
            int position;
            if (i % 2 == 0) {
                position = (index >>> count >>> 3) / keyOffset;
            } else {
                position = index + count - 2 + keyOffset;
            }
            // When the count came from the table, the starting position is shifted by one.
            position += fromTable ? 1 : 0;
            char c = (char) (first + charOffset);
            builder.append(c);
            // Each later char is the previous char plus the xored table value, so chars accumulate
            // rather than being independent.
            for (int j = 1; j < count; j++) {
                short value;
                if (byteKeys != null) {
                    value = (byte) (byteKeys[position] + delta);
                } else {
                    value = (short) (shortKeys[position] + delta);
                }
                position--;
                c += value ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    protected String getKey() {
        int i = counter + 23;
        savedCounter = i % 128;
        int index = 246699387 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The arguments are computed from platform calls, and the result is interned so equal keys
        // share one String instance.
        String str = decryptString(index, -117 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                (short) (TextUtils.indexOf("", "", 0) + 26), (byte) (-1 - TextUtils.indexOf("", '0')),
                KeyEvent.normalizeMetaState(0) - 1347980961).intern();
        i = counter + 111;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public String gaScreenName() {
        // No screen name is reported on the returning path; callers receive null.
        int i = counter + 35;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException();
        }
        return null;
    }

    @Override
    public String tag() {
        // No tag is provided; callers always receive null.
        int i = counter + 91;
        savedCounter = i % 128;
        i = counter + 117;
        savedCounter = i % 128;
        return null;
    }
}
