package o;

import android.os.SystemClock;
import android.view.View;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface ClassLookup {
    Collection<FieldEntry> getFields(IHttpResponse iHttpResponse);

    Collection<TadaAnimator> getMethods(IHttpResponse iHttpResponse);

    Collection<MethodEntry> getMethods(TadaAnimator tadaAnimator, IHttpResponse iHttpResponse);

    Collection<OperationFailedException> getConstructors(IHttpResponse iHttpResponse);

    public static final class Impl implements ClassLookup {
        private static char cipherKey;
        private static int flowCounter;
        private static char[] cipherTable;
        public static final Impl INSTANCE;
        private static int flowState;

        static {
            flowState = 1;
            initCipher();
            INSTANCE = new Impl();
            int i = flowCounter + 51;
            flowState = i % 128;
            if ((i % 2 == 0 ? 0 : 1) == 0) {
                ((Impl) null).superHashCode();
            }
        }

        private Impl() {
        }

        @Override
        public Collection<FieldEntry> getFields(IHttpResponse iHttpResponse) {
            int i = flowCounter + 107;
            flowState = i % 128;
            int i1 = i % 2;
            Intrinsics.checkNotNullParameter(iHttpResponse, "classDescriptor");
            Collection<FieldEntry> collection = CollectionsKt.emptyList();
            int i2 = flowCounter + 5;
            flowState = i2 % 128;
            if ((i2 % 2 == 0 ? 24 : 75) != 75) {
                int length = ((Object[]) null).length;
                return collection;
            }
            return collection;
        }

        @Override
        public Collection<MethodEntry> getMethods(TadaAnimator tadaAnimator, IHttpResponse iHttpResponse) {
            int i = flowState + 13;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 26 : 21) != 26) {
                int length = 4 - View.combineMeasuredStates(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Intrinsics.checkNotNullParameter(tadaAnimator,
                        decode(length,
                        (byte) (58 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        new char[]{}).intern());
                Intrinsics.checkNotNullParameter(iHttpResponse, "classDescriptor");
            } else {
                int length = View.combineMeasuredStates(0, 1) * 3;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Intrinsics.checkNotNullParameter(tadaAnimator,
                        decode(length,
                        (byte) (77 >> (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1)),
                        new char[]{}).intern());
                Intrinsics.checkNotNullParameter(iHttpResponse, "classDescriptor");
            }
            return CollectionsKt.emptyList();
        }

        @Override
        public Collection<TadaAnimator> getMethods(IHttpResponse iHttpResponse) {
            int i = flowCounter + 13;
            flowState = i % 128;
            int i1 = i % 2;
            Intrinsics.checkNotNullParameter(iHttpResponse, "classDescriptor");
            Collection<TadaAnimator> collection = CollectionsKt.emptyList();
            int i2 = flowCounter + 17;
            flowState = i2 % 128;
            if ((i2 % 2 == 0 ? 80 : 13) != 13) {
                int i3 = 17 / 0;
                return collection;
            }
            return collection;
        }

        @Override
        public Collection<OperationFailedException> getConstructors(IHttpResponse iHttpResponse) {
            int i = flowState + 75;
            flowCounter = i % 128;
            int i1 = i % 2;
            Intrinsics.checkNotNullParameter(iHttpResponse, "classDescriptor");
            Collection<OperationFailedException> collection = CollectionsKt.emptyList();
            int i2 = flowState + 107;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return collection;
        }

        // Decodes an obfuscated string pair by pair through a substitution grid.
        private static String decode(int length, byte offset, char[] encoded) {
            char[] table = cipherTable;
            char key = cipherKey;
            char[] decoded = new char[length];
            if ((length % 2 != 0 ? 72 : 36) == 72) {
                length--;
                decoded[length] = (char) (encoded[length] - offset);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = encoded[i];
                    int next = i + 1;
                    char second = encoded[next];
                    if (first == second) {
                        int i3 = flowCounter + 95;
                        flowState = i3 % 128;
                        int i4 = i3 % 2;
                        decoded[i] = (char) (first - offset);
                        decoded[next] = (char) (second - offset);
                    } else {
                        int firstRow = CharGrid.rowOf(first, key);
                        int firstColumn = CharGrid.columnOf(first, key);
                        int secondRow = CharGrid.rowOf(second, key);
                        int secondColumn = CharGrid.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int i7 = flowState + 15;
                            flowCounter = i7 % 128;
                            int i8 = i7 % 2;
                            int shiftedFirstRow = CharGrid.shift(firstRow, key);
                            int shiftedSecondRow = CharGrid.shift(secondRow, key);
                            int firstIndex = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key);
                            int secondIndex = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key);
                            decoded[i] = table[firstIndex];
                            decoded[next] = table[secondIndex];
                        } else if ((firstRow == secondRow ? 85 : 49) != 85) {
                            int firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key);
                            int secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key);
                            decoded[i] = table[firstIndex];
                            decoded[next] = table[secondIndex];
                            int i9 = flowState + 43;
                            flowCounter = i9 % 128;
                            int i10 = i9 % 2;
                        } else {
                            int shiftedFirstColumn = CharGrid.shift(firstColumn, key);
                            int shiftedSecondColumn = CharGrid.shift(secondColumn, key);
                            int firstIndex = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key);
                            int secondIndex = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key);
                            decoded[i] = table[firstIndex];
                            decoded[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(decoded);
        }

        static void initCipher() {
            cipherTable = new char[]{};
            cipherKey = '\u0002';
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
