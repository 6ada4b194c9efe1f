/*
 * Parcelable card model that adds four strings to the state CardDataBase already parcels. A Parcel
 * is read back in the order it was written, with no field names, so the constructor and
 * writeToParcel must both handle the superclass part first and then value1 to value4.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.viewmodel.pointsprogram;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.sdk.android.auth_ui_card.model.CardDataBase;

public class CardPointsProgramViewModel extends CardDataBase implements Parcelable {

    protected CardPointsProgramViewModel(Parcel in) {
        // The superclass must read exactly what super.writeToParcel wrote; otherwise every field
        // read after it comes back shifted.
        super(in);

        final String value1 = in.readString();
        final String value2 = in.readString();
        final String value3 = in.readString();

        setValues(value1, value2, value3);
        this.value4 = in.readString();
    }

    //region Atributos privados
    private String value1;
    private String value2;
    private String value3;
    private String value4;
    //endregion

    //region Métodos privados
    private void setValues(String value1, String value2, String value3){
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }
    //endregion
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.value1);
        dest.writeString(this.value2);
        dest.writeString(this.value3);
        dest.writeString(this.value4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, and both methods
     * delegate to the protected constructor.
     */
    public static final Parcelable.Creator<CardPointsProgramViewModel> CREATOR = new Parcelable.Creator<CardPointsProgramViewModel>() {
        @Override
        public CardPointsProgramViewModel createFromParcel(Parcel source) {
            return new CardPointsProgramViewModel(source);
        }

        @Override
        public CardPointsProgramViewModel[] newArray(int size) {
            return new CardPointsProgramViewModel[size];
        }
    };

}
