/*
 * Maps the balance-limit JSON payload onto a Kotlin model through Gson @SerializedName keys, and
 * lets the same model move between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, putting an int presence flag before each nullable number and nested
 * object and writing strings directly. CREATOR.createFromParcel reads the values back in that same
 * order and rebuilds the object through the primary constructor. The nested OpBLisUse, OpBRate and
 * OpBLisInnerResponse objects use their own writeToParcel and CREATOR, so their formats become
 * part of this one.
 */
package br.com.daldadex.opbtimeline.features.balance.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBLisResponse(
    @SerializedName("limitetotal") var totalLimit: Double? = 0.0,
    @SerializedName("limitedisponivel") var availableLimit: Double? = 0.0,
    @SerializedName("limiteutilizado") var limitUsed: Double? = 0.0,
    @SerializedName("limitelis") var limitLis: Double? = 0.0,
    @SerializedName("limiteadicional") var additionalLimit: Double? = 0.0,
    @SerializedName("codigo_literal_limite_adicional") private val additionalLiteralCode: String? = null,
    @SerializedName("literal_limite_adicional") private val literalAdditionalLimit: String? = null,
    @SerializedName("data_vencimento") val dueDate: String? = null,
    @SerializedName("ndias") val interestFreeDays: String? = null,
    @SerializedName("utilizacao") var use: OpBLisUse? = null,
    @SerializedName("taxas") private val rates: OpBRate? = null,
    @SerializedName("data") val mlisInnerResponse: OpBLisInnerResponse? = null,
    @Transient var statusLis: String? = "",
    @Transient var userWithoutLis: Boolean? = false
) : Parcelable {

    // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Worked example: a totalLimit of 1500.0 writes int 1 and then double 1500.0, while null
        // writes only int 0, so the reader skips readDouble; the next four limits follow the same
        // pattern.
        val total = totalLimit
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
        val available = availableLimit
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(available)
        }
        val used = limitUsed
        if (used == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(used)
        }
        val lis = limitLis
        if (lis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lis)
        }
        val additional = additionalLimit
        if (additional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(additional)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(additionalLiteralCode)
        parcel.writeString(literalAdditionalLimit)
        parcel.writeString(dueDate)
        parcel.writeString(interestFreeDays)
        val currentUse = use
        if (currentUse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields straight after its flag, so the reader must pass
            // the parcel to OpBLisUse.CREATOR at exactly this position.
            currentUse.writeToParcel(parcel, flags)
        }
        val currentRates = rates
        if (currentRates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentRates.writeToParcel(parcel, flags)
        }
        val innerResponse = mlisInnerResponse
        if (innerResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            innerResponse.writeToParcel(parcel, flags)
        }
        parcel.writeString(statusLis)
        val withoutLis = userWithoutLis
        if (withoutLis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes a flag followed by an int: true writes 1,1, false writes 1,0 and
            // null writes a single 0.
            parcel.writeInt(if (withoutLis) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpBLisResponse> {
            override fun createFromParcel(parcel: Parcel): OpBLisResponse {
                // Each read must match the write order above, one field at a time; changing the
                // order or adding a field on only one side moves every later read onto the wrong
                // bytes.
                val totalLimit = if (parcel.readInt() == 0) null else parcel.readDouble()
                val availableLimit = if (parcel.readInt() == 0) null else parcel.readDouble()
                val limitUsed = if (parcel.readInt() == 0) null else parcel.readDouble()
                val limitLis = if (parcel.readInt() == 0) null else parcel.readDouble()
                val additionalLimit = if (parcel.readInt() == 0) null else parcel.readDouble()
                val additionalLiteralCode = parcel.readString()
                val literalAdditionalLimit = parcel.readString()
                val dueDate = parcel.readString()
                val interestFreeDays = parcel.readString()
                val use = if (parcel.readInt() == 0) null else OpBLisUse.CREATOR.createFromParcel(parcel)
                val rates = if (parcel.readInt() == 0) null else OpBRate.CREATOR.createFromParcel(parcel)
                val mlisInnerResponse =
                    if (parcel.readInt() == 0) null else OpBLisInnerResponse.CREATOR.createFromParcel(parcel)
                val statusLis = parcel.readString()
                // This flag is checked with != 0 while the others use == 0, which gives the same
                // result because the writer only emits 0 or 1.
                val userWithoutLis = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                return OpBLisResponse(
                    totalLimit,
                    availableLimit,
                    limitUsed,
                    limitLis,
                    additionalLimit,
                    additionalLiteralCode,
                    literalAdditionalLimit,
                    dueDate,
                    interestFreeDays,
                    use,
                    rates,
                    mlisInnerResponse,
                    statusLis,
                    userWithoutLis
                )
            }

            // Allocates size null slots; it creates no instances.
            override fun newArray(size: Int): Array<OpBLisResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
