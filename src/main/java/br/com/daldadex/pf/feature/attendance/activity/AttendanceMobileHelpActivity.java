/*
 * Shows a help screen for one operation. showPhones opens a loading dialog, puts the stored phone
 * number in a text view and asks the presenter to load FAQs for the operation id and record id.
 * The loaded list arrives through onEventMainThread, which hides the dialog and fills the adapter
 * via setupList only while no FAQs are held yet. Some string arguments given to the presenter and
 * to the home screen are rebuilt at run time by decode from the static key fields. The static
 * sequence counters are shared, unsynchronized state that nearly every method updates.
 */
package br.com.daldadex.pf.feature.attendance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.feature.attendance.model.AttendanceFaq;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;

import com.cyvaren.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import o.CoachmarkUtils;
import o.TransactionPresenter;
import support.expandView;

public class AttendanceMobileHelpActivity extends BaseLoggedActivity {

    private static int keyShift = 108;


    private static short[] shortKeys;
    private static byte[] byteKeys = new byte[] {
            (byte) (-107),
            (byte) (-104),
            (byte) 92,
            (byte) (-49),
            (byte) 90,
            (byte) (-103),
            (byte) (-87),
            (byte) (-105),
            (byte) (-13),
            (byte) (-11)
    };

    private static int offset = -1116774788;

    private static int charBase = -370958702;

    /**
     * Read by showPhones and by the dial listener; nothing in this class assigns them, so they
     * must be set before showPhones runs.
     */
    String operationId;
    String phoneNumber;
    int recordId;

    TransactionPresenter presenter;

    expandView adapter;
    RecyclerView faqList;

    /**
     * Emptiness doubles as a "not loaded yet" flag: the first event replaces this list and later
     * events are ignored, unless the list that arrived was itself empty.
     */
    List<AttendanceFaq> faqs = new LinkedList();
    TextView phonesView;

    // Counters that drive the opaque branches below
    static int sequenceNext;
    static int sequence = 1;

    private void setupList() {

        try {
            // Clearing first keeps a repeated call from showing each FAQ twice.
            this.adapter.clear();
            this.adapter.addAll(this.faqs);
            this.faqList.setLayoutManager(new LinearLayoutManager(this));
            this.faqList.setNestedScrollingEnabled(true);
            // Lets RecyclerView skip re-measuring itself when items change, since item changes are
            // declared not to alter its size.
            this.faqList.setHasFixedSize(true);
            this.faqList.setAdapter(this.adapter);
            this.adapter.setListener(new expandView.Listener() {
                @Override
                public void onClickFaq(
                ) {
                }

                @Override
                public void onClickPhoneNumber(long itemId) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
                }
            });
            sequence = (sequenceNext + 27) % 128;
        } catch (Exception e) {
            // Rethrows the original exception unwrapped, keeping its type and stack trace.
            throw sneakyThrow(e);
        }
    }

    void showPhones() {

        try {
            sequence = (sequenceNext + 69) % 128;
            // Only onEventMainThread closes this dialog, so it stays up until the FAQ event
            // arrives.
            showLoadingDialog();
            this.phonesView.setText(this.phoneNumber);
            // The record id is boxed here and turned into text inside requestFaqs for the
            // presenter.
            requestFaqs(this.operationId, Integer.valueOf(this.recordId));
            sequenceNext = (sequence + 27) % 128;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void requestFaqs(String operationId, Integer recordId) {

        sequence = (sequenceNext + 53) % 128;
        // Besides the ids, two strings built by decode are passed; their inputs come from resource
        // string lengths, the package name and ViewConfiguration values. intern returns the shared
        // canonical instance of each result.
        this.presenter.loadFaqs(operationId, recordId.toString(),
                decode(getResources().getString(R.string.KMC_UT_LICENSE_LOGISTICS).substring(0, 41).codePointAt(18) + 1116774687,
                        (ViewConfiguration.getTapTimeout() >> 16) - 109,
                        (short) (getResources().getString(R.string.KMC_GN_BAD_APPLICATION_CONTEXT_DESC).substring(0, 162).length() - 42),
                        (byte) (getResources().getString(R.string.KMC_UI_CAMERA_OPERATION_FAILURE).substring(0, 28).length() - 13),
                        370958750 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                decode(1116774789 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        getPackageName().length() - 122,
                        (short) (getPackageName().length() - 33),
                        (byte) (getPackageName().codePointAt(1) - 183),
                        getResources().getString(com.mibevo.R.string.search_menu_title).substring(1, 2).codePointAt(0) + 370958717).intern());
        int i = sequenceNext + 105;
        sequence = i % 128;
        if (i % 2 == 0) {
            int trap = 62 / 0;
        }
    }

    public void onEventMainThread(CoachmarkUtils event) {

        try {
            hideLoadingDialog();
            if (this.faqs.isEmpty()) {
                sequence = (sequenceNext + 75) % 128;
                // The adapter gets copies of these entries in setupList, so replacing the field's
                // reference afterwards does not change what is shown.
                this.faqs = event.getFaqs();
                setupList();
                sequenceNext = (sequence + 55) % 128;
            }
            sequenceNext = (sequence + 103) % 128;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    void closeScreen() {

        sequenceNext = (sequence + 23) % 128;
        finish();
        sequenceNext = (sequence + 25) % 128;
    }

    void goToHome() {

        sequenceNext = (sequence + 21) % 128;
        // Starts the home screen through its generated builder, passing a menu item string
        // produced by decode.
        HomeActivity_.intent(this)
                .menuItem(decode(1116774793 - Color.red(0),
                        getResources().getString(R.string.KMC_LO_OPERATION_CANCELLED).substring(0, 60).length() - 169,
                        (short) (getPackageName().length() + 40),
                        (byte) (34 - ExpandableListView.getPackedPositionChild(0L)),
                        getPackageName().codePointAt(3) + 370958753).intern())
                .start();
        sequence = (sequenceNext + 61) % 128;
    }

    @Override
    public boolean enableTabbar() {

        try {
            sequence = (sequenceNext + 63) % 128;
            sequence = (sequenceNext + 71) % 128;
            return false;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public List<String> getOpKeys() {

        try {
            sequenceNext = (sequence + 47) % 128;
            // Collections.emptyList is immutable, so a caller that tries to add keys gets an
            // UnsupportedOperationException.
            List<String> emptyList = Collections.emptyList();
            int i = sequenceNext + 49;
            sequence = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return emptyList;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String gaScreenName() {

        try {
            int i = sequence + 95;
            sequenceNext = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Because the generic cast is erased, the argument is thrown as is, with no compile-time
     * checked-exception rule applied. The method never returns normally; the RuntimeException
     * return type only lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Rebuilds an obfuscated string from the key tables
    private static String decode(int keyIndex, int length, short addend, byte mask, int firstChar) {
        StringBuilder sb = new StringBuilder();
        int count = length + keyShift;
        boolean fromTable;
        // A count of exactly -1 means the real count is stored in the table at offset + keyIndex.
        if (count == -1) {
            sequence = (sequenceNext + 65) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            byte[] bytes = byteKeys;
            if (bytes != null) {
                count = (byte) (bytes[offset + keyIndex] + keyShift);
            } else {
                count = (short) (shortKeys[offset + keyIndex] + keyShift);
            }
        }
        if (count > 0) {
            int step = sequenceNext + 117;
            sequence = step % 128;
            int position;
            if (step % 2 == 0) {
                position = ((keyIndex >>> count) >> 5) >>> offset;
            } else {
                position = keyIndex + count - 2 + offset;
            }
            if (fromTable) {
                // When the count was read from the table, reading starts one entry further along,
                // past that stored count.
                position++;
            }
            char current = (char) (firstChar + charBase);
            sb.append(current);
            for (int n = 1; n < count; n++) {
                short value;
                if (byteKeys != null) {
                    value = (byte) (byteKeys[position] + addend);
                } else {
                    value = (short) (shortKeys[position] + addend);
                }
                position--;
                // Char arithmetic wraps modulo 65536, so values that overflow stay within a valid
                // char.
                current += value ^ mask;
                sb.append(current);
            }
        }
        return sb.toString();
    }

}
