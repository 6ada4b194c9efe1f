/*
 * Holds one temporary-lock card read from JSON by Gson under the keys in the annotations, and
 * passes it between Android components as a Parcelable. The card data, font colour and two
 * gradient colours are nested Parcelables, written one after another and followed by the icon
 * colour string. The Parcel constructor must read them back in exactly the order writeToParcel
 * writes them. Only the card data and the two gradient colours have getters.
 */
package br.com.daldadex.android.bloqueiotemporario.data.model.lock;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.android.bloqueiotemporario.Rgb;
import br.com.daldadex.android.bloqueiotemporario.data.model.TemporaryLockCardData;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "NullableProblems"})
public class TemporaryLockCard implements Parcelable {

    // Gson fills each field from the JSON key named here rather than from the field name, so a
    // field can be renamed without affecting parsing, but the key must match the payload.
    @SerializedName("cartao")
    private TemporaryLockCardData cardData;

    @SerializedName("cor_da_fonte")
    private Rgb fontColor;

    @SerializedName("gradienteCartao_0")
    private Rgb startGradient;

    @SerializedName("gradienteCartao_1")
    private Rgb endGradient;

    @SerializedName("cor_do_icone")
    private String iconColor;

    @SuppressWarnings("WeakerAccess")
    public TemporaryLockCard() {}

    protected TemporaryLockCard(Parcel in) {
        // The order must match writeToParcel: data, font colour, start gradient, end gradient,
        // then icon colour. Swapping any two reads would give one field the bytes of another. Each
        // nested read passes its own class's loader so the object can be rebuilt.
        this.cardData = in.readParcelable(TemporaryLockCardData.class.getClassLoader());
        this.fontColor = in.readParcelable(Rgb.class.getClassLoader());
        this.startGradient = in.readParcelable(Rgb.class.getClassLoader());
        this.endGradient = in.readParcelable(Rgb.class.getClassLoader());
        this.iconColor = in.readString();
    }

    public TemporaryLockCardData getCardData() {
        return cardData;
    }

    public Rgb getStartGradient() {
        return startGradient;
    }

    public Rgb getEndGradient() {
        return endGradient;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cardData, 0);
        dest.writeParcelable(this.fontColor, 0);
        dest.writeParcelable(this.startGradient, 0);
        dest.writeParcelable(this.endGradient, 0);
        dest.writeString(this.iconColor);
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("TemporaryLockCard{");
        sb.append("cardData=").append(cardData);
        sb.append(", fontColor=").append(fontColor);
        sb.append(", startGradient=").append(startGradient);
        sb.append(", endGradient=").append(endGradient);
        sb.append(", iconColor='").append(iconColor).append('\'');
        sb.append('}');
        return sb.toString();
    }

    // Android uses this to rebuild single cards and card arrays from a Parcel, delegating to the
    // protected constructor.
    public static final Creator<TemporaryLockCard> CREATOR = new Creator<TemporaryLockCard>() {

        @Override
        public TemporaryLockCard createFromParcel(Parcel source) {
            return new TemporaryLockCard(source);
        }

        @Override
        public TemporaryLockCard[] newArray(int size) {
            return new TemporaryLockCard[size];
        }
    };

}
