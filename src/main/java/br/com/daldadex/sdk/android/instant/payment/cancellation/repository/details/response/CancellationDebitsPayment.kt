/*
 * Holds one debit type string, named tipo in JSON, as a Parcelable value whose equality and hash
 * depend only on that string. toString puts text from the companion's decode before the value;
 * decode reads a char table and key that the companion's init sets. The parcel carries just that
 * one string, written and read in the same place.
 */
package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.details.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class CancellationDebitsPayment(
  @SerializedName("tipo") val tipo: String
) : Parcelable {

  override fun equals(other: Any?) = when {
    this === other -> true
    other !is CancellationDebitsPayment -> false
    else -> tipo == other.tipo
  }

  /**
   * Matches equals, since both look only at tipo.
   */
  override fun hashCode(): Int = tipo.hashCode()

  /**
   * The three arguments are computed at each call from platform calls and become decode's mask,
   * length and offset in that order.
   */
  override fun toString(): String = decode(
    (24692 - TextUtils.lastIndexOf("", '0')).toChar(),
    31 - KeyEvent.keyCodeFromString(""),
    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4
  ).intern() + tipo + ")"

  /**
   * As an expression body this returns the Unit from writeString.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(tipo)

  override fun describeContents() = 0

  companion object {

    private var encodedChars: CharArray = charArrayOf()
    private var decodeKey: Long = 0

    init {
      initDecodeTable()
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CancellationDebitsPayment> {
      override fun createFromParcel(parcel: Parcel): CancellationDebitsPayment {
        // The !! throws if the parcel held a null string.
        return CancellationDebitsPayment(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<CancellationDebitsPayment?> {
        return arrayOfNulls(size)
      }
    }

    private fun initDecodeTable() {
      encodedChars = charArrayOf()
      // Both table and key are assigned together so decode sees them as a matching pair.
      decodeKey = 289075059690784412L
    }

    // Decodes an obfuscated string literal of the given length, read from the encoded table at the given offset.
    private fun decode(mask: Char, length: Int, offset: Int): String {
      // Requires offset plus length to stay within encodedChars, since every index from offset to
      // offset + length - 1 is read.
      val result = CharArray(length)
      for (index in 0 until length) {
        // Each char is the table char XOR index times the key XOR the mask, truncated to 16 bits;
        // at index 0 the key term is zero, leaving table char XOR mask.
        result[index] = (encodedChars[offset + index].code.toLong() xor index * decodeKey xor mask.code.toLong())
          .toInt().toChar()
      }
      return String(result)
    }
  }
}
