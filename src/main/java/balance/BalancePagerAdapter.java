/*
 * Builds one BalanceFragment per PeriodEntry up front and serves them to a pager by position.
 * createBalances fills each fragment's argument Bundle with its index, the total count, the mode,
 * the three values, the period and a selected flag, using keys produced by decode. getItem and
 * getCount read the resulting list, while selectItem and playAnimations walk it to change
 * selection or run every fragment's animators at once. Every method except the constructor steps
 * the static counters flowState and flowToggle modulo 128, and their parity decides some branches.
 */
package balance;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BalancePagerAdapter extends FragmentStatePagerAdapter {

    // Decodes a string from the shared character table, starting at the given offset.
    private static String decode(char key, int length, int offset) {
        int step = flowToggle + 97;
        flowState = step % 128;
        char[] cArr;
        int i;
        if ((step % 2 == 0 ? 66 : 31) != 66) {
            cArr = new char[length];
            i = 0;
        } else {
            cArr = new char[length];
            i = 1;
        }
        for (; (i < length ? 36 : 0) != 0; i++) {
            int loopStep = flowState + 7;
            flowToggle = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each output char is the table char at offset + i, XORed with i times xorKey and with
            // key. The int and char casts keep only the low 16 bits, so the mask changes from one
            // position to the next.
            cArr[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
        }
        return new String(cArr);
    }

    // Control-flow counters.
    private static int flowState = 1;
    private static int flowToggle;
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character position inside decode, so only its low 16 bits affect the
     * result.
     */
    private static long xorKey = -3363905744607984548L;

    /**
     * Plain holder. createBalances copies the three doubles and the period into a fragment's
     * Bundle, and the period must be Parcelable for putParcelable to accept it.
     */
    public static class PeriodEntry {
        protected double valueA;
        protected double valueB;
        protected double valueC;
        protected PFMPeriod period;

        public PeriodEntry(double valueA, double valueB, double valueC, PFMPeriod period) {
            this.valueA = valueA;
            this.valueB = valueB;
            this.valueC = valueC;
            this.period = period;
        }
    }

    /**
     * Position i in the pager is the fragment built from periods[i], because the list keeps the
     * constructor's order.
     */
    protected List<BalanceFragment> balances = new ArrayList<>();

    /**
     * All fragments are created here, once. Later calls only read or walk this list.
     */
    public BalancePagerAdapter(FragmentManager fm, int mode, int openPosition, ExpandableFilter.Filter filter, PeriodEntry... periods) {
        super(fm);
        createBalances(mode, openPosition, filter, periods);
    }

    protected void createBalances(int mode, int openPosition, ExpandableFilter.Filter filter, PeriodEntry[] periods) {
        int step = flowState + 27;
        flowToggle = step % 128;
        int parity = step % 2;
        int nextStep = flowState + 83;
        flowToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        // An empty periods array creates no fragments, and getCount then returns 0.
        for (int index = 0; index < periods.length; index++) {
            PeriodEntry balance = periods[index];
            Bundle bundle = new Bundle();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            boolean selected = true;
            // These platform calls get fixed zero inputs, so each key, length and offset is the
            // same every time. For example, the zoom controls timeout is positive, its sign is 1,
            // and the key is 58772 - 1 = 58771.
            char indexKey = (char) (58772 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int indexKeyLength = 3 - KeyEvent.getDeadChar(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            bundle.putInt(decode(indexKey, indexKeyLength, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern(), index);
            char countKey = (char) (28501 - ExpandableListView.getPackedPositionGroup(0L));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Every fragment receives the same total, periods.length, along with its own index.
            bundle.putInt(decode(countKey, 3 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), TextUtils.indexOf("", '0', 0) + 4).intern(), periods.length);
            // With these constant calls, the key slices sit end to end in the table: index reads 3
            // chars from offset 0, count 3 from offset 3, and mode 2 from offset 6. Then each
            // value reads 2 chars from offsets 8, 10 and 12, the period 3 from 14, and selected 2
            // from 17.
            bundle.putInt(decode((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Drawable.resolveOpacity(0, 0) + 2, 5 - ExpandableListView.getPackedPositionChild(0L)).intern(), mode);
            char valueAKey = (char) (AndroidCharacter.getMirror('0') - 48);
            int valueAKeyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            bundle.putDouble(decode(valueAKey, valueAKeyLength, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8).intern(), balance.valueA);
            long secondPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char valueBKey = (char) ((secondPackedPosition < 0L ? -1 : secondPackedPosition == 0L ? 0 : 1) + 50818);
            int valueBKeyLength = 2 - (ViewConfiguration.getTouchSlop() >> 8);
            float secondComplexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            bundle.putDouble(decode(valueBKey, valueBKeyLength, 10 - (secondComplexToFraction > 0.0F ? 1 : secondComplexToFraction == 0.0F ? 0 : -1)).intern(), balance.valueB);
            bundle.putDouble(decode((char) (View.combineMeasuredStates(0, 0) + 51349), (ViewConfiguration.getScrollBarSize() >> 8) + 2, 12 - Color.green(0)).intern(), balance.valueC);
            bundle.putParcelable(decode((char) ((android.os.Process.myPid() >> 22) + 56347), ExpandableListView.getPackedPositionGroup(0L) + 3, 14 - View.resolveSizeAndState(0, 0, 0)).intern(), balance.period);
            // Only the entry whose index equals openPosition keeps selected as true. An
            // openPosition outside 0..length-1 leaves every fragment unselected.
            if ((openPosition == index ? 0 : 1) != 1) {
                int selectedStep = flowToggle + 39;
                flowState = selectedStep % 128;
                int selectedParity = selectedStep % 2;
            } else {
                selected = false;
            }
            bundle.putBoolean(decode((char) (Drawable.resolveOpacity(0, 0) + 49122), 2 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 17 - View.MeasureSpec.getMode(0)).intern(), selected);
            // The Bundle is passed through the builder as the fragment's arguments. The same
            // filter object is then given to every fragment.
            BalanceFragment fragment = ((BalanceFragmentFactory.Builder) BalanceFragmentFactory.builder().arg(bundle)).build();
            fragment.setFilter(filter);
            balances.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        int step = flowState + 117;
        flowToggle = step % 128;
        int parity = step % 2;
        // Returns the prebuilt fragment and creates nothing new. A position outside the list makes
        // ArrayList.get throw.
        Fragment instance = balances.get(position);
        int nextStep = flowToggle + 105;
        flowState = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            return instance;
        }
        ((BalancePagerAdapter) null).hashCode();
        return instance;
    }


    @Override
    public int getCount() {
        int step = flowState + 107;
        flowToggle = step % 128;
        int parity = step % 2;
        // Fixed after construction unless a subclass changes the protected list.
        int size = balances.size();
        int nextStep = flowState + 81;
        flowToggle = nextStep % 128;
        if (!(nextStep % 2 != 0)) {
            return size;
        }
        ((BalancePagerAdapter) null).hashCode();
        return size;
    }

    public void selectItem(int position) {
        int step = flowToggle + 23;
        flowState = step % 128;
        int parity = step % 2;
        int nextStep = flowToggle + 53;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        // Exactly one fragment is selected when position is in range. Any other position deselects
        // them all.
        for (int index = 0; index < balances.size(); index++) {
            int loopStep = flowToggle + 57;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            BalanceFragment balance = balances.get(index);
            if (index == position) {
                balance.select();
            } else {
                balance.deselect();
            }
        }
        int endStep = flowState + 101;
        flowToggle = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 82 / 0;
        }
    }


    public void playAnimations() {
        List<Animator> animators = new ArrayList<>();
        int step = flowState + 117;
        flowToggle = step % 128;
        int parity = step % 2;
        Iterator<BalanceFragment> iterator = balances.iterator();
        while (true) {
            if (!(iterator.hasNext())) {
                break;
            }
            int loopStep = flowState + 15;
            flowToggle = loopStep % 128;
            int loopParity = loopStep % 2;
            // Gathers the animators from every fragment into one list so that they can run as a
            // single group.
            animators.addAll(iterator.next().getAnimators());
        }
        AnimatorSet set = new AnimatorSet();
        // playTogether starts all gathered animators at the same moment instead of one after
        // another. With no fragments, the set is empty.
        set.playTogether(animators);
        set.start();
        int endStep = flowToggle + 45;
        flowState = endStep % 128;
        if ((endStep % 2 == 0 ? 'K' : 21) != 'K') {
            return;
        }
        int trap = 54 / 0;
    }

    @Override
    public Parcelable saveState() {
        int step = flowState + 75;
        flowToggle = step % 128;
        int parity = step % 2;
        int nextStep = flowToggle + 87;
        flowState = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            // Does not call the superclass, so the fragment states that FragmentStatePagerAdapter
            // would bundle are not returned.
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

}
