/*
 * Pages a FragmentStatePagerAdapter between two FinancesPageFragment instances built once in the
 * constructor. firstPage, given page index 0, serves position 0, and otherPage, given index 1,
 * serves every later position. Both pages receive the total page count and the same listener, and
 * refreshPage forwards a position to both. resetPage, getItem and getPageTitle act on whichever
 * page pageAt picks. The fragments' argument keys come from decodeString, which rebuilds each key
 * from a shared char table.
 */
package o;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PFMMyFinancesResponse extends FragmentStatePagerAdapter {
    // State counters; sequenceA stays odd and sequenceB even, so the checks on them take the normal path.
    private static int sequenceB;
    /**
     * Source characters for decodeString; each call copies one slice of it.
     */
    private static char[] table = {};
    private static int sequenceA = 1;

    /**
     * Runs from the constructor after super(fm), so both fields are set before the pager can call
     * getItem. The two builders differ only in the first argument value, 0 or 1.
     */
    protected void initPages(int qntPages, FinancesPageFragment.Listener listener) {
        int i = sequenceB + 31;
        sequenceA = i % 128;
        this.firstPage = FinancesPageFragment_.builder()
                .arg(decodeString(new byte[]{}, false, new int[]{}).intern(), 0)
                .arg(decodeString(new byte[]{}, true, new int[]{}).intern(), qntPages)
                .build();
        this.firstPage.setListener(listener);
        this.otherPage = FinancesPageFragment_.builder()
                .arg(decodeString(new byte[]{}, false, new int[]{}).intern(), 1)
                .arg(decodeString(new byte[]{}, true, new int[]{}).intern(), qntPages)
                .build();
        this.otherPage.setListener(listener);
        int i2 = sequenceB + 17;
        sequenceA = i2 % 128;
    }

    /**
     * Serves every position from 1 on; null until initPages runs.
     */
    protected FinancesPageFragment otherPage;
    protected FinancesPageFragment firstPage;

    /**
     * Resets the fragment that pageAt chooses, so any position above 0 resets otherPage.
     */
    public void resetPage(int position) {
        int i = sequenceB + 79;
        sequenceA = i % 128;
        pageAt(position).reset();
        if (i % 2 == 0) {
            int i2 = 3 / 0;
        }
    }

    public PFMMyFinancesResponse(FragmentManager fm, int qntPages, FinancesPageFragment.Listener listener) {
        super(fm);
        initPages(qntPages, listener);
    }

    /**
     * Both pages receive the same position, whichever one is currently shown.
     */
    public void refreshPage(int position) {
        int i = sequenceA + 93;
        sequenceB = i % 128;
        firstPage.updatePosition(position);
        otherPage.updatePosition(position);
        int i2 = sequenceB + 101;
        sequenceA = i2 % 128;
    }

    @Override
    public int getCount() {
        int i = sequenceB + 33;
        sequenceA = i % 128;
        int count = i % 2 == 0 ? 3 : 2;
        int i2 = sequenceB + 61;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 17 / 0;
        }
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        int i = sequenceB + 111;
        sequenceA = i % 128;
        FinancesPageFragment pageAt = pageAt(position);
        int i2 = sequenceB + 69;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return pageAt;
    }

    /**
     * Returning null hands the pager no saved state from this adapter.
     */
    @Override
    public Parcelable saveState() {
        int i = sequenceB + 47;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            int i2 = 99 / 0;
        }
        return null;
    }

    /**
     * The title is the page's gaScreenName value, so positions 1 and above all share otherPage's
     * title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        int i = sequenceA + 83;
        sequenceB = i % 128;
        boolean odd = i % 2 != 0;
        String title = pageAt(position).gaScreenName();
        if (odd) {
            int i2 = 78 / 0;
        }
        int i3 = sequenceB + 89;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return title;
    }

    // Position 0 shows the first page, every other position shares the second one.
    protected FinancesPageFragment pageAt(int position) {
        int i = sequenceA + 59;
        sequenceB = i % 128;
        // With sequenceA odd the sum i is even, so the test used is position < 1, and 0 and any
        // negative position get firstPage.
        if (i % 2 != 0 ? position < 0 : position < 1) {
            FinancesPageFragment page = this.firstPage;
            int i2 = sequenceA + 3;
            sequenceB = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 56 / 0;
            }
            return page;
        }
        return this.otherPage;
    }

    // Decodes an obfuscated string from the char table; iArr holds start, length, offset and rotation.
    private static String decodeString(byte[] bArr, boolean z, int[] iArr) {
        int i = sequenceA + 97;
        sequenceB = i % 128;
        // iArr needs four entries, and start + length must lie within table, or the array access
        // or arraycopy throws.
        int start = iArr[0];
        int length = iArr[1];
        int offset = iArr[2];
        int rotation = iArr[3];
        char[] cArr = new char[length];
        System.arraycopy(table, start, cArr, 0, length);
        // When bArr is given, each char is doubled, 1 is added where bArr holds 1, and the
        // previous output char is subtracted, so every char depends on the one before it. bArr
        // needs at least length entries.
        if (bArr != null) {
            char[] cArr2 = new char[length];
            int i2 = sequenceB + 37;
            sequenceA = i2 % 128;
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (bArr[index] == 1) {
                    cArr2[index] = (char) (((cArr[index] << 1) + 1) - previous);
                } else {
                    cArr2[index] = (char) ((cArr[index] << 1) - previous);
                }
                previous = cArr2[index];
            }
            cArr = cArr2;
        }
        // A left rotation by rotation places: with length 5 and rotation 2, the chars a b c d e
        // become c d e a b.
        if (rotation > 0) {
            int i2 = sequenceB + 19;
            sequenceA = i2 % 128;
            char[] cArr3 = new char[length];
            System.arraycopy(cArr, 0, cArr3, 0, length);
            int split = length - rotation;
            System.arraycopy(cArr3, 0, cArr, split, rotation);
            System.arraycopy(cArr3, rotation, cArr, 0, split);
        }
        // On the path where sequenceA + 11 is even, this reverses the chars, e.g. a b c becomes c
        // b a.
        if (z) {
            char[] cArr5 = new char[length];
            int index = 0;
            while (index < length) {
                int i2 = sequenceA + 11;
                sequenceB = i2 % 128;
                if (i2 % 2 != 0) {
                    cArr5[index] = cArr[length * index >>> 0];
                    index += 60;
                    continue;
                }
                cArr5[index] = cArr[length - index - 1];
                index++;
            }
            cArr = cArr5;
        }
        // Every char is lowered by the offset iArr[2]; char arithmetic wraps modulo 65536.
        if (offset > 0) {
            int i2 = sequenceB + 121;
            sequenceA = i2 % 128;
            for (int index = 0; index < length; index++) {
                cArr[index] -= iArr[2];
            }
        }
        return new String(cArr);
    }
}
