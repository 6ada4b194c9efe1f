/*
 * Describes a card with six string fields that Gson maps from JSON keys. It flattens them to a
 * Parcel in a fixed order, and the private constructor reads them back through CREATOR. Only the
 * number and name have getters.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Card implements Parcelable {

  @SerializedName("id_cartao")
  private String cardId;
  @SerializedName("numero_cartao")
  private String cardNumber;
  @SerializedName("nome_cartao")
  private String cardName;
  @SerializedName("nome_cliente")
  private String clientName;
  @SerializedName("codigo_produto")
  private String productCode;
  @SerializedName("bandeira_cartao")
  private String flagCard;

  public Card() {}

  /**
   * Private, so Parcel rebuilding goes through CREATOR. It reads the six strings in the order
   * writeToParcel writes them, with cardId first and flagCard last.
   */
  private Card(Parcel in) {
    cardId = in.readString();
    cardNumber = in.readString();
    cardName = in.readString();
    clientName = in.readString();
    productCode = in.readString();
    flagCard = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(cardId);
    dest.writeString(cardNumber);
    dest.writeString(cardName);
    dest.writeString(clientName);
    dest.writeString(productCode);
    dest.writeString(flagCard);
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getCardName() {
    return cardName;
  }

  /**
   * createFromParcel can reach the private constructor because this anonymous class is nested
   * inside Card.
   */
  public static final Creator<Card> CREATOR = new Creator<Card>() {
    @Override
    public Card createFromParcel(Parcel in) {
      return new Card(in);
    }

    @Override
    public Card[] newArray(int size) {
      return new Card[size];
    }
  };
}
