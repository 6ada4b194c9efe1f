/*
 * Runs a web-view screen, built on NotificationActivity, for a HUAWEI Israel profile. show and
 * createIntent start InboxActivity rather than this class. beforeWebViewCreated builds a page URL
 * from a decoded prefix, the API server host and a fixed path, or takes the company profile's own
 * view. It stores the URL in the intent under a decoded key before the base class creates the web
 * view. onResume can rerun the base afterWebViewCreated once, when the static shouldLoadOnResume
 * flag is set. The static counters sequence and phase are advanced throughout and choose branches
 * in decryptString.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.ContextWrapperEx;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;

public class HuaweiIsraelActivity extends NotificationActivity {
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int offset0 = 932730368;
    private static int offset1 = 109;
    private static int seed = 1521782343;
    private static int sequence = 1;
    private static int phase;
    /**
     * One-shot flag consumed by onResume, which clears it before calling the base
     * afterWebViewCreated, so one set triggers one extra load.
     */
    public static boolean shouldLoadOnResume;
    private CompanyProfileManager profileManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = sequence + 99;
        phase = i % 128;
        // Added before super.onCreate, so the extra is already on the intent while the base
        // onCreate runs.
        getIntent().putExtra("no_title", true);
        super.onCreate(savedInstanceState);
    }

    public static void show(ContextWrapperEx context) {
        int i = phase + 97;
        sequence = i % 128;
        int i2 = i % 2;
        context.startActivity(createIntent(context));
        int i3 = phase + 89;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((HuaweiIsraelActivity) null).superHashCode();
    }

    public static Intent createIntent(ContextWrapperEx context) {
        // The intent targets InboxActivity, not HuaweiIsraelActivity.
        Intent intent = new Intent(context, InboxActivity.class);
        // 335544320 is 0x14000000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus
        // FLAG_ACTIVITY_CLEAR_TOP (0x04000000). NEW_TASK lets the non-activity context start it.
        intent.setFlags(335544320);
        int i = sequence + 119;
        phase = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return intent;
    }

    @Override
    public void beforeWebViewCreated() {
        int i = sequence + 111;
        phase = i % 128;
        // In the stopped state this returns before super.beforeWebViewCreated, so no URL extra is
        // stored and the base preparation is skipped.
        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }
        int index = getPackageName().length() - 1521782356;
        int lengthBase = getPackageName().length() - 123;
        // substring(0, 101) gives a length of 101 when the string is long enough, so shift is 84.
        // A shorter resource string throws.
        short shift = (short) (getResources().getString(com.cyvaren.R.string.KMC_UT_STATS_DATASTORE_UPGRADE_WRONG_STATE_DESC).substring(0, 101).length() - 17);
        String prefix = decryptString(index, lengthBase, shift, (byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 22), getPackageName().length() - 932730277).intern();
        String url = new StringBuilder().append(prefix).append(RestClientConfiguration.getAPIServerHost(getApplicationContext())).append("/assets/lucy/standard.html?profile=HUAWEI Israel").toString();
        CompanyProfile profile = this.profileManager.getProfile("");
        // A non-empty profile view replaces the whole assembled URL, including host and path.
        if (profile != null) {
            int i2 = sequence + 65;
            phase = i2 % 128;
            String profileView = profile.getProfileView();
            if (!TextUtils.isEmpty(profileView)) {
                url = profileView;
            }
        }
        int keyIndex = getResources().getString(com.cyvaren.R.string.KMC_UT_STATS_INIT_NOT_ALLOWED).substring(0, 80).codePointAt(68) - 1521782436;
        int keyLengthBase = -110 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // As with shift above, this is 96 + 4 = 100 when the resource string has at least 96
        // characters.
        short keyShift = (short) (getResources().getString(com.cyvaren.R.string.KMC_UT_STATS_RECORD_AND_WRITING_NOT_ALLOWED).substring(0, 96).length() + 4);
        byte keyMask = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 45);
        getIntent().putExtra(decryptString(keyIndex, keyLengthBase, keyShift, keyMask, -932730251 - ExpandableListView.getPackedPositionType(0L)).intern(), url);
        // Called only after the URL extra is stored, so the extra is present when the base method
        // runs.
        super.beforeWebViewCreated();
        int i3 = phase + 47;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void afterWebViewCreated() {
        try {
            int i = sequence + 67;
            phase = i % 128;
            boolean odd = i % 2 != 0;
            super.afterWebViewCreated();
            if (odd) {
                ((HuaweiIsraelActivity) null).superHashCode();
            }
            int i2 = sequence + 35;
            phase = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onResume() {
        try {
            int i = sequence + 3;
            phase = i % 128;
            super.onResume();
            if (i % 2 != 0) {
                ((HuaweiIsraelActivity) null).superHashCode();
            }
            // Cleared before the reload, so a second resume does not load again unless the flag is
            // set anew.
            if (shouldLoadOnResume) {
                shouldLoadOnResume = false;
                super.afterWebViewCreated();
            }
            int i2 = phase + 103;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 34 / 0;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string from the static lookup tables.
    private static String decryptString(int index, int lengthBase, short shift, byte mask, int first) {
        StringBuilder result = new StringBuilder();
        // The character count is lengthBase plus offset1. Only a count of exactly -1, together
        // with an even counter step, switches to reading the count from a table.
        int count = lengthBase + offset1;
        boolean fromTable = false;
        if (count == -1) {
            int step = sequence + 5;
            phase = step % 128;
            fromTable = step % 2 == 0;
        }
        if (fromTable) {
            // shortTable is consulted only when byteTable is null; both use the same seed + index
            // slot.
            if (byteTable == null) {
                count = (short) (shortTable[seed + index] + offset1);
            } else {
                count = (byte) (byteTable[seed + index] + offset1);
            }
        }
        // A count of zero or below returns an empty string.
        if (count > 0) {
            // The walk starts near the top of the range and moves down. For count 3 it starts at
            // index + 1 + seed and reads two entries going downward.
            int position = index + count - 2 + seed;
            if (fromTable) {
                int step = phase + 73;
                sequence = step % 128;
                position++;
            }
            // The first character comes straight from first + offset0, with no table access.
            char value = (char) (first + offset0);
            result.append(value);
            for (int n = 1; n < count; n++) {
                int step = sequence + 37;
                phase = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (byteTable != null) {
                    // Each later character is the previous one plus (entry + shift) XOR mask, so
                    // every character depends on all before it.
                    value += (byte) (byteTable[position] + shift) ^ mask;
                    position--;
                } else {
                    value += (short) (shortTable[position] + shift) ^ mask;
                    position--;
                    int step2 = sequence + 115;
                    phase = step2 % 128;
                }
                result.append(value);
                int step3 = phase + 125;
                sequence = step3 % 128;
            }
        }
        return result.toString();
    }

    /**
     * Gives access to Object.hashCode through super, bypassing any override in the hierarchy.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
