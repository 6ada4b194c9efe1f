/*
 * Holds account-holder data that Gson decodes from the snake_case JSON keys in the annotations,
 * and passes it between Android components as a Parcelable. Values are set by Gson's field
 * reflection or by the Parcel constructor. The class has getters but no setters, so an instance is
 * not changed after it is built. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order: seven strings, then three booleans as bytes.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Holder implements Parcelable {

    /**
     * Gson reads these booleans from JSON true/false values; a key missing from the JSON leaves
     * the flag false.
     */
    @SerializedName("indicador_primeiro_acesso")
    private boolean showFirstAccess;
    @SerializedName("nome_titular")
    private String holderName;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("titularidade")
    private String ownership;
    @SerializedName("status_senha_eletronica")
    private String passwordStatus;
    @SerializedName("tamanho_senha_eletronica")
    private String passwordSize;
    @SerializedName("id_teclado")
    private String keyboardId;
    @SerializedName("dias_validacao_conta")
    private String accountValidationDays;
    @SerializedName("is_jornada_partida_pf_biometria_enable")
    private boolean jornadaPartidaPFBioEnable;
    @SerializedName("indicador_deficiente_visual")
    private boolean visuallyImpairedIndicator;


    public String getHolderName() {
        return holderName;
    }

    public String getCpf() {
        return cpf;
    }

    public boolean isJornadaPartidaPFBioEnable() {
        return jornadaPartidaPFBioEnable;
    }

    public String getOwnership() {
        return ownership;
    }

    public String getPasswordStatus() {
        return passwordStatus;
    }

    public String getPasswordSize() {
        return passwordSize;
    }

    public boolean isShowFirstAccess() {
        return showFirstAccess;
    }

    public String getKeyboardId() {
        return keyboardId;
    }

    public String getAccountValidationDays() {
        return accountValidationDays;
    }

    /**
     * Leaves the booleans false and the strings null. Gson calls it before writing fields, so keys
     * absent from the JSON keep these defaults.
     */
    public Holder() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, which is not the field declaration order.
     * showFirstAccess comes last here, and moving any read shifts every later value into the wrong
     * field.
     */
    protected Holder(Parcel in) {
        holderName = in.readString();
        cpf = in.readString();
        ownership = in.readString();
        passwordStatus = in.readString();
        passwordSize = in.readString();
        keyboardId = in.readString();
        accountValidationDays = in.readString();
        // Each flag was written as a single byte of 1 or 0; any nonzero byte counts as true.
        jornadaPartidaPFBioEnable = in.readByte() != 0;
        visuallyImpairedIndicator = in.readByte() != 0;
        showFirstAccess = in.readByte() != 0;
    }

    /**
     * Parcel looks up this static field by its required name to rebuild Holder instances; newArray
     * returns an array whose slots are null.
     */
    public static final Creator<Holder> CREATOR = new Creator<Holder>() {
        @Override
        public Holder createFromParcel(Parcel in) {
            return new Holder(in);
        }

        @Override
        public Holder[] newArray(int size) {
            return new Holder[size];
        }
    };

    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null string is written with a null marker and read back as null, so unset fields survive
     * the round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(holderName);
        dest.writeString(cpf);
        dest.writeString(ownership);
        dest.writeString(passwordStatus);
        dest.writeString(passwordSize);
        dest.writeString(keyboardId);
        dest.writeString(accountValidationDays);
        dest.writeByte((byte) (jornadaPartidaPFBioEnable ? 1 : 0));
        dest.writeByte((byte) (visuallyImpairedIndicator ? 1 : 0));
        dest.writeByte((byte) (showFirstAccess ? 1 : 0));
    }
}
