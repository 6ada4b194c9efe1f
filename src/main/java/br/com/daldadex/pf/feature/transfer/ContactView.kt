package br.com.daldadex.pf.feature.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A transfer contact as the transfer screens show it, with its accounts.
 */
@Parcelize
data class ContactView(
    val name: String,
    val id: String?,
    val personId: String,
    val personName: String,
    val samePerson: Boolean,
    val personDocument: String,
    val document: String,
    val accounts: List<AccountView>,
    val email: String,
    val phone: String,
    val cellPhone: String,
    val favorite: Boolean,
    val groups: List<String>? = null
) : Parcelable
