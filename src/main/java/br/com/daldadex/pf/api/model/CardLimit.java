/*
 * Wraps the CardLimitDetails object that Gson reads from the JSON key limites, so a card's limits
 * can be held and passed through a Parcel as one nested value.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardLimit implements Parcelable {

  @SerializedName("limites")
  private CardLimitDetails cardLimitDetails;

  public CardLimit() {
  }

  /**
   * Reads back the one nested object that writeToParcel writes, using CardLimitDetails' class
   * loader to locate its CREATOR.
   */
  private CardLimit(Parcel in) {
    cardLimitDetails = in.readParcelable(CardLimitDetails.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(cardLimitDetails, flags);
  }

  public static final Creator<CardLimit> CREATOR = new Creator<CardLimit>() {
    @Override
    public CardLimit createFromParcel(Parcel in) {
      return new CardLimit(in);
    }

    @Override
    public CardLimit[] newArray(int size) {
      return new CardLimit[size];
    }
  };

  public CardLimitDetails getCardLimitDetails() {
    return cardLimitDetails;
  }

  public void setCardLimitDetails(CardLimitDetails cardLimitDetails) {
    this.cardLimitDetails = cardLimitDetails;
  }
}
