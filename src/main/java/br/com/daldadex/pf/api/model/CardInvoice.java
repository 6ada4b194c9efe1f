/*
 * Pairs an invoice status string with a CreditCardInvoice summary. Gson maps both from the JSON
 * keys status and resumo, and the class carries them through a Parcel.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardInvoice implements Parcelable {

  @SerializedName("status")
  String status;

  @SerializedName("resumo")
  CreditCardInvoice invoiceSummary;

  public CardInvoice() {
  }

  /**
   * Reads status and then the nested summary, matching writeToParcel. The summary is rebuilt with
   * CreditCardInvoice's class loader and is null if a null was written.
   */
  protected CardInvoice(Parcel in) {
    status = in.readString();
    invoiceSummary = in.readParcelable(CreditCardInvoice.class.getClassLoader());
  }

  public String getStatus() {
    return status;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(status);
    dest.writeParcelable(invoiceSummary, flags);
  }

  public static final Creator<CardInvoice> CREATOR = new Creator<CardInvoice>() {
    @Override
    public CardInvoice createFromParcel(Parcel in) {
      return new CardInvoice(in);
    }

    @Override
    public CardInvoice[] newArray(int size) {
      return new CardInvoice[size];
    }
  };

  public CreditCardInvoice getInvoiceSummary() {
    return invoiceSummary;
  }
}
