package common;

import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.Map;
import support.GridCipher;
import kotlin.jvm.internal.Intrinsics;

public final class DeprecatedAnnotation extends BaseAnnotation {
    // Control-flow counters; the branches they guard are never taken.
    private static int guardState = 0;
    private static int guardCounter = 1;
    private static char[] keyChars;
    private static char keyChar;
    static final ReflectedProperty<Object>[] ALL_VALUE_ARGUMENTS;

    private final LazyValue floatingButton;

    public DeprecatedAnnotation(AnnotationSource getterContext, ResolverContext logLevelMapperWhenMapping) {
        super(logLevelMapperWhenMapping, getterContext, KnownNames.Annotations.deprecated);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Intrinsics.checkNotNullParameter(logLevelMapperWhenMapping,
                unscramble(1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (byte) (109 - (ViewConfiguration.getTapTimeout() >> 16)), new char[]{}).intern());
        this.floatingButton = logLevelMapperWhenMapping.getStorage().createLazyValue((LazyInitializer) AllValuesProvider.INSTANCE);
    }

    @Override
    public Map<ArgumentName, AnnotationConstant<?>> getAllValueArguments() {
        int i = guardCounter + 37;
        guardState = i % 128;
        int parity = i % 2;
        Map<ArgumentName, AnnotationConstant<?>> map = (Map) LazyValues.getValue(this.floatingButton, this, ALL_VALUE_ARGUMENTS[0]);
        int next = guardCounter + 1;
        guardState = next % 128;
        int nextParity = next % 2;
        return map;
    }

    // Decodes an obfuscated string with a digraph substitution table.
    private static String unscramble(int length, byte offset, char[] chars) {
        char[] table = keyChars;
        char key = keyChar;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int step = guardState + 91;
            guardCounter = step % 128;
            int parity = step % 2;
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        if (length > 1) {
            int index = 0;
            while (index < length) {
                char first = chars[index];
                int nextIndex = index + 1;
                char second = chars[nextIndex];
                if (first == second) {
                    int step = guardState + 47;
                    guardCounter = step % 128;
                    int parity = step % 2;
                    result[index] = (char) (first - offset);
                    result[nextIndex] = (char) (second - offset);
                } else {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int step = guardCounter + 73;
                        guardState = step % 128;
                        int parity = step % 2;
                        int shiftedFirstRow = GridCipher.shift(firstRow, key);
                        int shiftedSecondRow = GridCipher.shift(secondRow, key);
                        int firstCell = GridCipher.cellIndex(shiftedFirstRow, firstColumn, key);
                        int secondCell = GridCipher.cellIndex(shiftedSecondRow, secondColumn, key);
                        result[index] = table[firstCell];
                        result[nextIndex] = table[secondCell];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = GridCipher.shift(firstColumn, key);
                        int shiftedSecondColumn = GridCipher.shift(secondColumn, key);
                        int firstCell = GridCipher.cellIndex(firstRow, shiftedFirstColumn, key);
                        int secondCell = GridCipher.cellIndex(secondRow, shiftedSecondColumn, key);
                        result[index] = table[firstCell];
                        result[nextIndex] = table[secondCell];
                    } else {
                        int firstCell = GridCipher.cellIndex(firstRow, secondColumn, key);
                        int secondCell = GridCipher.cellIndex(secondRow, firstColumn, key);
                        result[index] = table[firstCell];
                        result[nextIndex] = table[secondCell];
                    }
                }
                index += 2;
                int loopStep = guardState + 51;
                guardCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }
        return new String(result);
    }

    static {
        keyChars = new char[]{'c'};
        keyChar = '\u0001';
        ALL_VALUE_ARGUMENTS = new ReflectedProperty[]{(ReflectedProperty) ReflectionSupport.property((PropertyHandle) new PropertyHandleImpl((ClassHandle) ReflectionSupport.classOf(DeprecatedAnnotation.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
        int step = guardState + 49;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            int unreachable = 56 / 0;
        }
    }
}
