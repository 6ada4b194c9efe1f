/*
 * Shows the receipt screen for a cancelled contract. titleView runs the setup in order: it sets
 * the toolbar title, reads two parcelable extras from the launching intent, hands them to a
 * receipt presenter shown in a fragment container, and sets a content description when
 * accessibility is on. Nearly every method also advances two shared static counters, each new
 * value taken modulo 128 from the other counter plus a constant. Pressing back starts the
 * dashboard activity with a clear-top flag, and a private static routine rebuilds the extra keys
 * from a character table.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import br.com.daldadex.myfinances.entity.MyFinancesContractResponse;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import com.cyvaren.R;

import java.util.Collections;
import java.util.List;

import support.AccessibilityUtils;
import support.FragmentNavigator;
import common.PresenterFactory;
import common.ReceiptPresenter;

public class MyFinancesCancellationReceiptActivity extends BaseLoggedActivity {
    // Counters updated on every call; their parity drives the branches below.
    private static int primaryCounter;
    /**
     * primaryCounter starts at the default 0 and this one at 1; both stay within 0 to 127 because
     * every update is taken modulo 128.
     */
    private static int secondaryCounter = 1;
    /**
     * Lookup table read by decode; each selected entry minus charShift becomes one output
     * character.
     */
    private static char[] decodeTable = {};
    /**
     * decode checks decodeFromBytes first, so while both flags are true the byte path is the one
     * taken.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    /**
     * Subtracted from every table entry that decode reads on its byte and char paths.
     */
    private static int charShift = 261;
    /**
     * Both views must be assigned before titleView runs, because showTitle dereferences titleView
     * and updateDescription dereferences contentView.
     */
    protected TextView titleView;
    protected View contentView;

    /**
     * Runs the three setup steps in order: the title, then the extras and presenter, then the
     * accessibility description.
     */
    protected void titleView() {
        // Example: with primaryCounter at 0, i is 53, so secondaryCounter becomes 53.
        int i = primaryCounter + 53;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        showTitle();
        readExtras();
        updateDescription();
        int i2 = secondaryCounter + 95;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    protected void showTitle() {
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.titleView.setText(R.string.automatic_payment_receipt_detail_activity_toolbar_title);
        } else {
            this.titleView.setText(R.string.automatic_payment_receipt_detail_activity_toolbar_title);
            int length = ((Object[]) null).length;
        }
        int i1 = primaryCounter + 1;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    protected void readExtras() {
        int i = secondaryCounter + 105;
        primaryCounter = i % 128;
        int i1 = i % 2;
        // Both keys come from decode with offset 127: the first is 41 + 86 (a 41-character
        // substring, which requires the resource string to have at least 41 characters), the
        // second is 127 - 0 because getOffsetBefore on an empty string at offset 0 returns 0. An
        // absent extra is passed on as null.
        showDetails((MyFinancesInformation) getIntent().getParcelableExtra(decode(new byte[0], null, null,
                getResources().getString(R.string.KMC_EV_LICENSING).substring(0, 41).length() + 86).intern()), (MyFinancesContractResponse) getIntent().getParcelableExtra(decode(new byte[0], null, null, 127 - TextUtils.getOffsetBefore("", 0)).intern()));
        int i2 = primaryCounter + 67;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((MyFinancesCancellationReceiptActivity) null).superHashCode();
    }

    /**
     * Gets a presenter from the factory singleton, attaches it to the fragment container, then
     * gives it both models; the boolean passed to showFragment depends only on the counter parity.
     */
    protected void showDetails(MyFinancesInformation myFinancesInformation, MyFinancesContractResponse myFinancesContractResponse) {
        int i = primaryCounter + 55;
        secondaryCounter = i % 128;
        ReceiptPresenter receiptPresenter;
        FragmentManager supportFragmentManager;
        boolean z;
        if (i % 2 == 0) {
            receiptPresenter = PresenterFactory.getInstance().createReceiptPresenter();
            supportFragmentManager = getSupportFragmentManager();
            z = true;
        } else {
            receiptPresenter = PresenterFactory.getInstance().createReceiptPresenter();
            supportFragmentManager = getSupportFragmentManager();
            z = false;
        }
        // The fragment is shown before its information and contract are set.
        FragmentNavigator.showFragment(supportFragmentManager, receiptPresenter, R.id.my_finances_cancellation_receipt_activity_fragment, z);
        receiptPresenter.setInformation(myFinancesInformation);
        receiptPresenter.setContract(myFinancesContractResponse);
        int i1 = secondaryCounter + 35;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Returns whether accessibility is enabled, asked through the activity's base context.
     */
    protected boolean checkAccess() {
        int i1 = primaryCounter + 15;
        secondaryCounter = i1 % 128;
        boolean enabled;
        if (i1 % 2 != 0) {
            enabled = AccessibilityUtils.INSTANCE.isAccessibilityEnabled(getBaseContext());
        } else {
            enabled = AccessibilityUtils.INSTANCE.isAccessibilityEnabled(getBaseContext());
            int i = 42 / 0;
        }
        return enabled;
    }

    protected void updateDescription() {
        int i = primaryCounter + 1;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        // When accessibility is off, contentView keeps its existing description.
        if (checkAccess()) {
            this.contentView.setContentDescription(getBaseContext().getString(R.string.my_finances_cancellation_receipt_activity_base_context));
            int i2 = primaryCounter + 11;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    @Override
    public List<String> getOpKeys() {
        int i1 = primaryCounter + 23;
        secondaryCounter = i1 % 128;
        List<String> emptyList;
        if (i1 % 2 != 0) {
            emptyList = Collections.emptyList();
        } else {
            emptyList = Collections.emptyList();
            int i = 58 / 0;
        }
        return emptyList;
    }

    @Override
    public void onBackPressed() {
        int i = primaryCounter + 101;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        startActivity(createHomeIntent(this));
        int i2 = primaryCounter + 101;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    protected Intent createHomeIntent(Context context) {
        Intent intent = new Intent(context, StatementGraphicDashboardActivity_.class);
        // setFlags replaces any flags already set; with CLEAR_TOP, an existing dashboard instance
        // in the task has the activities above it removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int i = secondaryCounter + 57;
        primaryCounter = i % 128;
        int i1 = i % 2;
        return intent;
    }

    // Rebuilds a string from the lookup table, reading the input in reverse order.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
        int i1 = primaryCounter + 77;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        char[] table = decodeTable;
        int shift = charShift;
        // The byte path reads the input back to front: for a length-3 array, result[0] comes from
        // bytes[2], and each character is table[value + offset] - shift.
        if (decodeFromBytes) {
            int i3 = secondaryCounter + 125;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
            int length = bytes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                int i5 = secondaryCounter + 93;
                primaryCounter = i5 % 128;
                int i6 = i5 % 2;
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(result);
        }
        // The char path also reads back to front, but it subtracts offset from each value instead
        // of adding it.
        if (decodeFromChars) {
            int i3 = secondaryCounter + 107;
            primaryCounter = i3 % 128;
            int length = chars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        // Used only when both flags are false.
        int length = ints.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int i3 = secondaryCounter + 49;
            primaryCounter = i3 % 128;
            if (i3 % 2 != 0) {
                result[index] = (char) (table[ints[(length >>> 1) / index] % offset] * shift);
                index += 24;
                continue;
            }
            // On an even counter sum, reads from the end as the other paths do, subtracting offset
            // before the table lookup.
            result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
            index++;
        }
        return new String(result);
    }

    @Override
    public boolean enableTabbar() {
        int i = secondaryCounter + 105;
        primaryCounter = i % 128;
        boolean z = i % 2 != 0;
        int i2 = primaryCounter + 73;
        secondaryCounter = i2 % 128;
        int i4 = i2 % 2;
        return z;
    }

    @Override
    public String gaScreenName() {
        int i1 = primaryCounter + 83;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = primaryCounter + 75;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Returns the hash code from the superclass implementation, bypassing any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
