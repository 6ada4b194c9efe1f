/*
 * Defines a sealed set of result variants. Each variant wraps a single payload: a BaseStatus,
 * DetailAccountListener, Categorization, ApiErrorResponse, Message, LisErrorData, Menu,
 * AnimationUtils or TimelineItem. Every variant bases equals and hashCode only on its wrapped
 * value. Two holders of the same variant are therefore equal exactly when their payloads are
 * equal, and holders of different variants never compare equal. Each toString builds a text prefix
 * with a private decode routine in its own companion object, interns it, then appends the payload
 * and a closing parenthesis. The decode routines keep no state between calls; each reads only its
 * arguments and its companion's constants.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.api.model.Menu
import br.com.daldadex.pf.api.model.Message

/**
 * Because the class is sealed, a when over its nine subclasses can be exhaustive without an else
 * branch.
 */
sealed class SchedulingValidateTokenResponse {
  class StatusHolder(private val status: BaseStatus) : SchedulingValidateTokenResponse() {
    /**
     * The prefix is interned, so repeated toString calls share one canonical String for it; the
     * payload's own toString supplies the variable part.
     */
    override fun toString(): String = decode(
      charArrayOf(),
      (ViewConfiguration.getTouchSlop() shr 8) + 203,
      33 - (KeyEvent.getMaxKeyCode() shr 16),
      22 - TextUtils.indexOf("", "", 0),
      true
    ).intern() + status + ")"

    /**
     * Consistent with equals, which compares only status, so equal holders always hash alike.
     */
    override fun hashCode(): Int = status.hashCode()

    /**
     * Identity returns true at once; otherwise the other object must be a StatusHolder whose
     * status is equal by ==, which delegates to BaseStatus.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        val isSameType = other is StatusHolder
        if (isSameType) {
          if (this.status == (other as StatusHolder).status) {
            val result: Boolean = true
            return result
          }
        }

        val result: Boolean = false
        return result
      } else {
        val result: Boolean = true
        return result
      }
    }

    companion object {
      /**
       * Subtracted from every char after the per-call shift, so the net change to each char code
       * is shift minus OFFSET.
       */
      private const val OFFSET = 104

      // Shifts each char, then optionally rotates and reverses the result.
      private fun decode(encoded: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
        var chars = CharArray(length)
        for (index in 0 until length) {
          // toChar keeps only the low 16 bits, so a sum past 0xFFFF wraps around instead of
          // failing.
          chars[index] = (encoded[index].code + shift).toChar()
          chars[index] = (chars[index].code - OFFSET).toChar()
        }
        // Left-rotates by rotation places. With length 5 and rotation 2, ABCDE becomes CDEAB: the
        // first two chars move to the tail starting at split 3, and the other three move to the
        // front. rotation must not exceed length, or split goes negative and arraycopy throws.
        if (rotation > 0) {
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 0, length)
          val split = length - rotation
          System.arraycopy(copy, 0, chars, split, rotation)
          System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, so the order matters: CDEAB reversed gives BAEDC, which
        // differs from rotating an already reversed array.
        if (reverse) {
          val reversed = CharArray(length)
          for (index in 0 until length) {
            reversed[index] = chars[length - index - 1]
          }
          chars = reversed
        }
        return String(chars)
      }
    }
  }

  class ListenerHolder(private val listener: DetailAccountListener) : SchedulingValidateTokenResponse() {
    override fun toString(): String =
      decode(charArrayOf(), View.resolveSize(0, 0) + 14197).intern() + listener + ")"

    override fun hashCode(): Int = listener.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        val isSameType = other is ListenerHolder
        if (isSameType) {
          if (this.listener == (other as ListenerHolder).listener) {
            val result: Boolean = true
            return result
          }
        }

        val result: Boolean = false
        return result
      } else {
        val result: Boolean = true
        return result
      }
    }

    companion object {
      /**
       * A 64-bit constant, but after the XOR only its low 16 bits survive the final toChar.
       */
      private const val KEY = 2873032043320434050L

      // XORs each char with its position-dependent key.
      private fun decode(encoded: CharArray, key: Int): String {
        val chars = CharArray(encoded.size)
        for (index in encoded.indices) {
          // index * key is an Int product widened to Long. Only the low 16 bits reach the char,
          // and those bits are the same whether or not the product overflowed.
          chars[index] = (encoded[index].code.toLong() xor (index * key).toLong() xor KEY).toInt().toChar()
        }
        return String(chars)
      }
    }
  }

  class CategorizationHolder(val categorization: Categorization) : SchedulingValidateTokenResponse() {
    override fun toString(): String {
      val key = (16345 - TextUtils.lastIndexOf("", '0', 0)).toChar()
      val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 44
      val text = decode(key, length, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 21)
      // Built with StringBuilder rather than concatenation, but the result has the same shape as
      // the other variants: interned prefix, payload, closing parenthesis.
      return StringBuilder().append(text.intern()).append(categorization).append(')').toString()
    }

    /**
     * Consistent with equals, which compares only categorization.
     */
    override fun hashCode(): Int = categorization.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        val isSameType = other is CategorizationHolder
        if (isSameType) {
          if (this.categorization == (other as CategorizationHolder).categorization) {
            val result: Boolean = true
            return result
          }
        }

        val result: Boolean = false
        return result
      } else {
        val result: Boolean = true
        return result
      }
    }

    companion object {
      private val TABLE = charArrayOf()
      /**
       * Unlike the Int-keyed XOR decoders, here index * KEY is a Long product, so the position
       * term changes across all 64 bits before truncation.
       */
      private const val KEY = -3954608651964168704L

      // Reads a slice of the table and XORs it with the position-dependent key.
      private fun decode(key: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        for (index in 0 until length) {
          // offset picks where this string's slice begins in TABLE, so offset + length must not
          // exceed the table size.
          chars[index] = (TABLE[offset + index].code.toLong() xor (index * KEY) xor key.code.toLong()).toInt().toChar()
        }
        return String(chars)
      }
    }
  }

  class ErrorResponseHolder(private val response: ApiErrorResponse) : SchedulingValidateTokenResponse() {
    override fun toString(): String =
      decode(byteArrayOf(), true, intArrayOf()).intern() + response + ")"

    override fun hashCode(): Int = response.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        val isSameType = other is ErrorResponseHolder
        if (isSameType) {
          if (this.response == (other as ErrorResponseHolder).response) {
            val result: Boolean = true
            return result
          }
        }

        val result: Boolean = false
        return result
      } else {
        val result: Boolean = true
        return result
      }
    }

    companion object {
      private val TABLE = charArrayOf()

      // params holds start, length, subtrahend and rotation of the table slice.
      private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        // params needs at least four entries, and TABLE must hold start + length chars for the
        // copy below.
        val start = params[0]
        val length = params[1]
        val subtrahend = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(TABLE, start, chars, 0, length)
        // Each output char is twice the stored char plus the flag bit, minus the previous output
        // char. The stage is therefore strictly sequential: stored 5, flag 1 and previous 3 give
        // 2*5+1-3 = 8, which then becomes previous for the next position. flags needs length
        // entries; null skips the stage.
        if (flags != null) {
          val unpacked = CharArray(length)
          var previous = '\u0000'
          for (index in 0 until length) {
            if (flags[index].toInt() == 1) {
              unpacked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
            } else {
              unpacked[index] = ((chars[index].code shl 1) - previous.code).toChar()
            }
            previous = unpacked[index]
          }
          chars = unpacked
        }
        // Same left rotation as in StatusHolder.decode, applied to the unpacked chars.
        if (rotation > 0) {
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 0, length)
          val split = length - rotation
          System.arraycopy(copy, 0, chars, split, rotation)
          System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
          val reversed = CharArray(length)
          for (index in 0 until length) {
            reversed[index] = chars[length - index - 1]
          }
          chars = reversed
        }
        // Subtraction comes last, after reversal, and only for positive values; zero or negative
        // leaves every char unchanged.
        if (subtrahend > 0) {
          for (index in 0 until length) {
            chars[index] = (chars[index].code - subtrahend).toChar()
          }
        }
        return String(chars)
      }
    }
  }

  class MessageHolder(private val message: Message) : SchedulingValidateTokenResponse() {
    override fun toString(): String =
      decode(charArrayOf(), MotionEvent.axisFromString("") + 28688).intern() + message + ")"

    /**
     * Consistent with equals, which compares only message.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        val isSameType = other is MessageHolder
        if (isSameType) {
          if (this.message == (other as MessageHolder).message) {
            val result: Boolean = true
            return result
          }
        }

        val result: Boolean = false
        return result
      } else {
        val result: Boolean = true
        return result
      }
    }

    companion object {
      /**
       * Same position-dependent XOR scheme as ListenerHolder's decoder, differing only in this
       * constant.
       */
      private const val KEY = 4808246068002770636L

      // XORs each char with its position-dependent key.
      private fun decode(encoded: CharArray, key: Int): String {
        val chars = CharArray(encoded.size)
        for (index in encoded.indices) {
          chars[index] = (encoded[index].code.toLong() xor (index * key).toLong() xor KEY).toInt().toChar()
        }
        return String(chars)
      }
    }
  }

  class LisErrorHolder(val data: LisErrorData) : SchedulingValidateTokenResponse() {
    override fun toString(): String =
      decode(intArrayOf(), 68 - ExpandableListView.getPackedPositionChild(0L)).intern() + data + ")"

    /**
     * Consistent with equals, which compares only data.
     */
    override fun hashCode(): Int = data.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        val isSameType = other is LisErrorHolder
        if (isSameType) {
          if (this.data == (other as LisErrorHolder).data) {
            val result: Boolean = true
            return result
          }
        }

        val result: Boolean = false
        return result
      } else {
        val result: Boolean = true
        return result
      }
    }

    companion object {
      private val KEY = intArrayOf()

      // Splits each pair of ints into four chars and runs them through the block cipher.
      private fun decode(encoded: IntArray, length: Int): String {
        val block = CharArray(4)
        // Each int yields two 16-bit chars, so the output holds twice as many chars as there are
        // ints. encoded must have an even size because index + 1 is read without a bounds check.
        val chars = CharArray(encoded.size shl 1)
        // Cloning gives each call its own key array, so any change CharBlockCipher.process makes
        // to it cannot carry into later decodes.
        val key = KEY.clone()
        var index = 0
        while (index < encoded.size) {
          // The high half of the int goes into the first char of the pair, and toChar truncation
          // supplies the low half.
          block[0] = (encoded[index] shr 16).toChar()
          block[1] = encoded[index].toChar()
          val next = index + 1
          block[2] = (encoded[next] shr 16).toChar()
          block[3] = encoded[next].toChar()
          CharBlockCipher.process(block, key, false)
          // Two ints consumed produce four chars, so the output position is twice the input index:
          // ints 2 and 3 fill chars 4 through 7.
          val position = index shl 1
          chars[position] = block[0]
          chars[position + 1] = block[1]
          chars[position + 2] = block[2]
          chars[position + 3] = block[3]
          index += 2
        }
        // The block output is always a multiple of four chars; only the first length are returned,
        // dropping any trailing chars.
        return String(chars, 0, length)
      }
    }
  }

  class MenuHolder(val menu: Menu) : SchedulingValidateTokenResponse() {
    override fun toString(): String =
      decode(charArrayOf(), Color.blue(0) + 1).intern() + menu + ")"

    /**
     * Consistent with equals, which compares only menu.
     */
    override fun hashCode(): Int = menu.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        val isSameType = other is MenuHolder
        if (isSameType) {
          if (this.menu == (other as MenuHolder).menu) {
            val result: Boolean = true
            return result
          }
        }

        val result: Boolean = false
        return result
      } else {
        val result: Boolean = true
        return result
      }
    }

    companion object {
      private const val KEY = 2328006597424515647L

      // The first four chars of the expanded array serve as a rolling key for the rest.
      private fun decode(encoded: CharArray, seed: Int): String {
        // CharCipher.decode is given KEY and seed to produce the working array; its first four
        // chars are used only as the rolling key and are never returned.
        val chars = CharCipher.decode(KEY, encoded, seed)
        var index = 4
        while (index < chars.size) {
          // At index 6 the char is XORed with chars[2] and with 2 * KEY. Each key char recurs
          // every fourth position while the KEY term keeps changing.
          chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor ((index - 4) * KEY)).toInt().toChar()
          index++
        }
        // chars must hold at least four entries, otherwise the requested length is negative.
        return String(chars, 4, chars.size - 4)
      }
    }
  }

  class AnimationHolder(val utils: AnimationUtils) : SchedulingValidateTokenResponse() {
    override fun toString(): String =
      decode(charArrayOf(), 25 - View.resolveSize(0, 0)).intern() + utils + ")"

    /**
     * Consistent with equals, which compares only utils.
     */
    override fun hashCode(): Int = utils.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        val isSameType = other is AnimationHolder
        if (isSameType) {
          if (this.utils == (other as AnimationHolder).utils) {
            val result: Boolean = true
            return result
          }
        }

        val result: Boolean = false
        return result
      } else {
        val result: Boolean = true
        return result
      }
    }

    companion object {
      /**
       * These four fixed chars form the key passed unchanged to every pair decryption.
       */
      private const val KEY_1 = '\uc378'
      private const val KEY_2 = '\uf68b'
      private const val KEY_3 = '\u20e1'
      private const val KEY_4 = '\ua890'

      // Decodes the chars two at a time with the pair cipher.
      private fun decode(encoded: CharArray, length: Int): String {
        val chars = CharArray(encoded.size)
        val pair = CharArray(2)
        var index = 0
        // encoded must have an even size, since each step reads index + 1 unguarded.
        while (index < encoded.size) {
          pair[0] = encoded[index]
          val next = index + 1
          pair[1] = encoded[next]
          // The code reads pair back after the call, so the decrypted values are expected in the
          // buffer itself. They are copied out before the buffer is refilled on the next step.
          CharPairCipher.decrypt(pair, KEY_1, KEY_2, KEY_3, KEY_4)
          chars[index] = pair[0]
          chars[next] = pair[1]
          index += 2
        }
        // length may be below encoded.size, in which case the trailing chars are dropped.
        return String(chars, 0, length)
      }
    }
  }

  class TimelineHolder(private val item: TimelineItem) : SchedulingValidateTokenResponse() {
    override fun toString(): String =
      decode(byteArrayOf(), true, intArrayOf()).intern() + item + ")"

    /**
     * Consistent with equals, which compares only item.
     */
    override fun hashCode(): Int = item.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        val isSameType = other is TimelineHolder
        if (isSameType) {
          if (this.item == (other as TimelineHolder).item) {
            val result: Boolean = true
            return result
          }
        }

        val result: Boolean = false
        return result
      } else {
        val result: Boolean = true
        return result
      }
    }

    companion object {
      /**
       * Feeds the same pipeline as ErrorResponseHolder.decode (unpack, rotate, reverse, subtract),
       * but reads this class's own table.
       */
      private val TABLE = charArrayOf()

      // params holds start, length, subtrahend and rotation of the table slice.
      private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        val start = params[0]
        val length = params[1]
        val subtrahend = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(TABLE, start, chars, 0, length)
        if (flags != null) {
          val unpacked = CharArray(length)
          var previous = '\u0000'
          for (index in 0 until length) {
            if (flags[index].toInt() == 1) {
              unpacked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
            } else {
              unpacked[index] = ((chars[index].code shl 1) - previous.code).toChar()
            }
            previous = unpacked[index]
          }
          chars = unpacked
        }
        // Rotation runs on the unpacked chars and before reversal; swapping the two stages would
        // change the output.
        if (rotation > 0) {
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 0, length)
          val split = length - rotation
          System.arraycopy(copy, 0, chars, split, rotation)
          System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
          val reversed = CharArray(length)
          for (index in 0 until length) {
            reversed[index] = chars[length - index - 1]
          }
          chars = reversed
        }
        // As in the error-response decoder, the subtraction is the final stage and is skipped for
        // values of zero or less.
        if (subtrahend > 0) {
          for (index in 0 until length) {
            chars[index] = (chars[index].code - subtrahend).toChar()
          }
        }
        return String(chars)
      }
    }
  }
}
