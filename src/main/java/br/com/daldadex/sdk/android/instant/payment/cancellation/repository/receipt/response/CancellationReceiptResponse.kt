/*
 * Holds a cancellation receipt that Gson fills from the JSON fields "valor", "dados_operacao" and
 * "dados_beneficiario", and exposes it through read-only getters. It is also passed between
 * Android components as a Parcelable. writeToParcel writes the amount and then hands the same
 * parcel to the nested operation and client objects, and ResponseCreator reads them back in that
 * same order. equals and hashCode use all three fields, while toString joins them with separators
 * built by the companion's decode helper.
 */
package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response

import android.os.Process
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

data class CancellationReceiptResponse(@SerializedName("valor") private val amount: Double, @SerializedName("dados_operacao") private val operationData: br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptDataOperation, @SerializedName("dados_beneficiario") private val beneficiaryData: br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptClient) : android.os.Parcelable {
    companion object {
        @JvmField
        public val CREATOR: android.os.Parcelable.Creator<br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse> = br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse.ResponseCreator()

        /**
         * Subtracted from the character code of every table entry that decode looks up.
         */
        private var offset = 105

        /**
         * Lookup table for decode: each output character is the code of the selected entry minus
         * offset.
         */
        private var table = charArrayOf()

        /**
         * Only read when useByteMode is false; it then picks the char array over the int array.
         */
        private var useCharMode = true

        /**
         * Checked first in decode: while true, only the byte array is used and the shift is added
         * to each byte.
         */
        private var useByteMode = true

        // Builds a string from indices into the character table, read back to front
        private fun decode(bytes : kotlin.ByteArray?, chars : kotlin.CharArray?, ints : kotlin.IntArray?, shift : kotlin.Int) : kotlin.String {
          val source = table
          val key = offset
          // The array for the chosen mode is dereferenced with !!, so the caller must pass it
          // non-null. Example in int mode: ints [2, 5] with shift 1 read ints[1] first, giving
          // table[4], then ints[0], giving table[1], each minus offset.
          if (!useByteMode) {
            if (useCharMode) {
              val length = chars!!.size
              val result = CharArray(length)
              for (index in 0 until length) {
                result[index] = (source[chars[length - 1 - index].code - shift].code - key).toChar()
              }
              return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
              result[index] = (source[ints[length - 1 - index] - shift].code - key).toChar()
            }
            return String(result)
          }
          val length = bytes!!.size
          val result = CharArray(length)
          for (index in 0 until length) {
            result[index] = (source[bytes[length - 1 - index] + shift].code - key).toChar()
          }
          return String(result)
        }
    }

    public val value : kotlin.Double get() = amount

    public val dataOperation : br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptDataOperation get() = operationData

    public val client : br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptClient get() = beneficiaryData

    public override fun describeContents() : kotlin.Int = 0

    public override fun equals(other : kotlin.Any?) : kotlin.Boolean {
      if (this === other) {
        return true
      }
      if (other !is CancellationReceiptResponse) {
        return false
      }
      // Double.compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
      // equals consistent with amount.hashCode().
      if (amount.compareTo(other.amount) != 0) {
        return false
      }
      if (operationData != other.operationData) {
        return false
      }
      return beneficiaryData == other.beneficiaryData
    }

    /**
     * Combines the same three fields that equals compares, using a multiplier of 31, so equal
     * receipts give equal hashes.
     */
    public override fun hashCode() : kotlin.Int = (amount.hashCode() * 31 + operationData.hashCode()) * 31 + beneficiaryData.hashCode()

    /**
     * Each separator comes from decode in byte mode, with a shift computed at call time from the
     * process id or the key repeat timeout, and the text ends with ")".
     */
    public override fun toString() : kotlin.String = (decode(byteArrayOf(), null, null, (Process.myPid() shr 22) + 127).intern() + amount.toString() + decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern() + operationData.toString() + decode(byteArrayOf(), null, null, (Process.myPid() shr 22) + 127).intern() + beneficiaryData.toString() + ")")

    /**
     * This write order is the read order in ResponseCreator.createFromParcel, so both must change
     * together.
     */
    public override fun writeToParcel(out : android.os.Parcel, flags : kotlin.Int) : kotlin.Unit {
      out.writeDouble(amount)
      operationData.writeToParcel(out, flags)
      beneficiaryData.writeToParcel(out, flags)
    }

    class ResponseCreator : android.os.Parcelable.Creator<br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse> {
      public override fun createFromParcel(parcel : android.os.Parcel) : br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse {
        // Reads the double first, then lets each nested CREATOR consume its own part of the parcel
        // from the current position.
        return br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse(
          parcel.readDouble(),
          br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptDataOperation.CREATOR.createFromParcel(parcel),
          br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptClient.CREATOR.createFromParcel(parcel)
        )
      }

      /**
       * Returns an array of nulls, as Parcelable.Creator requires, for the platform to fill.
       */
      public override fun newArray(size : kotlin.Int) : kotlin.Array<br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse?> {
          return arrayOfNulls<br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response.CancellationReceiptResponse?>(
            size)
      }
    }
}
