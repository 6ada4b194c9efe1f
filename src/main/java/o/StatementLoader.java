/*
 * Builds a TransferRequest for moving money into the user's own account. The contact carries the
 * user's name and document plus one account. That account combines the bank from
 * BankCheckFollowFragment_.getBank with the user's branch and account numbers. The balance amount
 * comes from an intent extra. Its account type and name are chosen by comparing a decoded string
 * with the cancel() value of an AuthenticationResponse read from the ObjectStore.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.feature.transfer.AccountView;
import br.com.daldadex.pf.feature.transfer.ContactView;
import br.com.daldadex.pf.model.Balance;

import java.util.ArrayList;
import java.util.List;

public class StatementLoader {

    private final Context context;
    private final ObjectStore ipvaValue;
    private final br.com.daldadex.pf.model.User user;
    private final Intent intent;

    public StatementLoader(Context context, ObjectStore ipvaValue, br.com.daldadex.pf.model.User user, Intent intent) {
        this.context = context;
        this.ipvaValue = ipvaValue;
        this.user = user;
        this.intent = intent;
    }

    /**
     * The request is always marked as an own transfer with TransferAccountType.SAVINGS, whatever
     * type buildBalance picks for the Balance.
     */
    public TransferRequest load() {
        ContactView contact = buildContact();
        // Index 0 always exists because buildAccounts adds exactly one account.
        AccountView account = (AccountView) contact.getAccounts().get(0);
        return TransferBuilder.builder().account(account).accountType(TransferAccountType.SAVINGS)
                .balance(buildBalance()).contact(contact).ownTransfer(true).build();
    }

    private ContactView buildContact() {
        ContactView contact = new ContactView();
        contact.setName(user.getName());
        contact.setDocument(user.getDocument());
        contact.setAccounts(buildAccounts());
        contact.setOwnAccount(true);
        return contact;
    }

    private List<br.com.daldadex.pf.feature.transfer.AccountView> buildAccounts() {

        List<br.com.daldadex.pf.feature.transfer.AccountView> accounts = new ArrayList<>();
        br.com.daldadex.pf.feature.transfer.AccountView account = new br.com.daldadex.pf.feature.transfer.AccountView();

        br.com.daldadex.pf.feature.transfer.model.Bank bank = BankCheckFollowFragment_.getBank(context);
        account.setBankCode(bank.getCode());
        account.setBankName(bank.getName());
        account.setBranch(user.getBranch());
        account.setAccountNumber(user.getAccountNumber());
        account.setAccountDigit(user.getAccountDigit());

        accounts.add(account);
        return accounts;
    }

    private Balance buildBalance() {
        // If the extra is missing, the balance is 0.0.
        double balance = intent.getDoubleExtra(context.getString(R.string.statement_loader_balance), 0d);
        Balance.AccountType type;
        String name;
        // The stored AuthenticationResponse is read under a key produced by decode. The result is
        // dereferenced below, so the store must hold one.
        br.com.daldadex.pf.api.model.AuthenticationResponse authenticationResponse = ipvaValue.
                read(decode(new char[]{}, new char[]{}, (char) TextUtils.indexOf("", "", 0),
                        ViewConfiguration.getJumpTapTimeout() >> 16, new char[]{}).intern(), br.com.daldadex.pf.api.model.AuthenticationResponse.class);

        // The signs of these two values feed into the seed and offset passed to decode.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        long uptime = SystemClock.uptimeMillis();
        // A match selects SAVINGS with one decoded name. Any other value, including a null from
        // cancel(), fails equals and selects CURRENT.
        if (decode(new char[]{}, new char[]{}, (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 39756),
                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 45985670, new char[]{}).intern().equals(authenticationResponse.cancel())) {
            type = Balance.AccountType.SAVINGS;
            name = decode(new char[]{}, new char[]{}, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 60830),
                    1830211182 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new char[]{}).intern();
        } else {
            type = Balance.AccountType.CURRENT;
            name = decode(new char[]{}, new char[]{}, (char) (TextUtils.indexOf("", '0', 0, 0) + 2783),
                    Color.green(0) + 585211498, new char[]{}).intern();
        }

        // The first two Balance arguments are passed as empty strings.
        return new Balance("", "", type, name, balance);
    }

    // Decodes an encoded string by XOR-ing it with a rolling key stream.
    private static String decode(char[] input, char[] keyState, char seed, int offset, char[] stepState) {
        // The arrays are cloned so the seeding and advancing below never modify the caller's
        // arrays.
        keyState = (char[]) keyState.clone();
        stepState = (char[]) stepState.clone();

        char[] output = new char[input.length];

        keyState[0] ^= seed;
        stepState[2] += (char) offset;

        // KeyStream.advance updates the key state for each position i before that position's
        // character is produced.
        for (int i = 0; i < output.length; i++) {
            KeyStream.advance(keyState, stepState, i);
            // The key-state index cycles 3, 0, 1, 2. For example, i = 0 uses keyState[3] and i = 1
            // uses keyState[0].
            output[i] = (char) (input[i] ^ keyState[(i + 3) % 4] ^ key ^ keyInt ^ keyChar);
        }

        return new String(output);
    }

    /**
     * Only the low 16 bits of key affect the output, because each XOR result is cast to char.
     */
    private static long key;

    private static char keyChar;

    private static int keyInt;

    static {
        key = 692710411285423989L;
    }
}
