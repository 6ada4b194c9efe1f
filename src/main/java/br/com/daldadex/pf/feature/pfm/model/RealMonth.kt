/*
 * Holds a PFM account id and the start day of the financial month, with Gson names for both
 * fields. equals and hashCode compare the two nullable fields. toString joins them with text from
 * a private decode routine that maps reversed index arrays through the shared companion table.
 */
package br.com.daldadex.pf.feature.pfm.model

import android.graphics.ImageFormat
import android.view.MotionEvent
import com.google.gson.annotations.SerializedName

data class RealMonth(
        @SerializedName("id_conta_pfm")
        val idPFMAccount: String? = null,
        @SerializedName("dia_inicio_mes_financeiro")
        val initialMonthDay: Int? = null
) {

  /**
   * These are shared by every instance. The two flags pick which input array decode reads, shift
   * is subtracted from each table character, and table holds the characters looked up.
   */
  companion object {
    private var flagA = true
    private var shift: Int = 7
    private var table: CharArray = charArrayOf()
    private var flagB = true
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is RealMonth) {
      return false
    }

    if (idPFMAccount != other.idPFMAccount) {
      return false
    }
    if (initialMonthDay != other.initialMonthDay) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = idPFMAccount?.hashCode() ?: 0
    // A null day adds 0, so a null id with a day of 5 gives 31 * 0 + 5 = 5.
    result = 31 * result + (initialMonthDay ?: 0)
    return result
  }

  override fun toString(): String {
    return (decode(byteArrayOf(), null, null, 128 + ImageFormat.getBitsPerPixel(0)) as java.lang.String).intern() +
            "$idPFMAccount" + (decode(byteArrayOf(), null, null, 128 + MotionEvent.axisFromString("")) as java.lang.String).intern() + initialMonthDay + ")"
  }

  // Rebuilds an obfuscated string by reading the indices backwards and looking them up in the shifted table
  private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int) : String {
    val t = table
    val s = shift

    // Every branch writes output slot i from input slot length - 1 - i, which reverses the input:
    // with three entries, slot 0 reads entry 2. The byte branch adds offset to the index, and the
    // other two subtract it.
    if (flagA) {
      val length = bytes.size
      val decArray = CharArray(length)
      var i = 0
      while (i < length) {
        decArray[i] = t[bytes[length - 1 - i] + offset] - s
        i++
      }
      return String(decArray)
    }

    if (!flagB) {
      val length = ints!!.size
      val decArray = CharArray(length)
      var i = 0
      while (i < length) {
        decArray[i] = t[ints[length - 1 - i] - offset] - s
        i++
      }
      return String(decArray)
    }

    val length = chars!!.size
    val decArray = CharArray(length)
    var i = 0
    while (i < length) {
      decArray[i] = t[chars[length - 1 - i].code - offset] - s
      i++
    }
    return String(decArray)
  }
}
