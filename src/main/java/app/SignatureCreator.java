/*
 * Resolves Java member signatures for a scope built on JavaScopeBase: method signatures are built
 * with no receiver and an empty list, property computation only checks its arguments, and the
 * receiver is reported as null. The constructor and computeProperties check a parameter against a
 * name that stringFrom builds at runtime from platform-derived numbers and the static tables. The
 * methods advance the shared static counters stateA and stateB, which stringFrom also reads and
 * writes, but the counters never feed into the string it builds.
 */
package app;

import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignatureCreator extends JavaScopeBase {
    /**
     * Added to the end argument in stringFrom to give the string length, and to a table entry when
     * the length is taken from the table.
     */
    private static int offset = 48;
    /**
     * Added to shiftVal to form the first character.
     */
    private static int salt = -1973909466;
    // State counters updated on each call.
    private static int stateB = 1;
    private static int stateA = 0;
    /**
     * Read by stringFrom when non-null; otherwise shortTable is used.
     */
    private static byte[] byteTable = {90, -58, 81, 0, 0};
    private static short[] shortTable;
    /**
     * Added to start to index the tables.
     */
    private static int base = 1062086232;

    public SignatureCreator(ResolverContext nameResolver) {
        super(nameResolver, null, 2, null);
        // Each argument to stringFrom comes from a platform call combined with fixed numbers; the
        // built string becomes the parameter name reported if nameResolver is null.
        int applicationId = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1062086232;
        int temp = -48 - MotionEvent.axisFromString("");
        short shift = (short) (47 + (ViewConfiguration.getTapTimeout() >> 16));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float maxVolume = AudioTrack.getMaxVolume();
        byte cardNumber = (byte) (123 + (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)));
        int part1 = 1973909566 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));

        final String internalValue = stringFrom(applicationId, temp, shift, cardNumber, part1);
        Intrinsics.checkNotNullParameter(nameResolver, internalValue.intern());
    }

    @Override
    protected MethodSignature resolveMethodSignature(JavaMethodElement methodSignature, List<? extends TypeParameterElement> typeParameters, ResolvedType returnType, List<? extends ValueParameterElement> valueParameters) {
        try {
            Intrinsics.checkNotNullParameter(methodSignature, "method");
            Intrinsics.checkNotNullParameter(typeParameters, "methodTypeParameters");
            Intrinsics.checkNotNullParameter(returnType, "returnType");
            Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
            // Built from the return type and the value and type parameters, with no receiver, a
            // false flag and an empty list.
            MethodSignature cardSelected = new MethodSignature(returnType, null, valueParameters, typeParameters, false, CollectionsKt.emptyList());
            int i = stateA + 121;
            stateB = i % 128;
            if (i % 2 != 0) return cardSelected;
            Object[] obj = null;
            int length = obj.length;
            return cardSelected;
        } catch (Exception e) {
            // Rethrown unchanged; the try adds no handling.
            throw e;
        }
    }

    // Decodes a string from the lookup tables.
    private static String stringFrom(int start, int end, short rand, byte shift, int shiftVal) {
        // Builds rangeIndex characters: the first is shiftVal plus salt taken as a char, and each
        // next one adds a table entry, shifted by rand and xored with shift, to the previous
        // character while the index walks backwards.
        final StringBuilder stringBuilder = new StringBuilder();

        int mode = 0;
        // end plus offset gives the length; a sum of exactly -1 switches to reading the length
        // from the table at start plus base.
        int rangeIndex = end + offset;
        if (rangeIndex == -1) {
            int ll = stateA + 47;
            stateB = ll % 128;
            mode = 1;
        }

        if (mode != 0) {
            if (byteTable != null) {
                rangeIndex = (byte) (byteTable[start + base] + offset);
            } else {
                rangeIndex = (short) (shortTable[start + base] + offset);
            }
        }

        // A length of zero or less yields an empty string.
        if (rangeIndex > 0) {
            int index = (start + rangeIndex) - 2 + base;
            if (mode != 0) {
                int next = stateB + 41;
                stateA = next % 128;
                // When the length came from the table, the walk starts one entry further along.
                index++;
            }
            char inc = (char) (shiftVal + salt);
            stringBuilder.append(inc);
            int count = 1;
            while (count < rangeIndex) {
                int next = stateA + 89;
                stateB = next % 128;
                if (byteTable != null) {
                    // The entry plus rand is narrowed to a byte before the xor with shift, and the
                    // compound assignment casts the sum back to char, so it wraps modulo 65536.
                    inc += (byte) (byteTable[index--] + rand) ^ shift;
                } else {
                    inc += (short) (shortTable[index--] + rand) ^ shift;
                }

                stringBuilder.append(inc);
                count++;
            }
        }
        final String ret = stringBuilder.toString();
        return ret;
    }

    @Override
    protected void computeProperties(MemberName dexDecompiler, Collection<PropertyElement> result) {
        int state = stateA + 39;
        stateB = state % 128;
        int part1 = View.combineMeasuredStates(0, 0) - 1062086232;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int temp = (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 45;
        short rand = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 12);
        byte tempRandom = (byte) (-75 - MotionEvent.axisFromString(""));
        int part2 = 1973909576 - View.getDefaultSize(0, 0);

        // Same runtime naming as in the constructor, here for the first parameter.
        final String internalValue = stringFrom(part1, temp, rand, tempRandom, part2);
        Intrinsics.checkNotNullParameter(dexDecompiler, internalValue.intern());
        Intrinsics.checkNotNullParameter(result, "result");
        int part3 = stateA + 29;
        stateB = part3 % 128;
    }

    @Override
    protected ReceiverElement getReceiver() {
        int tempA = stateA + 73;
        stateB = tempA % 128;
        if (tempA % 2 == 0) {
            int quotient = 57 / 0;
        }
        int tempB = stateB + 71;
        stateA = tempB % 128;
        // These members are resolved without a receiver.
        return null;
    }
}
