/*
 * Carries two lists of the same element type, serialized as "data" and "banco". equals and
 * hashCode combine both lists in that order. toString places each list after text built by the
 * private decode routine from the companion key.
 */
package br.com.daldadex.pf.feature.pfm.model

import android.view.ViewConfiguration
import support.CharCipher
import com.google.gson.annotations.SerializedName

data class ReleaseCategoryResponse<T>(
    @SerializedName("data")
    var data: List<T>,
    @SerializedName("banco")
    var banco: List<T>) {

  companion object {
    private var key: Long = -2503399196770411938
  }

  override fun hashCode(): Int {
    var result = data.hashCode()
    result = 31 * result + banco.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReleaseCategoryResponse<*>) return false
    if (data != other.data) return false
    if (banco != other.banco) return false
    return true
  }

  // Decrypts the characters, then removes the key mask from everything after the 4-char header
  private fun decode(pos: Int, array: CharArray): String {
    val chars = CharCipher.decode(key, array, pos)

    // The first four characters act as a repeating mask: character i is XORed with character i % 4
    // and with (i - 4) * key, so at i = 4 the key term is 0.
    var i = 4
    while (i < chars.size) {
      chars[i] = (chars[i].code.toLong() xor chars[i % 4].code.toLong() xor (i - 4) * key).toInt().toChar()
      i++
    }

    // Only the unmasked part after the four-character header is returned.
    return String(chars, 4, chars.size - 4)
  }

  override fun toString(): String {
    return (decode(ViewConfiguration.getTouchSlop() shr 8, charArrayOf()) as java.lang.String).intern() +
        data + (decode(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf()) as java.lang.String).intern() +
        banco + ")"
  }
}
