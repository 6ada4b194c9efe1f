/*
 * Checks the context it is built with: a BaseActivity is stored in the inherited activity field,
 * and any other context gets a warning naming its class in the Android log. The factory create
 * runs the constructor, which calls logContext at once, so the check happens on construction. The
 * message pieces and log tag come from decode, which rebuilds characters pair by pair against the
 * shared grid. The static counters slot and phase are rewritten by every method, and their parity
 * picks branches.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class ContextLogger extends ActivityHolder {

    /**
     * Counters shared by all methods; each update takes a sum modulo 128, so they stay in 0 to
     * 127, and the parity of each new value selects the branch that follows.
     */
    private static int slot = 0;
    private static int phase = 1;
    /**
     * Grid dimension passed to every CharGrid lookup in decode.
     */
    private static char key;
    private static char[] table;
    
    private Context appContext;
    private Object target;
    
    static {
        table = new char[0];
        key = (char)6;
    }
    
    private ContextLogger(Context appContext, Object target) {
        this.appContext = appContext;
        this.target = target;
        this.logContext();
    }
    
    public static ContextLogger create(Context appContext, Object target) {
        ActivityHolder contextLogger = new ContextLogger(appContext, target);
        
        // Advances the counter from slot; with slot still 0 this gives 53, which is odd, so the
        // return goes ahead.
        int aux = ((slot + 53) % 128);
        phase = aux;
        
        if( !((aux % 2) != 0) ) {
            ((ContextLogger) null).hashCode();
        }
            
        return (ContextLogger)contextLogger;
	}
    
	private void logContext() {
		
		if(appContext instanceof br.com.daldadex.pf.ui.activity.BaseActivity) {
		    
		    int aux = ((phase + 37) % 128);
		    slot = aux;
		    
		    // Keeps the context only when it is a BaseActivity; no warning is logged on this path.
		    activity = (br.com.daldadex.pf.ui.activity.BaseActivity) appContext;
		    
		    if( ((aux % 2) != 0) ) {
		        int length = ((Object[]) null).length;
	        }
	        
		    aux = ((slot + 55) % 128);
            phase = aux;
			return;
		}
		
		// The context is not a BaseActivity: log its class name as a warning.
		String prefix = decode(
		    (KeyEvent.getDeadChar(0, 0) + 21),
		    (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 50),
		    new char[0])
	        .intern();
		
		String traces = prefix + appContext.getClass().getSimpleName();
			
		String suffix = decode(
		    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50,
		    (byte) (TextUtils.getTrimmedLength("") + 46),
		    new char[0])
	        .intern();
		
		long threadTime = SystemClock.currentThreadTimeMillis();
		// currentThreadTimeMillis is not negative, so the comparison yields 1 and the tag length
		// is 15.
		String tag = decode(
		    ((threadTime < -1L) ? -1 : ((threadTime == -1L) ? 0 : 1)) + 14,
		    (byte) (TextUtils.getOffsetBefore("", 0) + 12),
		    new char[0])
	        .intern();
		
		Log.w(tag, traces + suffix);
	}

	// Decodes a digraph-encoded string against the shared character grid.
	private static String decode(int length, byte offset, char[] encoded) {
        char[] grid = table;
        char size = key;
        char[] decoded = new char[length];
        // With an odd length the last character is decoded alone by subtracting offset and length
        // drops to even, so length 21 decodes index 20 here and pairs 0 to 19 in the loop.
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char)(encoded[length] - offset);
        }

        if (length > 1) {
            for (int first = 0; first < length; first += 2) {
                char left = encoded[first];
                int second = first + 1;
                char right = encoded[second];
                // Equal characters cannot be placed as a grid pair, so on the odd branch each is
                // reduced by offset directly.
                if (left == right) {
                    int aux = slot + 107;
                    phase = aux % 128;
                    if (aux % 2 == 0) {
                        decoded[first] = (char)(left % offset);
                        decoded[first % 0] = (char)(right >> offset);
                    } else {
                        decoded[first] = (char)(left - offset);
                        decoded[second] = (char)(right - offset);
                    }
                } else {
                    int leftRow = CharGrid.rowOf(left, size);
                    int leftColumn = CharGrid.columnOf(left, size);
                    int rightRow = CharGrid.rowOf(right, size);
                    int rightColumn = CharGrid.columnOf(right, size);
                    // Different rows and columns form a rectangle, so each character takes the
                    // other's column in its own row; a shared row instead shifts both columns
                    // through CharGrid.shift.
                    if (leftColumn != rightColumn) {
                        if (leftRow == rightRow) {
                            int nextLeftColumn = CharGrid.shift(leftColumn, size);
                            int nextRightColumn = CharGrid.shift(rightColumn, size);
                            int leftIndex = CharGrid.cellIndex(leftRow, nextLeftColumn, size);
                            int rightIndex = CharGrid.cellIndex(rightRow, nextRightColumn, size);
                            decoded[first] = grid[leftIndex];
                            decoded[second] = grid[rightIndex];
                        } else {
                            int leftIndex = CharGrid.cellIndex(leftRow, rightColumn, size);
                            int rightIndex = CharGrid.cellIndex(rightRow, leftColumn, size);
                            decoded[first] = grid[leftIndex];
                            decoded[second] = grid[rightIndex];
                        }
                    } else {
                        // Characters in one column each move to the row given by CharGrid.shift
                        // and keep their column.
                        int aux = phase + 99;
                        slot = aux % 128;
                        int nextLeftRow = CharGrid.shift(leftRow, size);
                        int nextRightRow = CharGrid.shift(rightRow, size);
                        int leftIndex = CharGrid.cellIndex(nextLeftRow, leftColumn, size);
                        int rightIndex = CharGrid.cellIndex(nextRightRow, rightColumn, size);
                        decoded[first] = grid[leftIndex];
                        decoded[second] = grid[rightIndex];
                    }
                }
            }
        }

        String str = new String(decoded);

        int aux = slot + 79;
        phase = aux % 128;

        if (aux % 2 == 0) {
            int length2 = ((Object[]) null).length;
        }
        return str;
    }
}
