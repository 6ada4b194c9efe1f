/*
 * Declares, as abstract members only, the settings a search screen reads: toggles, app and client
 * ids, menu entries, version, search term and optional ids and hint. Subclasses supply the storage
 * and Parcelable's methods.
 */
package br.com.daldadex.textvoice.core.model

import android.os.Parcelable
import br.com.daldadex.textvoice.features.menu.model.MenuSearch

abstract class GeneralConfig : Parcelable {

    abstract val searchAWSToggle: Boolean
    abstract val app: Int
    abstract var isAvi: Boolean
    abstract val menu: ArrayList<MenuSearch>
    abstract val segment: String
    abstract val idClient: String
    abstract var isSearchByVoice: Boolean
    abstract val appVersion: String
    abstract var searchTerm: String
    abstract var plataform: String
    abstract val companyId: String?
    abstract val customerIdHashed: String?
    abstract val accessibilityId: String?
    abstract val searchFieldHint: String?

}
