/*
 * Wraps the list of temporary-lock cards found under the JSON key cartoes and passes it between
 * components as a Parcelable. Each element goes through TemporaryLockCard's own parcel methods.
 */
package br.com.daldadex.android.bloqueiotemporario.data.model.lock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "NullableProblems"})
public class TemporaryLockCardList implements Parcelable {

    @SerializedName("cartoes")
    private List<TemporaryLockCard> cards;

    public TemporaryLockCardList() {
    }

    protected TemporaryLockCardList(Parcel in) {
        // Pairs with writeTypedList in writeToParcel: each element is rebuilt by
        // TemporaryLockCard.CREATOR, and a list written as null comes back as null rather than
        // empty.
        cards = in.createTypedArrayList(TemporaryLockCard.CREATOR);
    }

    public List<TemporaryLockCard> getCards() {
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

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("TemporaryLockCardList{");
        sb.append("cardList=").append(cards);
        sb.append('}');
        return sb.toString();
    }

    // Lets Android recreate the wrapper from a Parcel through the protected constructor.
    public static final Creator<TemporaryLockCardList> CREATOR = new Creator<TemporaryLockCardList>() {
        @Override
        public TemporaryLockCardList createFromParcel(Parcel in) {
            return new TemporaryLockCardList(in);
        }

        @Override
        public TemporaryLockCardList[] newArray(int size) {
            return new TemporaryLockCardList[size];
        }
    };
}
