/*
 * Wraps a dismiss request as a no-argument function: invoke calls dismissOuter, which calls
 * dismiss on the PaymentManualEditContactModel given to the constructor, and then returns Unit.
 * Each method marks indices in a probe array from the companion's flags(), which is created once
 * and cached in flagCache. Each method also steps the shared seed and mix counters modulo 128.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Lambda
import support.CoverageProbes

/**
 * Extends Lambda with arity 0 and implements Function0, so it can be passed wherever a () -> Any?
 * is expected; its only state is the outer model.
 */
internal class PaymentManualEditContactModelDismissAction(outer: PaymentManualEditContactModel) : Lambda<Any?>(0), Function0<Any?> {
   private val outer: PaymentManualEditContactModel

   init {
      val flags = flags()
      this.outer = outer
      flags[2] = true
   }

   override fun invoke(): Any {
      val step = mix + 103
      seed = step % 128
      val flags = flags()
      dismissOuter()
      val result = Unit
      flags[0] = true
      val next = seed + 17
      mix = next % 128
      if (next % 2 != 0) {
         throw NullPointerException()
      }
      return result
   }

   fun dismissOuter() {
      val step = mix + 51
      seed = step % 128
      // Both parity branches call outer.dismiss() exactly once; they differ only in the flag
      // written afterwards.
      if (step % 2 != 0) {
         val flags = flags()
         outer.dismiss()
         flags[1] = true
      } else {
         val flags = flags()
         outer.dismiss()
         flags[0] = false
      }
   }

   companion object {
      // Branch counters, character offset and cached probe flags
      private var mix = 0
      private var seed = 1
      private var charOffset = 199
      private var flagCache: BooleanArray? = null

      /**
       * Adds key to each raw char and subtracts charOffset, then optionally rotates left by
       * rotation and reverses. For example, raw 'a' (97) with key 150 and offset 199 gives 48,
       * which is '0'. rawChars must hold at least length chars.
       */
      private fun decodeChars(rawChars: CharArray, key: Int, length: Int, rotation: Int, reverse: Boolean): String {
         var chars = CharArray(length)
         var reverseIndex = 0
         for (index in 0 until length) {
            chars[index] = (rawChars[index].code + key).toChar()
            chars[index] = (chars[index].code - charOffset).toChar()
         }

         if (rotation > 0) {
            val step = seed + 95
            mix = step % 128
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
         }

         if (reverse) {
            val reversed = CharArray(length)
            while (reverseIndex < length) {
               val step = seed + 71
               mix = step % 128
               reversed[reverseIndex] = chars[length - reverseIndex - 1]
               reverseIndex++
            }
            chars = reversed
         }

         return String(chars)
      }

      /**
       * Both branches request the same probe id but build the name from different arguments and
       * ask for sizes 2 or 3. Whichever branch runs first is cached in flagCache and reused by
       * every later call.
       */
      private fun flags(): BooleanArray {
         val step = seed + 29
         mix = step % 128
         var flags = flagCache
         if (flags == null) {
            val next = mix + 75
            seed = next % 128
            if (next % 2 == 0) {
               val scrollFriction = ViewConfiguration.getScrollFriction()
               flags = CoverageProbes.getProbes(-8019971005276610208L,
                     decodeChars(charArrayOf(), 17578 shr (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                           TextUtils.getTrimmedLength("") * 101, 18 % ExpandableListView.getPackedPositionGroup(0L), true)
                           .intern(), 2)
               flagCache = flags
            } else {
               val scrollFriction = ViewConfiguration.getScrollFriction()
               flags = CoverageProbes.getProbes(-8019971005276610208L,
                     decodeChars(charArrayOf(), 297 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                           87 - TextUtils.getTrimmedLength(""), 9 - ExpandableListView.getPackedPositionGroup(0L), false)
                           .intern(), 3)
               flagCache = flags
            }
         }

         val last = seed + 23
         mix = last % 128
         return flags!!
      }
   }
}
