/*
 * Pages through three periods (previous, current and next) in a ViewPager, with one
 * PeriodPageFragment for each period. The constructor first copies the periods out of the list and
 * then builds the fragments in that order, so fragment index 0, 1 and 2 matches previous, current
 * and next. getItem clamps out-of-range positions onto the list. getPageTitle goes through getItem
 * and returns the fragment's screen name, and getCount stays at 3. The static stateA and stateB
 * counters are shared by all instances, are rewritten on most calls, are kept in 0..127 by % 128,
 * and their parity picks some branches.
 */
package o;

import android.os.Parcelable;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PeriodFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Static, so its value carries over between adapter instances; the starting values 1 and 0
     * decide which branches the first calls take.
     */
    private static int stateA = 1;
    /**
     * XOR mask used by decodeString; the (char) cast keeps only its low 16 bits in each output
     * char.
     */
    private static long key = -2544230205561429439L;
    private static int stateB = 0;
    /**
     * setPeriods fills these before initFragments reads them; they are protected so subclasses can
     * override either step.
     */
    protected PFMPeriod current;
    /**
     * After initFragments, the list order matches the period fields: previous, current, next.
     */
    protected List<PeriodPageFragment> fragments;
    protected PFMPeriod next;
    protected PFMPeriod previous;

    /**
     * setPeriods must run before initFragments because addFragment puts the period fields into
     * each fragment's arguments; a list with fewer than three entries throws
     * IndexOutOfBoundsException from get.
     */
    public PeriodFragmentPagerAdapter(FragmentManager fm, List<PFMPeriod> periods) {
        super(fm);
        setPeriods(periods);
        initFragments();
    }

    @Override
    public Fragment getItem(int position) {
        Object obj = null;
        // Any negative position falls back to the first fragment, so -1 returns the
        // previous-period page.
        if (position < 0) {
            Fragment fragment = (Fragment) this.fragments.get(0);
            int i = stateB + 49;
            stateA = i % 128;
            return fragment;
        } else if (!(position >= this.fragments.size()) || (position < this.fragments.size() && position >= 0)) {
            Fragment fragment2 = this.fragments.get(position);
            int i2 = stateB + 9;
            stateA = i2 % 128;
            if ((i2 % 2 == 0 ? 'A' : 'Y') == 'Y') {
                return fragment2;
            }
            obj.hashCode();
            return fragment2;
        } else {
            // For a position at or past the end, an odd i3 returns fragments.get(size >> 1), which
            // is index 1 of 3, and an even i3 returns the last fragment; so the page for, say,
            // position 5 depends on the counter.
            int i3 = stateA + 91;
            stateB = i3 % 128;
            boolean z = i3 % 2 != 0;
            return z ? (Fragment) this.fragments.get(this.fragments.size() >> 1) : (Fragment) this.fragments.get(this.fragments.size() - 1);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            int i = stateA + 19;
            stateB = i % 128;
            // Goes through getItem, so an out-of-range position gets the title of its clamped
            // fragment; null is returned only when that fragment is not a PeriodPageFragment.
            Fragment fragment = getItem(position);
            if (!(fragment instanceof PeriodPageFragment)) {
                int i2 = stateA + 39;
                stateB = i2 % 128;
                return null;
            }
            int i3 = stateB + 65;
            stateA = i3 % 128;
            boolean z5 = i3 % 2 != 0;
            // The fragment's gaScreenName is used as the tab title.
            String title = ((PeriodPageFragment) fragment).gaScreenName();
            if (z5) {
                return title;
            }
            Object obj = null;
            obj.hashCode();
            return title;
        } catch (Exception e) {
            throw e;
        }
    }

    protected void initFragments() {
        // Replaces the list, so a second call drops the earlier fragments; the adds run in
        // previous, current, next order to match positions 0 to 2.
        this.fragments = new ArrayList();
        addFragment(this.previous, 0);
        addFragment(this.current, 1);
        addFragment(this.next, 2);
        int i = stateB + 9;
        stateA = i % 128;
        if ((i % 2 == 0 ? 'D' : '-') != 'D') {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    protected void addFragment(PFMPeriod period, int position) {
        int i = stateA + 5;
        stateB = i % 128;
        // Builds the fragment with two arguments, the period and its position, under interned keys
        // produced by decodeString.
        PeriodPageFragment fragment = ((PeriodPageFragmentCreator.Builder) ((PeriodPageFragmentCreator.Builder) PeriodPageFragmentCreator.builder().arg(decodeString(new char[0], 6490 - android.os.Process.getGidForName("")).intern(), period)).arg(decodeString(new char[0], 22531 + (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), position)).build();
        this.fragments.add(fragment);
        int i2 = stateA + 77;
        stateB = i2 % 128;
    }

    protected void setPeriods(List<PFMPeriod> periods) {
        try {
            int i = stateB;
            try {
                int i2 = i + 15;
                stateA = i2 % 128;
                if ((i2 % 2 == 0 ? (char) 0 : ' ') != ' ') {
                    this.previous = periods.get(0);
                    this.current = periods.get(0);
                    this.next = periods.get(3);
                } else {
                    // Takes three periods in a row from the front of the list; any later entries
                    // are ignored.
                    this.previous = periods.get(0);
                    this.current = periods.get(1);
                    this.next = periods.get(2);
                }
                int i3 = stateA + 39;
                stateB = i3 % 128;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    // Decodes an obfuscated string by XOR with the position and the key.
    private static String decodeString(char[] cArr, int i) {
        int i2 = stateA + 59;
        stateB = i2 % 128;
        char[] cArr2 = new char[cArr.length];
        int i3 = 0;
        int i4 = stateA + 15;
        while (true) {
            stateB = i4 % 128;
            if (i3 >= cArr.length) {
                return new String(cArr2);
            }
            // Each char is XORed with its index times i and with key, so the mask changes at each
            // position; at index 0 only key applies.
            cArr2[i3] = (char) (cArr[i3] ^ (i3 * i) ^ key);
            i3++;
            i4 = stateA + 105;
        }
    }

    @Override
    public int getCount() {
        try {
            int i = stateB + 121;
            stateA = i % 128;
            boolean z = i % 2 != 0;
            int i2 = stateA + 123;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return 3;
            }
            return 3;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Parcelable saveState() {
        int i = stateB + 115;
        stateA = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }
}
