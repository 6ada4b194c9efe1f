/*
 * Groups five optional metadata values, any of which may be null, and carries them through an
 * Android Parcel. writeToParcel writes an Int flag for each field, 0 for null or 1 followed by the
 * value, and createFromParcel reads the flag first and reads the value only when the flag is not
 * 0. Nested objects are handled by their own writeToParcel and CREATOR, which must agree with each
 * other for the later fields to line up.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Raw data class that represents the metadata field.
 */
data class OpBMetadata(
    @SerializedName("agendado")
    val scheduled: Boolean?,

    @SerializedName("autorizacao_cartao")
    val creditCardAuthorization: OpBCreditCardAuthorization?,

    @SerializedName("informacoes_cartao")
    val creditCardInformation: OpBCreditCardInformation?,

    @SerializedName("carteira_digital")
    val digitalWallet: OpBDigitalWallet?,

    @SerializedName("local_estabelecimento_cadastro_adquirente")
    val establishmentLocation: OpBEstablishmentLocation?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The scheduled value itself is also stored as an Int: true writes 1 then 1, false writes 1
     * then 0, and null writes a single 0, so the reader sees one or two Ints depending on the
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (scheduled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (scheduled) 1 else 0)
        }

        if (creditCardAuthorization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditCardAuthorization.writeToParcel(parcel, flags)
        }

        if (creditCardInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditCardInformation.writeToParcel(parcel, flags)
        }

        if (digitalWallet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            digitalWallet.writeToParcel(parcel, flags)
        }

        if (establishmentLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            establishmentLocation.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBMetadata> = object : Parcelable.Creator<OpBMetadata> {
            override fun newArray(size: Int): Array<OpBMetadata?> {
                return arrayOfNulls(size)
            }

            // Arguments are evaluated left to right, so each flag is read just before its value;
            // reordering these arguments or the write blocks would shift every later read.
            override fun createFromParcel(source: Parcel): OpBMetadata {
                return OpBMetadata(
                    if ((0 == source.readInt())) null else 0 != source.readInt(),
                    if ((0 == source.readInt())) null else OpBCreditCardAuthorization.CREATOR.createFromParcel(source),
                    if ((0 == source.readInt())) null else OpBCreditCardInformation.CREATOR.createFromParcel(source),
                    if ((0 == source.readInt())) null else OpBDigitalWallet.CREATOR.createFromParcel(source),
                    if ((0 == source.readInt())) null else OpBEstablishmentLocation.CREATOR.createFromParcel(source)
                )
            }
        }
    }
}
