/*
 * Holds the PF segment's search configuration, derives the account number and check digit from the
 * complete account string at construction, and moves itself through Android Parcels. writeToParcel
 * emits the fields in a fixed order and the Parcel constructor reads them back in that same order,
 * so both must change together. accountComplete needs at least one character, or the substring
 * calls throw. For example, "12345" gives accountNumber "1234" and accountDigit "5".
 */
package br.com.daldadex.textvoice.core.model.pf

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.textvoice.core.model.GeneralConfig
import br.com.daldadex.textvoice.features.menu.model.MenuSearch

/**
 * Configuração de busca para o segmento PF.
 * A conta completa é dividida em número e dígito, combinados com a agência.
 */
data class SearchConfigPF(
    val agency: String,
    private val accountComplete: String,
    override val searchAWSToggle: Boolean,
    override val menu: ArrayList<MenuSearch>,
    override val segment: String,
    override val app: Int,
    override val appVersion: String,
    val expand: String,
    val flagAttendance: Boolean,
    val flagCard: String,
    val flagFaq: Boolean,
    val flagMenu: Boolean,
    val flagOverflow: Boolean,
    val flagReceipts: Boolean,
    val flagTrans: String,
    override val idClient: String,
    override var isAvi: Boolean,
    override var isSearchByVoice: Boolean,
    override var plataform: String,
    override var searchTerm: String,
    override val companyId: String?,
    override val customerIdHashed: String?,
    override val accessibilityId: String?,
    override val searchFieldHint: String?
) : GeneralConfig(), Parcelable {

    // Conta sem o último dígito
    val accountNumber: String = accountComplete.substring(0, accountComplete.length - 1)

    // Último dígito da conta
    val accountDigit: String = accountComplete.substring(accountComplete.length - 1, accountComplete.length)

    // Agência, conta e dígito concatenados
    val fullAccount: String = agency + accountNumber + accountDigit

    /**
     * Only accountComplete is stored, so the derived account fields are recomputed from it on
     * unparcelling. Required strings are asserted non-null with !!, while the last four nullable
     * strings are read as-is. Booleans come back from ints, with any nonzero value meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        ArrayList<MenuSearch>().also { list ->
            repeat(parcel.readInt()) { list.add(parcel.readParcelable(SearchConfigPF::class.java.classLoader)!!) }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    /**
     * Any new field must be written here and read in the constructor at the same position, or
     * every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agency)
        parcel.writeString(accountComplete)
        // Booleans are encoded as 1 or 0 because Parcel has no direct boolean write used here.
        parcel.writeInt(if (searchAWSToggle) 1 else 0)
        // The size goes first so the reader knows how many items to read back.
        parcel.writeInt(menu.size)
        menu.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(segment)
        parcel.writeInt(app)
        parcel.writeString(appVersion)
        parcel.writeString(expand)
        parcel.writeInt(if (flagAttendance) 1 else 0)
        parcel.writeString(flagCard)
        parcel.writeInt(if (flagFaq) 1 else 0)
        parcel.writeInt(if (flagMenu) 1 else 0)
        parcel.writeInt(if (flagOverflow) 1 else 0)
        parcel.writeInt(if (flagReceipts) 1 else 0)
        parcel.writeString(flagTrans)
        parcel.writeString(idClient)
        parcel.writeInt(if (isAvi) 1 else 0)
        parcel.writeInt(if (isSearchByVoice) 1 else 0)
        parcel.writeString(plataform)
        parcel.writeString(searchTerm)
        // These four may be null, and writeString keeps that null for readString to return.
        parcel.writeString(companyId)
        parcel.writeString(customerIdHashed)
        parcel.writeString(accessibilityId)
        parcel.writeString(searchFieldHint)
    }

    /**
     * The companion must be named CREATOR so Android can find it when recreating instances.
     */
    companion object CREATOR : Parcelable.Creator<SearchConfigPF> {
        override fun createFromParcel(parcel: Parcel) = SearchConfigPF(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SearchConfigPF>(size)
    }
}
