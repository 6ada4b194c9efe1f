/*
 * Carries one financial-management entry decoded by Gson from the SerializedName keys and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the CREATOR
 * companion must stay in lockstep: id, name, default flag, then the institution list. Each
 * institution is written inline by its own writeToParcel and read back through
 * OpBFinancialManagementInstitutions.CREATOR. Adding or reordering a field means changing both
 * sides identically.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialmanagement.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialManagement constructor(
    @SerializedName("id_gestao_financeira")
    val financialManagementId: String? = null,
    @SerializedName("nome")
    val financialManagementName: String? = null,
    @SerializedName("padrao")
    val financialManagementDefault: Boolean? = null,
    @SerializedName("instituicoes")
    val financialManagementInstitutions: List<OpBFinancialManagementInstitutions>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(financialManagementId)
        parcel.writeString(financialManagementName)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val isDefault = financialManagementDefault
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, and the reader sees flag 1 then value 0, giving
            // false rather than null.
            parcel.writeInt(if (isDefault) 1 else 0)
        }
        val institutions = financialManagementInstitutions
        if (institutions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the elements so the reader knows how many records to consume; an
            // empty list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(institutions.size)
            for (institution in institutions) {
                institution.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBFinancialManagement> {
        override fun createFromParcel(parcel: Parcel): OpBFinancialManagement {
            val id = parcel.readString()
            val name = parcel.readString()
            // The value int is read only when the flag is nonzero, mirroring the writer, which
            // emits it only for a present Boolean.
            val isDefault = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var institutions: ArrayList<OpBFinancialManagementInstitutions>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                institutions = ArrayList(size)
                var index = 0
                while (index != size) {
                    institutions.add(OpBFinancialManagementInstitutions.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            return OpBFinancialManagement(id, name, isDefault, institutions)
        }

        override fun newArray(size: Int): Array<OpBFinancialManagement?> {
            return arrayOfNulls(size)
        }
    }
}
