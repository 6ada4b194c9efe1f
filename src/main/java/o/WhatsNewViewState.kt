/*
 * Models a view state as a sealed hierarchy whose one shown subclass, Content, wraps a list of
 * WhatsNewHomeModel items. Content's equality and hash depend only on that list. Its toString
 * appends the list and a closing parenthesis to a prefix built by the companion's decode routine.
 * The companion keeps two counters, updated modulo 128 as members run, plus the character table
 * that decode copies from.
 */
package o

import br.com.daldadex.pf.feature.home.whatsnew.model.WhatsNewHomeModel

sealed class WhatsNewViewState(
) {
  class Content(
    private val whatsNewList: List<WhatsNewHomeModel>,
  ): WhatsNewViewState() {
    fun getWhatsNewList(): List<WhatsNewHomeModel> {
      slot = (nextSlot + 11) % 128
      val key: List<WhatsNewHomeModel> = whatsNewList
      slot = (nextSlot + 51) % 128
      return key
    }

    /**
     * Equal when other is the same instance, or when it is a Content whose list is equal by List
     * equality.
     */
    override fun equals(other: Any?): Boolean {
      nextSlot = (slot + 57) % 128
      if (this !== other) {
        if (other !is Content) {
          return false
        }
        if (whatsNewList != other.whatsNewList) {
          nextSlot = (slot + 109) % 128
          return false
        }
        return true
      }
      nextSlot = (slot + 49) % 128
      nextSlot = (slot + 109) % 128
      return true
    }

    override fun hashCode(): Int {
      val check = slot + 13
      nextSlot = check % 128
      var key: Int
      if (check % 2 == 0) {
        key = this.whatsNewList.hashCode()
        74 / 0
      } else {
        key = this.whatsNewList.hashCode()
      }

      return key
    }

    override fun toString(): String {
      var key = decode(byteArrayOf(), true, intArrayOf()).intern()
      key += this.whatsNewList
      key += ")"
      val check = slot + 61
      nextSlot = check % 128
      if (check % 2 == 0) {
        throw NullPointerException()
      }
      return key
    }

    companion object {
      private var slot = 0
      private var nextSlot = 1
      private val chars = charArrayOf()

      // Decodes an obfuscated string from the character table
      private fun decode(oddBits: ByteArray?, reversed: Boolean, layout: IntArray): String {
        nextSlot = (slot + 111) % 128
        // layout holds, in order, the start offset into chars, the length j, an amount subtracted
        // from each char, and a rotation count m.
        val i = layout[0]
        val j = layout[1]
        val k = layout[2]
        val m = layout[3]
        val source = chars
        var result = CharArray(j)
        System.arraycopy(source, i, result, 0, j)
        if (oddBits != null) {
          val buffer = CharArray(j)
          var previous = '\u0000'
          for (n in 0 until j) {
            slot = (nextSlot + 21) % 128
            // Each output char is twice the input char minus the previous output char, plus one
            // when the matching oddBits entry is 1; for example, input 'b' (98) after 'a' (97)
            // gives 196 - 97 = 99, 'c'.
            if (oddBits[n].toInt() != 1) {
              buffer[n] = ((result[n].code shl 1) - previous.code).toChar()
            } else {
              buffer[n] = ((result[n].code shl 1) + 1 - previous.code).toChar()
            }
            previous = buffer[n]
          }
          slot = (nextSlot + 13) % 128
          result = buffer
        }

        // Rotates left by m, moving the first m chars to the end; with j = 5 and m = 2, abcde
        // becomes cdeab.
        if (m > 0) {
          val buffer = CharArray(j)
          System.arraycopy(result, 0, buffer, 0, j)
          System.arraycopy(buffer, 0, result, j - m, m)
          System.arraycopy(buffer, m, result, 0, j - m)
        }

        if (reversed) {
          val buffer = CharArray(j)
          for (n in 0 until j) {
            buffer[n] = result[j - n - 1]
          }
          slot = (nextSlot + 15) % 128
          result = buffer
        }

        if (k > 0) {
          for (n in 0 until j) {
            result[n] = (result[n].code - layout[2]).toChar()
          }
        }

        return String(result)
      }
    }
  }
}
