/*
 * Immutable type-value string pair, Parcelable via @Parcelize so it can be passed in Android
 * Bundles.
 */
package br.com.daldadex.feature.grantee.app.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyModel(
    val type: String,
    val value: String
) : Parcelable
