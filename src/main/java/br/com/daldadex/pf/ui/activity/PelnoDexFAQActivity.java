/*
 * An FAQ screen for a logged-in user: onCreate reads two intent extras, whose keys come from
 * decode, copies them into a Bundle under keys from string resources, and attaches a fragment
 * built by CaptureFragment_$FragmentBuilder_ over the content view with the toolbar. Back press
 * simply finishes the activity. Most methods also step the two static counters.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;

import br.com.daldadex.security.did.R;

import java.util.ArrayList;
import java.util.List;

import support.CaptureFragment_$FragmentBuilder_;
import support.CharBlockCipher;

public class PelnoDexFAQActivity extends BaseLoggedActivity {

    /**
     * Returns a new, empty list on every call.
     */
    @Override
    protected List<String> getOpKeys() {
        ArrayList<String> list = new ArrayList<>();
        // Each counter update adds a fixed offset and reduces modulo 128, so both counters stay
        // within 0 to 127.
        int next = flowCounter + 31;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((PelnoDexFAQActivity) null).superHashCode();
        }
        return list;
    }

    void applyTheme() {
        int next = stateCounter + 83;
        flowCounter = next % 128;
        boolean even = next % 2 == 0;
        super.configureTheme();
        if (even) {
            int trap = 7 / 0;
        }
        next = flowCounter + 77;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 96 / 0;
        }
    }

    // Counters driving the opaque branches; some states deliberately fault.
    private static int flowCounter = 1;
    private static int stateCounter;
    private static final int[] key =
            {};
    /**
     * Each int of seed is split into two chars, high 16 bits first, and four chars (two ints) are
     * processed per pass by CharBlockCipher.process using a clone of key, so the static array
     * itself is never handed over. The pass at blockNumber 2 fills data[4] to data[7]; seed needs
     * an even length, and loopMax must not exceed data.length.
     */
    private static String decode(int[] seed, int loopMax) {
        int next = stateCounter + 47;
        flowCounter = next % 128;
        char[] buffer;
        char[] data;
        int[] seedCopy;
        if (next % 2 == 0) {
            buffer = new char[0x02];
            data = new char[seed.length + 0x01];
            seedCopy = key.clone();
        } else {
            buffer = new char[0x04];
            data = new char[seed.length << 0x01];
            seedCopy = key.clone();
        }

        for (int blockNumber = 0x00; blockNumber < seed.length; blockNumber += 0x02) {
            buffer[0x00] = (char) (seed[blockNumber] >> 0x10);
            buffer[0x01] = (char) (seed[blockNumber]);
            buffer[0x02] = (char) (seed[blockNumber + 0x01] >> 0x10);
            buffer[0x03] = (char) (seed[blockNumber + 0x01]);

            CharBlockCipher.process(buffer, seedCopy, false);

            data[(blockNumber << 0x01)] = buffer[0x00];
            data[(blockNumber << 0x01) + 0x01] = buffer[0x01];
            data[(blockNumber << 0x01) + 0x02] = buffer[0x02];
            data[(blockNumber << 0x01) + 0x03] = buffer[0x03];
        }

        // Only the first loopMax chars are kept.
        String result = new String(data, 0x00, loopMax);
        int after = flowCounter + 27;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            ((PelnoDexFAQActivity) null).superHashCode();
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        Bundle header = new Bundle();
        // The length argument is 7, because getPackedPositionChild returns -1 for packed position
        // 0.
        header.putString(getString(R.string.attendance_faq_fragment_entity),
                getIntent().getStringExtra(decode(new int[]{
                }, ExpandableListView.getPackedPositionChild(0L) + 8).intern()));
        header.putString(getString(R.string.pelno_dex_faq_activity_put_string),
                getIntent().getStringExtra(decode(new int[]{
                }, getResources().getString(R.string.common_google_play_services_notification_ticker).substring(21, 23)
                        .length() + 5).intern()));

        // The header Bundle carrying both extras is handed to the fragment.
        CaptureFragment_$FragmentBuilder_.attach(getSupportFragmentManager(), android.R.id.content, toolbar, header);
        int next = flowCounter + 33;
        stateCounter = next % 128;
    }

    private void closeScreen() {
        int next = stateCounter + 89;
        flowCounter = next % 128;
        finish();
        next = stateCounter + 115;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((PelnoDexFAQActivity) null).superHashCode();
        }
    }

    /**
     * Back press goes only through closeScreen, which calls finish, rather than the superclass
     * handler.
     */
    @Override
    public void onBackPressed() {
        int next = stateCounter + 81;
        flowCounter = next % 128;
        closeScreen();
        next = stateCounter + 87;
        flowCounter = next % 128;
    }

    /**
     * No screen name is reported.
     */
    @Override
    public String gaScreenName() {
        int next = flowCounter + 121;
        stateCounter = next % 128;
        next = stateCounter + 67;
        flowCounter = next % 128;
        return null;
    }

    /**
     * Gives the identity hash from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
