/*
 * Holds a Pix return record decoded by Gson and moves it through an Android Parcel. It follows the
 * same positional scheme as the payment detail: five strings written in order, then the credited
 * and debited objects, each behind a 0/1 presence flag. Unlike the other models here it is a plain
 * class, so it gets no generated equals or copy.
 */
package br.com.daldadex.ittimeline.model.detailpix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PixWCReturnDetailResponse(
  @SerializedName("id_devolucao")
  val wcReturnDetailId: String? = null,
  @SerializedName("id_lancamento_pagamento_original_pix")
  val wcReturnDetailStatementOriginalPaymentPixId: String? = null,
  @SerializedName("motivo_devolucao")
  val wcReturnDetailReturnCause: String = "",
  @SerializedName("outro_motivo_devolucao")
  val wcReturnDetailOtherReturnCause: String = "",
  @SerializedName("data")
  val wcReturnDetailDate: String? = null,
  @SerializedName("creditado")
  val wcReturnDetailCredited: PixWCDebitedOrCredited? = null,
  @SerializedName("debitado")
  val wcReturnDetailDebited: PixWCDebitedOrCredited? = null
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<PixWCReturnDetailResponse> {
    override fun createFromParcel(parcel: Parcel): PixWCReturnDetailResponse {
      return PixWCReturnDetailResponse(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) {
          PixWCDebitedOrCredited.CREATOR.createFromParcel(parcel)
        } else {
          null
        },
        if (parcel.readInt() != 0) {
          PixWCDebitedOrCredited.CREATOR.createFromParcel(parcel)
        } else {
          null
        }
      )
    }

    override fun newArray(size: Int): Array<PixWCReturnDetailResponse?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order must mirror createFromParcel's argument order: the id, the original payment
   * id, both causes, the date, then credited and debited.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(wcReturnDetailId)
    parcel.writeString(wcReturnDetailStatementOriginalPaymentPixId)
    parcel.writeString(wcReturnDetailReturnCause)
    parcel.writeString(wcReturnDetailOtherReturnCause)
    parcel.writeString(wcReturnDetailDate)
    if (wcReturnDetailCredited == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      wcReturnDetailCredited.writeToParcel(parcel, flags)
    }
    if (wcReturnDetailDebited == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      wcReturnDetailDebited.writeToParcel(parcel, flags)
    }
  }
}
