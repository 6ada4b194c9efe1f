/*
 * A singleton one-argument function that turns a ConfigurationFields into a lazy sequence over its
 * own entries. CompositeAnnotations uses it as the flatMap step when iterating. The static
 * initializer sets key before creating INSTANCE, and transform null-checks its argument with a
 * label built by decrypt from that key. Calls also step the static counters stateA and stateB
 * modulo 128.
 */
package o;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

final class DelegateAnnotationsSequencer extends Lambda implements Function1 {
   // Counters that drive the opaque branch conditions.
   private static int stateA = 0;
   private static int stateB = 1;
   public static final DelegateAnnotationsSequencer INSTANCE;
   private static long key;

   static {
      // initKey runs first in the initializer, so key is set before INSTANCE exists and before any
      // decrypt call.
      initKey();
      int divisor = 0;
      DelegateAnnotationsSequencer instance = new DelegateAnnotationsSequencer();
      INSTANCE = instance;
      int state = stateB + 67;
      stateA = state % 128;
      boolean odd;
      if (state % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      if (odd) {
         divisor = 58 / divisor;
      }

   }

   public final Sequence<AnnotationDescriptor> transform(ConfigurationFields fields) {
      int state = stateB + 77;
      stateA = state % 128;
      state %= 2;
      // A null argument fails here, before any sequence is built.
      Intrinsics.checkNotNullParameter(fields, decrypt(new char[0], View.MeasureSpec.makeMeasureSpec(0, 0) + 47777).intern());
      // Entries are read lazily, only when the outer flattened sequence is iterated.
      Sequence sequence = CollectionsKt.asSequence((Iterable)fields);
      state = stateA + 115;
      stateB = state % 128;
      boolean even;
      if (state % 2 != 0) {
         even = false;
      } else {
         even = true;
      }

      if (even) {
         Object nothing = null;
         nothing.hashCode();
      }

      return sequence;
   }

   @Override
   public Object invoke(Object value) {
      int state = stateB + 83;
      stateA = state % 128;
      state %= 2;
      // The cast fails with ClassCastException for arguments that are not ConfigurationFields.
      Sequence<AnnotationDescriptor> sequence = this.transform((ConfigurationFields)value);
      state = stateB + 101;
      stateA = state % 128;
      state %= 2;
      return sequence;
   }

   // Decodes a string by xoring each character with its index, the step and the key.
   private static String decrypt(char[] encoded, int step) {
      // The output has the input's length. The long xor result is cast down to char, so only its
      // low 16 bits survive for each character.
      char[] result = new char[encoded.length];
      int state = stateB + 35;
      stateA = state % 128;
      state %= 2;
      int index = 0;

      while(index < encoded.length) {
         result[index] = (char)(int)(encoded[index] ^ index * step ^ key);
         ++index;
         state = stateB + 119;
         stateA = state % 128;
         state %= 2;
      }

      return new String(result);
   }

   static void initKey() {
      key = 8606890343462382947L;
   }

   /**
    * super(1) marks the function as taking one argument. Only INSTANCE is ever created in this
    * class.
    */
   DelegateAnnotationsSequencer() {
      super(1);
   }
}
