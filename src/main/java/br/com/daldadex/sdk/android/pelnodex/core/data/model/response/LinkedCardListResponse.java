package br.com.daldadex.sdk.android.pelnodex.core.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cards that the customer has registered in the wallet: each card's id and whether it is active.
 */
public class LinkedCardListResponse implements Parcelable {

    @SerializedName("data")
    private List<LinkedCard> cards;

    /**
     * No-argument constructor for Gson.
     */
    public LinkedCardListResponse() {}

    protected LinkedCardListResponse(Parcel in) {
        cards = in.createTypedArrayList(LinkedCard.CREATOR);
    }

    public List<LinkedCard> getCards() {
        return cards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cards);
    }

    public static final Creator<LinkedCardListResponse> CREATOR = new Creator<LinkedCardListResponse>() {
        @Override
        public LinkedCardListResponse createFromParcel(Parcel in) {
            return new LinkedCardListResponse(in);
        }

        @Override
        public LinkedCardListResponse[] newArray(int size) {
            return new LinkedCardListResponse[size];
        }
    };

    /**
     * A registered card: its id and whether it is active.
     */
    public static class LinkedCard implements Parcelable {

        @SerializedName("id_cartao")
        private String cardId;

        @SerializedName("ativo")
        private Boolean active;

        public LinkedCard() {}

        protected LinkedCard(Parcel in) {
            cardId = in.readString();
            // A null flag is written as -1
            byte flag = in.readByte();
            active = flag == -1 ? null : flag != 0;
        }

        public String getCardId() {
            return cardId;
        }

        public Boolean getActive() {
            return active;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardId);
            dest.writeByte((byte) (active == null ? -1 : active ? 1 : 0));
        }

        public static final Creator<LinkedCard> CREATOR = new Creator<LinkedCard>() {
            @Override
            public LinkedCard createFromParcel(Parcel in) {
                return new LinkedCard(in);
            }

            @Override
            public LinkedCard[] newArray(int size) {
                return new LinkedCard[size];
            }
        };
    }
}
