/*
 * Combines a list of Commons IO file filters so that a file passes only when each one accepts it,
 * and builds a text form that lists the filters. Both accept methods walk the list in order and
 * stop at the first rejection. Most methods also update two static counters, stateA and stateB,
 * each set from the other plus a constant, modulo 128. Because the counters are static, every
 * instance shares them. The decode helper turns char arrays into strings by passing pairs of chars
 * and four static keys to CharPairCipher.
 */
package o;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * Accepts a file only when every configured filter accepts it. With no
 * filters configured nothing is accepted.
 */
public class ExclusionFilter extends AbstractFileFilter implements Serializable
{

	/**
	 * Filters in the order they are checked. This is always a private ArrayList, so later changes
	 * to a list given to the constructor do not reach this filter.
	 */
	private final List<IOFileFilter> filters;
            /**
             * Shared counter that stays in 0..127 because it is always set to the other counter
             * plus a constant, modulo 128; for example, stateA 0 gives stateB 21.
             */
            private static int stateA = 0;
            private static int stateB = 1;
            private static final long serialVersionUID = 7215974688563965257L;
            /**
             * These four keys are passed to CharPairCipher.decrypt in the order keyC, keyA, keyD,
             * keyB.
             */
            private static char keyB = '\ua9bc';
            private static char keyC = '\u886e';
            private static char keyA = '\ubf61';
            private static char keyD = '\ue844';

	/**
	 * Constructs a filter with no filters configured.
	 */
	public ExclusionFilter() {
		this.filters = new ArrayList<IOFileFilter>();
	}

	/**
	 * Constructor that takes a {@link List} of {@link IOFileFilter} as argument.
	 * 
	 * @param fileFilters
	 *          a List of IOFileFilter, may be null
	 */
	public ExclusionFilter(final List<IOFileFilter> fileFilters) {
		// A null list becomes an empty filter list, so accept later returns false rather than
		// failing.
		if (fileFilters == null) {
			this.filters = new ArrayList<IOFileFilter>();
                        stateB = (stateA + 21) % 128;
                        int r7 = stateB % 2;
                        
		} else {
			this.filters = new ArrayList<IOFileFilter>(fileFilters);
                        stateA = (stateB + 93) % 128;
                        int p4 = stateA % 2;
                        
		}
	}

	/**
	 * Checks to see if the file is accepted by all configured filters.
	 */
	@Override
	public boolean accept(final File file) {
		// No filters means false, in line with the rule that an empty filter set accepts nothing.
		if (filters.isEmpty()) {
                        stateB = (stateA + 21) % 128;
                        int c4 = stateB % 2;
			return false;
                
		} else {
                        stateA = (stateB + 75) % 128;
                        int v0 = stateA % 2;
			// Filters after the first one that rejects are never called.
			for (IOFileFilter filter : filters) {
                                stateA = (stateB + 23) % 128;
                                int b4 = stateA % 2;
                
				if (!filter.accept(file)) {
                                        stateA = (stateB + 125) % 128;
                                        int x2 = stateA % 2;
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * Checks to see if the file is accepted by all configured filters.
	 */
	@Override
	public boolean accept(final File file, final String name) {
                // The counter update comes before the empty check, so it runs on every call.
                stateB = (stateA + 57) % 128;
                int u6 = stateB % 2;
                
		if (filters.isEmpty()) {
			return false;
                
		}
		for (IOFileFilter filter : filters) {
			if (!filter.accept(file, name)) {
                                stateA = (stateB + 9) % 128;
                                // the result follows the parity of the counter
                        return stateA % 2 != 0;
                        
			}
		}
		return true;
	}

	/**
	 * Provide a String representation of this file filter.
	 * 
	 * @return a String representation
	 */
	@Override
	public String toString() {
		// Output is the superclass text, then an opening string, the entries with a separator
		// before the second and later ones (i2 > 0), and a closing string.
		final StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
                buffer.append(decode(new char[]{}, 1 - View.getDefaultSize(0, 0)).intern());
		if (filters != null) {
                        int i2 = 0;
                        boolean t2 = i2 < filters.size();
                        while (t2) {
                                stateB = (stateA + 85) % 128;
                                int w0 = stateB % 2;
                
                                if (w0 == 0) {
                                        // always throws ArithmeticException
                                        int trap = 69 / 0;
                                }
                                if (i2 > 0) {
                                        stateA = (stateB + 69) % 128;
                                        int g6 = stateA % 2;
                                        buffer.append(decode(new char[]{},
                                                -ExpandableListView.getPackedPositionChild(0L)).intern());
                
				}
                                // A null entry is written as a decoded string instead of having
                                // toString called on it.
                                Object x6 = filters.get(i2);
                                String s;
                                if (x6 == null) {
                                        long millis = SystemClock.currentThreadTimeMillis();
                                        s = decode(new char[]{}, Long.compare(millis, -1L) + 3).intern();
                                } else {
                                        s = x6.toString();
                                        stateB = (stateA + 57) % 128;
                                        int o1 = stateB % 2;
                                }
				buffer.append(s);
                                i2++;
                
                                // The size is read again on each pass, so the loop follows the
                                // list's current size.
                                t2 = i2 < filters.size();
                        }
		}
                buffer.append(decode(new char[]{}, 1 - KeyEvent.keyCodeFromString("")).intern());
		return buffer.toString();
	}
/**
 * Works on ciphertext two chars at a time. Each pair is copied into s2, decrypted in place with
 * the four static keys, and written back at the same index. Only the first len chars form the
 * result. The loop reads ciphertext[i + 1], so the array length must be even.
 */
private static String decode(char[] ciphertext, int len) {
	int i = 0;
	char[] cs = new char[ciphertext.length];
	char[] s2 = new char[2];
	boolean t1 = i < ciphertext.length;
	
	while (t1) {
		stateB = (stateA + 17) % 128;
		int r2 = stateB % 2;
	s2[0] = ciphertext[i];
	s2[1] = ciphertext[i + 1];
	CharPairCipher.decrypt(s2, keyC, keyA, keyD, keyB);
	cs[i] = s2[0];
	cs[i + 1] = s2[1];
	i += 2;
		t1 = i < ciphertext.length;
	}
		String p4 = new String(cs, 0, len);
		stateB = (stateA + 33) % 128;
		int w5 = stateB % 2;
	
	return p4;
}
}
