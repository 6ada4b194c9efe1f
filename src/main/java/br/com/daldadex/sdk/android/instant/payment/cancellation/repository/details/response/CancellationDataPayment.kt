/*
 * Holds a payment's chave_dict key and its account data, mapped by Gson from those JSON names, and
 * carries them between Android components as a Parcelable. Equality and hashing use both fields,
 * and toString joins text built by the companion's decode with the field values. Parcel order must
 * agree on both sides: the key string first, then the account's own parcel data.
 */
package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.details.response

import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import com.google.gson.annotations.SerializedName

class CancellationDataPayment(
  @SerializedName("chave_dict")
  val chaveDict: String,

  @SerializedName("dados_conta")
  val dadosConta: CancellationDataAccount
) : Parcelable {

  override fun equals(other: Any?) = when {
    this === other -> true
    other !is CancellationDataPayment -> false
    // Both fields must match; a differing key falls through to false.
    chaveDict == other.chaveDict -> dadosConta == other.dadosConta
    else -> false
  }

  /**
   * Combines both hashes with the usual 31 multiplier, so objects equal under equals hash alike.
   */
  override fun hashCode(): Int = 31.times(chaveDict.hashCode())
    .plus(dadosConta.hashCode())

  override fun toString(): String =
    decode(charArrayOf(), 23278 - MotionEvent.axisFromString("")).intern() + chaveDict +
      decode(charArrayOf(), 58366 - MotionEvent.axisFromString("")).intern() + dadosConta + ")"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(chaveDict)
    // The account is written inline without a class header, so CREATOR reads it back directly
    // through the account's own creator.
    dadosConta.writeToParcel(parcel, flags)
  }

  override fun describeContents() = 0

  companion object {

    private var decodeKey: Long = 0

    init {
      // Sets decodeKey when the companion is first loaded, before any decode call can use it.
      initDecodeKey()
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<CancellationDataPayment> {
      override fun createFromParcel(parcel: Parcel) =
        CancellationDataPayment(parcel.readString()!!, CancellationDataAccount.CREATOR.createFromParcel(parcel))
      override fun newArray(size: Int) = arrayOfNulls<CancellationDataPayment?>(size)
    }

    private fun initDecodeKey() {
      decodeKey = 7900023648312675937L
    }

    // Decodes an obfuscated string literal by XOR-ing each char with its position and the key.
    private fun decode(chars: CharArray, step: Int): String {
      val result = CharArray(chars.size)
      for (index in chars.indices) {
        // Each char is XORed with index times step, then with the key, and truncated to 16 bits;
        // at index 0 only the key term applies, and an empty array gives an empty string.
        result[index] = ((chars[index].code xor index * step).toLong() xor decodeKey).toInt().toChar()
      }
      return String(result)
    }
  }
}
