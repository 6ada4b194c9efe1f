/*
 * Sends two fixed-name events for an activity, each through GradientDnsDTO. Every entry key is
 * produced by decode, which unscrambles a char array with CharCipher and the long key set in init.
 * The two public methods differ only in their constant entries. Both pass the path literal as the
 * last entry's value and again as the final argument.
 */
package o

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

object onGlobalLayout {
   private var counter: Int = 1
   private var key: Long = 0
   private var shadowCounter: Int = 0

   init {
      initKey()
      val start: Int = counter + 125
      shadowCounter = start % 128
      val parity: Int = start % 2
   }

   /**
    * Builds four Data entries, each pairing a decoded key with a value. The second carries the
    * literal event name, and the third carries the caller's eventValue unchanged. It hands them,
    * the activity and the path string to GradientDnsDTO.
    */
   public fun lancamentosNaoObtidos(activity: Activity, eventValue: String) {
      val step: Int = shadowCounter + 93
      counter = step % 128
      val parity: Int = step % 2
      `lambda$lPaVIctl3r4WmpP4wpkiY_MfaVU`.GradientDnsDTO(
         activity,
         ClientPackage.CardSelected(
            notifyElementEvent.Data(
               decode(charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16).intern(),
               decode(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern()
            ),
            notifyElementEvent.Data(decode(charArrayOf(), View.MeasureSpec.getSize(0)).intern(), "LancamentosNaoObtidos"),
            notifyElementEvent.Data(decode(charArrayOf(), Gravity.getAbsoluteGravity(0, 0)).intern(), eventValue),
            notifyElementEvent.Data(
               decode(charArrayOf(), TextUtils.indexOf("", "")).intern(),
               "SA:LG:PF:ContaCorrente:TimelineAWS"
            )
         ),
         "SA:LG:PF:ContaCorrente:TimelineAWS"
      )
      val endStep: Int = shadowCounter + 65
      counter = endStep % 128
      if (endStep % 2 == 0) {
         throw NullPointerException()
      }
   }

   /**
    * Same shape as lancamentosNaoObtidos, but the event-name entry is "SaldosNaoObtidos", and the
    * first and fourth keys are decoded from the same offset.
    */
   public fun saldosNaoObtidos(activity: Activity, eventValue: String) {
      val step: Int = counter + 3
      shadowCounter = step % 128
      val parity: Int = step % 2
      `lambda$lPaVIctl3r4WmpP4wpkiY_MfaVU`.GradientDnsDTO(
         activity,
         ClientPackage.CardSelected(
            notifyElementEvent.Data(
               decode(charArrayOf(), Color.red(0)).intern(),
               decode(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 1).intern()
            ),
            notifyElementEvent.Data(
               decode(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L)).intern(),
               "SaldosNaoObtidos"
            ),
            notifyElementEvent.Data(decode(charArrayOf(), KeyEvent.keyCodeFromString("")).intern(), eventValue),
            notifyElementEvent.Data(decode(charArrayOf(), Color.red(0)).intern(), "SA:LG:PF:ContaCorrente:TimelineAWS")
         ),
         "SA:LG:PF:ContaCorrente:TimelineAWS"
      )
      val endStep: Int = counter + 61
      shadowCounter = endStep % 128
      val endParity: Int = endStep % 2
   }

   // Decodes an encoded string constant; the first four chars of the decoded buffer are the mixing seed.
   private fun decode(chars: CharArray, offset: Int): String {
      val step: Int = shadowCounter + 101
      counter = step % 128
      val parity: Int = step % 2
      val decoded: CharArray = CharCipher.decode(key, chars, offset)
      val nextStep: Int = counter + 1
      shadowCounter = nextStep % 128
      val nextParity: Int = nextStep % 2
      // The decoded buffer needs at least four characters, because the result is taken from index
      // 4 onward.
      var index = 4
      while (index < decoded.size) {
         val loopStep: Int = counter + 33
         shadowCounter = loopStep % 128
         val loopParity: Int = loopStep % 2
         val mixed: Long = (decoded[index].code xor decoded[index % 4].code).toLong()
         // Each character is XORed with seed char index % 4, then with (index - 4) * key, and the
         // result is truncated to a Char. At index 4 the multiplier is 0, so only the seed XOR
         // applies.
         decoded[index] = (mixed xor (index - 4).toLong() * key).toInt().toChar()
         index++
      }
      return String(decoded, 4, decoded.size - 4)
   }

   private fun initKey() {
      // decode reads this key both in CharCipher.decode and in the per-character mixing.
      key = -7733668049085924440L
   }
}
