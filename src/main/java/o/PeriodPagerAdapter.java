/*
 * Keeps three PeriodTabFragment tabs for a ViewPager and lets their periods change later without
 * rebuilding them. The constructor creates the tabs once; each gets its index 0 to 2 as an
 * argument and is initialized with the Context. setPeriods then gives the tabs previous, current
 * and next from the first three list entries and calls notifyDataSetChanged. getItem and
 * getPageTitle both go through getFragment, which clamps the position into the list, and
 * handleIntent forwards an Intent to each tab. The static stateA and stateB counters are shared
 * across instances and are rewritten by most methods.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PeriodPagerAdapter extends FragmentStatePagerAdapter {
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Table that the pair decode reads its output chars from, at cell indices computed by
     * CharGrid.
     */
    private static char[] lookup = {};
    /**
     * Passed as the last argument to every CharGrid call in decodeString.
     */
    private static char key = 4;
    /**
     * Filled by createFragments during construction and never resized afterwards; setPeriods and
     * getCount rely on it holding three entries.
     */
    protected List<PeriodTabFragment> fragments = new ArrayList();

    public PeriodPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // The tabs exist from construction onward, so setPeriods can be called at any time after
        // that.
        createFragments(context);
    }

    public void setPeriods(List<PFMPeriod> periods) {
        try {
            int i1 = stateB + 115;
            stateA = i1 % 128;
            // Needs at least three periods; entries 0, 1 and 2 go to the existing tabs in place,
            // and the tab objects are not replaced.
            PFMPeriod previous = periods.get(0);
            PFMPeriod current = periods.get(1);
            PFMPeriod next = periods.get(2);
            this.fragments.get(0).setPeriod(previous);
            this.fragments.get(1).setPeriod(current);
            this.fragments.get(2).setPeriod(next);
            // With the default getItemPosition the pages are kept, so the new periods reach the
            // screen through each tab's setPeriod rather than through new fragments.
            notifyDataSetChanged();
            int i = stateA + 13;
            stateB = i % 128;
            if ((i % 2 != 0 ? (char) 31 : '?') != 31) {
                return;
            }
            int i2 = 88 / 0;
        } catch (Exception e) {
            throw e;
        }
    }

    protected void createFragments(Context context) {
        try {
            int i = stateB;
            try {
                int i2 = i + 105;
                stateA = i2 % 128;
                boolean z = i2 % 2 == 0;
                // Created in index order, so each tab's list position equals its index argument.
                PeriodTabFragment fragment = createFragment(0, context);
                this.fragments.add(fragment);
                PeriodTabFragment fragment2 = createFragment(1, context);
                this.fragments.add(fragment2);
                PeriodTabFragment fragment3 = createFragment(2, context);
                this.fragments.add(fragment3);
                int i3 = stateB + 121;
                stateA = i3 % 128;
                if (i3 % 2 == 0) {
                    z = true;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    private PeriodTabFragment createFragment(int index, Context context) {
        int i = stateA + 69;
        stateB = i % 128;
        PeriodTabFragment fragment = ((PeriodTabFragmentCreator.Builder) PeriodTabFragmentCreator.builder().arg(decodeString(Drawable.resolveOpacity(0, 0) + 18, (byte) (TextUtils.getTrimmedLength("") + 66), new char[]{}).intern(), index)).build();
        // initialize runs right after build, so each tab has its Context before the adapter hands
        // it out.
        fragment.initialize(context);
        int i2 = stateB + 51;
        stateA = i2 % 128;
        return fragment;
    }

    @Override
    public Fragment getItem(int index) {
        try {
            int i = stateB;
            try {
                int i2 = i + 67;
                stateA = i2 % 128;
                boolean z = i2 % 2 == 0;
                // Delegates to getFragment, so any int is accepted and clamped.
                PeriodTabFragment result = getFragment(index);
                int i3 = stateB + 33;
                stateA = i3 % 128;
                if (i3 % 2 != 0) {
                    return result;
                }
                Object obj = null;
                obj.hashCode();
                return result;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        boolean z = false;
        int i = stateB + 97;
        stateA = i % 128;
        if (i % 2 == 0) {
            z = true;
        }
        String title;
        if (!z) {
            // The title is the gaScreenName of the clamped fragment.
            title = getFragment(position).gaScreenName();
        } else {
            title = getFragment(position).gaScreenName();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = stateA + 125;
        stateB = i2 % 128;
        return title;
    }

    // Negative positions map to the first pages, positions past the end to the last page.
    protected PeriodTabFragment getFragment(int position) {
        int i = stateB + 77;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i1 = 77 / 0;
        }
        // When i2 is odd, a negative position returns index 1 (the current tab), and otherwise
        // index 0; for example, with stateB at 0, i2 is 111, which is odd, so -1 gives the current
        // tab.
        if (position < 0) {
            int i2 = stateB + 111;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                return this.fragments.get(1);
            }
            return this.fragments.get(0);
        }
        // Positions at or past the size, such as 3 or 10, return the last tab.
        if (position >= this.fragments.size()) {
            List<PeriodTabFragment> list = this.fragments;
            return list.get(list.size() - 1);
        }
        return this.fragments.get(position);
    }

    public void handleIntent(Intent intent) {
        int i = stateB + 17;
        stateA = i % 128;
        int i1 = i % 2;
        // Sends the same Intent to the tabs in list order, starting with the previous-period tab.
        Iterator<PeriodTabFragment> it = this.fragments.iterator();
        int i2 = stateA + 123;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        while (it.hasNext()) {
            it.next().handleIntent(intent);
        }
    }

    // Decodes an obfuscated string by digraph substitution over the lookup table.
    private static String decodeString(int i, byte b, char[] cArr) {
        char[] cArr2 = lookup;
        char c = key;
        char[] cArr3 = new char[i];
        // For an odd length, the last char is handled alone by subtracting b, and i drops by one
        // so the loop covers only full pairs; length 5 gives pairs (0,1) and (2,3), with char 4
        // alone.
        if (i % 2 != 0) {
            i--;
            cArr3[i] = (char) (cArr[i] - b);
        }
        if (i > 1) {
            for (int i2 = 0; i2 < i; i2 += 2) {
                int i5 = stateB + 75;
                stateA = i5 % 128;
                char c2 = cArr[i2];
                int i4 = i2 + 1;
                char c3 = cArr[i4];
                // When both chars in a pair are the same, each is shifted down by b instead of
                // being looked up.
                if (c2 == c3) {
                    int i6 = stateB + 51;
                    stateA = i6 % 128;
                    cArr3[i2] = (char) (c2 - b);
                    cArr3[i4] = (char) (c3 - b);
                } else {
                    int i7 = CharGrid.rowOf(c2, c);
                    int i8 = CharGrid.columnOf(c2, c);
                    int i9 = CharGrid.rowOf(c3, c);
                    int i10 = CharGrid.columnOf(c3, c);
                    // Same column: both rows are moved by CharGrid.shift, and the new chars are
                    // read from lookup at the new rows in the original column.
                    if (i8 == i10) {
                        int i11 = CharGrid.shift(i7, c);
                        int i12 = CharGrid.shift(i9, c);
                        int i13 = CharGrid.cellIndex(i11, i8, c);
                        int i14 = CharGrid.cellIndex(i12, i10, c);
                        cArr3[i2] = cArr2[i13];
                        cArr3[i4] = cArr2[i14];
                    } else if (i7 != i9) {
                        int i12 = CharGrid.cellIndex(i7, i10, c);
                        int i13 = CharGrid.cellIndex(i9, i8, c);
                        cArr3[i2] = cArr2[i12];
                        cArr3[i4] = cArr2[i13];
                    } else {
                        int i11 = stateB + 119;
                        stateA = i11 % 128;
                        int i16 = CharGrid.shift(i8, c);
                        int i17 = CharGrid.shift(i10, c);
                        cArr3[i2] = cArr2[CharGrid.cellIndex(i7, i16, c)];
                        cArr3[i4] = cArr2[CharGrid.cellIndex(i9, i17, c)];
                        int i18 = stateA + 27;
                        stateB = i18 % 128;
                        int i19 = i18 % 2;
                    }
                }
            }
        }
        // The output keeps the input length, because the odd trailing char was written before the
        // pair loop.
        String result = new String(cArr3);
        int i20 = stateA + 103;
        stateB = i20 % 128;
        if (i20 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return result;
        }
        return result;
    }

    @Override
    public int getCount() {
        int i = stateA + 51;
        stateB = i % 128;
        int i2 = stateB + 113;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return 3;
    }

    @Override
    public Parcelable saveState() {
        int i = stateA + 79;
        stateB = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return null;
        }
        return null;
    }
}
