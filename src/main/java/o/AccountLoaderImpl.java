/*
 * Starts background loads of statements and balance for an account and passes balance values on to
 * other handlers. loadStatements hands a PeriodInitialDateCallback to TaskRunner. loadBalance
 * formats the full account first; its task then calls the service's fetchBalance with two strings
 * built by decodeBalanceText, the raw account parts and the formatted account. A null or error
 * result is replaced by Lis.empty() before onBalanceLoaded runs. The static counters are shared by
 * the task and the decoder and only steer which branch runs.
 */
package o;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.api.model.Lis;

import java.util.Date;

public class AccountLoaderImpl extends AccountLoader {
    // Counters that drive the opaque branches of the balance task.
    private static int balanceBranchState = 1;
    private static int balanceBranchCounter;
    private static char[] balanceTextData = {};
    private static long balanceTextFactor = -313533331216612356L;

    /**
     * selMonth reaches the callback as its agency argument and selYear as its date, so statements
     * are fetched for that account and period.
     */
    public void loadStatements(String qualification, String selMonth, Date selYear) {
        TaskRunner.run(new PeriodInitialDateCallback(this, qualification, selMonth, selYear));
    }

    public void showBalance(Lis amount) {
        BalanceDispatcher.dispatch(amount);
    }

    public void trackBalance(Double balance) {
        MetricsTracker.track(MetricCategory.BALANCE, balance);
    }

    public void loadBalance(String qualification, String agency, final String accountId) {
        // Formatted once on the calling thread; the task reads it through the closure.
        final String account = AccountFormatter.formatFullAccount(qualification, agency, accountId);
        TaskRunner.run(new BackendTask() {
            @Override
            public void callBackend() {
                int next = balanceBranchCounter + 83;
                balanceBranchState = next % 128;
                Lis avaiableBalanceByIdSync = AccountLoaderImpl.this.getService()
                        .fetchBalance(decodeBalanceText((char) View.resolveSize(0, 0),
                        36 - ExpandableListView.getPackedPositionType(0L), View.combineMeasuredStates(0, 0)).intern(),
                        qualification, agency, accountId,
                        decodeBalanceText((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        KeyEvent.normalizeMetaState(0) + 36, ViewConfiguration.getTouchSlop() >> 8).intern(), account);
                // Both a null reply and one flagged by StringDecoder.hasError end as Lis.empty(),
                // so onBalanceLoaded never sees either of them.
                if (avaiableBalanceByIdSync != null) {
                    int check = balanceBranchCounter + 79;
                    balanceBranchState = check % 128;
                    if (StringDecoder.hasError(avaiableBalanceByIdSync)) {
                        avaiableBalanceByIdSync = Lis.empty();
                    }
                } else {
                    avaiableBalanceByIdSync = Lis.empty();
                }
                AccountLoaderImpl.this.onBalanceLoaded(avaiableBalanceByIdSync);
            }
        });
    }

    // Rebuilds an encoded string from the static table.
    private static String decodeBalanceText(char key, int length, int offset) {
        // The decoder writes balanceBranchCounter and reads balanceBranchState, which callBackend
        // sets just before it decodes.
        int next = balanceBranchState + 21;
        balanceBranchCounter = next % 128;
        char[] chars = new char[length];
        int step = balanceBranchState + 117;
        balanceBranchCounter = step % 128;
        int index = 0;
        while (true) {
            if (index >= length) {
                return new String(chars);
            }
            int loop = balanceBranchState + 117;
            balanceBranchCounter = loop % 128;
            // Parity of balanceBranchState + 117 picks the branch. For example, with the state at
            // 83, loop is 200, which is even, so each char is the table entry at offset + index
            // XOR index * balanceTextFactor XOR key.
            if (loop % 2 == 0) {
                chars[index] = (char) (int) (balanceTextData[offset + index] ^ index * balanceTextFactor ^ key);
                // The even branch advances one char per pass, so a result of length chars is
                // filled in order.
                index++;
            } else {
                long value = balanceTextData[offset / index];
                long position = index;
                chars[index] = (char) (int) (value % (position & balanceTextFactor) % key);
                index += 50;
            }
            int after = balanceBranchState + 121;
            balanceBranchCounter = after % 128;
        }
    }
}
