package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The logged client's accounts, each with its type (checking or savings), that a key can be registered for.
 */
@Parcelize
data class TypeAccountResponse(
    @SerializedName("data") val data: List<Account> = emptyList()
) : Parcelable
