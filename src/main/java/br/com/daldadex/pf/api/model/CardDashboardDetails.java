/*
 * Gathers what a card dashboard shows: a response type, the card id, the card's limit, and the
 * previous, open and closed invoice summaries. It has no @SerializedName keys. Callers build it
 * with the no-argument constructor and fill each part through setters. For Parcel transport,
 * writeToParcel writes responseType, idCard and cardLimit, and the private constructor reads them
 * back in that same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardDashboardDetails implements Parcelable {

  private int responseType;
  private String idCard;
  private CardLimit cardLimit;
  private CardInvoiceResumeResponse cardPreviousInvoiceSummary;
  private CardInvoiceResumeResponse cardOpenedInvoiceSummary;
  private CardInvoiceResumeResponse cardClosedInvoiceSummary;

  public CardDashboardDetails() {
  }

  /**
   * The order must match writeToParcel: an int, then a string, then the nested CardLimit.
   * readParcelable uses CardLimit's class loader to find that class's CREATOR and returns null
   * when a null was written.
   */
  private CardDashboardDetails(Parcel in) {
    responseType = in.readInt();
    idCard = in.readString();
    cardLimit = in.readParcelable(CardLimit.class.getClassLoader());
  }

  public CardLimit getCardLimit() {
    return cardLimit;
  }

  public void setCardLimit(CardLimit cardLimit) {
    this.cardLimit = cardLimit;
  }

  public String getIdCard() {
    return idCard;
  }

  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }

  public CardInvoiceResumeResponse getCardPreviousInvoiceSummary() {
    return cardPreviousInvoiceSummary;
  }

  public void setCardPreviousInvoiceSummary(
      CardInvoiceResumeResponse cardPreviousInvoiceSummary) {
    this.cardPreviousInvoiceSummary = cardPreviousInvoiceSummary;
  }

  public CardInvoiceResumeResponse getCardOpenedInvoiceSummary() {
    return cardOpenedInvoiceSummary;
  }

  public void setCardOpenedInvoiceSummary(
      CardInvoiceResumeResponse cardOpenedInvoiceSummary) {
    this.cardOpenedInvoiceSummary = cardOpenedInvoiceSummary;
  }

  public CardInvoiceResumeResponse getCardClosedInvoiceSummary() {
    return cardClosedInvoiceSummary;
  }

  public void setCardClosedInvoiceSummary(
      CardInvoiceResumeResponse cardClosedInvoiceSummary) {
    this.cardClosedInvoiceSummary = cardClosedInvoiceSummary;
  }

  public int getResponseType() {
    return responseType;
  }

  public void setResponseType(int responseType) {
    this.responseType = responseType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(responseType);
    dest.writeString(idCard);
    // writeParcelable records the object's class name before its content, which lets
    // readParcelable on the other side pick the matching CREATOR. A null cardLimit is written as a
    // null marker.
    dest.writeParcelable(cardLimit, flags);
  }

  public static final Creator<CardDashboardDetails> CREATOR = new Creator<CardDashboardDetails>() {
    @Override
    public CardDashboardDetails createFromParcel(Parcel in) {
      return new CardDashboardDetails(in);
    }

    @Override
    public CardDashboardDetails[] newArray(int size) {
      return new CardDashboardDetails[size];
    }
  };
}
