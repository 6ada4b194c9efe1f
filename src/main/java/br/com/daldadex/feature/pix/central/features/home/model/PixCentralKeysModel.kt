/*
 * Holds one Pix key with its owner and bank details; only the key type is required, and qrcode and
 * link stay mutable so they can be filled in after construction.
 */
package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcelable
import app.PixKeyType as KeyType
import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field here
 * must itself be parcelable.
 */
@Parcelize
data class PixCentralKeysModel(
    val type: KeyType,
    val typeKey: TypeKeyEnum? = null,
    val key: String? = null,
    val name: String? = null,
    val nameBank: String? = null,
    val documentNumber: String? = null,
    val keyFormatted: String? = null,
    val typeAccount: Int? = null,
    var qrcode: String? = null,
    var link: String? = null
) : Parcelable
