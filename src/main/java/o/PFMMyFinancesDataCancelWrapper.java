/*
 * Pages three fragments, one for each of the first three periods in the list, through a
 * FragmentStatePagerAdapter. The constructor stores the tag and periods and builds the fragment
 * list right away. FragmentFactory makes each fragment with its period as a Parcelable argument
 * and the shared tag as a second argument. getItem and getCount read from that list, and
 * getPageTitle returns a TrackedFragment's screen name or null for other fragments. Every method
 * also steps two static counters that all instances share.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PFMMyFinancesDataCancelWrapper extends FragmentStatePagerAdapter {
    /**
     * XORed into every character that decryptString produces.
     */
    private static long key = 3793157523904179017L;
    // Counters mixed on every call to vary the control flow.
    private static int sequence;
    private static int state = 1;
    /**
     * Filled once by createFragments, so pager positions 0, 1 and 2 map to the first, second and
     * third added fragment.
     */
    protected List<TrackedFragment> fragments;
    protected String tag;
    /**
     * Must hold at least three entries because the add methods read indices 0, 1 and 2; each entry
     * is cast to Parcelable when passed as an argument.
     */
    protected List<PFMPeriod> periods;

    public PFMMyFinancesDataCancelWrapper(FragmentManager fragmentManager, String str, List<PFMPeriod> list) {
        super(fragmentManager);
        this.tag = str;
        this.periods = list;
        // Runs last because the add methods read tag and periods.
        createFragments();
    }

    @Override
    public Fragment getItem(int i) {
        // The counters only feed each other and do not change the returned fragment; for example,
        // the starting state 1 gives step 108, so sequence becomes 108.
        int step = state + 107;
        sequence = step % 128;
        Fragment fragment;
        if ((step % 2 != 0 ? 1 : 64) != 64) {
            fragment = this.fragments.get(i);
            try {
                ((PFMMyFinancesDataCancelWrapper) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            fragment = this.fragments.get(i);
        }
        int next = sequence + 97;
        state = next % 128;
        int parity = next % 2;
        return fragment;
    }

    @Override
    public int getCount() {
        int current;
        try {
            current = state;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 99;
        int next = step % 128;
        try {
            sequence = next;
        } catch (Exception e) {
            throw e;
        }
        int size;
        if ((step % 2 != 0 ? 18 : 84) != 84) {
            // The page count is the number of fragments built at construction, three.
            size = this.fragments.size();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            size = this.fragments.size();
        }
        return size;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        int step = state + 89;
        sequence = step % 128;
        int parity = step % 2;
        Fragment item = getItem(i);
        // Pages that are not TrackedFragment have no title.
        if ((item instanceof TrackedFragment ? 9 : 62) != 9) {
            int next = sequence + 45;
            state = next % 128;
            if ((next % 2 == 0 ? 42 : 24) != 24) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        int current;
        try {
            current = sequence;
        } catch (Exception e) {
            throw e;
        }
        int last = current + 63;
        int mixed = last % 128;
        try {
            state = mixed;
        } catch (Exception e) {
            throw e;
        }
        int lastParity = last % 2;
        // The tab title is the fragment's own screen name.
        return ((TrackedFragment) item).gaScreenName();
    }

    protected void createFragments() {
        this.fragments = new ArrayList<>();
        // The call order sets the page order, because each method appends to the list.
        addFirstFragment();
        addSecondFragment();
        addThirdFragment();
        int step = state + 31;
        sequence = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unused = 7 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    protected void addThirdFragment() {
        int step = sequence + 93;
        state = step % 128;
        int parity = step % 2;
        // Third page: the period at index 2 and the tag, each stored under a key string decoded at
        // run time and interned.
        this.fragments.add(FragmentFactory.builder().arg(decryptString(new char[]{}, 32117 - Drawable.resolveOpacity(0, 0)).intern(), (Parcelable) this.periods.get(2)).arg(decryptString(new char[]{}, 43933 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), this.tag).build());
        int next = sequence + 107;
        state = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unused = 36 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    protected void addSecondFragment() {
        int step = state + 11;
        sequence = step % 128;
        int parity = step % 2;
        // Second page: the period at index 1 and the tag, under keys decoded the same way as for
        // the other pages.
        this.fragments.add(FragmentFactory.builder().arg(decryptString(new char[]{}, 32117 - TextUtils.getCapsMode("", 0, 0)).intern(), (Parcelable) this.periods.get(1)).arg(decryptString(new char[]{}, (android.os.Process.myTid() >> 22) + 43933).intern(), this.tag).build());
        int next = state + 5;
        sequence = next % 128;
        int nextParity = next % 2;
    }

    protected void addFirstFragment() {
        int step = sequence + 115;
        state = step % 128;
        int parity = step % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // First page: the period at index 0 and the tag; the seed of the first key depends on the
        // sign of the current thread time.
        this.fragments.add(FragmentFactory.builder().arg(decryptString(new char[]{}, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 32116).intern(), (Parcelable) this.periods.get(0)).arg(decryptString(new char[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43933).intern(), this.tag).build());
        int next = sequence + 33;
        state = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an XOR-obfuscated string with the given seed.
    private static String decryptString(char[] cArr, int i) {
        int step = sequence + 121;
        state = step % 128;
        char[] cArr2;
        int index;
        if ((step % 2 == 0 ? 96 : 90) != 96) {
            cArr2 = new char[cArr.length];
            index = 0;
        } else {
            cArr2 = new char[cArr.length];
            index = 1;
        }
        // Each output character i is the input character XORed with i times the seed and with key,
        // then narrowed to char, so the result has the input's length.
        for (; (index < cArr.length ? 1 : 0) == 1; index++) {
            cArr2[index] = (char) (int) (cArr[index] ^ index * i ^ key);
        }
        String str = new String(cArr2);
        int next = state + 45;
        sequence = next % 128;
        int parity = next % 2;
        return str;
    }

    @Override
    public Parcelable saveState() {
        try {
            int step = state + 23;
            sequence = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        int step = state + 21;
        sequence = step % 128;
        if ((step % 2 != 0 ? 15 : 91) != 91) {
            try {
                ((PFMMyFinancesDataCancelWrapper) null).baseHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Returns null instead of the superclass's saved state, so this adapter saves no state of
        // its own.
        return null;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
