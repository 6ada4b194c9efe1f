/*
 * Holds one installment entry from a credit-card detail response, which Gson fills from snake_case
 * JSON keys and which is passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: principal, due date, number,
 * charges, status. CREATOR rebuilds each instance through that constructor.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property has a null default, so Kotlin also generates a no-argument constructor that
 * leaves all five fields null.
 */
data class OpBCreditCardDetailInstallmentsItem(

    @SerializedName("valor_principal_parcela") private val valorPrincipalParcela: Double? = null,
    @SerializedName("data_vencimento_estimado") private val dataVencimentoEstimado: String? = null,
    @SerializedName("numero_parcela")private val numeroParcela: Double? = null,
    @SerializedName("valor_encargos_parcela")private val valorEncargosParcela: Double? = null,
    @SerializedName("status_parcela") private val statusParcela: String? = null
) : Parcelable {
    // Nullable doubles are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks null and a 1 flag marks a value, which is what the constructor's
        // readInt() == 0 test expects.
        if (valorPrincipalParcela == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(valorPrincipalParcela)
        }
        // writeString accepts null, and readString returns it as null, so the nullable strings
        // need no flag.
        parcel.writeString(dataVencimentoEstimado)
        if (numeroParcela == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(numeroParcela)
        }
        if (valorEncargosParcela == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(valorEncargosParcela)
        }
        parcel.writeString(statusParcela)
    }

    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBCreditCardDetailInstallmentsItem> {
        override fun createFromParcel(parcel: Parcel): OpBCreditCardDetailInstallmentsItem {
            return OpBCreditCardDetailInstallmentsItem(parcel)
        }

        override fun newArray(size: Int): Array<OpBCreditCardDetailInstallmentsItem?> {
            return arrayOfNulls(size)
        }
    }

}
