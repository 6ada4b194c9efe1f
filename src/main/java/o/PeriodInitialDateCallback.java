package o;

import br.com.daldadex.pf.api.model.Statements;

import java.util.Date;

class PeriodInitialDateCallback implements BackendTask {
    // Counters that drive the opaque branches.
    private static int branchCounter;
    private static int branchState = 1;
    private static char[] statementsTextData = {};
    private final AccountLoaderImpl loader;
    private final String qualification;
    private final Date accountId;
    private final String agency;

    PeriodInitialDateCallback(AccountLoaderImpl this$0, String qualification, String agency, Date accountId) {
        this.loader = this$0;
        this.qualification = qualification;
        this.agency = agency;
        this.accountId = accountId;
    }

    @Override
    public void callBackend() {
        int next = branchState + 11;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            Statements statements = requestStatements();
            statements.prepareEntries();
            statements.prepareSummary();
            statements.prepareFilters();
            this.loader.onStatementsLoaded(statements);
            // Opaque branch: fails with a NullPointerException.
            ((PeriodInitialDateCallback) null).hashCode();
        } else {
            Statements statements = requestStatements();
            statements.prepareEntries();
            statements.prepareSummary();
            statements.prepareFilters();
            this.loader.onStatementsLoaded(statements);
        }
        int after = branchState + 121;
        branchCounter = after % 128;
    }

    private Statements requestStatements() {
        if (!StatementsFeature.isEnabled()) {
            return this.loader.getService().fetchStatements(decode(new byte[]{}, true, new int[]{}).intern(),
                    AccountFormatter.formatAccount(this.qualification, this.agency),
                    DateFormatter.format(this.accountId));
        }
        int next = branchState + 69;
        branchCounter = next % 128;
        Statements statements = this.loader.getService().fetchFeatureStatements(decode(new byte[]{}, true, new int[]{}).intern(),
                AccountFormatter.formatAccount(this.qualification, this.agency),
                DateFormatter.format(this.accountId));
        int after = branchCounter + 21;
        branchState = after % 128;
        if (after % 2 == 0) {
            int unused = 96 / 0;
            return statements;
        }
        return statements;
    }

    // Rebuilds an encoded string from the static table.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int next = branchCounter + 37;
        branchState = next % 128;
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = statementsTextData;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\u0000';
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    int step = branchCounter + 33;
                    branchState = step % 128;
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
            int step = branchState + 61;
            branchCounter = step % 128;
        }
        if (reverse) {
            int step = branchCounter + 31;
            branchState = step % 128;
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                int step = branchState + 85;
                branchCounter = step % 128;
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }
}
