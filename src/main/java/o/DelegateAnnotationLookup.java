/*
 * Wraps a lookup of one name as a one-argument function, which CompositeAnnotations applies to
 * each delegate. invoke casts its argument to ConfigurationFields and calls findAnnotation.
 * findAnnotation null-checks the argument and returns the delegate's findEntry result, which is
 * null on a miss. Each call also steps the shared static counters stateA and stateB modulo 128,
 * and their parity picks between branches. decrypt builds the parameter label for the null check
 * from the static character table.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DelegateAnnotationLookup extends Lambda implements Function1 {
   // Counters that drive the opaque branch conditions.
   private static int stateA = 1;
   private static int stateB = 0;
   private static char[] chars = new char[]{'i', '\u166f'};
   private static long mask = -3984496023430031845L;
   /**
    * This is the name every lookup searches for, fixed at construction.
    */
   final RubberBandAnimator fqName;

   public final AnnotationDescriptor findAnnotation(ConfigurationFields fields) {
      int state = stateB + 41;
      stateA = state % 128;
      boolean odd;
      if (state % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      // The two branches differ only in the inputs given to decrypt. In either one, a null
      // argument makes checkNotNullParameter throw before findEntry runs.
      if (odd) {
         char key = (char)Color.blue(0);
         state = Color.rgb(0, 0, 0);
         float minVolume = AudioTrack.getMinVolume();
         int sign;
         // The sign of AudioTrack.getMinVolume() becomes the table offset: 1 for positive, 0 for
         // zero and -1 for negative.
         if (minVolume > 0.0F) {
            sign = 1;
         } else if (minVolume == 0.0F) {
            sign = 0;
         } else {
            sign = -1;
         }

         Intrinsics.checkNotNullParameter(fields, decrypt(key, state + 16777218, sign).intern());
      } else {
         char key = (char)Color.blue(1);
         state = Color.rgb(0, 0, 1);
         float minVolume = AudioTrack.getMinVolume();
         int sign;
         if (minVolume > 0.0F) {
            sign = 1;
         } else if (minVolume == 0.0F) {
            sign = 0;
         } else {
            sign = -1;
         }

         Intrinsics.checkNotNullParameter(fields, decrypt(key, state + 16777218, sign).intern());
      }

      // A miss stays null here, which lets CompositeAnnotations move on to the next delegate.
      AnnotationDescriptor annotation = fields.findEntry(this.fqName);
      state = stateA + 93;
      stateB = state % 128;
      state %= 2;
      return annotation;
   }

   @Override
   public Object invoke(Object value) {
      int state = stateA + 31;
      stateB = state % 128;
      state %= 2;
      // The cast throws ClassCastException if the function is applied to anything other than
      // ConfigurationFields.
      AnnotationDescriptor annotation = this.findAnnotation((ConfigurationFields)value);
      state = stateB + 79;
      stateA = state % 128;
      state %= 2;
      return annotation;
   }

   // Decodes a string from the character table.
   private static String decrypt(char key, int length, int offset) {
      char[] result = new char[length];
      int index = 0;

      // Each pass rechecks the parity of stateA + 101, so consecutive characters may come from
      // different formulas with different index steps.
      while(index < length) {
         int state = stateA + 101;
         stateB = state % 128;
         if (state % 2 != 0) {
            result[index] = (char)(int)(chars[offset >>> index] + index % mask - key);
            index += 107;
         } else {
            result[index] = (char)(int)(chars[offset + index] ^ index * mask ^ key);
            ++index;
         }

         state = stateB + 17;
         stateA = state % 128;
         state %= 2;
      }

      String text = new String(result);
      int state = stateA + 79;
      stateB = state % 128;
      if (state % 2 != 0) {
         int nullLength = ((Object[])null).length;
      }

      return text;
   }

   /**
    * super(1) declares the lambda's arity as one argument.
    */
   DelegateAnnotationLookup(RubberBandAnimator fqName) {
      super(1);
      this.fqName = fqName;
   }
}
