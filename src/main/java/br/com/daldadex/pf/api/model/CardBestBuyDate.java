/*
 * Carries a single date string, filled by Gson from the JSON key data, and writes and reads that
 * one value when sent through a Parcel.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardBestBuyDate implements Parcelable {

  @SerializedName("data")
  private String date;

  public CardBestBuyDate() {
  }

  protected CardBestBuyDate(Parcel in) {
    date = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(date);
  }

  /**
   * The Parcel framework uses this to recreate instances. newArray returns an array whose slots
   * are all null.
   */
  public static final Creator<CardBestBuyDate> CREATOR = new Creator<CardBestBuyDate>() {
    @Override
    public CardBestBuyDate createFromParcel(Parcel in) {
      return new CardBestBuyDate(in);
    }

    @Override
    public CardBestBuyDate[] newArray(int size) {
      return new CardBestBuyDate[size];
    }
  };
}
