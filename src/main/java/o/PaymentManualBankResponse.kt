/*
 * Saves bitmaps into the MediaStore image collection and marks which branches ran in boolean probe
 * arrays loaded through CoverageProbes. All state lives in the companion: init builds the cipher
 * key, then loads and marks both probe arrays, which later calls reuse from cache. Two counter
 * pairs are stepped modulo 128, and their parity picks between branches. Probe names come from two
 * decoders: one is block-based over CharBlockCipher, the other is a running sum over a byte or
 * short table.
 */
package o

import android.content.ContentResolver
import android.graphics.Bitmap
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.Date
import support.CoverageProbes

class PaymentManualBankResponse {

  companion object {
    // Counters stepped on each branch of the key-table decoder and class probes.
    private var flowCounter = 0
    private var flowIndex = 1
    private lateinit var cipherKey: IntArray
    // Coverage probes registered for this class.
    private var classProbes: BooleanArray? = null

    // Tables and offsets of the string decoder used for the companion's probes.
    private var charBase = -146188301
    private var dataBytes: ByteArray? = null
    private var lengthOffset = 13666
    // Coverage probes registered for the companion.
    private var flags: BooleanArray? = null
    private var stepCounter = 0
    private var stepIndex = 1
    private var phoneNumber = shortArrayOf()
    private var indexOffset = -1784894725

    /**
     * initCipherKey must run first because cipherKey is lateinit and decode reads it. The second
     * getFlags call returns the array cached by the first, so indexes 4 and 5 are set in the same
     * array.
     */
    init {
      initCipherKey()
      val probes = loadClassProbes()
      val markerFlags = getFlags()
      getFlags()[4] = true
      markerFlags[5] = true
      probes[1] = true
      val step = flowCounter + 41
      flowIndex = step % 128
    }

    /**
     * Each int yields two chars, its high 16 bits and then its low 16 bits, so two ints fill one
     * 4-char block, which is processed with a clone of the key. The output is cut to length; for
     * example, 4 ints give 8 chars. encoded.size must be even, since index + 1 is read.
     */
    private fun decode(encoded: IntArray, length: Int): String {
      val block = CharArray(4)
      val chars = CharArray(encoded.size shl 1)
      val key = cipherKey.clone()
      var index = 0
      while (index < encoded.size) {
        val step = flowCounter + 55
        flowIndex = step % 128
        block[0] = (encoded[index] shr 16).toChar()
        block[1] = encoded[index].toChar()
        block[2] = (encoded[index + 1] shr 16).toChar()
        block[3] = encoded[index + 1].toChar()
        CharBlockCipher.process(
          block,
          key,
          false
        )
        val offset = index shl 1
        chars[offset] = block[0]
        chars[offset + 1] = block[1]
        chars[offset + 2] = block[2]
        chars[offset + 3] = block[3]
        index += 2
      }
      val result = String(chars, 0, length)
      val step = flowCounter + 99
      flowIndex = step % 128
      return result
    }

    /**
     * Caches the class probe array in classProbes. flowCounter's parity decides whether 3 or 2
     * probes are requested.
     */
    private fun loadClassProbes(): BooleanArray {
      var probes = classProbes
      if (probes == null) {
        val step = flowCounter + 11
        flowIndex = step % 128
        if (step % 2 == 0) {
          val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
          probes = CoverageProbes.getProbes(
            -6797796590852805852L,
            decode(
              intArrayOf(),
              53 / (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
            )
              .intern(),
            3
          )
          classProbes = probes
        } else {
          val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
          // Here the timeout's sign (-1, 0 or 1) plus 65 gives a length of 64, 65 or 66.
          probes = CoverageProbes.getProbes(
            -6797796590852805852L,
            decode(
              intArrayOf(),
              (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 65
            )
              .intern(),
            2
          )
          classProbes = probes
        }
      }
      val step = flowIndex + 119
      flowCounter = step % 128
      if (step % 2 != 0) {
        // Always throws ArithmeticException.
        val trap = 21 / 0
        return probes
      }
      return probes
    }

    internal fun initCipherKey() {
      cipherKey = intArrayOf()
    }

    /**
     * Returns an empty string when resolver is null. Otherwise it inserts the bitmap under the
     * name, a hyphen and the current epoch milliseconds, and returns the string that insertImage
     * gives back.
     */
    fun saveImage(
      resolver: ContentResolver?,
      bitmap: Bitmap,
      name: String
    ): String {
      val entry = stepCounter + 23
      stepIndex = entry % 128
      val data = getFlags()
      if (resolver == null) {
        val step = stepCounter + 71
        stepIndex = step % 128
        if (step % 2 != 0) {
          data[0] = true
          return ""
        }
        data[1] = true
        return ""
      }
      data[1] = true
      val imageName = name + "-" + Date().time
      data[2] = true
      val savedURL: String = MediaStore.Images.Media.insertImage(resolver, bitmap, imageName, null)
      data[3] = true
      val exit = stepCounter + 11
      stepIndex = exit % 128
      if (exit % 2 != 0) {
        return savedURL
      }
      // Always throws ArithmeticException.
      val trap = 26 / 0
      return savedURL
    }

    /**
     * Builds a string whose first char is charKey + charBase. Each later char adds
     * ((table[position] + shift) narrowed, xor mask) to the previous one, with position walking
     * downward from first + length - 2 + indexOffset. Entries come from dataBytes when it is set,
     * and from phoneNumber otherwise.
     */
    private fun decode(first: Int, lengthKey: Int, shift: Short, mask: Byte, charKey: Int): String {
      val builder = StringBuilder()
      var length = lengthKey + lengthOffset
      var extra = 0
      var count = 1
      val fromTable: Boolean
      // A length of -1 (for example, lengthKey -13667 plus 13666) means the real length is read
      // from the table at indexOffset + first, plus lengthOffset, narrowed to a byte or a short.
      if (length == -1) {
        val step = stepCounter + 113
        stepIndex = step % 128
        fromTable = true
      } else {
        fromTable = false
      }
      if (fromTable) {
        val bytes = dataBytes
        length = if (bytes != null) {
          (bytes[indexOffset + first] + lengthOffset).toByte().toInt()
        } else {
          (phoneNumber[indexOffset + first] + lengthOffset).toShort().toInt()
        }
      }
      // A zero or negative length yields an empty string. In table mode the start position moves
      // up by one.
      if (length > 0) {
        val start = first + length - 2 + indexOffset
        if (fromTable) {
          val step = stepIndex + 57
          stepCounter = step % 128
          extra = 1
        }
        var position = start + extra
        var current = (charKey + charBase).toChar()
        builder.append(current)
        while (count < length) {
          val bytes = dataBytes
          if (bytes != null) {
            current = (current.code + ((bytes[position] + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            current = (current.code + ((phoneNumber[position] + shift).toShort().toInt() xor mask.toInt())).toChar()
            val step = stepCounter + 75
            stepIndex = step % 128
          }
          position--
          builder.append(current)
          count++
        }
      }
      return builder.toString()
    }

    private fun getFlags(): BooleanArray {
      val step = stepCounter + 123
      stepIndex = step % 128
      var probes: BooleanArray?
      if (step % 2 == 0) {
        probes = flags
        // Always throws NullPointerException.
        val length = (null as Array<Any>?)!!.size
        if (probes != null) {
          val next = stepCounter + 99
          stepIndex = next % 128
          return probes
        }
      } else {
        probes = flags
        if (probes != null) {
          val next = stepCounter + 99
          stepIndex = next % 128
          return probes
        }
      }
      // Since indexOffset is -1784894725, the table index indexOffset + first equals -(long-press
      // timeout shr 16), which is 0 for any timeout below 65536 ms.
      val first = 1784894725 - (ViewConfiguration.getLongPressTimeout() shr 16)
      val lengthKey = TextUtils.indexOf("", "", 0, 0) - 13667
      val shift = (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort()
      val mask = (-15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
      val threadTime = SystemClock.currentThreadTimeMillis()
      // With threadTime at or above 0 the sign term is 1, so charKey is 146188399 and the first
      // char code is 146188399 - 146188301 = 98.
      val loaded: BooleanArray = CoverageProbes.getProbes(
        -8509894753878677860L,
        decode(
          first,
          lengthKey,
          shift,
          mask,
          146188400 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        ).intern(),
        6
      )
      flags = loaded
      val afterLoad = stepIndex + 111
      stepCounter = afterLoad % 128
      val next = stepCounter + 99
      stepIndex = next % 128
      return loaded
    }
  }
}
