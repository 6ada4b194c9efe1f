/*
 * Parcelable person record whose fields all default to empty strings, though idPerson alone also
 * accepts null.
 */
package br.com.daldadex.feature.grantee.app.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedPersonModel(
    val documentNumber: String = "",
    val name: String = "",
    val idPerson: String? = ""
) : Parcelable
