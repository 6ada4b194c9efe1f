package o;

import android.view.KeyEvent;
import android.view.View;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class JsonGenerationException$Resolver$Collector extends Lambda implements Function1 {
    private static int toggle;
    private static int counter = 1;
    private static char[] table = {};
    private static char gridSize = '\u0002';
    final JsonGenerationException.Resolver this$0;

    JsonGenerationException$Resolver$Collector(JsonGenerationException.Resolver resolver) {
        super(1);
        this.this$0 = resolver;
    }

    @Override
    public Object invoke(Object obj) {
        int state = toggle + 59;
        counter = state % 128;
        Collection<Entry> collection = collect((TadaAnimator) obj);
        if (state % 2 == 0) {
            // Throws NullPointerException on this path.
            int trap = ((Object[]) null).length;
        }
        int next = toggle + 21;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return collection;
    }

    // Deciphers char pairs through a grid of the table's chars.
    private static String decode(int length, byte key, char[] input) {
        try {
            int state = counter + 107;
            toggle = state % 128;
            char[] chars = table;
            char size = gridSize;
            char[] out = new char[length];
            boolean skipTail = state % 2 != 0 ? (length << 4) == 0 : length % 2 == 0;
            if (!skipTail) {
                int next = toggle + 85;
                counter = next % 128;
                if (next % 2 != 0) {
                    length--;
                    out[length] = (char) (input[length] - key);
                } else {
                    length += 112;
                    out[length] = (char) (input[length] >>> key);
                }
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    char second = input[i + 1];
                    if (first == second) {
                        out[i] = (char) (first - key);
                        out[i + 1] = (char) (second - key);
                        continue;
                    }
                    int row1 = CharGrid.rowOf(first, size);
                    int col1 = CharGrid.columnOf(first, size);
                    int row2 = CharGrid.rowOf(second, size);
                    int col2 = CharGrid.columnOf(second, size);
                    int index1;
                    int index2;
                    if (col1 != col2) {
                        if (row1 == row2) {
                            int shifted1 = CharGrid.shift(col1, size);
                            int shifted2 = CharGrid.shift(col2, size);
                            index1 = CharGrid.cellIndex(row1, shifted1, size);
                            index2 = CharGrid.cellIndex(row2, shifted2, size);
                        } else {
                            index1 = CharGrid.cellIndex(row1, col2, size);
                            index2 = CharGrid.cellIndex(row2, col1, size);
                        }
                    } else {
                        int next = counter + 89;
                        toggle = next % 128;
                        int shifted1 = CharGrid.shift(row1, size);
                        int shifted2 = CharGrid.shift(row2, size);
                        index1 = CharGrid.cellIndex(shifted1, col1, size);
                        index2 = CharGrid.cellIndex(shifted2, col2, size);
                    }
                    out[i] = chars[index1];
                    out[i + 1] = chars[index2];
                }
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public final Collection<Entry> collect(TadaAnimator tadaAnimator) {
        int state = toggle + 121;
        counter = state % 128;
        if (state % 2 != 0) {
            Intrinsics.checkNotNull(tadaAnimator,
                    decode(View.resolveSize(0, 0) + 2, (byte) (112 - KeyEvent.getDeadChar(0, 0)),
                            new char[]{}).intern());
        } else {
            Intrinsics.checkNotNull(tadaAnimator,
                    decode(3 / View.resolveSize(0, 0), (byte) (84 / KeyEvent.getDeadChar(1, 1)),
                            new char[]{}).intern());
        }
        return JsonGenerationException.Resolver.collectFor(this.this$0, tadaAnimator);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
