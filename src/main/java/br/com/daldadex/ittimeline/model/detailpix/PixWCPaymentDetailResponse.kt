/*
 * Carries the detail of a Pix payment as Gson maps it from the JSON keys, and lets it move between
 * Android components as a Parcel. writeToParcel and createFromParcel walk the fields in the same
 * constructor order, so the two must always be edited together. Strings go through writeString and
 * readString directly. Every other nullable value is preceded by an int flag, 0 for null and 1 for
 * present, which the reader checks before reading the value. Nested objects delegate to their own
 * writeToParcel and CREATOR.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PixWCPaymentDetailResponse(
  @SerializedName("id_pagamento")
  val wcPaymentDetailPaymentId: String? = null,
  @SerializedName("documento")
  val wcPaymentDetailDocument: PixWCPDDocument? = null,
  @SerializedName("detalhe_valor")
  val wcPaymentDetailValue: PixWCPDetailValue? = null,
  @SerializedName("data")
  val wcPaymentDetailDate: String? = null,
  @SerializedName("valor")
  val wcPaymentValue: Double? = null,
  @SerializedName("indicador_possibilidade_devolucao")
  val wcPaymentDetailReturnPossibilityIndicator: Boolean? = null,
  @SerializedName("texto_resposta_pagador")
  val wcPaymentDetailPayReplyText: String? = null,
  @SerializedName("creditado")
  val wcPaymentDetailCredited: PixWCDebitedOrCredited? = null,
  @SerializedName("debitado")
  val wcPaymentDetailDebited: PixWCDebitedOrCredited? = null,
  @SerializedName("devolucoes")
  val wcPaymentDetailReturns: List<PixWCPDReturns?>? = null
) : Parcelable {

  /**
   * A companion object named CREATOR is exposed as the static CREATOR field that Android's
   * Parcelable machinery looks up to rebuild instances.
   */
  companion object CREATOR : Parcelable.Creator<PixWCPaymentDetailResponse> {
    override fun createFromParcel(parcel: Parcel): PixWCPaymentDetailResponse {
      // Arguments are read positionally in the exact order writeToParcel wrote them; reading one
      // field out of order shifts every later read and corrupts the rest of the object.
      return PixWCPaymentDetailResponse(
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          PixWCPDDocument.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          PixWCPDetailValue.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readDouble()
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          // The Boolean is stored as its own int after the presence flag. So true arrives as 1
          // then 1, false as 1 then 0, and null as a single 0.
          parcel.readInt() != 0
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          PixWCDebitedOrCredited.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          PixWCDebitedOrCredited.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          // The element count follows the list's presence flag. An empty list is written as flag 1
          // and size 0, and comes back as an empty list rather than null.
          val size = parcel.readInt()
          val returns = ArrayList<PixWCPDReturns?>(size)
          repeat(size) {
            // Each element carries its own presence flag, so null entries inside the list survive
            // the round trip in their original positions.
            returns.add(if (parcel.readInt() == 0) null else PixWCPDReturns.CREATOR.createFromParcel(parcel))
          }
          returns
        }
      )
    }

    override fun newArray(size: Int): Array<PixWCPaymentDetailResponse?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Returning 0 declares that the parcel contains no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(wcPaymentDetailPaymentId)
    if (wcPaymentDetailDocument == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      wcPaymentDetailDocument.writeToParcel(parcel, flags)
    }
    if (wcPaymentDetailValue == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      wcPaymentDetailValue.writeToParcel(parcel, flags)
    }
    parcel.writeString(wcPaymentDetailDate)
    if (wcPaymentValue == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(wcPaymentValue)
    }
    if (wcPaymentDetailReturnPossibilityIndicator == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (wcPaymentDetailReturnPossibilityIndicator == true) 1 else 0)
    }
    parcel.writeString(wcPaymentDetailPayReplyText)
    if (wcPaymentDetailCredited == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      wcPaymentDetailCredited.writeToParcel(parcel, flags)
    }
    if (wcPaymentDetailDebited == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      wcPaymentDetailDebited.writeToParcel(parcel, flags)
    }
    // For example, a returns list holding one object followed by a null is written as 1, 2, 1,
    // then the object's own fields, then 0.
    if (wcPaymentDetailReturns == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(wcPaymentDetailReturns.size)
      for (returns in wcPaymentDetailReturns) {
        if (returns == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          returns.writeToParcel(parcel, flags)
        }
      }
    }
  }
}
